/*
 * Stands in for CameraX's camera thread config under its obfuscated name: the executor that
 * camera work runs on and the handler that camera callbacks run on.
 */
package E;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class b_2 {
    public final Executor a;
    public final Handler b;

    public b_2(Executor a, Handler b) {
        this.a = a;
        this.b = b;
    }
}
