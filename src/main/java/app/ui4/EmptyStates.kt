/*
 * Small composables that fill a caller-sized area with an empty-list message, a grey placeholder
 * or one of three pictures. All their sizing comes from the modifier the caller passes. They read
 * colours, strings and pictures from the app's resources, so they change with the resources and
 * not with a theme.
 */
package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.renbevan.apo.R

/** Line limit of the empty-list text: none, so the whole message shows however long it is. */
internal const val TextMaxLines = Int.MAX_VALUE

/**
 * The screen of a list with nothing in it: the empty-list text, centred in [modifier].
 */
@Composable
internal fun EmptyListScreen(modifier: Modifier) {
    // The box takes its size from the caller's modifier. Its centring only places the text within
    // that size.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Centre alignment also centres each wrapped line, so a long message stays centred line by
        // line.
        Text(
            text = stringResource(R.string.lista_vacia),
            color = colorResource(id = R.color.gray_2),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A placeholder in place of content not yet there: [modifier]'s area filled with the muted grey.
 */
@Composable
internal fun PlaceholderScreen2(modifier: Modifier) {
    // The background is chained after the caller's modifier, so it paints inside whatever size and
    // padding the caller set.
    Box(modifier = modifier.background(colorResource(id = R.color.gray_2)))
}

/** The picture shown when there is no store. */
@Composable
internal fun NoStoreImage(modifier: Modifier) {
    // A null content description marks the picture as decorative, so accessibility services skip
    // it. The same holds for the two pictures below.
    Image(painter = painterResource(R.drawable.ic_no_store), contentDescription = null, modifier = modifier)
}

/** The picture of an identification card. */
@Composable
internal fun IdentificationImage(modifier: Modifier) {
    Image(painter = painterResource(R.drawable.ic_identification), contentDescription = null, modifier = modifier)
}

/** The picture of the base store. */
@Composable
internal fun BaseStoreImage(modifier: Modifier) {
    Image(painter = painterResource(R.drawable.ic_base_store), contentDescription = null, modifier = modifier)
}
