/*
 * Static methods that give callers one place to reach newer Android calls: picture-in-picture
 * builder flags, render effects on render nodes and views, a MediaRecorder bound to a Context,
 * view translation requests and responses, and ContentInfo builders. Apart from noop, each method
 * makes exactly one platform call and keeps no state. The setter wrappers return nothing, so
 * callers go on using the builder they passed in and call build on it themselves.
 */
package app.platform.compat;

import android.app.PictureInPictureParams;
import android.content.ClipData;
import android.content.Context;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Thin wrappers around newer Android platform calls.
 */
public abstract class AndroidCompat {

    /**
     * Sets the flag to true only; this class has no wrapper that turns it back off.
     */
    public static void enableAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setAutoEnterEnabled(true);
    }

    public static void enableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(true);
    }

    /**
     * Passing null removes any effect previously set on the node.
     */
    public static void clearRenderEffect(android.graphics.RenderNode node) {
        node.setRenderEffect(null);
    }

    /** Intentionally empty. */
    public static void noop() {}

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    /**
     * The same node call as clearRenderEffect, but with a caller-supplied effect in place of null.
     */
    public static void setRenderEffect(android.graphics.RenderNode node, android.graphics.RenderEffect renderEffect) {
        node.setRenderEffect(renderEffect);
    }

    /**
     * Passing null removes any effect previously set on the view.
     */
    public static void clearViewRenderEffect(android.view.View view) {
        view.setRenderEffect(null);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(android.view.autofill.AutofillId id, long sessionId) {
        return new ViewTranslationRequest.Builder(id, sessionId);
    }

    /**
     * The value is stored under the "android:text" key, which is the key getTranslationText reads
     * back from a response.
     */
    public static void setTranslationValue(ViewTranslationRequest.Builder builder, android.view.translation.TranslationRequestValue value) {
        builder.setValue("android:text", value);
    }

    /**
     * Reads the "android:text" key that setTranslationValue writes when the request is built.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    /**
     * Only the clip data and the source are given here; extras, link URI and flags are added
     * through the setters below before the builder is built.
     */
    public static ContentInfo.Builder createContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    /**
     * The given flags replace the builder's flags in one call rather than being combined with
     * earlier values.
     */
    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
