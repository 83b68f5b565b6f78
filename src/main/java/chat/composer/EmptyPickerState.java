/*
 * PickerState implementation with no fields or methods of its own.
 */
package chat.composer;

public final class EmptyPickerState implements pickerstate.PickerState {
}
