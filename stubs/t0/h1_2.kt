@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

/** Material 3's bottom sheet state under its obfuscated name. */
typealias h1_2 = androidx.compose.material3.SheetState
