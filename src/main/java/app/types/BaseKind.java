/*
 * Abstract DescriptorKind subtype with no members of its own; ScalarKind extends it.
 */
package app.types;

import app.call.ui.DescriptorKind;

public abstract class BaseKind extends DescriptorKind {
}
