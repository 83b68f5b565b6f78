/*
 * Packs many different suspend operations into one function object: the integer kind picks a
 * branch, and the two constructor arguments are cast to whatever that branch needs. A kind outside
 * 0 to 12 falls through to the request processor. The branches cover several jobs. They forward a
 * buffered flow value, run DAO work inside database transactions, make API and SFU signalling
 * calls, and retry one API call once after a token refresh. They also start snapshot-driven or
 * channel-state collections. A kind paired with arguments of the wrong types fails with
 * ClassCastException when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package Ai

import androidx.compose.runtime.snapshotFlow
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel as ChannelListController
import channellist.ChannelsStateCollector
import channels.ChannelQuery
import chat.flow.ChatRepository
import app.call.ui.runInTransaction
import chat.flow.DaoCallableWithArg
import chat.DaoCallableWithTwoArgs
import common.ClientStates
import io.getstream.android.video.generated.models.CreateGuestRequest
import io.getstream.android.video.generated.models.UserRequest
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.result.Error
import io.getstream.result.Result
import io.getstream.video.android.core.errors.RtcException
import io.getstream.video.android.core.socket.ErrorResponse
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.LogConfig as LogRegistry
import session.Request as ProcessorRequest
import session.RequestProcessor
import io.getstream.chat.android.client.api.models.QueryChannelsRequest as ChannelsQueryRequest
import retrofit2.HttpException
import rtc.RtcSession as AccountManager
import snapshots.SnapshotAction
import snapshots.SnapshotReader
import state.UiStateHolder
import p2.J_2 as PersistentStore
import p2.K_2 as ReadFailure
import stream.video.sfu.models.ICETrickle
import stream.video.sfu.signal.UpdateMuteStatesRequest
import app.support.ThreadRepository
import chat.offline.UserEntity
import chat.offline.UserRepository
import roomsupport.insertUsers
import app.call.member.CallSession
import video.CallStateHolder
import video.ClientStateCall
import viewstate.ValueAction
import viewstate.ValueReader
import views.ViewState

/**
 * Both fields are typed Any? because their meaning depends on kind. lambdaReference is the
 * receiver or block, and trace is the argument, except in branch 2, where trace is the session.
 */
