package zi

/** kotlinx.coroutines' SendChannel under its obfuscated name, as a bound trySend reference holds it. */
typealias l<E> = kotlinx.coroutines.channels.SendChannel<E>
