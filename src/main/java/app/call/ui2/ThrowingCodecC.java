/*
 * Rejects every write: write always throws the error built by errors.ComposeRecompose.unsupported
 * for the object. Loading the class also passes M_2.A a SampleMessage descriptor with tag 1 under
 * field 2.
 */
package app.call.ui2;

public final class ThrowingCodecC implements encoding.Codec {
    public static final ThrowingCodecC INSTANCE = new ThrowingCodecC();

    @Override
    public final void write(Object obj, Object fieldSink) {
        throw errors.ComposeRecompose.unsupported(obj);
    }

    static {
        Class<SampleMessage> type = SampleMessage.class;
        androidx.datastore.preferences.protobuf.M_2.A(DescriptorExt.descriptor(SampleMessage.class, DescriptorExt.field(DescriptorExt.descriptor(type, new Tag(1)), 2)));
    }
}
