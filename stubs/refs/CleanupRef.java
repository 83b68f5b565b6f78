package refs;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Stands in for a bundled library's cleanup reference: it is cleared once, when still in its
 * [registry], after its referent is collected.
 */
public class CleanupRef extends PhantomReference<Object> {
    public final Set<Object> registry;
    public final Object owner;

    public CleanupRef(Object referent, ReferenceQueue<Object> queue, Set<Object> registry, Object owner) {
        super(referent, queue);
        this.registry = registry;
        this.owner = owner;
    }
}
