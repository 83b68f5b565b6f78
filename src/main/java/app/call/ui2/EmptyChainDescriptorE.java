/*
 * Provides one shared encoder; encode writes nothing and instead throws the exception
 * ComposeRecompose.unsupported returns for its first argument.
 */
package app.call.ui2;

import encoder.ObjectEncoder;
import errors.ComposeRecompose;

public final class EmptyChainDescriptorE implements ObjectEncoder {

    public static final EmptyChainDescriptorE INSTANCE = new EmptyChainDescriptorE();

    static {
        androidx.datastore.preferences.protobuf.M_2.A(Descriptors.of(SampleMessage.class, new FieldWrapper(1)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ComposeRecompose.unsupported(object);
    }
}
