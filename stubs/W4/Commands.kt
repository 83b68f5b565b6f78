package W4

/*
 * The home bridge's promise replies under the obfuscated names that the location listener uses:
 * d_2 resolves a page promise with a value, c_2 rejects it with a message.
 */

typealias d_2 = app.bridge.ResolvePromiseCommand

typealias c_2 = app.bridge.RejectPromiseCommand
