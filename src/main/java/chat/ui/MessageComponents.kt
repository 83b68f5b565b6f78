/*
 * Provides the pieces of a chat screen: a lazy list whose content comes from a remembered builder,
 * a message options overlay, and an animated gradient brush for loading placeholders. It also
 * merges several scopes into one. The overlay takes its default shape, colour and reaction icons
 * from composition locals read where it is called. Its header and center slots close over the
 * message, options and callbacks. Nothing here keeps shared state between calls.
 */
package chat.ui

import B4.f_2
import Bc.W_2
import E0.d_2
import E0.e_2
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import dd.g_2
import app.call.ui.C4_2
import io.getstream.chat.android.models.Message
import kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.m_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.n_2

@Composable
fun ChatSection(
    modifier: Modifier,
    contentPadding: PaddingValues =
        PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = 0.dp,
            bottom = 0.dp,
        ),
    index: Int,
    ratioView: d_2,
) {
    // The content lambda is remembered against index and ratioView, so later changes to either
    // rebuild it for this list.
    LazyColumn(
        modifier = modifier,
        content = remember(index, ratioView) { f_2(index, ratioView, 0) },
    )
}

/**
 * Defaults are evaluated in parameter order, so the headerContent default can capture
 * ownCapabilities, the callbacks and the already resolved reactionIcons. Callers that pass neither
 * slot still get content built from the message and its options.
 */
@Composable
fun MessageOptionsMenu(
    message: Message,
    messageOptions: List<Any>,
    ownCapabilities: Set<String>,
    onMessageAction: (Any) -> Unit,
    onShowMoreReactionsSelected: () -> Unit,
    modifier: Modifier,
    shape: Shape = g_2.d.current.g,
    overlayColor: Color = g_2.a.current.j,
    reactionIcons: LinkedHashMap<String, Any> = g_2.l_2.current.b(),
    moreReactionsIcon: Int = 2131231127,
    onDismiss: () -> Unit,
    headerContent: d_2 =
        e_2.c(
            -486706841,
            W_2(ownCapabilities, message, messageOptions, onMessageAction, onShowMoreReactionsSelected, reactionIcons),
            currentComposer,
        ),
    centerContent: d_2 =
        e_2.c(
            -302210257,
            Ba.n_2(message, messageOptions, onMessageAction, 3),
            currentComposer,
        ),
) {
    // The message, options and callbacks reach C4_2.a only through the two content slots. Only
    // layout values and onDismiss are passed directly.
    C4_2.a(modifier, shape, overlayColor, onDismiss, headerContent, centerContent)
}

fun chainScopes(debugName: String, scopes: Iterable<n_2>): n_2 {
    // Nested chains are flattened and empty scopes are dropped.
    val flattened = qi.f_2<n_2>()
    for (scope in scopes) {
        // This is an identity check, so only that exact m_2.b object is dropped.
        if (scope !== m_2.b) {
            // Flattening goes only one level deep. Members of the nested c array are added as they
            // are, with no check for m_2.b or further nesting.
            if (scope is a_2) {
                flattened.addAll(scope.c)
            } else {
                flattened.add(scope)
            }
        }
    }
    // For example, [A, m_2.b, chain of B and C] gives a new a_2 over A, B, C, while [m_2.b, A]
    // returns A itself. debugName is used only when two or more scopes remain.
    return when (flattened.size) {
        0 -> m_2.b
        1 -> flattened[0]
        else -> a_2(debugName, flattened.toTypedArray())
    }
}

/**
 * Creates a shimmer effect brush for loading placeholders.
 *
 * @return A [Brush] that creates a shimmering animation effect.
 */
@Composable
fun shimmerBrush(): Brush {
    // The value runs from 0 to 1000 in 800 ms, then back, and repeats forever.
    val alpha by
        rememberInfiniteTransition(label = "shimmer_animation").animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 800),
                    repeatMode = RepeatMode.Reverse,
                ),
            label = "Shimmah",
        )

    // At 0 the start and end points coincide. As the value grows, the 0.6, 0.2, 0.6 alpha bands
    // stretch along the diagonal toward (1000, 1000) px, which gives the sweeping highlight.
    return Brush.linearGradient(
        colors =
            listOf(
                Color.LightGray.copy(alpha = 0.6f),
                Color.LightGray.copy(alpha = 0.2f),
                Color.LightGray.copy(alpha = 0.6f),
            ),
        start = Offset.Zero,
        end = Offset(x = alpha, y = alpha),
    )
}
