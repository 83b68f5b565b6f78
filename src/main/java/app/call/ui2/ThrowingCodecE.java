/*
 * Rejects every write: write always throws the error built by errors.ComposeRecompose.unsupported
 * for the object. Loading the class also hands M_2.A a nested SampleMessage descriptor.
 */
package app.call.ui2;

public final class ThrowingCodecE implements encoding.Codec {
    public static final ThrowingCodecE INSTANCE = new ThrowingCodecE();

    @Override
    public final void write(Object obj, Object fieldSink) {
        throw errors.ComposeRecompose.unsupported(obj);
    }

    static {
        Class<SampleMessage> type = SampleMessage.class;
        Class<SampleMessage> type1 = SampleMessage.class;
        Class<SampleMessage> type2 = SampleMessage.class;
        Class<SampleMessage> type3 = SampleMessage.class;
        // The descriptor nests in layers, each typed SampleMessage: tag 1 sits under field 2,
        // which sits under field 3, then field 4, then field 5.
        androidx.datastore.preferences.protobuf.M_2.A(DescriptorExt.descriptor(SampleMessage.class,
                DescriptorExt.field(DescriptorExt.descriptor(type3, DescriptorExt.field(DescriptorExt.descriptor(type2, DescriptorExt.field(DescriptorExt.descriptor(type1, DescriptorExt.field(DescriptorExt.descriptor(type, new Tag(1)), 2)), 3)), 4)), 5)));
    }
}
