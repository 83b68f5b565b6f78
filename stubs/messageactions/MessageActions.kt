package messageactions

/**
 * Plain stand-in for the bundled chat library's message content factory, which the message
 * content (messageui.MessageContainers) takes to draw a message's parts; the stand-in content
 * draws them itself and reads none of it, so it carries nothing.
 */
class MessageActions
