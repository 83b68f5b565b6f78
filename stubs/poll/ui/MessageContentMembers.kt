package poll.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/*
 * Stand in for Material3's text button defaults in their compiled form (explicit Composer, packed
 * colours) under the names the poll's discard dialog and buttons call them by.
 */

/** The padding inside a text button (TextButtonContentPadding). */
val ButtonDefaults.textButtonContentPadding: PaddingValues get() = TextButtonContentPadding

/**
 * Text button colours: the packed [containerColor] (0 is transparent), the [contentColor] and the
 * packed [disabledContentColor]; [defaults] marks the packed ones left at Material's defaults
 * (1 the container, 4 the disabled content).
 */
fun ButtonDefaults.textButtonColors(containerColor: Long, contentColor: Color, disabledContentColor: Long, composer: Composer, defaults: Int): ButtonColors =
    material.CardDefaults.colors(
        containerColor,
        contentColor.value.toLong(),
        if (defaults and 4 != 0) contentColor.copy(alpha = 0.38f).value.toLong() else disabledContentColor,
        composer,
        defaults,
    )
