package items

/**
 * Stands in for a bundled Compose item scope under a shrunk name. Its only user,
 * app.chat.avatar.ComposeSlotLambda, casts its receiver to it and calls nothing on it, so
 * nothing shows which scope it is.
 */
interface ItemScope
