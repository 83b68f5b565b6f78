package app.call.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

// Returns this local's value, falling back to one created from the current context.
@Composable
fun ProvidableCompositionLocal<v3.j_2?>.currentOrDefault(): v3.j_2 =
    current ?: v3.a_2.a(LocalContext.current)

// Builds initials from the first two whitespace-separated words.
fun String.initials(): String =
    trim().split(Regex("\\s+")).take(2).joinToString(separator = "") { it.take(1).uppercase() }
