package wc

/**
 * Stands in, under its shrunk name, for Stream Chat Compose's attachments picker mode: the
 * picker's state, which the tree holds as [pickerstate.PickerState].
 */
typealias c_2 = pickerstate.PickerState
