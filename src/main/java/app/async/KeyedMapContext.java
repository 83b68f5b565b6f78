/*
 * Context element backed by its own insertion-ordered map. Every instance reports the one shared
 * static KEY, and lookup, removal and combination by key are delegated to ContextDefaults with
 * this element.
 */
package app.async;

import Wg.g_2;
import Wg.h_2;
import Wg.i_2;
import app.call.ui.ContextDefaults;
import fh.p_2;
import java.util.LinkedHashMap;
import wi.b_2;

public final class KeyedMapContext implements g_2 {
    public static final MapKey KEY = new MapKey();
    public final b_2 map;

    public KeyedMapContext() {
        // Each instance gets a new LinkedHashMap stored in field a of a new b_2 holder, so no map
        // is shared between instances and entries keep insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        b_2 holder = new b_2();
        holder.a = linkedHashMap;
        this.map = holder;
    }

    @Override
    public final Object v(Object obj, p_2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final g_2 j(h_2 key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public final h_2 getKey() {
        return KEY;
    }

    @Override
    public final i_2 a0(h_2 key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public final i_2 U(i_2 context) {
        return ContextDefaults.plus(this, context);
    }
}
