package d

import androidx.activity.OnBackPressedCallback

/**
 * Stands in for the activity library's back-press callback under its obfuscated name: a
 * subclass gives the back action as [a], which the dispatcher runs as handleOnBackPressed.
 */
abstract class w_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    abstract fun a()

    override fun handleOnBackPressed() = a()
}
