/*
 * Offers a composable that calls loadMore when a lazy list's visible end comes within a buffer of
 * its last item, and a builder for comma-separated "?" placeholders. It also holds four executor
 * getters. Each getter creates its instance on first read through double-checked locking on the
 * class object and keeps it in a static field on that class. Later reads return the stored
 * instance.
 */
package app.call.ui

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import executors.BackgroundExecutor
import executors.HandlerExecutor
import executors.ImmediateExecutor
import executors.MainExecutors
import executors.PriorityExecutor

@Composable
public fun LoadMoreOnScroll(
    listState: LazyListState,
    buffer: Int,
    loadMore: () -> Unit
) {
    val shouldLoadMore = remember {
        // Recomputed whenever layout info changes; with 20 items and buffer 3, it turns true once
        // the last visible index reaches 16.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            // An empty list gives index 0 against a threshold of -1 minus buffer, so loadMore
            // fires at once.
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleIndex >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }
    LaunchedEffect(shouldLoadMore) {
        // snapshotFlow skips values equal to the previous one, so loadMore runs on each change to
        // true, not on every scroll frame.
        snapshotFlow { shouldLoadMore.value }.collect { if (it) loadMore() }
    }
}

/**
 * With n = 3 this appends "?,?,?"; zero or a negative n appends nothing.
 */
fun appendPlaceholders(n: Int, builder: StringBuilder) {
    for (i in 0 until n) {
        builder.append("?")
        if (i < n - 1) builder.append(",")
    }
}

val immediateExecutor: ImmediateExecutor
    get() {
        // The second null check inside the lock keeps two racing first readers from creating two
        // instances; the other getters follow the same pattern.
        if (ImmediateExecutor.instance == null) {
            synchronized(ImmediateExecutor::class.java) {
                if (ImmediateExecutor.instance == null) {
                    ImmediateExecutor.instance = ImmediateExecutor(0)
                }
            }
        }
        return ImmediateExecutor.instance
    }

val backgroundExecutor: BackgroundExecutor
    get() {
        if (BackgroundExecutor.instance == null) {
            synchronized(BackgroundExecutor::class.java) {
                if (BackgroundExecutor.instance == null) {
                    BackgroundExecutor.instance = BackgroundExecutor()
                }
            }
        }
        return BackgroundExecutor.instance
    }

val priorityExecutor: PriorityExecutor
    get() {
        if (PriorityExecutor.instance == null) {
            synchronized(PriorityExecutor::class.java) {
                if (PriorityExecutor.instance == null) {
                    PriorityExecutor.instance = PriorityExecutor()
                }
            }
        }
        return PriorityExecutor.instance
    }

val mainExecutor: HandlerExecutor
    get() {
        if (MainExecutors.instance == null) {
            synchronized(MainExecutors::class.java) {
                if (MainExecutors.instance == null) {
                    // Work for this executor is tied to the main looper's Handler.
                    MainExecutors.instance = HandlerExecutor(Handler(Looper.getMainLooper()))
                }
            }
        }
        return MainExecutors.instance
    }
