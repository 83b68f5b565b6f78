package app.chat.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Reaches Navigation Compose's internal content of a composable destination, which Kotlin
 * outside that library can't name: the composable that a nav host draws for an entry of it.
 */
final class NavDestinations {
    private NavDestinations() {
    }

    /** The content of [destination], as the nav host calls it (scope, entry, composer, changed). */
    static Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> content(ComposeNavigator.Destination destination) {
        return destination.getContent$navigation_compose();
    }
}
