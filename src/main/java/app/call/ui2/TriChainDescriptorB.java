/*
 * Shared encoder instance; encode never encodes and throws what ComposeRecompose.unsupported
 * builds from the object passed in.
 */
package app.call.ui2;

import encoder.ObjectEncoder;
import errors.ComposeRecompose;

public final class TriChainDescriptorB implements ObjectEncoder {

    public static final TriChainDescriptorB INSTANCE = new TriChainDescriptorB();

    static {
        // Runs once on class load: FieldWrapper(1) is wrapped four times, with tags 2, 3 and 4
        // between the wrappings, and the result goes to M_2.A.
        androidx.datastore.preferences.protobuf.M_2.A(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, new FieldWrapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ComposeRecompose.unsupported(object);
    }
}
