/*
 * Builds a value lazily when invoked, with the integer `kind` picking one of its `when` branches
 * and deciding how `target` and `payload` are cast. Most branches return a log message that embeds
 * the payload and sometimes a tag read from the target. The other branches do work: they launch an
 * attachment preview job, reset gesture state and launch settle and reset jobs, compare or divide
 * values, forward a payload to a callback, or build serial descriptors. Nothing is computed until
 * `invoke` runs, and a `kind` paired with the wrong argument types fails with a cast error only at
 * that point.
 */
package actionstate

import analytics.TrafficInfo

import repository.LocalRepository as AttributeManager

import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.network.Authority

import database.DatabaseHelper
import database.tag

import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import descriptors.SerialKinds

import enums.EnumValuesDescriptor
import enums.EnumValuesSerializer
import enums.GeneratedDescriptor

import geometry.PackedPoint

import gesture.GestureHandler
import gesture.GestureState
import gesture.ResetJob
import gesture.SettleJob

import identity.UserIdentity

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Poll

import jobs.JobLauncher

import kotlin.jvm.internal.Ref

import lifecycle.LifecycleScopes

import notifier.StateNotifier

import geometry.PackedOffset

import org.json.JSONObject

import preview.AttachmentPreviewJob

import serializers.DescriptorBuilderAction
import serializers.SerializerBase

import state.ValueHolder

import app.core2.InputConnectionHolder as FileManager

import util.DescriptorFactory

/**
 * The meaning of `target` and `payload` depends on `kind`, so every construction site must pair
 * them as the chosen branch casts them.
 */
class MessageSupplier(val target: Any?, val kind: Int, val payload: Any?) : () -> Any? {

    /**
     * Fixes `kind` to 4, whose message prints `identity` as the current value and the `previous`
     * map as the previous one.
     */
    constructor(notifier: StateNotifier, identity: UserIdentity, previous: Map<*, *>) : this(identity, 4, previous)

