/*
 * Singleton encoder whose encode always throws the exception ComposeRecompose.unsupported returns
 * for its first argument; class loading registers a deeply nested SampleMessage descriptor with
 * M_2.A.
 */
package app.call.ui2;

import encoder.ObjectEncoder;
import errors.ComposeRecompose;

public final class NonaChainDescriptor implements ObjectEncoder {

    public static final NonaChainDescriptor INSTANCE = new NonaChainDescriptor();

    static {
        // Ten Descriptors.of levels for SampleMessage: FieldWrapper(1) sits innermost, and tags 2
        // through 10 are applied in turn from the inside out, each followed by another wrapping.
        // INSTANCE already exists when this runs, since static initializers run in textual order;
        // an exception here surfaces as ExceptionInInitializerError.
        androidx.datastore.preferences.protobuf.M_2.A(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, Descriptors.withTag(Descriptors.of(SampleMessage.class, new FieldWrapper(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ComposeRecompose.unsupported(object);
    }
}
