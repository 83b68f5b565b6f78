package X1

import androidx.core.graphics.Insets

/** Stands in for AndroidX's Insets under its obfuscated name: [c] takes the platform's insets. */
class c_2(@JvmField val insets: Insets) {
    override fun toString(): String = insets.toString()

    companion object {
        @JvmStatic
        fun c(insets: android.graphics.Insets): c_2 = c_2(Insets.toCompatInsets(insets))
    }
}
