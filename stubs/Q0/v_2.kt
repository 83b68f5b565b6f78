package Q0

/** Compose UI's Color under its obfuscated name. */
typealias v_2 = androidx.compose.ui.graphics.Color