    override fun invoke(): Any? {
        // Log branches return a String, action branches return Unit, 8 returns a Boolean, 9
        // returns a Float, and 25 and the else branch return descriptors.
        return when (kind) {
            0 -> "Core_ActionNotifier notifyObservers() : Notifying observers - $payload"
            1 -> "Core_StateNotifier notifyObservers() : Notifying observers - $payload"
            2 -> {
                val attachment = payload as Attachment
                val activity = target as MediaGalleryPreviewActivity
                // The job returned by `JobLauncher.launch` is stored on the activity as `Z` before
                // `j` is cleared.
                activity.Z = JobLauncher.launch(
                    LifecycleScopes.of(activity),
                    null,
                    null,
                    AttachmentPreviewJob(activity, attachment, null),
                    3
                )
                activity.x().j.value = null
                Unit
            }

            3 -> "Core_StateNotifier onSessionChanged() : session - $payload"
            4 -> "Core_StateNotifier onUserIdentityUpdated() : current: $target, previous:$payload"
            5 -> "Core_StateNotifier onUserUniqueIdSet() : $payload"
            6 -> "Core_StateNotifier notifyObservers() : Notifying observers - $payload"
            7 -> {
                val gestureState = (target as GestureHandler).state
                val currentTarget = gestureState.currentTarget()
                // The position is captured before any state is reset, because `targetPosition` is
                // rebuilt from it below.
                val position = if (currentTarget != null) PackedOffset(currentTarget.position()) else null
                val index = gestureState.currentTarget()?.index()
                val pending = gestureState.pending
                // `lastPending` copies `pending` here, before `pending` is set to null further
                // down. A settle job starts only when the current target has an index.
                if (index != null) {
                    gestureState.lastPending.value = pending.value
                    val time = gestureState.currentTime()
                    JobLauncher.launch(gestureState.scope, null, null, SettleJob(gestureState, time, null), 3)
                }
                gestureState.dragOffset.value = PackedPoint(0L)
                pending.value = null
                // With no current target this yields `PackedOffset(0L)`.
                gestureState.targetPosition.value = PackedOffset(position?.packed ?: 0L)
                val animator = gestureState.animator
                JobLauncher.launch(animator.scope, null, null, ResetJob(animator, null), 3)
                gestureState.startState.value = null
                gestureState.endState.value = null
                (payload as () -> Any?).invoke()
                Unit
            }
            // True only when the target string equals the current pending value, so a null pending
            // value gives false.
            8 -> (target as String) == (payload as GestureState).pending.value

            // Divides the target holder's function result by the payload holder's number scaled
            // down by 1000. For example, 500 and 2000 give 500 / 2 = 250. A zero payload value
            // makes the float division return Infinity, or NaN when the result is also zero.
            9 -> (((target as ValueHolder<*>).value as () -> Any?).invoke() as Number).toFloat() /
                (((payload as ValueHolder<*>).value as Number).toFloat() / 1000.0f)
            10 -> "Core_RemoteConfigHandler loadConfig() : Stored Config: $payload"
            // `toString(4)` pretty-prints the JSON with an indent of four spaces per level.
            11 -> "Core_RemoteConfigHandler loadConfig() : Stored Config: ${(payload as JSONObject).toString(4)}"
            12 -> "Core_CoreRepository syncReports() : Syncing reports: requestId: $payload"
            13 -> "${(target as AttributeManager).tag} addOrUpdateAttribute() : Attribute: $payload"
            14 -> "${(target as AttributeManager).tag} addOrUpdateDeviceAttribute() : $payload"
            15 -> "Core_Properties processObjectAttribute() : Passed datatype for $payload isn't supported."
            16 -> "Core_AuthorityHandler updateAuthorityFromServer(): new authorities $payload"
            17 -> "Core_AuthorityHandler getNonBlockedAuthority(): " +
                (((payload as Ref.ObjectRef<*>).element as List<*>)[0] as Authority).url
            18 -> "Core_AuthorityHandler markAuthorityBlocked(): $payload"
            19 -> {
                val id = (payload as Poll).id
                (target as (String) -> Any?).invoke(id)
                Unit
            }
            20 -> "Core_AnalyticsHandler onActivityStart() : Will try to process traffic information ${(payload as TrafficInfo).source}"
            21 -> "Core_AnalyticsHandler onEventTracked() : Will update last interaction time if required. Datapoint: ${(payload as Event).dataPoint}"
            22 -> "Core_EncryptionHandler onStorageEncryptionDisabled() : Storage Encryption is disabled, will clear the shared pref: $payload"
            23 -> "${(target as FileManager).third} createBaseFolderIfRequired() : Creating base folder $payload"
            24 -> "Core_MigrationHandler getCurrentSharedPreference(): currentState = $payload"
            25 -> {
                // Builds a descriptor named by the target string, using the standard kind, no type
                // parameters and a builder action wrapping the payload serializer.
                val serialKind = SerialKinds.standard
                val typeParameters = emptyArray<Descriptor>()
                val serializer = payload as SerializerBase
                val builder = DescriptorBuilderAction(serializer, 0)
                DescriptorFactory.build(target as String, serialKind, typeParameters, builder)
            }
            26 -> "${(target as DatabaseHelper).tag} onUpgrade() : upgrading to ${(payload as Ref.IntRef).element}"
            27 -> "${(target as DatabaseHelper).tag} copyUniqueIdToPreference() : $payload"

            28 -> {
                (target as (Command) -> Any?).invoke(payload as Command)
                Unit
            }
            else -> {
                val serializer = target as EnumValuesSerializer
                // Reuses the serializer's custom descriptor when one is set. Otherwise it builds a
                // new one named by the payload, with one element per enum constant in declaration
                // order. For example, constants A and B give elements "A" and "B".
                var descriptor: GeneratedDescriptor? = serializer.customDescriptor as EnumValuesDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val length = values.size
                    val serialName = payload as String
                    descriptor = EnumValuesDescriptor(serialName, length)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }
        }
    }

}
