/*
 * Splits cids at the first colon; no colon gives an empty id.
 */
package io.getstream.video.android.model

/**
 * Stands in for Stream Video's call id: a call [type] and [id], written together as the call cid
 * "type:id".
 */
data class StreamCallId(val type: String, val id: String) {

    /** The call cid, "type:id". */
    val cid: String get() = "$type:$id"

    companion object {
        /** Splits a call cid "type:id" into its type and id. */
        @JvmStatic
        fun fromCallCid(cid: String): StreamCallId {
            val (type, id) = cid.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            return StreamCallId(type, id)
        }
    }
}
