package X

/** Compose foundation's BorderStroke under its obfuscated name, as the cards take their border. */
typealias v_2 = androidx.compose.foundation.BorderStroke
