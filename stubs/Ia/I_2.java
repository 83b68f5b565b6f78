package Ia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.reflect.Type;

/**
 * Stands in for Moshi's builder under its shrunk name: [c] adds an adapter for one type, [a] a
 * factory and [b] an adapter object; each hands on to the served Moshi.Builder in the order
 * called, so the first added wins for a type.
 */
public final class I_2 {
    /** The served builder that [L_2] builds. */
    public final Moshi.Builder builder = new Moshi.Builder();

    public <T> I_2 c(Type type, JsonAdapter<T> adapter) {
        builder.add(type, adapter);
        return this;
    }

    public I_2 a(JsonAdapter.Factory factory) {
        builder.add(factory);
        return this;
    }

    /** An adapter object: a factory is added as one, any other as an object of @ToJson/@FromJson methods. */
    public I_2 b(Object adapter) {
        if (adapter instanceof JsonAdapter.Factory) {
            builder.add((JsonAdapter.Factory) adapter);
        } else {
            builder.add(adapter);
        }
        return this;
    }
}
