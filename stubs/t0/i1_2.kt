@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package t0

/** Material 3's bottom sheet positions (hidden, expanded, partially expanded) under their obfuscated name. */
typealias i1_2 = androidx.compose.material3.SheetValue
