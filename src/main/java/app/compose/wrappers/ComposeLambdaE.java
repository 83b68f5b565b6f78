/*
 * Shared stateless function that, given a Composer, returns the ImageLoader from ScreenLoader.load
 * for MessageTask.DEFAULT instead of Unit.
 */
package app.compose.wrappers;

import app.call.ui2.ScreenLoader;

import functions.Function2;

import id.MessageTask;

import coil.ImageLoader;

import androidx.compose.runtime.Composer;

public final class ComposeLambdaE implements Function2 {
    public static final ComposeLambdaE INSTANCE = new ComposeLambdaE();

    @Override
    public final Object invoke(Object composer3, Object number) {
        Composer composer = (Composer) composer3;
        ((Number) number).intValue();
        // The group opened here must be closed by endReplaceGroup after the load, so the
        // Composer's group nesting stays balanced.
        composer.startReplaceGroup(-1410670894);
        ImageLoader task = ScreenLoader.load(MessageTask.DEFAULT, composer);
        composer.endReplaceGroup();
        return task;
    }
}
