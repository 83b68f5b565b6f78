package X

/** Compose foundation's IndicationNodeFactory (a node-based Indication) under its obfuscated name. */
typealias e0_2 = androidx.compose.foundation.IndicationNodeFactory
