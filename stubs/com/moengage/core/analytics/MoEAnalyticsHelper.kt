package com.moengage.core.analytics

import android.content.Context
import app.push.Analytics
import app.userattribute.UserAttributeManager

/**
 * Stands in for the MoEngage SDK's `MoEAnalyticsHelper`: it keeps the identified user and the
 * user attributes on the device, in the SDK's own preferences file, the way the SDK holds them
 * before it syncs.
 */
object MoEAnalyticsHelper {

    private const val PREFS = "moe_user_attributes"

    /**
     * Sets the identities of the logged-in user, e.g. "uid", through the SDK's user attribute
     * manager of the default instance, which keeps them as "identity_" + name in the same file.
     */
    fun identifyUser(context: Context, identities: Map<String, String>) {
        val instance = Analytics.defaultInstance ?: return
        UserAttributeManager(instance).setUserIdentifiers(context, identities) {}
    }

    /** Sets one user attribute; the value is kept as its text. */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString("attribute_$attributeName", attributeValue.toString())
            .apply()
    }
}
