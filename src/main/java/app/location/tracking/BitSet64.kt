/*
 * Bundles several unrelated helpers into one class that holds a Long in bits and an object in
 * next, with the constructor fixing kind. With the no-argument constructor it is a growable bit
 * set: each instance keeps indices 0–63 and forwards higher indices, minus 64, to a chained bucket
 * in next, which ensureNext creates on demand. Other constructors turn it into a drag accumulator,
 * a header reader, a refresh-interval timer, or a failure callback (L) that copies bits into a
 * target reached through next. Each method casts next to the type its own role expects, so calling
 * a method meant for a different kind can throw a cast error.
 */
package app.location.tracking

import android.os.SystemClock
import android.util.Log
import androidx.compose.foundation.gestures.Orientation
import com.google.android.gms.common.api.ApiException
import java.util.concurrent.atomic.AtomicLong

/**
 * Multi-purpose holder of a long value and an attached object; [kind] selects which role an
 * instance plays (chained 64-bit bit set, drag offset tracker, header reader, ...).
 */
class BitSet64 : s6.d_2 {
  /**
   * Only L and toString branch on kind; every other method works on bits and next whatever the
   * kind is.
   */
  private val kind: Int
  var bits: Long = 0L
  var next: Any? = null

  constructor(kind: Int, bits: Long, next: Any?) {
    this.kind = kind
    this.next = next
    this.bits = bits
  }

  /**
   * With kind 0, bits is stored into lastFailure only for an ApiException whose nested status code
   * equals 24. Every other kind writes bits into the AtomicLong reached through next without
   * looking at the exception.
   */
  override fun L(e1: Exception) {
    when (kind) {
      0 -> {
        Log.i("AdvertisingIdClient", "getting error as " + e1.message)
        if (e1 is ApiException) {
          val connectionResult: J5.b_2? = e1.X.f0
          if (connectionResult != null && connectionResult.Y == 24) {
            (next as AdvertisingIdState).lastFailure.set(bits)
          }
        }
      }
      else -> ((next as l0.s_2).Z as AtomicLong).set(bits)
    }
  }

  /**
   * Adds this change's movement to the running total in bits and returns an offset once the
   * measured distance reaches threshold, otherwise null. The total is never reset here, so it
   * keeps growing across calls. With no orientation the whole total is measured, and with one only
   * the absolute main-axis component is measured.
   */
  fun dragOffset(change: c1.q_2, threshold: Float): P0.c_2? {
    val previousPosition = change.g
    val delta = P0.c_2.h(change.c, previousPosition)
    val total = P0.c_2.i(bits, delta)
    bits = total
    val horizontal = Orientation.Horizontal
    val orientation = next as Orientation?
    val result: P0.c_2?
    val distance = if (orientation == null) {
      P0.c_2.d(total)
    } else {
      Math.abs(if (orientation == horizontal) P0.c_2.e(total) else P0.c_2.f(total))
    }
    if (distance >= threshold) {
      val adjusted: Long
      if (orientation == null) {
        val current = bits
        val excess = P0.c_2.j(threshold, P0.c_2.b(P0.c_2.d(current), current))
        adjusted = P0.c_2.h(bits, excess)
      } else {
        val current = bits
        val mainAxis = if (orientation == horizontal) P0.c_2.e(current) else P0.c_2.f(current)
        val latest = bits
        // Moves the main-axis component toward zero by threshold while keeping its sign. For
        // example, -30 with threshold 10 gives -20. The cross-axis component passes through
        // unchanged.
        val mainRemaining = mainAxis - Math.signum(if (orientation == horizontal) P0.c_2.e(latest) else P0.c_2.f(latest)) * threshold
        val last = bits
        val crossAxis: Float = if (orientation == horizontal) {
          P0.c_2.f(last)
        } else {
          P0.c_2.e(last)
        }
        adjusted = if (orientation == horizontal) app.call.ui2.B4_2.a(mainRemaining, crossAxis) else app.call.ui2.B4_2.a(crossAxis, mainRemaining)
      }
      result = P0.c_2(adjusted)
    } else {
      result = null
    }
    return result
  }

  /**
   * If no chained bucket exists, an index of 64 or more is ignored.
   */
  fun clearBit(i: Int) {
    if (i >= 64) {
      (next as BitSet64?)?.clearBit(i - 64)
    } else {
      bits = bits and (1L shl i).inv()
    }
  }

  /**
   * Counts the set bits at positions below i across the whole chain. For example, bits 0b1011 with
   * i = 2 masks to 0b11 and returns 2.
   */
  fun countBitsBefore(i: Int): Int {
    val nextBucket = next as BitSet64?
    if (nextBucket == null) {
      // This guard is needed because Kotlin's shl uses only the low 6 bits of the shift count, so
      // 1L shl 64 minus 1 would be 0 and would count nothing.
      if (i >= 64) {
        return java.lang.Long.bitCount(bits)
      }
      return java.lang.Long.bitCount(bits and ((1L shl i) - 1L))
    }
    if (i < 64) {
      return java.lang.Long.bitCount(bits and ((1L shl i) - 1L))
    }
    val count = nextBucket.countBitsBefore(i - 64)
    return java.lang.Long.bitCount(bits) + count
  }

  fun ensureNext() {
    if ((next as BitSet64?) == null) {
      next = BitSet64()
    }
  }

