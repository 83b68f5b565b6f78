package text

import androidx.compose.runtime.State

/** Stands in for the bundled Compose text's typeface resolver: resolves a request to a typeface state. */
fun interface Resolver {
    fun resolve(request: ModifierRequest): State<Any>
}
