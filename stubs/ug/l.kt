package ug

import android.webkit.ValueCallback

/** Stands in for a bundled WebView helper under its obfuscated name: [c] hands [value] to [callback]. */
object l {
    @JvmStatic
    fun <T> c(callback: ValueCallback<T>, value: T?) {
        @Suppress("UNCHECKED_CAST")
        callback.onReceiveValue(value as T)
    }
}
