package lists;

import java.util.List;
import lambdas.ValueLambda;
import types.ValueType;

public final class IndexedList extends ListValue {

    public final ValueType renderer;

    /**
     * @param list     the list to be wrapped
     * @param renderer the value kept with the list
     */
    public IndexedList(List list, ValueType renderer) {
        // renderer is also kept in a field, so it can be read after construction.
        super(list, new ValueLambda(14, renderer));
        this.renderer = renderer;
    }
}
