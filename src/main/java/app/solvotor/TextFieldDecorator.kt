/*
 * Pass-through decoration box that draws the inner text field with nothing around it.
 */
package app.solvotor

import androidx.compose.runtime.Composable

object TextFieldDecorator {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        innerTextField()
    }
}
