/*
 * Singleton encoder whose encode always throws the exception ComposeRecompose.unsupported returns
 * for its first argument.
 */
package app.call.ui2;

import encoder.ObjectEncoder;
import errors.ComposeRecompose;

public final class QuadChainDescriptorA implements ObjectEncoder {

    public static final QuadChainDescriptorA INSTANCE = new QuadChainDescriptorA();

    static {
        // Five Descriptors.of levels for SampleMessage around FieldWrapper(1), tagged 2, 3, 4 and
        // 5 from the inside out; this runs once, when the class is first loaded.
        androidx.datastore.preferences.protobuf.M_2.A(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, new FieldWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ComposeRecompose.unsupported(object);
    }
}
