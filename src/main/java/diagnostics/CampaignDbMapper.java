/*
 * Converts push campaign data to and from what the push database stores. A campaign row is four
 * fixed columns, and a payload Bundle is flattened to a JSON string and rebuilt from it. Reading a
 * row back parses that string into a Bundle and wraps it as a NotificationPayload, so only values
 * that survive the JSON round trip reach the payload.
 */
package diagnostics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import sdk.SdkCore;
import org.json.JSONException;
import org.json.JSONObject;
import pushmodel.NotificationPayload;

/**
 * Maps push campaigns to the rows of the push database and back: the CAMPAIGNLIST row of a shown
 * campaign, and a campaign payload as JSON of its string, long and boolean values.
 */
public final class CampaignDbMapper {

    public final Context context;

    public final SdkCore sdkInstance;

    public CampaignDbMapper(Context context, SdkCore sdkInstance, int kind) {
        this.context = context;
        this.sdkInstance = sdkInstance;
    }

    public ContentValues campaignToContentValues(long expiryTime, String campaignId, long sentTime, String notificationId) {
        // Column names are fixed here; a null campaignId or notificationId is stored as SQL NULL.
        ContentValues values = new ContentValues();
        values.put("campaign_id", campaignId);
        values.put("expiry_time", expiryTime);
        values.put("sent_time", sentTime);
        values.put("notification_id", notificationId);
        return values;
    }

    public String payloadToJson(Bundle payload) throws JSONException {
        JSONObject json = new JSONObject();
        // Values of any other type, such as doubles, arrays or nested Bundles, are skipped without
        // error and are missing after jsonToPayload.
        for (String key : payload.keySet()) {
            Object value = payload.get(key);
            if (value instanceof String || value instanceof Long || value instanceof Boolean || value instanceof Integer) {
                json.put(key, value);
            }
        }
        return json.toString();
    }

    public Bundle jsonToPayload(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        Bundle payload = new Bundle();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof Boolean) {
                payload.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long || (value instanceof Number && (key.endsWith("_time") || "MOE_MSG_RECEIVED_TIME".equals(key)))) {
                payload.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Number) {
                // Any other number becomes an int; a double such as 2.5 is truncated to 2.
                payload.putInt(key, ((Number) value).intValue());
            } else {
                // Strings and anything else, including JSONObject.NULL, are stored in string form,
                // so a JSON null comes back as the text null.
                payload.putString(key, String.valueOf(value));
            }
        }
        return payload;
    }

    /** The campaign payload of the cursor's current row, whose first column holds its JSON. */
    public NotificationPayload payloadFromCursor(Cursor cursor) throws JSONException {
        return new NotificationPayload(jsonToPayload(cursor.getString(0)));
    }
}
