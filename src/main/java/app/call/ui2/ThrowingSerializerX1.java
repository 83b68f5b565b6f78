/*
 * Singleton consumer whose accept always throws what ErrorFactory.create returns for the first
 * argument. Loading the class passes one SampleMessage node wrapping ErrorContent(1) to M_2.A.
 */
package app.call.ui2;

import androidx.datastore.preferences.protobuf.M_2;
import errors.ErrorFactory;

public final class ThrowingSerializerX1 implements callbacks.PairConsumer {
    public static final ThrowingSerializerX1 INSTANCE = new ThrowingSerializerX1();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        M_2.A(Descriptors.node(SampleMessage.class, new ErrorContent(1)));
    }
}
