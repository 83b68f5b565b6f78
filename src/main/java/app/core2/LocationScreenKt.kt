/*
 * Draws a location screen in Compose. A header row holds a back button and a title, and the body
 * below it is chosen by the subtype of LocationUiState. A found location shows a fixed map with a
 * marker, the address and a save button. A loading state shows shimmer placeholders in the same
 * layout. A failure is handled once as a side effect and then navigates back. A String extension
 * turns HTML into an AnnotatedString: it appends the plain text, then adds bold, italic, underline
 * and color styles at the same character offsets.
 */
package app.core2

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.renbevan.apo.R
import com.renbevan.apo.presentation.main.MainActivity
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

import app.compose2.ActionButton

import handler.ErrorHandler

import location.LocationFailed
import location.LocationFound
import location.LocationLoading
import location.LocationUiState

import navigation.BackAction

import chat.ui.shimmerBrush

import viewmodel.LocationViewModel

@Composable
fun LocationContent(
    state: LocationUiState,
    viewModel: LocationViewModel,
    effectHandler: ErrorHandler,
    onBack: BackAction
) {
    Column(Modifier.background(Color.White)) {
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { onBack.invoke() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
            Text(stringResource(id = 2131952051), fontWeight = FontWeight.Bold)
        }
        // Any state that is not one of the three handled subtypes draws nothing below the header.
        when (state) {
            is LocationFound -> LocationMap(
                state,
                viewModel,
                onBack
            )
            is LocationLoading -> LoadingPlaceholder()
            is LocationFailed -> LocationError(
                state,
                onBack,
                effectHandler
            )
            else -> { }
        }
    }
}

@Composable
fun LocationMap(
    state: LocationFound,
    viewModel: LocationViewModel,
    onBack: BackAction
) {
    // Inside this block, latitude and longitude come from state.location, while state still refers
    // to the LocationFound parameter, which supplies the address.
    with(state.location) {
        val lng = LatLng(latitude, longitude)

        Column(Modifier) {
            // The initializer runs only when the state is first remembered, so the camera starts
            // centered on the location at zoom 13 and keeps its position across recompositions.
            val marked = rememberCameraPositionState {
                position = CameraPosition.fromLatLngZoom(lng, 13.0f)
            }

            // All gestures and the zoom controls are off, so the map works as a static preview
            // that the user cannot pan, zoom, tilt or rotate.
            GoogleMap(
                modifier = Modifier.height(300.dp),
                cameraPositionState = marked,
                uiSettings = MapUiSettings(
                    rotationGesturesEnabled = false,
                    scrollGesturesEnabled = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false,
                    zoomGesturesEnabled = false
                )
            ) {
                Marker(state = MarkerState(position = lng))
            }
            Text(
                stringResource(id = R.string.label_store_location),
                Modifier.padding(12.dp),
                fontWeight = FontWeight.Bold
            )
            Text(state.address, Modifier.padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 12.dp))
            // The click saves the whole LocationFound through the view model first and only then
            // navigates back.
            ActionButton.Primary(
                text = stringResource(id = R.string.action_poi),
                onClick = {
                    viewModel.saveLocation(state)
                    onBack.invoke()
                }
            ) {
                Icon(Icons.Filled.LocationOn, contentDescription = null)
            }
        }
    }
}

@Composable
fun LocationError(
    state: LocationFailed,
    onBack: BackAction?,
    effectHandler: ErrorHandler?
) {
    val context = LocalContext.current

    // Keying the effect on state runs it once for each distinct LocationFailed, not on every
    // recomposition.
    LaunchedEffect(state) {
        // The context is cast to MainActivity, so this composable has to be hosted by that
        // activity for the resolution branch to work.
        when (val it = state.exception) {
            // Location settings can be fixed by the user through a Play services dialog
            is ResolvableApiException -> it.startResolutionForResult(
                context as MainActivity,
                100
            )
            else -> effectHandler?.invoke(it)
        }
        // Back navigation follows in both branches, right after the resolution dialog starts or
        // the error is passed on; either callback may be null, and then that step is skipped.
        onBack?.invoke()
    }
}

/**
 * Mirrors the layout of LocationMap and emits into the caller's Column. A 200dp shimmer box stands
 * in for the 300dp map, and a 100dp-wide shimmering empty text stands in for the address. The
 * action button is shown but disabled.
 */
@Composable
fun LoadingPlaceholder() {
    Box(
        Modifier
            .fillMaxWidth()
            .height(200.dp)
            .background(shimmerBrush())
    )
    Text(
        stringResource(id = R.string.label_store_location),
        Modifier.padding(12.dp),
        fontWeight = FontWeight.Bold
    )
    Text(
        "",
        Modifier
            .padding(start = 12.dp, top = 0.dp, end = 0.dp, bottom = 12.dp)
            .width(100.dp)
            .background(shimmerBrush())
    )
    ActionButton.Primary(
        text = stringResource(id = R.string.action_poi),
        enabled = false
    ) {
        Icon(Icons.Filled.LocationOn, contentDescription = null)
    }
}

/**
 * Parses the string in legacy HTML mode and appends the plain text to an empty builder, so builder
 * offsets match span offsets one to one; applyPattern then copies the supported styles. The whole
 * text sits in a paragraph style with an 8sp indent on every line after the first.
 */
fun String.htmlToAnnotated(): AnnotatedString = AnnotatedString.Builder().apply {
    val spannable = Html.fromHtml(this@htmlToAnnotated, Html.FROM_HTML_MODE_LEGACY)
    val span = ParagraphStyle(textIndent = TextIndent(restLine = 8.sp))

    // Popping in finally closes the paragraph style even if append throws.
    val index = pushStyle(span)
    try { append(spannable.toString()) }
    finally { pop(index) }

    applyPattern(this, spannable)
}.toAnnotatedString()

private fun applyPattern(
    builder: AnnotatedString.Builder,
    spannable: Spanned
) {
    // Collects spans of every type across the whole text; only the types matched below become
    // styles, and the rest are dropped.
    val spans = spannable.getSpans(0, spannable.length, Any::class.java)

    spans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)

        // For example, "<b>Hi</b> there" yields the text "Hi there" with a BOLD StyleSpan from 0
        // to 2, which adds a bold SpanStyle on 0..2. A StyleSpan with any other style value, such
        // as NORMAL, adds nothing.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> builder.addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end
                )
            }
            is UnderlineSpan -> builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is ForegroundColorSpan -> builder.addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
        }
    }
}
