// Plain stand-in for a bundled library's shrunk task type that chat.flow.TransactionCallable's case 13 runs; nothing in the tree shows more of it.
package app.call.ui

/** A task that case 13 runs on the callable's thread. */
interface ScreenRunnable : Runnable
