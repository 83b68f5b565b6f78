package app.chatroom.internal

import com.renbevan.apo.data.model.GeneralResponseModel
import com.renbevan.apo.data.model.TncChatModel

/**
 * The terms response that stands while the chat terms load: it has no payload, so a loaded room
 * carries no terms until the real response arrives.
 */
internal val TncLoadingState = GeneralResponseModel<TncChatModel>()
