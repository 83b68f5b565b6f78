/*
 * Renders two pieces of message UI: a footer row marking a message as edited with its timestamp,
 * and a full-screen loading view that plays a Lottie animation over a background image. The
 * loading view loads the composition and animates its progress as state. Once that progress
 * reaches the end, it signals the supplied theme object. Neither composable keeps state beyond
 * what Compose remembers for it.
 */
@file:JvmName("MessageInfoFooter")

package app.call.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.q
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import c0.h
import c0.j
import c0.l
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.call.ui.TimestampFormatter
import com.renbevan.apo.R
import io.getstream.chat.android.models.Message
import java.util.Date
import loading.LoadingViewTheme
import theme.ChatTheme

/**
 *  Renders the edited label with the time of the last update
 */
@Composable
public fun renderMessageInfo(
    message: Message,
    modifier: Modifier = Modifier,
) {
    // The icon, label and timestamp share one row centred vertically, so the 12 dp icon and the
    // footnote text stay aligned despite their different heights.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {

        //
        //  Edited Label
        //
        Icon(
            painterResource(R.drawable.stream_ui_ic_edit),
            null,
            Modifier.padding(end = 4.dp).size(12.dp),
        )
        Text(
            stringResource(R.string.stream_compose_message_item_edited),
            style = ChatTheme.typography.footnote,
            color = ChatTheme.colors.textColor,
        )

        // The date falls back from updatedAt to createdAt and finally to the current time. A
        // message with neither value still renders a timestamp instead of hitting null.
        TimestampFormatter.TimestampText(
            // Messages show the date it was edited
            date = message.updatedAt ?: message.createdAt ?: Date(),
            modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 4.dp),
        )
    }
}


/**
 *  Plays the loading animation once over a background image and calls [animation] when it has finished.
 */

@Composable
public fun MessageLoadingIndicator(animation: LoadingViewTheme) {
    // The composition loads asynchronously and stays null until loading finishes; the animation
    // and progress below are built to accept that.
    val composition by rememberLottieComposition(Q3.o_2())
    // Progress runs from 0f to 1f. With the default single iteration it stops at 1f, and the end
    // check further down relies on that.
    val progress by animateLottieCompositionAsState(composition)

    Box(
        modifier = Modifier
            .fillMaxSize()
            .h()
            .j(),
        contentAlignment = Alignment.X,
    ) {
        // matchParentSize sizes the background to the Box after the other child is measured, so
        // the image never makes the box larger.
        Image(
            painter = painterResource(2131230972),
            contentDescription = stringResource(2131951649),
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.i0,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .l()
                .padding(top = dimensionResource(2131166034))
                .align(Alignment.g0),
            verticalArrangement = Arrangement.c,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Reading progress inside the lambda defers the state read, so each frame redraws the
            // animation without recomposing the whole column.
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .e(dimensionResource(2131166022))
                    .q(dimensionResource(2131166030)),
            )
            // Runs once the animation has reached its end
            if (progress == 1f) {
                // Keyed on Unit, the effect starts once when this branch enters composition. It
                // does not restart on later recompositions while progress stays at 1f, so the
                // callback is not repeated.
                LaunchedEffect(Unit) {
                    animation.onAnimationFinished()
                }
            }
        }
    }
}
