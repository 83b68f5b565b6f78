package c0

/*
 * Compose foundation's layout types under the names the decompiled lambdas use.
 */

/** Compose's horizontal Arrangement (the one that places grid columns). */
typealias Arrangement = androidx.compose.foundation.layout.Arrangement.Horizontal

/** Compose's PaddingValues, read as insets. */
typealias Insets = androidx.compose.foundation.layout.PaddingValues

/** Compose's PaddingValues. */
typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues
