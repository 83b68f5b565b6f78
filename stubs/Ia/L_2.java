package Ia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Stands in for Moshi itself under its shrunk name: built from an [I_2], [c] gives the adapter for
 * a type with its qualifier annotations (Moshi.adapter).
 */
public final class L_2 {
    public final Moshi moshi;

    public L_2(I_2 builder) {
        moshi = builder.builder.build();
    }

    public <T> JsonAdapter<T> c(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return moshi.adapter(type, annotations, fieldName);
    }
}
