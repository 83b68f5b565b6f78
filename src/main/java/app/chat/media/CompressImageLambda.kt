/*
 * Hands the suspend block to FlowBuilders.runBlock and returns its result.
 */
package app.chat.media

import app.call.ui.FlowBuilders

suspend fun compressImageLambda(block: suspend () -> Any?): Any? {
    return FlowBuilders.runBlock(block)
}
