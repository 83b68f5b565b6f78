/*
 * Empty marker type for dialog styles, implemented by DialogStyle.
 */
package dialog.style;

public interface DialogStyleSpec {
}
