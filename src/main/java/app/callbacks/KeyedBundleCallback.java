/*
 * Callback contract that receives a string together with an Android Bundle.
 */
package app.callbacks;

import android.os.Bundle;

public interface KeyedBundleCallback {

    void onKeyedBundle(String str, Bundle bundle);
}
