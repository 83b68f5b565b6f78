package app.home

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import java.util.concurrent.CopyOnWriteArrayList

/*
 * Stands in for AndroidX core's MenuHostHelper members that the lifecycle observers of this
 * package call under their obfuscated names: a (the invalidate-menu callback), b (the menu
 * providers) and b(provider) (removeMenuProvider).
 */

/** Reads a private field of MenuHostHelper. */
private fun MenuHostHelper.field(name: String): Any? =
    MenuHostHelper::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(this)
    }

/** The callback that invalidates the host's menu. */
val MenuHostHelper.a: Runnable
    get() = field("mOnInvalidateMenuCallback") as Runnable

/** The menu providers, in the order they were added. */
@Suppress("UNCHECKED_CAST")
val MenuHostHelper.b: CopyOnWriteArrayList<MenuProvider>
    get() = field("mMenuProviders") as CopyOnWriteArrayList<MenuProvider>

/** Removes [provider] and its lifecycle observer. */
fun MenuHostHelper.b(provider: MenuProvider) = removeMenuProvider(provider)
