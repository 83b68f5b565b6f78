package wc

/**
 * Stands in, under its shrunk name, for Stream Chat Compose's custom picker mode: the state of a
 * picker of the app's own, which the tree holds as [chat.composer.EmptyPickerState].
 */
typealias d_2 = chat.composer.EmptyPickerState
