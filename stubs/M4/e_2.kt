package M4

import androidx.navigation.NavHostController

/**
 * Stands in for a compiled navigation callback of the app under its obfuscated name. Kind 1 is
 * the chat room's explicit back action: it leaves the room by popping [navController]'s back
 * stack. Other kinds do nothing.
 */
class e_2(private val navController: NavHostController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) navController.popBackStack()
    }
}
