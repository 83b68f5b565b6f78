package exceptionhandlers;

import Se.d_2;
import Se.f_2;
import Se.g_2;

import Wg.a_2;
import Wg.h_2;
import Wg.i_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import xi.y_2;

/**
 * Handles uncaught coroutine errors; kind 0 and the default kind log at error level, and kind 1
 * drops them.
 */
public final class ScopeExceptionHandler extends a_2 implements CoroutineExceptionHandler {
    public final int kind;

    public ScopeExceptionHandler(h_2 key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleException(i_2 context, Throwable throwable) {
    }

    @Override
    public final void R(i_2 context, final Throwable throwable) {
        switch (this.kind) {
            case 0:
                g_2 logRegistry = g_2.a;
                d_2 logger = g_2.d;
                f_2 logLevel = f_2.ERROR;
                // Building the message is skipped unless this tag is enabled at error level.
                if (logger.l(logLevel, "StreamStatePlugin")) {
                    g_2.c.a(logLevel, "StreamStatePlugin", "[uncaughtCoroutineException] throwable: " + throwable + ", context: " + context, throwable);
                }
                break;
            case 1:
                break;
            default:
                // The coroutine name is read from the context when present.
                y_2 nameElement = (y_2) context.j(y_2.Z);
                String name = nameElement != null ? nameElement.Y : null;
                if (name == null) {
                    // Falls back to "unknown" when the context has no name or the name is null.
                    name = "unknown";
                }
                g_2 logRegistry2 = g_2.a;
                d_2 logger2 = g_2.d;
                f_2 logLevel2 = f_2.ERROR;
                if (logger2.l(logLevel2, "ClientScope")) {
                    g_2.c.a(logLevel2, "ClientScope", "[ClientScope] Uncaught exception in coroutine " + name + ": " + throwable, throwable);
                    break;
                }
                break;
        }
    }
}
