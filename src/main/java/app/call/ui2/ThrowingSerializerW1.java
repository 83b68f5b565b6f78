/*
 * Singleton consumer whose accept ignores the second argument and throws what ErrorFactory.create
 * returns for the first, so it never returns normally. Loading the class registers the deepest
 * descriptor chain in this group.
 */
package app.call.ui2;

import androidx.datastore.preferences.protobuf.M_2;
import errors.ErrorFactory;

public final class ThrowingSerializerW1 implements callbacks.PairConsumer {
    public static final ThrowingSerializerW1 INSTANCE = new ThrowingSerializerW1();

    @Override
    public final void accept(Object obj, Object obj2) {
        throw ErrorFactory.create(obj);
    }

    static {
        Class<SampleMessage> cls = SampleMessage.class;
        Class<SampleMessage> cls2 = SampleMessage.class;
        Class<SampleMessage> cls3 = SampleMessage.class;
        Class<SampleMessage> cls4 = SampleMessage.class;
        Class<SampleMessage> cls5 = SampleMessage.class;
        // Six SampleMessage nodes nest around ErrorContent(1). The innermost link is field 2 and
        // each outer link adds one, up to field 6 at the top, and the whole chain goes to M_2.A at
        // class load.
        M_2.A(Descriptors.node(SampleMessage.class,
                Descriptors.field(Descriptors.node(cls5,
                Descriptors.field(Descriptors.node(cls4, Descriptors.field(Descriptors.node(cls3, Descriptors.field(Descriptors.node(cls2, Descriptors.field(Descriptors.node(cls, new ErrorContent(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
