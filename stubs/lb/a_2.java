package lb;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

/**
 * Stands in for a bundled Moshi adapter factory under its shrunk name, added last to the chat
 * parser. Nothing in the tree shows which types it adapts, so it adapts none.
 */
public final class a_2 implements JsonAdapter.Factory {
    public static final a_2 a = new a_2();

    private a_2() {
    }

    @Override
    public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
        return null;
    }
}
