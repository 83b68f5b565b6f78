package com.moengage.core.analytics

import android.content.Context

/**
 * Stands in for the MoEngage SDK's `MoEAnalyticsHelper`: it keeps the identified user and the
 * user attributes on the device, in the SDK's own preferences file, the way the SDK holds them
 * before it syncs.
 */
object MoEAnalyticsHelper {

    private const val PREFS = "moe_user_attributes"

    /** Sets the identities of the logged-in user, e.g. "uid". */
    fun identifyUser(context: Context, identities: Map<String, String>) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        identities.forEach { (name, value) -> editor.putString("identity_$name", value) }
        editor.apply()
    }

    /** Sets one user attribute; the value is kept as its text. */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("attribute_$attributeName", attributeValue.toString())
            .apply()
    }
}
