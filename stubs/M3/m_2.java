/*
 * Stands in for a bundled lambda under its obfuscated name. As kind 3 it is the crash reporter's
 * keys-map write task: it clears the map's pending task and writes the keys when they are marked
 * as changed. No other kind is made in the tree.
 */
package M3;

import app.support.RemoteConfigUpdater;

import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class m_2 implements Runnable {
    private final int kind;
    private final Object target;

    public m_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind != 3) {
            return;
        }
        I.g_2 keys = (I.g_2) target;
        ((AtomicReference) keys.c).set(null);
        List<String> toWrite = null;
        synchronized (keys) {
            AtomicMarkableReference reference = (AtomicMarkableReference) keys.b;
            if (reference.isMarked()) {
                l7.d_2 map = (l7.d_2) reference.getReference();
                toWrite = map.a();
                reference.set(map, false);
            }
        }
        if (toWrite != null) {
            RemoteConfigUpdater metadata = (RemoteConfigUpdater) keys.d;
            ((l7.g_2) metadata.rolloutUpdateHandlerLinkedHashSet).a(
                    (String) metadata.settings, toWrite, keys.internal);
        }
    }
}
