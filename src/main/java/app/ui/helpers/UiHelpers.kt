/*
 * Provides a Compose header row with a back icon button, clamping and range helpers for numbers
 * and Dp, a walk up Context wrappers to the Application, and a cached lookup of a worker thread's
 * context class loader. The header composables nest: ScaffoldWithBack lays out a full-width row
 * and places BackNavigationBar ahead of the caller's content. The class-loader lookup shares the
 * file-level fields dynamiteClassLoader and loaderThread, which getDynamiteClassLoader fills under
 * a lock so that later calls can return the stored result.
 */
package app.ui.helpers

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Looper
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import app.ui.background2

/**
 * Draws only the icon button; every click calls onBackPressed, and the icon has a null
 * contentDescription, so it carries no spoken label.
 */
@Composable
fun BackNavigationBar(
    headerIcon: Painter,
    onBackPressed: () -> Unit
) {
    IconButton(
        onClick = onBackPressed,
        modifier = Modifier,
    ) {
        Icon(
            painter = headerIcon,
            contentDescription = null
        )
    }
}

/**
 * Applies the caller's modifier first, then full width, the background2 fill and padding of 4dp
 * sideways and 8dp vertically; the back button sits at the start and content follows in the same
 * RowScope. iconRes defaults to R.drawable.players and is loaded through painterResource.
 */
@Composable
fun ScaffoldWithBack(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    iconRes: Int = R.drawable.players,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .background(background2)
            .padding(horizontal = 4.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        BackNavigationBar(
            headerIcon = painterResource(iconRes),
            onBackPressed = onBackPressed
        )
        content()
    }
}

/**
 * Returns this value if it is not less than [minimumValue], otherwise the [minimumValue].
 */
public inline fun Float.coerceAtLeast(minimumValue: Float): Float {
    // For 0.5f.coerceAtLeast(1f) the result is 1f; a NaN receiver fails the comparison and is
    // returned unchanged.
    return if (this < minimumValue) minimumValue else this
}

/**
 * Returns this value if it is not less than [minimumValue], otherwise the [minimumValue].
 */
public inline fun Long.coerceAtLeast(minimumValue: Long): Long {
    // For 3L.coerceAtLeast(5L) the result is 5L; equal values return the receiver.
    return if (this < minimumValue) minimumValue else this
}

/**
 * Returns this value if it is not greater than [maximumValue], otherwise the [maximumValue].
 */
public inline fun Float.coerceAtMost(maximumValue: Float): Float {
    // For 2.5f.coerceAtMost(1f) the result is 1f; a NaN receiver is returned unchanged, because
    // NaN > x is false.
    return if (this > maximumValue) maximumValue else this
}

/**
 * Returns this value if it is not greater than [maximumValue], otherwise the [maximumValue].
 */
