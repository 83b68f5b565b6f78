package app.ui.touch

import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel.trySend under the shrunk name that a bound reference to it calls. */
fun <E> SendChannel<E>.q(element: E): ChannelResult<Unit> = trySend(element)
