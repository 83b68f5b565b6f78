package animation;

import java.util.ArrayList;

/**
 * Stands in for the list's item animator: its change duration, the snapshots being animated and the
 * batches of changes still to start.
 */
public class ListAnimator {
    public final ArrayList<Object> changeAnimations = new ArrayList<>();
    public final ArrayList<Object> pendingChanges = new ArrayList<>();
    public long changeDuration = 250L;
}
