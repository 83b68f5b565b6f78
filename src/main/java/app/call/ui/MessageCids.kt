package app.call.ui

import io.getstream.chat.android.models.Message

/**
 * This message bound to channel [cid], with its reply chain: the name the event mapper calls
 * [withNewCid] by.
 */
internal fun Message.withCid(cid: String): Message = withNewCid(cid)
