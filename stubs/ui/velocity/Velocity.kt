package ui.velocity

import kotlin.math.abs
import kotlin.math.sign

/*
 * Stand-ins for Compose's velocity tracker under the renamed names the merged switch lambda
 * (app.sql.stack.SwitchLambda) reads.
 */

/** One sample: a position at a time. */
class DataPointAtTime(val time: Long, val dataPoint: Float)

/**
 * One axis's ring of the last 20 samples ([entries], next slot [index]). The merged lambda also
 * reads a lazy grid's span constraints through this name ([constraintsFor]).
 */
class AxisBuffer(private val spanConstraints: ((Int, Int) -> Long)? = null) {
    val entries: Array<DataPointAtTime?> = arrayOfNulls(20)
    var index: Int = 0

    fun add(time: Long, value: Float) {
        entries[index] = DataPointAtTime(time, value)
        index = (index + 1) % entries.size
    }

    /** This axis's velocity over its samples: the change per second from the oldest to the newest. */
    fun velocity(): Float {
        // This takes the change from the oldest to the newest held sample, while Compose's tracker
        // estimates from recent samples and ignores those more than 100 ms old.
        val samples = entries.filterNotNull().sortedBy { it.time }
        if (samples.size < 2) return 0f
        val first = samples.first()
        val last = samples.last()
        val millis = last.time - first.time
        return if (millis == 0L) 0f else (last.dataPoint - first.dataPoint) * 1000f / millis
    }

    /** The packed constraints of an item from span [startSpan] spanning [span] cells. */
    fun constraintsFor(startSpan: Int, span: Int): Long = spanConstraints?.invoke(startSpan, span) ?: 0L
}

/** Tracks a pointer's velocity from its samples on both axes. */
class VelocityTracker {
    val xAxis = AxisBuffer()
    val yAxis = AxisBuffer()
    var lastEventTime: Long = 0L

    fun addPosition(time: Long, x: Float, y: Float) {
        xAxis.add(time, x)
        yAxis.add(time, y)
        lastEventTime = time
    }

    /** The packed velocity, each component held within the packed [maximum]. */
    fun calculateVelocity(maximum: Long): Long {
        // A maximum that is not above zero goes unchecked here, while Compose rejects it.
        val maxX = Float.fromBits((maximum shr 32).toInt())
        val maxY = Float.fromBits(maximum.toInt())
        val vx = xAxis.velocity().let { if (abs(it) > maxX) maxX * it.sign else it }
        val vy = yAxis.velocity().let { if (abs(it) > maxY) maxY * it.sign else it }
        return (vx.toRawBits().toLong() shl 32) or (vy.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
