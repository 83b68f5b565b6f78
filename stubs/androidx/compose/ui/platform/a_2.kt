package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

/** Stands in for Compose UI's test tag modifier (TestTagKt) under the obfuscated name the image slot calls. */
object a_2 {
    /** [modifier] tagged with [tag], so tests can find the element. */
    @JvmStatic
    fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
