/*
 * Holds small helpers: element-range comparison and printing over an Any? array, date-text
 * character checks that raise DateTimeParseException, a range-nulling extension, and a
 * push-permission tracker. The tracker reads the permission once and reports it as a device
 * attribute. It then stores the tracking time in preferences and, for interactions, starts a data
 * sync. Every step goes through the same sdkInstance to reach its controller, repository and
 * logger.
 */
package app.call.ui

import android.content.Context
import collections.GrowableList
import com.moengage.core.internal.model.Attribute
import app.push.InstanceCache as CoreInstances
import app.push.Analytics as SdkInstanceManager
import dates.DateFields
import app.chat.compose2.MessageSupplier as InteractionLogMessage
import sdklog.SdkLogger as Logger
import diagnostics.InteractionLogSupplier as RepositoryLogMessage
import core.model.serializers.AttributeType
import core.model.serializers.SdkInstance
import push.PermissionStateMessage
import reports.DataSyncManager
import reports.SyncTrigger
import storage.StorageAccessor
import java.time.format.DateTimeParseException
import app.push.attributeHandler
import utils.CoreUtils
import java.util.Arrays

/**
 * Compares arr from start up to start+len with list using equals; e.g. arr [a,b,c], start 1, len
 * 2, list [b,c] gives true. A size mismatch returns false before any element is read, and
 * start+len past arr.size throws.
 */
internal fun matchesList(arr: Array<Any?>, start: Int, len: Int, list: List<Any?>): Boolean {
    if (len != list.size) {
        return false
    }
    for (i in 0 until len) {
        if (arr[start + i] != list[i]) {
            return false
        }
    }
    return true
}
internal fun arrayRangeToString(arr: Array<Any?>, start: Int, len: Int, self: GrowableList<*>): String {
    // A capacity of 2 + 3*len covers the brackets plus a rough guess per element; len 0 yields
    // "[]".
    val buf = StringBuilder(2 + 3 * len)
    buf.append("[")
    for (i in 0 until len) {
        if (i > 0) {
            buf.append(", ")
        }
        val element = arr[start + i]
        // An element that is the list itself is printed as a placeholder rather than as its own
        // contents.
        if (element === self) buf.append("(this Collection)") else buf.append(element)
    }
    buf.append("]")
    return buf.toString()
}

internal fun expectCharAt(ch: Char, pos: Int, index: Int, text: String) {
    // The length check comes first, so short text raises a parse error naming the missing field
    // instead of an index exception; positions in messages are 1-based.
    if (index >= text.length) {
        throw DateTimeParseException(
            "Unexpected end of input, missing field ${DateFields.nameOf(pos)}: $text", text, index
        )
    }
    if (text[index] != ch) {
        throw DateTimeParseException(
            String.format(
                "Expected character %s at position %d, found %s: %s",
                ch, index + 1, text[index], text
            ), text, index
        )
    }
}

/**
 * Always throws; index must lie inside text, because the found character is read from text[index].
 */
internal fun throwExpectedChar(text: String, index: Int, vararg expected: Char) {
    throw DateTimeParseException(
        String.format(
            "Expected character %s at position %d, found %s: %s",
            Arrays.toString(expected), index + 1, text[index],
            text
        ), text, index
    )
}

/**
 * Nulls slots from from, inclusive, up to to, exclusive; from >= to changes nothing.
 */
internal fun Array<Any?>.clearRange(from: Int, to: Int) {
    for (i in from until to) {
        this[i] = null
    }
}

/**
 * Track notification permission status for push opt-in and push opt-in interaction.
 */
internal fun trackPermissionState(
    context: Context,
    sdkInstance: SdkInstance,
    isInteraction: Boolean = false
) {
    Logger.log(sdkInstance.logger, 0, null, null, PermissionStateMessage(isInteraction, 0), 7)
    val attribute = CoreUtils.hasPushPermission(context)
    Logger.log(sdkInstance.logger, 0, null, null, PermissionStateMessage(attribute, 1), 7)

    // The permission result is stored as a device attribute before the time stamp is written.
    CoreInstances.getController(sdkInstance).attributeHandler.trackAttribute(context, Attribute("moe_push_opted", attribute, AttributeType.DEVICE))

    val status = CoreInstances.getLocalRepository(context, sdkInstance)
    val currentTimeMillis = System.currentTimeMillis()
    val localRepository = status
    // A failed preference write is logged through the repository's own logger and does not stop
    // the interaction sync below.
    try {
        (localRepository.storage as StorageAccessor).preferences.putLong("notification_permission_tracked_time", currentTimeMillis)
    } catch (t: Throwable) {
        Logger.log((localRepository.sdkInstance as SdkInstance).logger, 1, t, null, RepositoryLogMessage(localRepository, 6), 4)
    }

    if (isInteraction) {
        Logger.log(sdkInstance.logger, 0, null, null, InteractionLogMessage(2), 7)
        // When no instance is returned, no sync is started.
        val id = SdkInstanceManager.getInstance("YOUR_MOENGAGE_APP_ID")
        id?.let { DataSyncManager.syncData(context, it, SyncTrigger.SYNC_INTERACTION_DATA_METHOD_TRIGGERED) }
    }
}
