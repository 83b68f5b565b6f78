/*
 * Provides composable helpers and a filter converter in a companion object, so they are called
 * without an instance of the abstract class. BackgroundRow and BackgroundColumn place caller
 * content in a Box clipped to rounded corners and filled with a colour, stretched across the row's
 * width or the column's height. bindCallState turns a lazy grid or list state into a flow of
 * visible item keys and hands it to the call whenever the call or the state changes. toQueryMap
 * turns an in-filter into the nested map shape used for queries.
 */
package app.call.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.call.member.CallState as Call
import app.filter.InFilterObject as InFilter
import io.getstream.video.android.core.filter.FilterObject
import androidx.compose.ui.draw.clip as clipShape
import theme.LocalThemeDimens as LocalDimens

abstract class ChatLayouts() {
    companion object {

        @Composable
        @JvmStatic
        fun BackgroundRow(
            modifier: Modifier,
            color: Color,
            content: @Composable () -> Unit,
        ) {
            // End padding comes from the theme dimensions read at composition, so the rounded box
            // stops short of the row's end edge.
            val dimens = LocalDimens.current
            Row(
                modifier = modifier.padding(end = dimens.endPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Clipping comes before background so the colour is painted only inside the
                // rounded shape; RoundedCornerShape(16) takes an integer as a percentage of the
                // box's size, not a dp value.
                Box(
                    modifier =
                        Modifier
                            .clipShape(RoundedCornerShape(16))
                            .background(color, RectangleShape)
                            .fillMaxWidth(1.0f),
                    content = {
                        content()
                    },
                )
            }
        }

        @Composable
        @JvmStatic
        fun BackgroundColumn(
            modifier: Modifier,
            color: Color,
            content: @Composable () -> Unit,
        ) {
            // Unlike BackgroundRow, no theme padding is added; the caller's modifier is used as
            // is.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier =
                        Modifier
                            .clipShape(RoundedCornerShape(16))
                            .background(color, RectangleShape)
                            .fillMaxHeight(1.0f),
                    content = {
                        content()
                    },
                )
            }
        }

        /**
         * Observes the scroll state [original] through a snapshot flow for as long as [call] and [original] stay the same.
         *
         * Only grid and list states are supported.
         */
        @Composable
        @JvmStatic
        fun bindCallState(
            call: Call,
            original: ScrollableState,
        ) {
            // Any other ScrollableState throws during composition. Each branch emits the list of
            // keys of the items currently laid out on screen, and emits again whenever that list
            // changes.
            val visibleItems = when (original) {
                is LazyGridState -> {
                    snapshotFlow { original.layoutInfo.visibleItemsInfo.map { it.key } }
                }

                is LazyListState -> {
                    snapshotFlow { original.layoutInfo.visibleItemsInfo.map { it.key } }
                }

                else -> throw UnsupportedOperationException("Wrong initial state.")
            }

            // Keyed on call and scroll state: a new call or a new scroll state restarts tracking
            // with the flow built from the current state.
            DisposableEffect(
                call,
                original,
            ) {
                call.trackVisibleItems(visibleItems)
                onDispose { }
            }
        }

        /**
         * Maps the filter to a query map.
         *
         * Only [InFilter] is supported.
         *
         * @return Map with the mapped keys-values
         */
        @JvmStatic
        fun FilterObject.toQueryMap(): Map<String, Any> =
            when (val filter = this) {
                is InFilter -> {
                    // The dollar sign is escaped so Kotlin does not read it as a template; a
                    // filter on field type with values a and b becomes type mapped to a map of $in
                    // to those values.
                    mapOf(filter.fieldName to mapOf("\$in" to filter.values))
                }

                else -> throw NoWhenBranchMatchedException()
            }
    }

    abstract fun value(): Any?
}
