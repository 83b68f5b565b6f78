package app.call.ui2;

import android.view.View;
import android.view.ViewParent;

import java.util.WeakHashMap;

public abstract class ViewUtils {
    /**
     * Value 1 gives a grid helper. Any other value, including 0, gives a linear helper.
     */
    public static ScrollHelper createScrollHelper(int i) {
        if (i == 0) {
            return new scroll.LinearScrollHelper();
        }
        if (i != 1) {
            return new scroll.LinearScrollHelper();
        }
        return new scroll.GridScrollHelper();
    }

    /**
     * Returns COROUTINE_SUSPENDED when the interceptor suspends, and the unit value otherwise,
     * including when the node is disabled.
     */
    public static final Object dispatchIfEnabled(node.LifecycleAction lifecycleAction, dispatch.Dispatcher dispatcher, continuation.Continuation2 continuation2) {
        boolean z = ((modifier.Coroutine) lifecycleAction).ctx.enabled;
        Object returnValue = core.UnitValue.INSTANCE;
        if (z) {
            node.CoroutineContext2 currentContext = node.Coroutines.currentContext(lifecycleAction);
            intercept.Interceptor interceptor;
            if (!((modifier.Coroutine) lifecycleAction).ctx.enabled) {
                interceptor = null;
            } else {
                intercept.Interceptor found = (intercept.Interceptor) node.Coroutines.findAncestor(lifecycleAction, intercept.InterceptorKeys.KEY);
                // Without an interceptor among the ancestors, a default interceptor for this node
                // is used.
                interceptor = found == null ? new intercept.DefaultInterceptor(lifecycleAction) : found;
            }
            if (interceptor != null) {
                Object result = interceptor.intercept(currentContext, new app.core.lambdas.DispatchLambda(dispatcher, 2, currentContext), continuation2);
                if (result == intrinsics.SuspendMarker.COROUTINE_SUSPENDED) {
                    returnValue = result;
                }
            }
        }
        return returnValue;
    }

    /**
     * Sets the scroll offset to the sum of the elevations of all ancestor views. It refreshes only
     * when that sum has changed, which avoids needless refreshes.
     */
    public static void updateOffsetFromParents(View view, scroll.ScrollState scrollState) {
        offset.OffsetParams offsetParams = scrollState.config.offsetParams;
        if (offsetParams == null || !offsetParams.enabled) {
            return;
        }
        ViewParent parent = view.getParent();
        float f = 0.0f;
        while (parent instanceof View) {
            View view2 = (View) parent;
            WeakHashMap viewMap = compat.ViewSupport.viewMap;
            f += compat.ViewCompatHelper.getElevation(view2);
            parent = view2.getParent();
        }
        scroll.ScrollConfig scrollConfig = scrollState.config;
        if (scrollConfig.offset != f) {
            scrollConfig.offset = f;
            scrollState.refresh();
        }
    }
}
