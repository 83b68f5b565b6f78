/*
 * Keeps a single millisecond count; ordering, equality and hashing use it alone, and
 * inWholeSeconds truncates toward zero.
 */
package io.getstream.chat.android.models

/**
 * Stands in for Stream Chat's `TimeDuration` (io.getstream.chat.android.models), which no
 * registry serves: a span of time kept in milliseconds, made from minutes, seconds or millis.
 */
class TimeDuration private constructor(val millis: Long) : Comparable<TimeDuration> {

    /** The span in whole seconds. */
    val inWholeSeconds: Long get() = millis / 1000

    override fun compareTo(other: TimeDuration): Int = millis.compareTo(other.millis)

    override fun equals(other: Any?): Boolean = other is TimeDuration && other.millis == millis

    override fun hashCode(): Int = millis.hashCode()

    override fun toString(): String = "TimeDuration(${millis}ms)"

    companion object {
        /** A span of [value] milliseconds. */
        fun millis(value: Long): TimeDuration = TimeDuration(value)

        /** A span of [value] seconds. */
        fun seconds(value: Int): TimeDuration = TimeDuration(value * 1000L)

        /** A span of [value] minutes. */
        fun minutes(value: Int): TimeDuration = TimeDuration(value * 60_000L)
    }
}
