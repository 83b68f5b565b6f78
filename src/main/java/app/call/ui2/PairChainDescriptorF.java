/*
 * Shared encoder instance whose encode always throws ComposeRecompose.unsupported's result for the
 * given object.
 */
package app.call.ui2;

import encoder.ObjectEncoder;
import errors.ComposeRecompose;

public final class PairChainDescriptorF implements ObjectEncoder {

    public static final PairChainDescriptorF INSTANCE = new PairChainDescriptorF();

    static {
        // Three-level SampleMessage descriptor, tags 2 then 3 from the inside out, handed to M_2.A
        // when the class loads.
        androidx.datastore.preferences.protobuf.M_2.A(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, new FieldWrapper(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ComposeRecompose.unsupported(object);
    }
}
