package lists;

import java.util.List;
import lambdas.ValueLambda;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class IndexedList extends ArrayValue {

    public final KotlinType renderer;

    /**
     * @param list     the list to be wrapped
     * @param renderer the value kept with the list
     */
    public IndexedList(List list, KotlinType renderer) {
        // renderer is also kept in a field, so it can be read after construction.
        super(list, new ValueLambda(14, renderer));
        this.renderer = renderer;
    }
}
