/*
 * Wraps many small function bodies in one function object: the integer case id picks the body, and
 * invoke casts both its argument and the captured value to the types that body expects. Some cases
 * act only by side effect and return Unit, such as writing event data, updating view model state,
 * posting work or building descriptors and state machines. Others return a value, such as a
 * Boolean check, a formatted String, a mapped list, a coroutine context, an attachment copy or a
 * subscription. A case id paired with a captured value or argument of the wrong type fails with
 * ClassCastException.
 */
package actionstate

import android.content.Context

import androidx.core.content.ContextCompat

import app.support.ApiClient

import calls.CallInfo

import callscreen.CallScreenHost

import campaignlog.CampaignLogMessage
import campaign.CampaignViewModel

import channels.ChannelViewModel

import chatclient.ClientCore

import com.google.android.gms.internal.measurement.UserStateOwner
import com.moengage.core.internal.model.Event

import datamap.DataMapBuilder

import descriptors.DescriptorBuilder
import descriptors.StructDescriptor

import devices.Device
import devices.DeviceListViewModel

import dispatchers.CoroutineDispatchers

import eventbus.EventsObservable

import app.event.ChatEvent

import filewatch.FileEventDispatcher

import filtering.FilterLogContext

import app.eventhandling.machine.StateMachineBuilder as FsmBuilder

import handlers.ValueChangeHandler

import io.getstream.chat.android.client.api2.model.response.QueryChannelsResponse
import io.getstream.chat.android.client.clientstate.UserState
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Channel
import io.getstream.result.Error

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import sdk.TaskHandler as JobTracker

import kotlin.reflect.KClass

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import lambdas.ValueMapper

import launcher.ResultLauncher

import listeners.ClientEventListener

import sdklog.SdkLogger as Logger

import io.getstream.log.Priority
import logging.TaggedLogger as TagLogger

import channels.ChannelMapper as ChannelResponseMapper
import mapping.TransitionLambda

import matching.DistanceMatch

import model.KeyedItem

import org.json.JSONException
import org.json.JSONObject

import core.task.TaskHandlerJobLogger as JobLogMessage
import core.task.Job as ScheduledJob

import scopes.ScopeContextElement

import app.search.SearchHandler as QueryHandler

import semantics.SemanticsReceiver
import semantics.SemanticsSetters

import serialinternal.GeneratedDescriptor
import serialinternal.ObjectTypeSerializer
import serialinternal.StringSerializer

import serializers.ValueSerializer

import settings.SwitchLabels

import subscriptions.FilteredSubscription
import subscriptions.SubscriptionListener

import tasks.TaskRunnable

import toggle.StateLabels

import transfer.TransferSession

import ui.IconSpec

import userstate.SetAnonymousUserEvent
import userstate.SetUserEvent
import userstate.UnsetUserEvent
import userstate.UserTransitionHandler
import userstate.UserUpdateEvent

import app.ui2.ChangeEvent as ValueChange

/**
 * Runs one of several small function bodies, chosen by [caseId], on the argument
 * and the [captured] value.
 */
