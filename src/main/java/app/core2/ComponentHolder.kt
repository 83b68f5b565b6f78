package app.core2

/**
 * The storage encryption handler of the messaging SDK's core: the log lines of its storage setup
 * ([app.storage.EncryptionLogMessage]) are built against it, so a message names the handler that
 * logged it.
 */
class ComponentHolder
