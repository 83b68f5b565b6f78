package encoders;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Stands in for Firebase encoders' JSON encoder builder under its shrunk name: register hands
 * the type and its encoder on to the library's registerEncoder.
 */
public final class Registry {
    public final JsonDataEncoderBuilder builder = new JsonDataEncoderBuilder();

    /** Registers [encoder] as the one that writes values of [type]. */
    @SuppressWarnings("unchecked")
    public <T> Registry register(Class<T> type, Object encoder) {
        // A ValueEncoder, which the library's builder also registers, fails this cast.
        builder.registerEncoder(type, (ObjectEncoder<? super T>) encoder);
        return this;
    }
}
