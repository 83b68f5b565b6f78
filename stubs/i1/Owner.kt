package i1

/** Compose UI's root of a composition (the public face of its node owner) under the name the decompiled compose lambda uses. */
typealias Owner = androidx.compose.ui.node.RootForTest
