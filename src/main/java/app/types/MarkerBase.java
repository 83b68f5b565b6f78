/*
 * Abstract DescriptorKind subtype with no members of its own; MarkerKind extends it.
 */
package app.types;

import app.call.ui.DescriptorKind;

public abstract class MarkerBase extends DescriptorKind {
}