class MultiCallSuspendLambda(
    private val lambdaReference: Any?,
    private val trace: Any?,
    private val kind: Int
) : suspend () -> Any? {

    /**
     * Fixes kind 2: the block is the call to retry and the session supplies the token refresh.
     */
    constructor(block: suspend () -> Any?, session: CallSession) : this(block, session, 2)

    /**
     * Fixes kind 11 with a null first field, which branch 11 never reads.
     */
    constructor(store: PersistentStore<*>) : this(null, store, 11)

    /**
     * Side-effect branches return Unit; the others return the API response or the value they
     * build.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val downstream = lambdaReference as FlowCollector<Any?>
            // The Ref holds the last upstream value between emissions.
            val lastValue = trace as Ref.ObjectRef<Any?>
            // NULL stands for a null value received from upstream
            val value = lastValue.element
            downstream.emit(if (value === NULL) null else value)
            // The clear runs only after emit returns, so if emit throws, the value stays in the
            // Ref.
            lastValue.element = null
            Unit
        }

        1 -> {
            val dao = (lambdaReference as ChatRepository).channelDao
            val channelId = trace as String
            // The callable built with selector 1 and the channel id runs inside a transaction on
            // the DAO's own database.
            runInTransaction(dao.database, DaoCallableWithArg(dao, 1, channelId))
            Unit
        }

        2 -> {
            val apiCall = lambdaReference as suspend () -> Any?
            val session = trace as CallSession
            // Only HttpException leads to a retry; any other exception from the call propagates
            // unchanged.
            try {
                apiCall()
            } catch (e: HttpException) {
                // This is null when there is no response or no error body, and the code then goes
                // straight to the generic failure.
                val errorBytes = e.response()?.errorBody()?.bytes()
                // Three outcomes are possible. A body that cannot be decoded gives code 1001 with
                // the parser message. A decoded body gives the server's message, code, status and
                // moreInfo. A missing body gives the HTTP status as the code.
                val failure = run {
                    if (errorBytes != null) {
                        val response: ErrorResponse? = try {
                            // ignoreUnknownKeys lets a body with extra fields still decode into
                            // ErrorResponse instead of landing in the 1001 path.
                            Json { ignoreUnknownKeys = true }
                                .decodeFromString(ErrorResponse.serializer(), String(errorBytes, Charsets.UTF_8))
                        } catch (parseError: Exception) {
                            return@run Result.Failure(
                                Error.NetworkError(
                                    "failed to parse error response from server: " + parseError.message,
                                    1001
                                )
                            )
                        }
                        if (response != null) {
                            return@run Result.Failure(
                                Error.NetworkError(
                                    response.message,
                                    response.code,
                                    response.statusCode,
                                    Throwable(response.moreInfo)
                                )
                            )
                        }
                    }
                    Result.Failure(Error.NetworkError("failed to parse error response from server", e.code()))
                }
                // Every path in the run block builds a NetworkError, so this cast holds. For
                // example, a 401 whose body decodes with code 40 retries, but a 401 with no body
                // yields 401 here and rethrows.
                val serverErrorCode = (failure.value as Error.NetworkError).serverErrorCode
                // Only these server error codes lead to a token refresh and a second attempt
                if (serverErrorCode != 5 && serverErrorCode != 40 && serverErrorCode != 41 &&
                    serverErrorCode != 42 && serverErrorCode != 43
                ) {
                    // The original HttpException is rethrown, not the failure built above.
                    throw e
                }
                // The steps go in order: load the token, store it on the session, and push it to
                // the connection module, so that the second call below sends the new token.
                val token = session.tokenProvider.loadToken()
                session.token = token
                session.connectionModule.updateToken(token)
                // This call sits outside the try, so a second failure propagates and there is
                // never more than one retry.
                apiCall()
            }
        }

        3 -> {
            val session = lambdaReference as CallSession
            val request = trace as UserRequest
            // Returns the API response directly, wrapping the user request in a guest-creation
            // request.
            session.connectionModule.api.createGuest(CreateGuestRequest(request))
        }

        4 -> {
            val dao = (lambdaReference as ThreadRepository).replyDao
            val message = trace as Message
            // Both the message's cid and its id go to the callable built with selector 2.
            runInTransaction(dao.database, DaoCallableWithTwoArgs(dao, message.cid, message.id, 2))
            Unit
        }

        5 -> {
            val dao = (lambdaReference as ThreadRepository).replyDao
            val channelId = trace as String
            // Same pattern as branch 1, but on the reply DAO with selector 5.
            runInTransaction(dao.database, DaoCallableWithArg(dao, 5, channelId))
            Unit
        }

        6 -> {
            val holder = lambdaReference as AccountManager
            // The SFU connection is fetched again on each invocation rather than cached.
            val connection = holder.sfuConnection()
            val request = trace as ICETrickle
            val response = connection.signalService.iceTrickle(request)
            // An error carried inside a successful response becomes an RtcException with the
            // error's message, so the caller sees a throw rather than a response.
            response.error?.let { throw RtcException(it.message) }
            response
        }

        7 -> {
            val holder = lambdaReference as AccountManager
            val connection = holder.sfuConnection()
            val request = trace as UpdateMuteStatesRequest
            val response = connection.signalService.updateMuteStates(request)
            response.error?.let { throw RtcException(it.message) }
            response
        }

        8 -> {
            val repo = lambdaReference as UserRepository
            val user = trace as User
            // toEntity is called inside the repository's scope.
            val entity = with(repo) { user.toEntity() }

            // The current user is stored under the fixed id "me"
            val currentUser = UserEntity(
                id = "me",
                cid = entity.originalId,
                name = entity.name,
                image = entity.image,
                role = entity.role,
                createdAt = entity.createdAt,
                updatedAt = entity.updatedAt,
                lastActive = entity.lastActive,
                invisible = entity.invisible,
                privacySettingsEntity = entity.privacySettings,
                banned = entity.banned,
                mutes = entity.mutes,
                extraData = entity.extraData
            )
            val dao = repo.userDao
            // The copy with id "me" keeps the real id in cid, and the insert runs in a transaction
            // on the user DAO's database.
            runInTransaction(dao.database) { insertUsers(repo, listOf(currentUser)) }
            Unit
        }

        9 -> {
            val query = lambdaReference as ChannelQuery
            val controller = trace as ChannelListController
            // The request starts at offset 0, the first page, and takes its limits from the
            // controller.
            val request = ChannelsQueryRequest(
                query.filter,
                0,
                controller.channelLimit,
                query.querySort,
                controller.messageLimit,
                controller.memberLimit
            )
            val logger = controller.logger()
            // Both debug lines check isLoggable first, so the request string is built only when
            // that level is enabled.
            if (logger.validator.isLoggable(LogLevel.DEBUG, logger.tag)) {
                logger.delegate.log(LogLevel.DEBUG, logger.tag, "[observeQueryChannels] request: $request", null)
            }
            val client = controller.client
            val chatEventHandlerFactory = controller.chatEventHandlerFactory
            val coroutineScope = controller.coroutineScope
            if (LogRegistry.validator.isLoggable(LogLevel.DEBUG, "Chat:Client-StatePlugin")) {
                LogRegistry.logger.log(
                    LogLevel.DEBUG,
                    "Chat:Client-StatePlugin",
                    "[queryChannelsAsState] request: $request",
                    null
                )
            }
            // The resolved state is stored on the controller and then read back from it for the
            // collection below.
            controller.queryChannelsState = ClientStates.resolveState(
                client,
                coroutineScope,
                ClientStateCall(client, coroutineScope, request, chatEventHandlerFactory, null, 2)
            )
            val state = controller.queryChannelsState
            FlowUtils.collectAll(
                StateStreamFlow(state as StateStream, 0),
                ChannelsStateCollector(controller, null)
            )
            Unit
        }

        10 -> {
            val source = lambdaReference as CallStateHolder
            val target = trace as UiStateHolder
            // snapshotFlow re-runs the reader when snapshot state it read changes and emits the
            // new result when it differs from the last one. collect suspends this call while the
            // flow stays active.
            snapshotFlow(SnapshotReader(source, 0)).collect(SnapshotAction(target, source, null))
            Unit
        }

        11 -> {
            val store = trace as PersistentStore<*>
            // A failed read is reported as a state carrying the current version
            val state = try {
                store.e(true)
            } catch (error: Throwable) {
                // Any Throwable from the read is turned into a value here, so branch 11 returns a
                // result instead of throwing.
                ReadFailure(store.f().a(), error)
            }
            // Both the success and the failure outcomes are paired with true.
            Pair(state, true)
        }

        12 -> {
            val source = lambdaReference as ViewState
            val target = trace as UiStateHolder
            // Same pattern as branch 10, using a ViewState source with the value reader and
            // action.
            snapshotFlow(ValueReader(source, 0)).collect(ValueAction(target, source, null))
            Unit
        }

        else -> (lambdaReference as RequestProcessor).process(trace as ProcessorRequest)
    }
}
