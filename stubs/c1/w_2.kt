package c1

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import app.ui.content.PointerInputBlock

/** Stands in for Compose UI's pointer-input modifier (SuspendingPointerInputFilterKt) under its obfuscated name. */
object w_2 {
    /** [modifier] running the suspending pointer [block] until [key] changes (pointerInput). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier, key: Any?, block: Function2<Any?, Any?, Any?>): Modifier =
        modifier.pointerInput(key, block as suspend PointerInputScope.() -> Unit)

    /** [modifier] running [block]'s pointer handling until [key] changes (pointerInput). */
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, block: PointerInputBlock): Modifier =
        modifier.pointerInput(key) { block.run(this) }
}
