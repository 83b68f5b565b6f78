package t0

/*
 * Material3's card colours and elevation under the obfuscated names the card restart lambda casts
 * its captured arguments to.
 */

/** Material3's CardColors. */
typealias x_2 = androidx.compose.material3.CardColors

/** Material3's CardElevation. */
typealias A_2 = androidx.compose.material3.CardElevation
