package coordinator

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import java.lang.reflect.Field

/*
 * CoordinatorLayout's last window insets and status-bar drawing flag, which the library keeps
 * private, under the field names an inset listener sets them by. They read and write the served
 * CoordinatorLayout's own fields.
 */

private fun field(name: String): Field =
    CoordinatorLayout::class.java.getDeclaredField(name).apply { isAccessible = true }

private val lastInsetsField: Field by lazy { field("mLastInsets") }

private val drawStatusBarBackgroundField: Field by lazy { field("mDrawStatusBarBackground") }

/** The window insets the layout last applied. */
var CoordinatorLayout.mLastInsets: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)

/** Whether the layout draws its status bar background behind the top inset. */
var CoordinatorLayout.mDrawStatusBarBackground: Boolean
    get() = drawStatusBarBackgroundField.getBoolean(this)
    set(value) = drawStatusBarBackgroundField.setBoolean(this, value)
