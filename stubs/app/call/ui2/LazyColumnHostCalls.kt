/*
 * Turns the compiled call's default mask into LazyColumn's own defaults; an argument marked as
 * given but passed as null also gets the default.
 */
package app.call.ui2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composecall.callComposable

/**
 * Compose's LazyColumn in its compiled form (explicit Composer, changed and default masks), as
 * `chat.ContentLambdaB` calls it: each argument whose bit is set in [defaults] (in LazyColumn's own
 * order) takes LazyColumn's default instead of the value passed.
 */
object LazyColumnHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun show(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<LazyListScope, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // Drops the changed mask and passes 0, whereas the compiled LazyColumn reads that mask to
        // skip arguments that have not changed.
        callComposable(composer, 0) {
            LazyColumn(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                state = if (given(1) && state != null) state else rememberLazyListState(),
                contentPadding = if (given(2)) contentPadding ?: PaddingValues(0.dp) else PaddingValues(0.dp),
                reverseLayout = given(3) && reverseLayout,
                verticalArrangement = (if (given(4)) verticalArrangement else null)
                    ?: if (given(3) && reverseLayout) Arrangement.Bottom else Arrangement.Top,
                horizontalAlignment = (if (given(5)) horizontalAlignment else null) ?: Alignment.Start,
                flingBehavior = (if (given(6)) flingBehavior else null) ?: ScrollableDefaults.flingBehavior(),
                userScrollEnabled = !given(7) || userScrollEnabled,
                content = content as LazyListScope.() -> Unit,
            )
        }
    }
}
