package com.moengage.core.analytics

import android.content.Context
import app.push.Analytics
import app.userattribute.UserAttributeHandler
import app.userattribute.UserAttributeManager
import com.moengage.core.internal.model.Attribute
import core.model.serializers.AttributeType

/**
 * Stands in for the MoEngage SDK's `MoEAnalyticsHelper`: it hands the identified user and the
 * user attributes to the tree's user attribute code of the default SDK instance, which keeps them
 * on the device (preferences "moe_user_attributes") the way the SDK holds them before it syncs.
 */
object MoEAnalyticsHelper {

    /**
     * Sets the identities of the logged-in user, e.g. "uid", through the SDK's user attribute
     * manager of the default instance, which keeps them as "identity_" + name in the same file.
     */
    fun identifyUser(context: Context, identities: Map<String, String>) {
        val instance = Analytics.defaultInstance ?: return
        UserAttributeManager(instance).setUserIdentifiers(context, identities) {}
    }

    /**
     * Sets one user attribute through the SDK's attribute handler of the default instance, which
     * keeps its value as text unless the attribute is blacklisted.
     */
    fun setUserAttribute(context: Context, attributeName: String, attributeValue: Any) {
        val instance = Analytics.defaultInstance ?: return
        UserAttributeHandler(instance).trackAttribute(context, Attribute(attributeName, attributeValue, AttributeType.GENERAL))
    }
}
