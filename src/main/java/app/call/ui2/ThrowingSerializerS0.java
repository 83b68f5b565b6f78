/*
 * Singleton consumer whose accept ignores the second argument and throws what ErrorFactory.create
 * returns for the first, so it never returns normally.
 */
package app.call.ui2;

import androidx.datastore.preferences.protobuf.M_2;
import errors.ErrorFactory;

public final class ThrowingSerializerS0 implements callbacks.PairConsumer {
    public static final ThrowingSerializerS0 INSTANCE = new ThrowingSerializerS0();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        Class<SampleMessage> cls = SampleMessage.class;
        Class<SampleMessage> cls2 = SampleMessage.class;
        // At class load, M_2.A receives three nested SampleMessage nodes around ErrorContent(1),
        // linked by fields 2 then 3.
        M_2.A(Descriptors.node(SampleMessage.class,
                Descriptors.field(Descriptors.node(cls2, Descriptors.field(Descriptors.node(cls, new ErrorContent(1)), 2)), 3)));
    }
}
