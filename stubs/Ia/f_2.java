package Ia;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Stands in for one of Moshi's merged adapter factories under its shrunk name; [kind] picks the
 * factory. Nothing in the tree shows which types kind 7 adapts, so it adapts none and Moshi goes on
 * to its built-in factories.
 */
public final class f_2 implements JsonAdapter.Factory {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
