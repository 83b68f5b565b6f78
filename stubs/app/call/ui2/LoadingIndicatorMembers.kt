package app.call.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

/*
 * Stands in for the Compose UI companion members that the loading indicator (MessageInfoFooter.kt)
 * reads under their obfuscated names; each hands on to the real value.
 */

/** ContentScale.Crop: the background image fills the screen, cut to fit. */
val ContentScale.Companion.i0: ContentScale get() = ContentScale.Crop

/** Alignment.Center. */
val Alignment.Companion.X: Alignment get() = Alignment.Center

/** Alignment.TopCenter. */
val Alignment.Companion.g0: Alignment get() = Alignment.TopCenter

/** Arrangement.Center. */
val Arrangement.c: Arrangement.Vertical get() = Arrangement.Center
