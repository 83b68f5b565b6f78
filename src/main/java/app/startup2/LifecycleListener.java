/*
 * Callback contract that receives an Android Context through the attach method.
 */
package app.startup2;

import android.content.Context;

public interface LifecycleListener {
    void attach(Context context);
}
