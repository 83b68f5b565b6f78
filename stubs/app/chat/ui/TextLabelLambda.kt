package app.chat.ui

/**
 * Stands in for the bundled Compose foundation's context-menu item labels under their renamed
 * name: [kind] picks the item (cut 1, copy 2, paste 3, select all 4), [arity] is the lambda's.
 */
class TextLabelLambda(val kind: Int, val arity: Int)
