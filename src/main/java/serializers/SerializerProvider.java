package serializers;

public final class SerializerProvider {

    /**
     * Always returns the single ModelSerializer instance; nothing is built per call.
     */
    public final Pi.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
