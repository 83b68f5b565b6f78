/*
 * Tracks publish transceivers under a key built from a publish option's id and track type,
 * alongside a map of completion tasks and their flags. Both maps are synchronized wrappers; an
 * argument of 1 makes them insertion-ordered, and any other value makes their keys weak.
 * failCallbacks copies both maps under their own locks and fails the selected tasks with an
 * ApiException built from the given status.
 */
package app.support3

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status

import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap

import org.webrtc.RtpTransceiver

import media.TransceiverEntry
import tasks.CompletionSource

import stream.video.sfu.models.PublishOption

class PublishTransceiverCache(size: Int) {

    // Mode 1 keeps insertion order; every other mode holds its keys weakly.
    @JvmField
    val entries: MutableMap<Any?, Any?> = when (size) {
        1 -> Collections.synchronizedMap(LinkedHashMap())
        else -> Collections.synchronizedMap(WeakHashMap())
    }

    @JvmField
    val callbacks: MutableMap<Any?, Any?> = when (size) {
        1 -> Collections.synchronizedMap(LinkedHashMap())
        else -> Collections.synchronizedMap(WeakHashMap())
    }

    /**
     * Uses the same key format as buildKey, and returns null when no entry matches.
     */
    fun findTransceiver(publishOption: PublishOption): RtpTransceiver? {
        val entry = entries[buildKey(option = publishOption)] as TransceiverEntry?
        return entry?.transceiver
    }

    /**
     * Copies the values first. Entries whose sender has no track, or a disposed one, are left out.
     */
    fun liveEntries(): ArrayList<Any?> {
        return entries.values.toList().filterTo(ArrayList()) {
            val track = (it as TransceiverEntry).transceiver.sender.track()
            track != null && !track.isDisposed
        }
    }

    fun failCallbacks(disposing: Boolean, status: Status) {
        val currentEntries = synchronized(entries) { HashMap(entries) }
        val currentCallbacks = synchronized(callbacks) { HashMap(callbacks) }
        for ((_, pending) in currentEntries) {
            if (disposing || pending == true) {
                // Matching entries cannot be failed through this cache, so they are skipped.
                continue
            }
        }
        // When disposing, every task fails; otherwise only tasks mapped to true fail.
        for ((cb, pending) in currentCallbacks) {
            if (disposing || pending as Boolean) {
                (cb as CompletionSource<*>).fail(ApiException(status))
            }
        }
    }

    companion object {
        @JvmStatic
        fun buildKey(option: PublishOption): String =
            "${option.id}-${option.track_type}"
    }
}