  /**
   * Reading an index of 64 or more creates any missing buckets as a side effect.
   */
  fun getBit(index64: Int): Boolean {
    if (index64 >= 64) {
      ensureNext()
      return (next as BitSet64).getBit(index64 - 64)
    }
    return (bits and (1L shl index64)) != 0L
  }

  /**
   * Returns 700 while next's c() is false. Otherwise it measures time from the first call that got
   * past that check: up to 120 s gives 1000, up to 300 s gives 2000, and anything longer gives
   * 4000. For example, 150 s elapsed returns 2000.
   */
  fun refreshIntervalMillis(): Int {
    if (!(next as v.q_2).c()) {
      return 700
    }
    val uptimeMillis: Long = SystemClock.uptimeMillis()
    // The constructor's -1 is the "not started" marker.
    if (bits == -1L) {
      bits = uptimeMillis
    }
    val elapsed = uptimeMillis - bits
    if (elapsed <= 120000L) {
      return 1000
    }
    return if (elapsed <= 300000L) {
      2000
    } else {
      4000
    }
  }

  /**
   * Shifts the bits at i and above up by one before writing value at i. For example, 0b1011 with
   * insertBit(1, false) becomes 0b10101.
   */
  fun insertBit(i: Int, value: Boolean) {
    if (i >= 64) {
      ensureNext()
      (next as BitSet64).insertBit(i - 64, value)
    } else {
      val current = bits
      // Bit 63 is shifted out of this word, so it is saved here and carried into the next bucket.
      val carry: Boolean = (current and 0x8000000000000000uL.toLong()) != 0L
      val mask = (1L shl i) - 1L
      bits = ((current and mask.inv()) shl 1) or (current and mask)
      if (value) {
        setBit(i)
      } else {
        clearBit(i)
      }
      // Even without a carry, an existing next bucket must still shift up, so false is inserted at
      // its index 0. The insert then ripples down the chain.
      if (carry || (next as BitSet64?) != null) {
        ensureNext()
        (next as BitSet64).insertBit(0, carry)
      }
    }
  }

  /**
   * Reads lines from next, each call capped by the bytes still left in bits, until an empty line
   * is read. Each line is split at its first colon after position 0, and the value is not trimmed.
   * For example, "Host:x" gives ("Host", "x") and ":path" gives ("", "path").
   */
  fun readHeaders(): bj.p_2 {
    val builder = bj.o_2(0)
    while (true) {
      val line: String = (next as qj.D_2).j(bits)
      bits -= line.length.toLong()
      if (line.length == 0) {
        return builder.d()
      }
      var index = line.indexOf(':', 1)
      if (index != -1) {
        val name = line.substring(0, index)
        index++
        val headerValue = line.substring(index)
        builder.b(name, headerValue)
        continue
      }
      if (line[0] == ':') {
        val headerValue = line.substring(1)
        builder.b("", headerValue)
        continue
      }
      builder.b("", line)
    }
  }

  /**
   * Removes bit i, shifts the higher bits down by one, and returns the old value.
   */
  fun removeBit(i: Int): Boolean {
    if (i >= 64) {
      ensureNext()
      return (next as BitSet64).removeBit(i - 64)
    }
    val mask: Long = 1L shl i
    val current = bits
    val value = (current and mask) != 0L
    val cleared = current and mask.inv()
    bits = cleared
    val mask2 = mask - 1L
    // Bit i is already cleared, so rotating the upper part leaves bit 63 at zero. For example,
    // 0b10110 with i = 2 becomes 0b1010.
    bits = (cleared and mask2) or java.lang.Long.rotateRight(mask2.inv() and cleared, 1)
    val nextBucket = next as BitSet64?
    if (nextBucket != null) {
      // Pulls bit 0 of the next bucket into bit 63, then removes it there, which shifts the whole
      // chain down.
      if (nextBucket.getBit(0)) {
        setBit(63)
      }
      (next as BitSet64).removeBit(0)
    }
    return value
  }

  fun clearAll() {
    bits = 0L
    (next as BitSet64?)?.clearAll()
  }

  fun setBit(i: Int) {
    if (i >= 64) {
      ensureNext()
      (next as BitSet64).setBit(i - 64)
    } else {
      bits = bits or (1L shl i)
    }
  }

  /**
   * Higher buckets are printed first, separated by "xx". Leading zeros of each word are dropped.
   */
  override fun toString(): String {
    return when (kind) {
      1 -> if ((next as BitSet64?) == null) {
        java.lang.Long.toBinaryString(bits)
      } else {
        (next as BitSet64).toString() + "xx" + java.lang.Long.toBinaryString(bits)
      }
      else -> super.toString()
    }
  }

  constructor(source: S5.a_2) {
    kind = 5
    M5.C_2.j(source)
    next = source
  }

  constructor(value: Long, sourceIdentifiers: Set<*>) {
    kind = 7
    bits = value
    next = sourceIdentifiers
  }

  constructor(source: qj.D_2) {
    kind = 4
    next = source
    // Upper bound on the number of header bytes read.
    bits = 262144L
  }

  constructor() {
    kind = 1
    bits = 0L
  }

  constructor(orientation: Orientation?) {
    kind = 2
    next = orientation
    bits = 0L
  }

  /**
   * Starts bits at -1 so that refreshIntervalMillis records the start time on its first counted
   * call.
   */
  constructor(activity: v.q_2) {
    kind = 6
    next = activity
    bits = -1L
  }
}
