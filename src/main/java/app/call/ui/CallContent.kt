package app.call.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import callflow.AcceptedStatus
import callflow.Call
import callflow.IdleStatus
import callflow.IncomingStatus
import callflow.NoAnswerStatus
import callflow.OutgoingStatus
import callflow.RejectedStatus
import concurrent.CallbackNode
import concurrent.FutureState
import concurrent.ThreadNode
import defaults.DefaultCallbacks
import defaults.DefaultSlots
import handlers.CallActionHandler
import java.util.logging.Level
import java.util.logging.Logger
import outgoing.OutgoingCallScreen
import support.IncomingCallScreen

abstract class CallContent {

    abstract fun canMerge(consumer: FutureState, expected: CallbackNode, update: CallbackNode): Boolean
    abstract fun sameKey(future: FutureState, expected: Any?, update: Any?): Boolean
    abstract fun canSwap(future: FutureState, from: ThreadNode, to: ThreadNode): Boolean
    abstract fun moveItem(from: ThreadNode, to: ThreadNode)
    abstract fun onThreadChanged(node: ThreadNode, thread: Thread)



    companion object {
        /**
         * Shows the content that matches the current status of [call].
         */
        @Composable
        fun CallContent(
            call: Call,
            modifier: Modifier = Modifier,
            enabled: Boolean,
            visible: Boolean = true,
            onDismiss: () -> Unit = DefaultCallbacks.dismiss,
            onAction: (Any) -> Unit = remember(call) { CallActionHandler(call, 3) },
            rejectedContent: @Composable () -> Unit,
            acceptedContent: @Composable () -> Unit,
            noAnswerContent: @Composable () -> Unit = DefaultSlots.noAnswer,
            incomingContent: (@Composable (Modifier, Call, Boolean, Boolean, Any?, Any?, Any?, () -> Unit, (Any) -> Unit) -> Unit)? = null,
            outgoingContent: (@Composable (Modifier, Call, Boolean, Boolean, Any?, Any?, Any?, () -> Unit, (Any) -> Unit) -> Unit)? = null,
            idleContent: @Composable () -> Unit = DefaultSlots.idle,
        ) {
            // Reading value here recomposes this content on every status emission.
            val state = call.state.statusFlow.collectAsState().value

            // invoke returns Unit, which is non-null, so the built-in screen runs only when no
            // custom slot is given. Any status outside these cases renders nothing.
            when (state) {
                is IncomingStatus ->
                    incomingContent?.invoke(modifier, call, enabled, visible, null, null, null, onDismiss, onAction)
                        ?: IncomingCallScreen.Content(modifier, call, enabled, visible, null, null, onDismiss, onAction)

                is OutgoingStatus ->
                    outgoingContent?.invoke(modifier, call, enabled, visible, null, null, null, onDismiss, onAction)
                        ?: OutgoingCallScreen.Content(modifier, call, enabled, visible, null, null, onDismiss, onAction)

                AcceptedStatus -> acceptedContent()
                NoAnswerStatus -> noAnswerContent()
                RejectedStatus -> rejectedContent()
                IdleStatus -> idleContent()
                else -> {}
            }
        }

        /**
         * Creates a string by substituting placeholder strings into a
         * template string.
         *
         * s    This template string contains zero or more {@code "%s"}
         *      placeholder sequences.
         * args The arguments to be substituted into the message
         *      template. The first argument specified is
         *      substituted for the first occurrence of {@code "%s"}
         *      in the template, and so on. Arguments left over are
         *      appended in square brackets.
         * return the formatted string. Null arguments are
         * formatted as the four-character string {@code null}. Non-null
         * arguments are formatted as if by calling
         * {@link Object#toString()}. If the {@link Object#toString()} call
         * throws an {@link Exception}, the exception is logged and the
         * argument is formatted as {@code <class name@hash threw exception class name>}.
         */
        fun lenientFormat(s: String, args: Array<Any?>): String {
            // The caller's args array is overwritten in place with the string form of each
            // argument.
            var i = 0
            while(i<args.size) {
                val arg = args[i]
                args[i] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        // Built from the class name and identity hash, so the failing argument's
                        // own toString or hashCode is not called again.
                        val objectToString = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                        Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                                "Exception during lenientFormat for $objectToString", e)
                        val className = e.javaClass.name
                        "<$objectToString threw $className>"
                    }
                }
                ++i
            }
            // Capacity assumes about 16 characters per argument; the builder grows if that is too
            // small.
            val builder = StringBuilder(s.length + args.size * 16)
            var templateStart = 0
            i = 0
            while (i < args.size) {
                // The search starts after the last placeholder, so substituted text is never
                // scanned for "%s".
                val placeholderStart = s.indexOf("%s", templateStart)
                // With fewer placeholders than arguments the loop stops early; "%s and %s" with
                // one argument "1" gives "1 and %s".
                if (placeholderStart == -1) {
                    break
                }
                builder.append(s, templateStart, placeholderStart)
                builder.append(args[i++])
                templateStart = placeholderStart + 2
            }
            builder.append(s, templateStart, s.length)
            // Leftover arguments go in brackets: "a %s b" with "x", "y", "z" gives "a x b [y, z]".
            if (i < args.size) {
                builder.append(" [")
                builder.append(args[i++])
                while (i < args.size) {
                    builder.append(", ")
                    builder.append(args[i++])
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
