package textinput

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.SoftwareKeyboardControllerCompat

/**
 * Stands in for Compose UI's Android text input service (internal in the library) of [view]:
 * commands queue in [commandQueue] and a dispatch runnable, posted as [pendingFrame], carries
 * out what they add up to on the [inputMethodManager].
 */
class ImeStateHandler(view: View) {
    /** The posted runnable that will drain the queue, or null when none is posted. */
    var pendingFrame: Runnable? = null

    /** The commands given since the queue was last drained, oldest first. */
    val commandQueue: ImeCommandQueue = ImeCommandQueue()

    /** The platform input method service and keyboard control for [view]. */
    val inputMethodManager: ImeManager = ImeManager(view)
}

/**
 * Stands in for Compose's vector of queued text input commands: the first [size] places of
 * [content] hold them.
 */
class ImeCommandQueue {
    /** The commands, in the first [size] places. */
    val content: Array<ImeAction?> = arrayOfNulls(16)

    /** How many commands are queued. */
    var size: Int = 0
        /**
         * Nothing in this stub adds a command, so size only ever holds 0, unlike Compose's command
         * vector, which grows as commands are added.
         */
        private set

    /** Drops every queued command. */
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

/**
 * Stands in for Compose UI's input method manager of [view]: the platform service, looked up on
 * first use, and the soft keyboard control.
 */
class ImeManager(val view: View) {
    /** The platform input method service. */
    val manager: Lazy<InputMethodManager> = lazy(LazyThreadSafetyMode.NONE) {
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    /** Shows and hides the soft keyboard for [view]. */
    val keyboardHolder: KeyboardHolder = KeyboardHolder(view)
}

/** Holds the soft keyboard [controller] of a view. */
class KeyboardHolder(view: View) {
    val controller: KeyboardController = KeyboardController(view)
}

/** Shows and hides the soft keyboard for a view, through androidx.core. */
class KeyboardController(view: View) {
    private val compat = SoftwareKeyboardControllerCompat(view)

    fun showSoftInput() {
        compat.show()
    }

    fun hideSoftInput() {
        compat.hide()
    }
}
