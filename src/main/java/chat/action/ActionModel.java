/*
 * Immutable value holding an action's title, id and JSON payload. Its toString prints them as a
 * JSON-like block in which the payload is inserted through its own string form, without quotes.
 */
package chat.action;

import org.json.JSONObject;

public final class ActionModel {

    public final String title;
    public final String actionId;
    public final JSONObject action;

    public ActionModel(String title, String actionId, JSONObject action) {
        this.title = title;
        this.actionId = actionId;
        this.action = action;
    }

    @Override
    public final String toString() {
        return "{" +
                "\n" + "\"title\": " + "\"" + title + "\"" + " ," +
                "\n" + " \"actionId\": " + "\"" + actionId + "\"" + " ," +
                "\n" + " \"action\": " + action + "," +
                "\n}";
    }
}
