/*
 * Holds a composable placeholder surface, precondition checks that throw standard exceptions, and
 * a builder that turns a configuration callback into NavOptions. Placeholder follows the Compose
 * restart-group protocol: it draws only when its input changed or skipping is off, and it
 * registers a lambda so the runtime can recompose it with the same arguments. buildSpec runs the
 * callback on a fresh NavOptionsBuilder, copies the pop-up target into the builder's popUpTo
 * object, and builds id-based or route-based NavOptions from it.
 */
package app.call.ui2;

import design.ChatColors;
import design.ChatStyleLocal;
import design.ChatTextStyle;
import chat.ui.attachment.IconStyleHolder;
import java.util.Locale;
import navigation.NavConstants;
import navigation.NavOptions;
import navigation.NavOptionsBuilder;
import navigation.NavPopUpTo;
import androidx.compose.ui.Modifier;

public abstract class ComposeSupport {
    public static final void Placeholder(Modifier modifier3, androidx.compose.runtime.Composer composer, int i) {
        composer.startRestartGroup(1130726159);
        // ORs in 4 when composer.changed reports modifier3 as changed and 2 when it does not, next
        // to the caller's bits in i.
        int iHashCode = i | (composer.changed(modifier3) ? 4 : 2);
        // Exactly 2 in the low two bits means nothing changed, so a composer that may skip jumps
        // to the group end. Any other value redraws.
        if ((iHashCode & 3) != 2 || !composer.getSkipping()) {
            Modifier modifier3D = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(modifier3, 2), 1.0f);
            // The background comes from the current text style and the surface style from the
            // current colors, both read through composition locals.
            long j = ((ChatTextStyle) composer.consume(ChatStyleLocal.textStyle)).backgroundColor;
            material.Surfaces.surface(modifier3D, ((ChatColors) composer.consume(ChatStyleLocal.colors)).surfaceStyle, j, 0L, 0.0f, 0.0f, null, IconStyleHolder.iconContent, composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdateRecordEndRestartGroup = composer.endRestartGroup();
        // A null scope means no restart lambda is needed.
        if (scopeUpdateRecordEndRestartGroup == null) {
            return;
        }
        // The lambda keeps the same modifier and i, so a later recomposition repeats this call.
        scopeUpdateRecordEndRestartGroup.updateScope(new app.ui3.ComposeBinding(modifier3, i, 5));
    }

    /**
     * String.valueOf turns a null message into the text "null".
     */
    public static void checkArgument(String str, boolean z2) {
        if (!z2) {
            throw new IllegalArgumentException(String.valueOf(str));
        }
    }

    public static void checkArgumentOnly(boolean z2) {
        if (!z2) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Both bounds are inclusive, and the low bound is checked first. For example,
     * checkInRange("x", 11, 0, 10) throws "x is out of range of [0, 10] (too high)".
     */
    public static void checkInRange(String str, int i, int i2, int i4) {
        if (i < i2) {
            Locale locale = Locale.US;
            throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i4 + "] (too low)");
        }
        if (i <= i4) {
            return;
        }
        Locale locale2 = Locale.US;
        throw new IllegalArgumentException(str + " is out of range of [" + i2 + ", " + i4 + "] (too high)");
    }

    public static void checkNotNegative(int i) {
        if (i < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(str));
        }
    }

    public static void checkState(String str, boolean z2) {
        if (!z2) {
            throw new IllegalStateException(str);
        }
    }

    public static final NavOptions buildSpec(functions.Function1 function1) {
        NavOptionsBuilder navOptionsBuilder = new NavOptionsBuilder();
        function1.invoke(navOptionsBuilder);
        boolean z2 = navOptionsBuilder.singleTop;
        // This object is the builder's own popUpTo, and the branches below write its fields in
        // place.
        NavPopUpTo navPopUpTo = navOptionsBuilder.popUpTo;
        boolean z4 = navOptionsBuilder.restoreState;
        String popUpToRoute = navOptionsBuilder.popUpToRoute;
        NavOptions navOptions;
        // A route takes precedence and sets the id to -1. Otherwise popUpToId is used and any
        // route is cleared.
        if (popUpToRoute != null) {
            boolean z5 = navOptionsBuilder.inclusive;
            boolean z6 = navOptionsBuilder.saveState;
            navPopUpTo.route = popUpToRoute;
            navPopUpTo.id = -1;
            navPopUpTo.inclusive = z5;
            navPopUpTo.saveState = z6;
        } else {
            int i2 = navOptionsBuilder.popUpToId;
            boolean z7 = navOptionsBuilder.inclusive;
            boolean z8 = navOptionsBuilder.saveState;
            navPopUpTo.id = i2;
            navPopUpTo.route = null;
            navPopUpTo.inclusive = z7;
            navPopUpTo.saveState = z8;
        }
        String str = navPopUpTo.route;
        if (str == null) {
            int i4 = navPopUpTo.id;
            boolean z9 = navPopUpTo.inclusive;
            boolean z10 = navPopUpTo.saveState;
            int i5 = navPopUpTo.enterAnim;
            int i6 = navPopUpTo.exitAnim;
            navOptions = new NavOptions(i4, i5, i6, z2, z4, z9, z10);
        } else {
            boolean z11 = navPopUpTo.saveState;
            boolean z12 = navPopUpTo.inclusive;
            int i8 = navPopUpTo.enterAnim;
            int i9 = navPopUpTo.exitAnim;
            int i10 = NavConstants.routeBase;
            // With a route, the id is the hash code of RouteUtils.createRoute(str), and the route
            // string is also stored on the result.
            navOptions = new NavOptions(RouteUtils.createRoute(str).hashCode(), i8, i9, z2, z4, z12, z11);
            navOptions.route = str;
        }
        return navOptions;
    }
}
