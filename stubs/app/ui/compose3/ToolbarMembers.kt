package app.ui.compose3

import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHostHelper
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList

/*
 * Stands in for the bundled Toolbar's members under their obfuscated names, on the served
 * androidx Toolbar: T0 its menu builder callback, f0 its menu view, L0 its menu host.
 */

private val menuBuilderCallbacks = WeakHashMap<Toolbar, o.j_2?>()
private val menuPresenters = WeakHashMap<Toolbar, p.j_2?>()

/** The callback told about this toolbar's menu, once one is set. */
var Toolbar.T0: o.j_2?
    get() = synchronized(menuBuilderCallbacks) { menuBuilderCallbacks[this] }
    set(value) {
        // Toolbar keeps its own menu callback field, but this value is kept only in this map, and
        // the served toolbar never sees it.
        synchronized(menuBuilderCallbacks) { menuBuilderCallbacks[this] = value }
    }

/** This toolbar's menu view, with the presenter that fills it. */
val Toolbar.f0: ToolbarMenuView
    get() = ToolbarMenuView(this)

/** The menu host of this toolbar, which holds its menu providers. */
val Toolbar.L0: MenuHostHelper
    get() = Toolbar::class.java.getDeclaredField("mMenuHostHelper").let {
        it.isAccessible = true
        it.get(this) as MenuHostHelper
    }

/** The menu providers of this menu host, in the order they were added. */
val MenuHostHelper.b: CopyOnWriteArrayList<*>
    get() = MenuHostHelper::class.java.getDeclaredField("mMenuProviders").let {
        it.isAccessible = true
        it.get(this) as CopyOnWriteArrayList<*>
    }

/** A toolbar's menu view; [y0] is the presenter that fills it, once one is set. */
class ToolbarMenuView(private val toolbar: Toolbar) {
    var y0: p.j_2?
        get() = synchronized(menuPresenters) { menuPresenters[toolbar] }
        set(value) {
            synchronized(menuPresenters) { menuPresenters[toolbar] = value }
        }
}
