/*
 * Wraps a navigation controller in a no-argument function a click handler can hold; each call runs
 * popBackStack on it.
 */
package app.chatroom.internal

import N2.F_2

/**
 * A click that navigates with [navController]: kind 4, the terms screen's back arrow, goes back
 * to the screen before. The tree shows no other kind.
 */
class NavigationLambda(private val navController: F_2, private val kind: Int) : () -> Unit {

    override fun invoke() {
        navController.popBackStack()
    }
}
