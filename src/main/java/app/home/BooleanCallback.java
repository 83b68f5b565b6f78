/*
 * WebView value callback that casts each received value to Boolean; a value of any other type
 * throws ClassCastException, while null passes.
 */
package app.home;

import android.webkit.ValueCallback;

public final class BooleanCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object result) {
        Boolean flag = (Boolean) result;
    }
}
