package app.bridge

/**
 * A reply or order from the home view model to the hosted web page: resolve or reject a page
 * promise, run a script, or navigate. JsBridgeResultHandler turns each one into a JavaScript call
 * or a navigation.
 */
interface BridgeCommand
