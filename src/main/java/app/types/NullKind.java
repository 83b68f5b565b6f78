/*
 * Single shared DescriptorKind instance, exposed as DEFAULT, with no members of its own.
 */
package app.types;

import app.call.ui.DescriptorKind;

public final class NullKind extends DescriptorKind {
    public static final NullKind DEFAULT = new NullKind();
}
