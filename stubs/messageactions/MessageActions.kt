package messageactions

/**
 * Plain stand-in for the bundled chat library's message actions object that the message
 * container takes (messageui.MessageContainers); nothing shows its members and the container
 * reads none of it, so it carries nothing.
 */
class MessageActions
