/*
 * Abstract DescriptorKind subtype with no members of its own; ModifierKind extends it.
 */
package app.types;

import app.call.ui.DescriptorKind;

public abstract class ModifierBase extends DescriptorKind {
}