class LambdaDispatcher(
    val caseId: Int,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Fixes case 9, so the given serializer becomes the captured value whose descriptor describes
     * the "value" element.
     */
    constructor(valueSerializer: ValueSerializer) : this(9, valueSerializer)

    override fun invoke(p1: Any?): Any? {
        // Any id not matched below, including negative ones or those above 27, falls to the else
        // branch, which expects SwitchLabels and a Boolean.
        return when (caseId) {
            0 -> {
                // Case 0 fills the builder with the event's name, raw attributes, a transformed
                // attribute object, the interactive flag and the data point.
                val builder = p1 as DataMapBuilder
                val event = captured as Event
                builder.put(event.name, "eventName")
                builder.put(event.attributes, "eventAttributes")
                val attributes = event.attributes
                // Stays an empty object unless EVENT_ATTRS is present, in which case it is
                // replaced by a parsed copy of that string.
                var transformed = JSONObject()
                // If parsing fails partway, the error is logged and whatever transformed already
                // holds is still written below.
                try {
                    if (attributes.has("EVENT_ATTRS")) {
                        transformed = JSONObject(attributes.getString("EVENT_ATTRS"))
                    }
                    if (attributes.has("EVENT_ATTRS_CUST")) {
                        val custom = JSONObject(attributes.getString("EVENT_ATTRS_CUST"))
                        if (custom.has("timestamp")) {
                            // Each timestamp entry is written as a GMT date string under its own key.
                            val timestamps = custom.getJSONArray("timestamp")
                            val length = timestamps.length()
                            // Keys from the timestamp entries overwrite same-named keys taken from
                            // EVENT_ATTRS; for example a value of 0 becomes "1970-01-01T00:00:00".
                            for (index in 0 until length) {
                                val entry = timestamps.getJSONObject(index)
                                val keys = entry.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    val date = Date()
                                    date.time = entry.getLong(key)
                                    // The pattern has no zone suffix, so the GMT zone set next
                                    // decides how the wall time is read.
                                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                                    format.timeZone = TimeZone.getTimeZone("GMT")
                                    transformed.put(key, format.format(date))
                                }
                            }
                        }
                    }
                } catch (e: JSONException) {
                    Logger.print(1, e, message = CallScreenHost(11))
                }
                builder.put(transformed, "eventAttributeTransformed")
                builder.put(event.isInteractiveEvent, "isInteractive")
                builder.put(JSONObject(event.dataPoint), "datapoint")
                Unit
            }
            1 -> {
                val channel = p1 as Channel
                (captured as ChannelViewModel).selectedChannel.value = channel
                Unit
            }
            2 -> {
                (captured as ValueChangeHandler).onValueChange(p1 as ValueChange)
                Unit
            }
            3 -> {
                (p1 as KeyedItem).id != (captured as KeyedItem).id
            }
            4 -> {
                (captured as ApiClient).handle(p1 as ValueChange)
                Unit
            }
            5 -> {
                val permission = p1 as String
                // A result of 0 is PackageManager.PERMISSION_GRANTED, so this returns true only
                // for a granted permission.
                ContextCompat.checkSelfPermission(captured as Context, permission) == 0
            }
            6 -> {
                (captured as () -> Any?).invoke()
                Unit
            }
            7 -> {
                val value = p1 as String
                val viewModel = captured as CampaignViewModel
                viewModel.sdkInstance.logger.log(4, message = CampaignLogMessage(viewModel, 10))
                // The selection is stored before the refresh is posted, so observers of the
                // refresh see the new value.
                viewModel.selection = value
                // A new selection posts a refresh and the reset to position 0.
                viewModel.refreshState.post(true)
                viewModel.positionState.post(0)
                Unit
            }
            8 -> {
                val index = p1 as Int
                val descriptor = captured as StructDescriptor
                // Formats one element as "name: serialName"; for example an element named "id"
                // whose descriptor has serial name "kotlin.Int" gives "id: kotlin.Int". An index
                // outside the element range throws.
                descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName
            }
            9 -> {
                val builder = p1 as DescriptorBuilder
                // Element order sets the indexes: key is element 0 and value is element 1.
                builder.element("key", StringSerializer.descriptor)
                builder.element("value", (captured as ValueSerializer).descriptor)
                Unit
            }
            10 -> {
                val builder = p1 as DescriptorBuilder
                builder.annotations = (captured as ObjectTypeSerializer).classAnnotations
                Unit
            }
            11 -> {
                val index = p1 as Int
                val descriptor = captured as GeneratedDescriptor
                descriptor.names[index] + ": " + descriptor.getElementDescriptor(index).serialName
            }
            12 -> {
                val file = p1 as File
                val dispatcher = captured as FileEventDispatcher
                // The file is handed to the dispatcher's handler instead of being processed
                // inline, so the work runs wherever that handler posts it.
                dispatcher.handler.post(TaskRunnable(dispatcher, 28, file))
                Unit
            }
            13 -> {
                val list = p1 as List<Device>
                (captured as DeviceListViewModel).devices.value = list
                Unit
            }
            14 -> {
                // Launches only for true and a non-null launcher; in every other case nothing
                // happens.
                if (p1 as Boolean) {
                    (captured as ResultLauncher?)?.launch(Unit)
                }
                Unit
            }
            15 -> {
                val parentJob = p1 as Job
                // The supervisor job is a child of the given job, so cancelling the parent cancels
                // it, while the failure of one of its own children does not cancel the others.
                SupervisorJob(parentJob) + CoroutineDispatchers.io + (captured as ScopeContextElement)
            }
            16 -> {
                val listener = p1 as ClientEventListener
                val client = captured as ClientCore
                val filter = ValueMapper(11)
                val observable = client.eventsObservable
                val subscription = FilteredSubscription(filter, listener)
                // The add runs in a launched coroutine, so the subscription is returned before it
                // is necessarily registered.
                observable.scope.launch {
                    observable.addSubscription(subscription)
                }
                subscription
            }
            17 -> {
                val listener = p1 as SubscriptionListener
                val event = captured as ChatEvent
                // Delivers the captured event straight to the listener's delegate; case 18 does
                // the same with the event taken from the call info.
                EventsObservable.dispatch(listener.delegate, event)
                Unit
            }
            18 -> {
                val listener = p1 as SubscriptionListener
                val event = (captured as CallInfo).event
                EventsObservable.dispatch(listener.delegate, event)
                Unit
            }
            19 -> {
                (captured as QueryHandler).onSearch(p1 as String)
                Unit
            }
            20 -> {
                val job = p1 as ScheduledJob
                val tracker = captured as JobTracker
                (tracker.logger as Logger).log(message = JobLogMessage(tracker, job, 2))
                (tracker.activeTags as HashSet<Any?>).remove(job.tag)
                Unit
            }
            21 -> {
                val response = p1 as QueryChannelsResponse
                // Maps each channel through the captured mapper in order; an empty response gives
                // an empty list.
                response.channels.map { (captured as ChannelResponseMapper).mapResponse(it) }
            }
            22 -> {
                // Wraps the error in a Failed upload state and returns a copy of the captured
                // attachment that carries it.
                val failed = Attachment.UploadState.Failed(p1 as Error)
                (captured as Attachment).copy(uploadState = failed)
            }
            23 -> {
                // User state machine: initial state plus event handlers for each state.
                val builder = p1 as FsmBuilder
                val owner = captured as UserStateOwner
                // The owner is passed only to the UserTransitionHandler entries; all other
                // transitions use TransitionLambda instances chosen by their case number.
                builder.defaultHandler = UserTransitionHandler(0, owner)
                builder.initialState = UserState.NotSet
                val stateHandlers = builder.stateHandlers
                // A LinkedHashMap keeps handlers in insertion order for each state; each state
                // maps event classes to the handler for that event.
                val notSetHandlers = LinkedHashMap<KClass<*>, Any>()
                notSetHandlers[SetUserEvent::class] = TransitionLambda(16)
                notSetHandlers[SetAnonymousUserEvent::class] = TransitionLambda(17)
                // In NotSet, UnsetUserEvent is handled by the owner-bound handler instead of a
                // TransitionLambda.
                notSetHandlers[UnsetUserEvent::class] = UserTransitionHandler(1, owner)
                stateHandlers[UserState.NotSet::class] = notSetHandlers
                val userSetHandlers = LinkedHashMap<KClass<*>, Any>()
                userSetHandlers[UserUpdateEvent::class] = TransitionLambda(18)
                userSetHandlers[UnsetUserEvent::class] = TransitionLambda(19)
                stateHandlers[UserState.UserSet::class] = userSetHandlers
                val anonymousUserSetHandlers = LinkedHashMap<KClass<*>, Any>()
                anonymousUserSetHandlers[UserUpdateEvent::class] = TransitionLambda(20)
                anonymousUserSetHandlers[UnsetUserEvent::class] = TransitionLambda(21)
                stateHandlers[UserState.AnonymousUserSet::class] = anonymousUserSetHandlers
                Unit
            }
            24 -> {
                val match = p1 as DistanceMatch
                val filterContext = captured as FilterLogContext
                // The lazy logger is resolved on every call, and the message is built only when
                // VERBOSE logging is allowed for its tag.
                val logger = (filterContext.logger as Lazy<*>).value as TagLogger
                val validator = logger.validator
                val priority = Priority.VERBOSE
                val tag = logger.tag
                if (validator.isLoggable(priority, tag)) {
                    // The target is shown through the context's mapper; for example a mapped
                    // target abc at distance 2 logs `[filter] target: "abc", distance: 2`.
                    val message = "[filter] target: \"" + (filterContext.targetMapper as ValueMapper).invoke(match.target) +
                        "\", distance: " + match.distance
                    logger.delegate.log(priority, tag, message, null)
                }
                Unit
            }
            25 -> {
                (captured as TransferSession).ioErrorOccurred = true
                Unit
            }
            26 -> {
                val receiver = p1 as SemanticsReceiver
                // Sets the icon's description as the semantics description before setting the
                // role.
                SemanticsSetters.setDescription(receiver, (captured as IconSpec).description)
                SemanticsSetters.setRole(receiver, 5)
                Unit
            }
            27 -> {
                val enabled = p1 as Boolean
                val labels = captured as StateLabels
                // True selects whenTrue and false selects whenFalse; the else branch makes the
                // same choice from SwitchLabels.
                if (enabled) labels.whenTrue else labels.whenFalse
            }
            else -> {
                val enabled = p1 as Boolean
                val labels = captured as SwitchLabels
                if (enabled) labels.whenTrue else labels.whenFalse
            }
        }
    }
}
