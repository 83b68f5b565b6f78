/*
 * Decides whether a user attribute is dropped and stores identifier attributes on the device.
 * trackUserAttribute maps the attribute name, turns its value into text and passes that single
 * pair to setUserIdentifiers. setUserIdentifiers compares the pair with the identifiers held by
 * the local repository of the cached network repository. On a first save or a change, it updates
 * device attributes, saves the identifiers and stores any "uid" as the unique id. It then calls
 * onComplete, the identifier callbacks and the app-id change notice, in that order. A thrown error
 * is only logged, so a failure before onComplete means onComplete never runs.
 */
package app.userattribute

import Ti.H_2
import Ti.g0_2
import android.content.Context
import app.call.ui.SdkUtils
import app.push.InstanceCache
import app.sync2.ReportEvent
import app.sync2.notifyOnAppIdChange
import app.sync2.updateDeviceAttributes
import callbacks.IdentifierCallbacks
import com.moengage.core.internal.model.Attribute
import constants.attributeNameMapping
import core.model.serializers.DataType
import core.model.serializers.SdkInstance
import kotlinx.serialization.json.Json
import storage.DataAccessor

class UserAttributeManager(val sdkInstance: SdkInstance) {
    /**
     * Only string-typed values can be blacklisted. The name is first passed through
     * attributeNameMapping, falling back to the raw name, so the blacklist must hold the mapped
     * names.
     */
    fun isBlacklisted(attribute: Attribute): Boolean {
        if (SdkUtils.attributeType(attribute.value) != DataType.STRING){
            return false
        }
        val attributeName =
            attributeNameMapping[attribute.name] ?: attribute.name
        return sdkInstance.initConfig.trackingConfig.blacklistedAttributes.contains(attributeName)
    }

    fun trackUserAttribute(context: Context, attribute: Attribute, oncomplete: Function0<Unit>) {
        sdkInstance.logger.log {
            "trackUserAttribute() : Will try to sync attribute to server, attribute: $attribute"
        }
        val attributeName =
            attributeNameMapping[attribute.name] ?: attribute.name
        // The value is stored as its toString() text. If that text is blank, setUserIdentifiers
        // saves nothing and only calls oncomplete.
        val attributeValue = attribute.value.toString()
        setUserIdentifiers(context, mapOf(Pair(attributeName, attributeValue)), oncomplete)

    }

    fun setUserIdentifiers(
        context: Context,
        identifierMap: Map<String, String>,
        onComplete: Function0<Unit>,
    ) {
        try {
            sdkInstance.logger.log {
                "setUserIdentifiers() : set identifier invoked with $identifierMap"
            }
            val networkRepository = InstanceCache.getNetworkRepository(context, sdkInstance)
            val oldIdentifiers = networkRepository.localRepository.getUserIdentifiers()
            sdkInstance.logger.log(4, logData = { oldIdentifiers }) {
                "setUserIdentifiers() : old identifiers -> $oldIdentifiers"
            }
            // Entries with a blank key are dropped, then entries with a blank value: {"uid" to
            // "42", "email" to " "} keeps only uid.
            val nonNullIdentifiers = identifierMap.filter { !it.key.isBlank() }
            val nonNullIdentifiersAndVal =
                nonNullIdentifiers.filter { !it.value.isBlank() }
            if (nonNullIdentifiersAndVal.isEmpty()) {
                sdkInstance.logger.log { "setUserIdentifiers() : Do nothing as user-identifiers are blank, nonNullIdentifiers: $nonNullIdentifiers" }
                onComplete.invoke()
                return
            }
            // With nothing stored yet, only the filtered new pairs are saved, and nothing is
            // merged.
            if (oldIdentifiers == null) {
                sdkInstance.logger.log { "setUserIdentifiers() : Old identifiers not found saving new identifiers. New Identifiers: $identifierMap" }
                updateDeviceAttributes(context, sdkInstance)
                networkRepository.saveUserIdentifiers(nonNullIdentifiersAndVal)
                // Only a "uid" entry among the new pairs is copied to the unique-id store.
                nonNullIdentifiersAndVal["uid"]?.let { networkRepository.storeUniqueId(it) }
                onComplete.invoke()
                IdentifierCallbacks.onIdentifiersSet(
                    sdkInstance,
                    nonNullIdentifiersAndVal,
                )
                notifyOnAppIdChange(context, sdkInstance, ReportEvent.USER_IDENTIFIER_SET_OR_UPDATE, true)
                return
            }
            // A write happens only if some new key is absent from the stored map or holds a
            // different value there. For example, stored {uid=1} with new {uid=1} falls through to
            // the no-change path below.
            if (nonNullIdentifiersAndVal.any { oldIdentifiers[it.key] != it.value }) {
                if (oldIdentifiers != nonNullIdentifiersAndVal) {
                    sdkInstance.logger.log {
                        "setUserIdentifiers() : Old and new identifiers are different"
                    }
                    updateDeviceAttributes(context, sdkInstance)
                    // keep the old identifiers before they are overwritten
                    (networkRepository.localRepository.dataAccessor as DataAccessor).preference.putString(
                        "core_previous_user_identifiers",
                        Json.encodeToString(H_2(g0_2.a), oldIdentifiers)
                    )
                    // New pairs overwrite stored ones with the same key, and stored keys missing
                    // from the input are kept: {uid=1, email=a} plus {uid=2} gives {uid=2,
                    // email=a}.
                    val updatedIdentifiers = buildMap {
                        putAll(oldIdentifiers)
                        putAll(nonNullIdentifiersAndVal)
                    }
                    sdkInstance.logger.log(4, logData = { updatedIdentifiers }) {
                        "setUserIdentifiers() : current identifiers -> $updatedIdentifiers"
                    }
                    sdkInstance.logger.log { "setUserIdentifiers() : Saving updated identifiers $updatedIdentifiers" }
                    networkRepository.saveUserIdentifiers(updatedIdentifiers)
                    nonNullIdentifiersAndVal["uid"]?.let { networkRepository.storeUniqueId(it) }
                    onComplete.invoke()
                    // Listeners receive both the merged map and the map as it was before this
                    // call.
                    IdentifierCallbacks.onIdentifiersUpdated(sdkInstance, updatedIdentifiers, oldIdentifiers)
                    notifyOnAppIdChange(context, sdkInstance, ReportEvent.USER_IDENTIFIER_SET_OR_UPDATE, true)
                }
                return
            }
            // No value differs, so nothing is written and only onComplete runs.
            onComplete.invoke()
            sdkInstance.logger.log {
                "setUserIdentifiers() : Do nothing new and old identifier matches"
            }
        } catch (e: Throwable) {
            // Errors are logged at level 1 and not rethrown.
            sdkInstance.logger.log(1, e) { "setUserIdentifiers() : " }
        }
    }
}
