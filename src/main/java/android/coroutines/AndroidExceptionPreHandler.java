/*
 * Passes a coroutine's uncaught exception to the thread pre-handler returned by Thread's static
 * getUncaughtExceptionPreHandler method, but only on SDK levels 26 and 27; on other levels R does
 * nothing. The element is registered under ExceptionHandlerKey, and the reflective lookup's result
 * is cached in _preHandler so later calls skip the search.
 */
package android.coroutines;

import execution.ExecutionContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

import dispatch.ExceptionHandlerKey;

public final class AndroidExceptionPreHandler extends execution.ContextElement implements CoroutineExceptionHandler {
    // Holds this until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void R(ExecutionContext context, Throwable exception) {
        try {
            // Only 26 and 27 pass this check; 25 and 28 skip everything below.
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object cached = this._preHandler;
                Method pre;

                // Any value other than this, including a cached null, means the lookup has already
                // run.
                if (cached != this) {
                    pre = (Method) cached;
                } else {
                    pre = null;
                    try {
                        Method m = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // A method that exists but is not both public and static counts as
                        // missing, as does any exception thrown by the lookup.
                        if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) pre = m;
                    } catch (Throwable t) {
                        pre = null;
                    }
                    this._preHandler = pre;
                }

                // The method is static, so it is called with a null receiver; a result that is not
                // an UncaughtExceptionHandler is ignored.
                Object handler = pre != null ? pre.invoke((Object) null) : null;

                Thread.UncaughtExceptionHandler ct = handler instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) handler : null;

                if (ct != null) {
                    ct.uncaughtException(Thread.currentThread(), exception);
                }
            }
        } catch (Throwable t) {
            // Every throwable, including checked ones from invoke, is rethrown as is, without
            // wrapping.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
