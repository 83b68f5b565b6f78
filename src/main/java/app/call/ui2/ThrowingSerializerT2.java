/*
 * Singleton consumer whose accept ignores the second argument and throws what ErrorFactory.create
 * returns for the first, so it never returns normally.
 */
package app.call.ui2;

import androidx.datastore.preferences.protobuf.M_2;
import errors.ErrorFactory;

public final class ThrowingSerializerT2 implements callbacks.PairConsumer {
    public static final ThrowingSerializerT2 INSTANCE = new ThrowingSerializerT2();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        Class<SampleMessage> cls = SampleMessage.class;
        // At class load, M_2.A gets two SampleMessage nodes around ErrorContent(1), joined by
        // field 2.
        M_2.A(Descriptors.node(SampleMessage.class, Descriptors.field(Descriptors.node(cls, new ErrorContent(1)), 2)));
    }
}
