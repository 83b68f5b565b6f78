package navigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController

/*
 * The back-press callbacks' calls into the navigation controller, the fragment manager and the
 * back dispatcher under their obfuscated names. The fragment manager's are its own package-private
 * and private members, which code outside it reaches through reflection.
 */

/** The navigation controller's back action: pops its back stack. */
fun NavHostController.q(): Boolean = popBackStack()

/** Runs the fragment manager's pending transactions (allowing state loss when [allowStateLoss]). */
fun FragmentManager.x(allowStateLoss: Boolean): Boolean =
    FragmentManager::class.java.getDeclaredMethod("execPendingActions", Boolean::class.javaPrimitiveType).let {
        it.isAccessible = true
        it.invoke(this, allowStateLoss) as Boolean
    }

/** The fragment manager's own back callback (enabled while it has a back stack to pop). */
val FragmentManager.h: OnBackPressedCallback
    get() = FragmentManager::class.java.getDeclaredField("mOnBackPressedCallback").let {
        it.isAccessible = true
        it.get(this) as OnBackPressedCallback
    }

/** The back dispatcher that the fragment manager's host gave it. */
val FragmentManager.g: OnBackPressedDispatcher
    get() = FragmentManager::class.java.getDeclaredField("mOnBackPressedDispatcher").let {
        it.isAccessible = true
        it.get(this) as OnBackPressedDispatcher
    }

/** Whether the callback is enabled. */
val OnBackPressedCallback.a: Boolean
    get() = isEnabled

/** Pops the fragment back stack at once. */
fun FragmentManager.K(): Boolean = popBackStackImmediate()

/** Hands the back press on to the dispatcher's other callbacks. */
fun OnBackPressedDispatcher.c() = onBackPressed()
