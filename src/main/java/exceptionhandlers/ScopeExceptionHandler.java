/*
 * Coroutine exception handler whose kind selects the reaction to an uncaught exception. Kind 0
 * logs it with the context under the StreamStatePlugin tag, and kind 1 returns without logging.
 * Other kinds log it with the coroutine's name under ClientScope. Each logging branch asks
 * StreamLog's internal validator whether ERROR is loggable for its tag before building the
 * message.
 */
package exceptionhandlers;

import io.getstream.log.IsLoggableValidator;
import io.getstream.log.Priority;
import io.getstream.log.StreamLog;

import Wg.a_2;
import kotlin.coroutines.CoroutineContext;
import Wg.i_2;

import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlinx.coroutines.CoroutineName;

public final class ScopeExceptionHandler extends a_2 implements CoroutineExceptionHandler {
    public final int kind;

    /**
     * The key goes to the a_2 superclass; only kind decides behaviour.
     */
    public ScopeExceptionHandler(CoroutineContext.Key<?> key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void handleException(i_2 context, Throwable throwable) {
    }

    @Override
    public final void handleException(CoroutineContext context, final Throwable throwable) {
        switch (this.kind) {
            case 0:
                StreamLog logRegistry = StreamLog.INSTANCE;
                IsLoggableValidator logger = logRegistry.getInternalValidator();
                Priority logLevel = Priority.ERROR;
                if (logger.isLoggable(logLevel, "StreamStatePlugin")) {
                    logRegistry.getInternalLogger().log(logLevel, "StreamStatePlugin", "[uncaughtCoroutineException] throwable: " + throwable + ", context: " + context, throwable);
                }
                break;
            case 1:
                break;
            default:
                CoroutineName nameElement = context.get(CoroutineName.Key);
                // A context without a CoroutineName element gives null here, which becomes
                // "unknown"; a coroutine named sync is logged as "... in coroutine sync: ...".
                String name = nameElement != null ? nameElement.getName() : null;
                if (name == null) {
                    name = "unknown";
                }
                StreamLog logRegistry2 = StreamLog.INSTANCE;
                IsLoggableValidator logger2 = logRegistry2.getInternalValidator();
                Priority logLevel2 = Priority.ERROR;
                if (logger2.isLoggable(logLevel2, "ClientScope")) {
                    logRegistry2.getInternalLogger().log(logLevel2, "ClientScope", "[ClientScope] Uncaught exception in coroutine " + name + ": " + throwable, throwable);
                    break;
                }
                break;
        }
    }
}