public inline fun Long.coerceAtMost(maximumValue: Long): Long {
    // For 9L.coerceAtMost(4L) the result is 4L; values at or below the bound pass through.
    return if (this > maximumValue) maximumValue else this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 */
public inline fun Double.coerceIn(minimumValue: Double, maximumValue: Double): Double {
    // The bound check runs first, so an inverted range throws even when the receiver would fit, as
    // in 5.0.coerceIn(10.0, 1.0).
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 */
public inline fun Float.coerceIn(minimumValue: Float, maximumValue: Float): Float {
    // Equal bounds are allowed and collapse every non-NaN result to that bound, as in
    // 3f.coerceIn(2f, 2f) giving 2f.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 */
public inline fun Int.coerceIn(minimumValue: Int, maximumValue: Int): Int {
    // For 15.coerceIn(0, 10) the lower check fails and the upper check returns 10; -3 would give
    // 0.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Ensures that this value lies in the specified range [minimumValue]..[maximumValue].
 */
public inline fun Long.coerceIn(minimumValue: Long, maximumValue: Long): Long {
    // For Long.MAX_VALUE.coerceIn(0L, 100L) the result is 100L; no arithmetic is done, so nothing
    // can overflow.
    if (minimumValue > maximumValue) throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue.")
    if (this < minimumValue) return minimumValue
    if (this > maximumValue) return maximumValue
    return this
}

/**
 * Returns the smaller Dp typed as Comparable<Dp>; when the two are equal, a > b is false, so a is
 * returned.
 */
public inline fun minComparable(a: Dp, b: Dp): Comparable<Dp> = if (a > b) b else a

/**
 * Ensures that this value lies in the specified [range].
 *
 * @return this value if it's in the [range], or [range.start] if this value is less than [range.start], or [range.endInclusive] if this value is greater than [range.endInclusive].
 *
 * @throws IllegalArgumentException if the range is empty.
 */
public inline fun Float.coerceIn(range: ClosedFloatingPointRange<Float>): Float {
    // The range counts as empty when start is not less than or equal to endInclusive under its own
    // comparison, which also covers a NaN bound.
    if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")

    // Below the start means this <= start but not start <= this, using the range's own ordering;
    // for 0f..1f, -0.5f gives 0f, 2f gives 1f, and a NaN receiver fails both tests and comes back
    // unchanged.
    return if (range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this)) {
        range.start
    } else if (range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive)) {
        range.endInclusive
    } else {
        this
    }
}

/**
 * Returns the receiver when it is already the Application; otherwise it follows baseContext
 * through each ContextWrapper and stops at the first Application found.
 */
public inline fun Context.findApplication(): Application {
    if (this is Application) {
        return this
    }

    var currentContext: Context = this
    while (currentContext is ContextWrapper) {
        val baseContext = currentContext.baseContext
        if (baseContext is Application) {
            return baseContext
        }
        currentContext = baseContext
    }

    // Reached when the chain ends at a Context that is not a ContextWrapper without meeting an
    // Application; error throws IllegalStateException with the starting context in the message.
    error("Could not find an Application in the given context: $this")
}

/**
 * Keeps first and last and applies the new step, for example (1..10).withStep(3) yields 1, 4, 7,
 * 10 and (1..9).withStep(3) yields 1, 4, 7; zero or negative steps throw.
 */
public fun IntRange.withStep(step: Int): IntProgression {
    if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
    return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
}

public fun intRangeUntil(start: Int, endExclusive: Int): IntRange {
    // The guard stops endExclusive - 1 from wrapping around at Int.MIN_VALUE; intRangeUntil(0, 3)
    // is 0..2, and intRangeUntil(5, 5) is the empty range 5..4.
    return if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)
}

/**
 * Stored result of getDynamiteClassLoader; a null result is not kept as done, so a later call
 * tries again.
 */
private var dynamiteClassLoader: ClassLoader? = null

// Finds or starts the "GmsDynamite" thread and caches its context class loader.
@Synchronized
fun getDynamiteClassLoader(): ClassLoader? {
    if (dynamiteClassLoader == null) {
        var thread = loaderThread
        var loader: ClassLoader? = null
        // The search runs only when no thread has been recorded yet, starting from the thread
        // group of the main looper's thread.
        if (thread == null) {
            val rootGroup = Looper.getMainLooper().thread.threadGroup
            if (rootGroup != null) {
                synchronized(Void::class.java) {
                    try {
                        // Arrays are sized from the active counts and filled by enumerate, which
                        // also descends into nested groups, so a "dynamiteLoader" group below a
                        // subgroup is found too.
                        val groupCount = rootGroup.activeGroupCount()
                        val groups = arrayOfNulls<ThreadGroup>(groupCount)
                        rootGroup.enumerate(groups)
                        var group: ThreadGroup? = null
                        for (index in 0 until groupCount) {
                            if ("dynamiteLoader" == groups[index]!!.name) {
                                group = groups[index]
                                break
                            }
                        }
                        // With no existing group, a new one is created as a child of the main
                        // thread's group.
                        if (group == null) {
                            group = ThreadGroup(rootGroup, "dynamiteLoader")
                        }
                        val threadCount = group.activeCount()
                        val threads = arrayOfNulls<Thread>(threadCount)
                        group.enumerate(threads)
                        for (index in 0 until threadCount) {
                            if ("GmsDynamite" == threads[index]!!.name) {
                                thread = threads[index]
                                break
                            }
                        }
                        // With no existing "GmsDynamite" thread, a LoaderThread with that name is
                        // created in the group with a null context class loader and started.
                        if (thread == null) {
                            val newThread = LoaderThread(group, "GmsDynamite")
                            thread = newThread
                            newThread.contextClassLoader = null
                            newThread.start()
                        }
                    } catch (e: SecurityException) {
                        Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                    }
                }
            }
            // Records whatever thread was found or started, so later calls skip the group search.
            loaderThread = thread
        }
        val currentThread = thread
        if (currentThread != null) {
            // Reads the context class loader while holding the thread's monitor; a
            // SecurityException is logged and loader stays null.
            synchronized(currentThread) {
                try {
                    loader = loaderThread!!.contextClassLoader
                } catch (e: SecurityException) {
                    Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                }
            }
        }
        // Stores the loader, which may be null, in which case the next call repeats the lookup.
        dynamiteClassLoader = loader
    }
    return dynamiteClassLoader
}

/**
 * Thread found or started by getDynamiteClassLoader; once set, that function reuses it instead of
 * searching the thread groups.
 */
var loaderThread: Thread? = null
