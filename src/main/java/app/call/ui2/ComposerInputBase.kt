/*
 * Defines the contract a composer input component implements: text, enabled and selection state,
 * key handling and an input-connection hook. Open members default to inactive, empty, false or
 * no-op values. The companion adds two static helpers that read extensions from an
 * ExtendableMessage and return null instead of a value when an extension is unset or an index is
 * past the end.
 */
package app.call.ui2

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.InputConnection as InputSession
import android.view.inputmethod.EditorInfo as NetworkAdapter
import app.proto.ExtendableMessage
import app.proto.GeneratedExtension

/**
 * Subclasses must supply the abstract members. The open ones may be left at their defaults, which
 * report no active input, no pending text and no selection.
 */
abstract class ComposerInputBase {
    abstract val hostContext: Context?

    open val isInputActive: Boolean
        get() = false

    open fun hasPendingText(): Boolean = false

    abstract val isEnabled: Boolean

    abstract val inputType: Int

    abstract fun setEnabled(enabled: Boolean)

    abstract fun onKeyEvent(keyCode: Int, event: KeyEvent?): Boolean

    open fun onKeyPreIme(event: KeyEvent): Boolean = false

    abstract fun setText(text: CharSequence?)

    abstract fun setSelectable(selectable: Boolean)

    open fun isSelectionActive(): Boolean = false

    abstract fun setComposing(composing: Boolean)

    open fun clearInput() { }

    abstract fun onFocusCleared()

    /**
     * Returns null by default, so a subclass must override this to offer an input connection.
     */
    open fun createInputConnection(viewService: NetworkAdapter): InputSession? = null

    companion object {
        @JvmStatic
        fun ExtendableMessage.getExtension(extension: GeneratedExtension): Any? {
            // Reads only when hasExtension is true, so an unset extension gives null rather than a
            // default value.
            return if (hasExtension(extension)) readExtension(extension) else null
        }

        @JvmStatic
        fun ExtendableMessage.getRepeatedExtension(extension: GeneratedExtension, index: Int): Any? {
            // These checks run before any read, so a mismatched or non-repeated extension throws
            // instead of returning null.
            verifyExtensionContainingType(extension)
            val fieldSet = extensions
            val descriptor = extension.descriptor
            if (!descriptor.isRepeated) {
                throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
            }
            val fields = fieldSet.fields
            val current = fields.get(descriptor)
            // An unset field counts as 0. With 3 stored values, index 2 is read and index 3
            // returns null. A negative index passes this test but fails in the list lookup.
            val count = if (current == null) 0 else (current as List<*>).size
            // Out-of-range indexes yield null instead of throwing
            return if (index < count) {
                verifyExtensionContainingType(extension)
                if (!descriptor.isRepeated) {
                    throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
                }
                val values = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
                // fromFieldSetType converts the stored element to the extension's value form
                // before it is returned.
                extension.fromFieldSetType((values as List<*>)[index])
            } else {
                null
            }
        }
    }
}
