/*
 * Three view helpers: one picks a Material corner treatment from an int, one runs a dispatch
 * through a coroutine interceptor when a modifier node is enabled, and one keeps a shape
 * drawable's parent elevation equal to the sum of its ancestors' elevations.
 */
package app.call.ui2;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public abstract class ViewUtils {
    public static com.google.android.material.shape.CornerTreatment createScrollHelper(int i) {
        // Only 1 selects a cut corner; 0 and every other value give a rounded one.
        if (i == 0) {
            return new com.google.android.material.shape.RoundedCornerTreatment();
        }
        if (i != 1) {
            return new com.google.android.material.shape.RoundedCornerTreatment();
        }
        return new com.google.android.material.shape.CutCornerTreatment();
    }

    /**
     * Returns the unit value unless the interceptor suspends, in which case the suspended marker
     * is passed back; any other interceptor result is dropped.
     */
    public static final Object dispatchIfEnabled(node.LifecycleAction lifecycleAction, androidx.compose.ui.geometry.Rect dispatcher, continuation.Continuation2 continuation2) {
        boolean z = ((modifier.Coroutine) lifecycleAction).ctx.enabled;
        Object returnValue = core.UnitValue.INSTANCE;
        if (z) {
            nodes.Coordinator currentContext = node.Coroutines.currentContext(lifecycleAction);
            intercept.Interceptor interceptor;
            if (!((modifier.Coroutine) lifecycleAction).ctx.enabled) {
                interceptor = null;
            } else {
                intercept.Interceptor found = (intercept.Interceptor) node.Coroutines.findAncestor(lifecycleAction, intercept.InterceptorKeys.KEY);
                // When no ancestor interceptor is registered under the key, a default one bound to
                // this node is used.
                interceptor = found == null ? new intercept.DefaultInterceptor(lifecycleAction) : found;
            }
            if (interceptor != null) {
                Object result = interceptor.intercept(currentContext, new app.core.lambdas.DispatchLambda(dispatcher, 2, currentContext), continuation2);
                if (result == suspension.SuspendState.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
            }
        }
        return returnValue;
    }

    public static void updateOffsetFromParents(View view, com.google.android.material.shape.MaterialShapeDrawable scrollState) {
        if (!scrollState.isElevationOverlayEnabled()) {
            return;
        }
        ViewParent parent = view.getParent();
        float f = 0.0f;
        // Adds up the elevation of every View ancestor, walking up the parent chain and stopping
        // at the first parent that is not a View.
        while (parent instanceof View) {
            View view2 = (View) parent;
            WeakHashMap viewMap = compat.ViewSupport.viewMap;
            f += compat.ViewCompatHelper.getElevation(view2);
            parent = view2.getParent();
        }
        // The setter is called only when the total has changed; for example, parents at elevations
        // 2 and 4 give 6.
        if (scrollState.getParentAbsoluteElevation() != f) {
            scrollState.setParentAbsoluteElevation(f);
        }
    }
}
