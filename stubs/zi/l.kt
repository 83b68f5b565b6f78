package zi

/** kotlinx.coroutines' Channel under its obfuscated name, as the one-finger zoom's loop receives from it and a bound trySend reference sends to it. */
typealias l<E> = kotlinx.coroutines.channels.Channel<E>
