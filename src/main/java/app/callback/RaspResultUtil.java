/*
 * Copies a RASP check's value into a JSON object under the check-type name, but only when that
 * check's threshold was exceeded.
 */
package app.callback;

import com.securevale.rasp.android.api.result.ExtendedResult;

import activity.MessageTask;

import java.util.List;

import org.json.JSONObject;

import text.StringsKt;

public abstract class RaspResultUtil extends MessageTask {

    public static void putThresholdResult(ExtendedResult result,
                                          JSONObject json,
                                          String value) {
        try {
            if (result.getThresholdExceeded()) {
                List<String> checkTypeParts = StringsKt.split(result.getCheckType().toString(), new String[]{": "});
                // Only a split into exactly two parts writes anything: "Kind: Emulator" gives the
                // key "Emulator", while a string with no ": " yields one part and is skipped.
                if (checkTypeParts.size() == 2) {
                    String checkType = StringsKt.trim(checkTypeParts.get(1)).toString();
                    json.put(checkType, value);
                }
            }
        } catch (Throwable th) {
            // A checked JSONException from put passes through rethrow unchanged rather than being
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
