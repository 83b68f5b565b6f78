package app.ui.callbacks

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/*
 * Stands in for the bundled Material TextInputLayout's field under its obfuscated name, on the
 * served TextInputLayout: i0 is its edit text, laid out again after the layout's height changes.
 */

/** The edit text this layout wraps; it is set by the time the layout posts its relayout. */
val TextInputLayout.i0: EditText
    get() = editText!!
