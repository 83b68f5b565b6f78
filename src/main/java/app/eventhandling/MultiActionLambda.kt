/*
 * Runs one of many small callbacks from a single function object, chosen by caseIndex. invoke
 * casts its one argument and the two captured values to whatever that case expects, then either
 * does the work and returns Unit or returns a case-specific value. Cases 1 and 3 fill a
 * StateMachineBuilder with transition tables of the same shape, one for scan states and one for
 * review states. Other cases send a scan outcome to a listener, update chat-list search and error
 * state, set navigation pop-up options, merge attachment selections, open MainActivity with a
 * route, and pass file-chooser results back. Nothing is checked when the object is built, so a
 * caseIndex that does not match the captured values only fails later, with a ClassCastException
 * inside invoke.
 */
package app.eventhandling

import C.b0_2
import N2.J_2
import N2.V_2
import V.S_2
import W.I_2
import W.e0_2
import W.f0_2
import W.h0_2
import W.j0_2
import W.k0_2
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import app.prefs.AppPrefsUtil as AuthPreferences
import app.chatlist.state.ChatListDialogAction
import app.chatlist.state.ChatListErrorState
import app.chatlist.state.ChatListUiState
import app.dialog.DialogConfig
import app.eventhandling.listener.ScanOutcomeListener
import app.eventhandling.machine.StateMachineBuilder
import app.eventhandling.outcome.ScanAcceptedOutcome
import app.eventhandling.outcome.ScanCodeOutcome
import app.eventhandling.outcome.ScanDetectedOutcome
import app.eventhandling.outcome.ScanDismissedOutcome
import app.eventhandling.review.ReviewAccepted
import app.eventhandling.review.ReviewClose
import app.eventhandling.review.ReviewClosed
import app.eventhandling.review.ReviewConfirm
import app.eventhandling.review.ReviewDetect
import app.eventhandling.review.ReviewDetected
import app.eventhandling.review.ReviewFailed
import app.eventhandling.review.ReviewFinish
import app.eventhandling.review.ReviewIdle
import app.eventhandling.review.ReviewPause
import app.eventhandling.review.ReviewPreparing
import app.eventhandling.review.ReviewReady
import app.eventhandling.review.ReviewRejected
import app.eventhandling.review.ReviewResume
import app.eventhandling.review.ReviewRetry
import app.eventhandling.review.ReviewStart
import app.eventhandling.review.ReviewState
import app.eventhandling.review.ReviewStopped
import app.eventhandling.review.ReviewTimeout
import app.eventhandling.reviewflow.MoreReviewTransitions
import app.eventhandling.reviewflow.ReviewOwnerCallback
import app.eventhandling.reviewflow.ReviewTransitions
import app.eventhandling.scan.LifecycleEvent
import app.eventhandling.scan.ScanAccepted
import app.eventhandling.scan.ScanClose
import app.eventhandling.scan.ScanClosed
import app.eventhandling.scan.ScanConfirm
import app.eventhandling.scan.ScanDetect
import app.eventhandling.scan.ScanDetected
import app.eventhandling.scan.ScanFailed
import app.eventhandling.scan.ScanFinish
import app.eventhandling.scan.ScanIdle
import app.eventhandling.scan.ScanOutcomeState
import app.eventhandling.scan.ScanPause
import app.eventhandling.scan.ScanPreparing
import app.eventhandling.scan.ScanReady
import app.eventhandling.scan.ScanRejected
import app.eventhandling.scan.ScanResume
import app.eventhandling.scan.ScanRetry
import app.eventhandling.scan.ScanStart
import app.eventhandling.scan.ScanStop
import app.eventhandling.scan.ScanStopped
import app.eventhandling.scan.ScanTimeout
import app.navigation.screens.DeepLinkBuilder as RouteBuilder
import app.result.ApiError
import app.web.FileChooserRequest
import com.renbevan.apo.data.model.ShipmentChatModel
import com.renbevan.apo.data.model.SubCategoryMessageModel
import com.renbevan.apo.presentation.chatlist.ChatListViewModel
import com.renbevan.apo.presentation.main.MainActivity
import app.call.ui.g4_2
import app.call.ui2.r3_2
import app.call.ui2.s3_2
import g1.P_2
import g1.Q_2
import io.getstream.chat.android.models.Attachment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import retrofit2.HttpException
import w0.N0_2
import w0.Y_2

// Function object shared by several call sites: caseIndex selects the body,
// capturedFirst and capturedSecond hold the values it closes over.
class MultiActionLambda : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Picks the branch of invoke. Values 0 through 28 have their own branches, and any other
     * value, negative numbers included, goes to the else branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * What this holds depends on caseIndex. For example, it is the outcome state in case 0, the
     * initial LifecycleEvent in case 1, the list in cases 2 and 13, and the owner in case 3.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    constructor(initialState: LifecycleEvent, owner: LifecycleOwner) : super(1) {
        // This constructor is tied to the scan state-machine case. The event becomes capturedFirst
        // and the owner becomes capturedSecond, which is the reverse of how case 3 stores its
        // owner.
        caseIndex = 1
        capturedFirst = initialState
        capturedSecond = owner
    }

    /**
     * The parameters come in the order second, caseIndex, first, so the first argument is stored
     * in capturedSecond. Call sites must follow this order, or the casts in invoke fail.
     */
    constructor(second: Any?, caseIndex: Int, first: Any?) : super(1) {
        this.caseIndex = caseIndex
        capturedSecond = second
        capturedFirst = first
    }

    /**
     * The argument's type depends on caseIndex, and a value of any other type throws
     * ClassCastException. Cases 2, 5, 7, 10, 13, 14, 15, 21, 23, 25 to 28 and the else branch
     * return a computed value; every other case returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                val listener = o as ScanOutcomeListener
                val event = capturedFirst as ScanOutcomeState
                // This when is used as a value with no else branch, so each ScanOutcomeState
                // subtype needs its own arm. Closed and Stopped both map to the dismissed outcome,
                // and only Accepted passes data on, namely its payload.
                val action = when (event) {
                    is ScanClosed, is ScanStopped -> ScanDismissedOutcome
                    is ScanDetected -> ScanDetectedOutcome
                    is ScanRejected -> ScanCodeOutcome(1)
                    is ScanAccepted -> ScanAcceptedOutcome(event.payload)
                    is ScanFailed -> ScanCodeOutcome.FAILURE
                }
                // The state is captured, but the listener arrives as the argument, so the same
                // outcome can be sent to any listener this function is handed.
                listener.onOutcome(action)
                return unit
            }

            1 -> {
                // The owner is cast before the builder is filled because it is needed twice: once
                // for the transition hook and once for the Closed-on-Close entry.
                val owner = capturedSecond as LifecycleOwner
                (o as StateMachineBuilder).apply {
                    // The machine starts from the event given to the two-argument constructor.
                    initialState = capturedFirst as LifecycleEvent
                    // The owner callback with selector 0 is installed as the transition hook. The
                    // same callback type with selector 1 appears only as the Close entry under
                    // ScanClosed.
                    onTransition = ScanOwnerCallback(owner, 0)
                    // putAll merges these entries into the builder's existing table and replaces
                    // any entry already stored under the same state class. A state only has
                    // entries for the events listed in its inner map. For example, Ready has no
                    // Start entry, Stopped lists only Close, Start and Stop, and only Detected
                    // lists Finish.
                    transitions.putAll(
                        mutableMapOf(
                            ScanIdle::class to mutableMapOf(
                                ScanStart::class to ScanTransitions.IDLE_ON_START,
                                ScanPause::class to ScanTransitions.IDLE_ON_PAUSE, ScanResume::class to ScanTransitions.IDLE_ON_RESUME, ScanDetect::class to ScanTransitions.IDLE_ON_DETECT,
                                ScanConfirm::class to ScanTransitions.IDLE_ON_CONFIRM, ScanRetry::class to ScanTransitions.IDLE_ON_RETRY,
                                ScanClose::class to ScanTransitions.IDLE_ON_CLOSE, ScanTimeout::class to ScanTransitions.IDLE_ON_TIMEOUT,
                            ),

                            ScanPreparing::class to mutableMapOf(
                                ScanStart::class to ScanTransitions.PREPARING_ON_START,
                                ScanPause::class to ScanTransitions.PREPARING_ON_PAUSE, ScanResume::class to ScanTransitions.PREPARING_ON_RESUME, ScanDetect::class to ScanTransitions.PREPARING_ON_DETECT,
                                ScanConfirm::class to ScanTransitions.PREPARING_ON_CONFIRM, ScanRetry::class to ScanTransitions.PREPARING_ON_RETRY,
                                ScanClose::class to ScanTransitions.PREPARING_ON_CLOSE, ScanTimeout::class to ScanTransitions.PREPARING_ON_TIMEOUT,
                            ),

                            ScanReady::class to mutableMapOf(
                                ScanPause::class to ScanTransitions.READY_ON_PAUSE, ScanResume::class to ScanTransitions.READY_ON_RESUME,
                                ScanDetect::class to ScanTransitions.READY_ON_DETECT, ScanConfirm::class to ScanTransitions.READY_ON_CONFIRM,
                                ScanRetry::class to ScanTransitions.READY_ON_RETRY, ScanClose::class to ScanTransitions.READY_ON_CLOSE, ScanTimeout::class to ScanTransitions.READY_ON_TIMEOUT,
                            ),

                            ScanStopped::class to mutableMapOf(
                                ScanClose::class to ScanTransitions.STOPPED_ON_CLOSE,
                                ScanStart::class to ScanTransitions.STOPPED_ON_START, ScanStop::class to ScanTransitions.STOPPED_ON_STOP,
                            ),

                            ScanDetected::class to mutableMapOf(
                                ScanStart::class to ScanTransitions.DETECTED_ON_START,
                                ScanPause::class to ScanTransitions.DETECTED_ON_PAUSE, ScanConfirm::class to MoreScanTransitions.DETECTED_ON_CONFIRM,
                                ScanRetry::class to MoreScanTransitions.DETECTED_ON_RETRY,
                                ScanClose::class to MoreScanTransitions.DETECTED_ON_CLOSE,
                                ScanTimeout::class to MoreScanTransitions.DETECTED_ON_TIMEOUT, ScanFinish::class to MoreScanTransitions.DETECTED_ON_FINISH,
                            ),

                            ScanFailed::class to mutableMapOf(
                                ScanStart::class to MoreScanTransitions.FAILED_ON_START,
                                ScanPause::class to MoreScanTransitions.FAILED_ON_PAUSE,
                                ScanDetect::class to MoreScanTransitions.FAILED_ON_DETECT,
                                ScanConfirm::class to MoreScanTransitions.FAILED_ON_CONFIRM,
                                ScanRetry::class to MoreScanTransitions.FAILED_ON_RETRY,
                                ScanClose::class to MoreScanTransitions.FAILED_ON_CLOSE,
                                ScanTimeout::class to MoreScanTransitions.FAILED_ON_TIMEOUT,
                            ),

                            ScanClosed::class to mutableMapOf(
                                ScanClose::class to ScanOwnerCallback(owner, 1), ScanStart::class to MoreScanTransitions.CLOSED_ON_START,
                            ),

                            ScanAccepted::class to mutableMapOf(
                                ScanStart::class to MoreScanTransitions.ACCEPTED_ON_START,
                                ScanPause::class to MoreScanTransitions.ACCEPTED_ON_PAUSE,
                                ScanDetect::class to MoreScanTransitions.ACCEPTED_ON_DETECT,
                                ScanResume::class to MoreScanTransitions.ACCEPTED_ON_RESUME,
                                ScanConfirm::class to MoreScanTransitions.ACCEPTED_ON_CONFIRM,
                                ScanRetry::class to MoreScanTransitions.ACCEPTED_ON_RETRY,
                                ScanClose::class to MoreScanTransitions.ACCEPTED_ON_CLOSE,
                                ScanTimeout::class to MoreScanTransitions.ACCEPTED_ON_TIMEOUT,
                            ),

                            ScanRejected::class to mutableMapOf(
                                ScanStart::class to ScanTransitions.REJECTED_ON_START, ScanClose::class to ScanTransitions.REJECTED_ON_CLOSE,
                            ),
                        )
                    )
                }
                // The builder is changed in place, so this case has no result of its own.
                return unit
            }

            // Looks up the captured list item at the given index and passes it to the captured
            // function, returning that function's result. An index outside the list throws
            // IndexOutOfBoundsException.
            2 -> {
                // Any Number is accepted, and toInt truncates a fraction; for example, 2.9 becomes
                // index 2.
                val index = (o as Number).toInt()
                val collection = capturedFirst as List<*>
                val c = capturedSecond as (Any?) -> Any?
                return c(collection[index])
            }

            // This is the review version of case 1, with the captured roles swapped: capturedFirst
            // is the owner and capturedSecond is the initial ReviewState.
            3 -> {
                val owner = capturedFirst as LifecycleOwner
                (o as StateMachineBuilder).apply {
                    initialState = capturedSecond as ReviewState
                    // Selector 0 is the transition hook here too, and selector 1 is used only for
                    // Close while in ReviewClosed.
                    onTransition = ReviewOwnerCallback(owner, 0)
                    // The entries match the scan table state for state, but point to
                    // ReviewTransitions and MoreReviewTransitions. Any change to the allowed
                    // events should probably be made in both tables.
                    transitions.putAll(
                        mutableMapOf(
                            ReviewIdle::class to mutableMapOf(
                                ReviewStart::class to ReviewTransitions.IDLE_ON_START,
                                ReviewPause::class to ReviewTransitions.IDLE_ON_PAUSE, ReviewResume::class to ReviewTransitions.IDLE_ON_RESUME,
                                ReviewDetect::class to ReviewTransitions.IDLE_ON_DETECT, ReviewConfirm::class to ReviewTransitions.IDLE_ON_CONFIRM,
                                ReviewRetry::class to ReviewTransitions.IDLE_ON_RETRY, ReviewClose::class to ReviewTransitions.IDLE_ON_CLOSE,
                                ReviewTimeout::class to ReviewTransitions.IDLE_ON_TIMEOUT,
                            ),

                            ReviewPreparing::class to mutableMapOf(
                                ReviewStart::class to ReviewTransitions.PREPARING_ON_START,
                                ReviewPause::class to ReviewTransitions.PREPARING_ON_PAUSE, ReviewResume::class to ReviewTransitions.PREPARING_ON_RESUME,
                                ReviewDetect::class to ReviewTransitions.PREPARING_ON_DETECT, ReviewConfirm::class to ReviewTransitions.PREPARING_ON_CONFIRM,
                                ReviewRetry::class to ReviewTransitions.PREPARING_ON_RETRY, ReviewClose::class to ReviewTransitions.PREPARING_ON_CLOSE,
                                ReviewTimeout::class to ReviewTransitions.PREPARING_ON_TIMEOUT,
                            ),

                            ReviewReady::class to mutableMapOf(
                                ReviewPause::class to ReviewTransitions.READY_ON_PAUSE, ReviewResume::class to ReviewTransitions.READY_ON_RESUME,
                                ReviewDetect::class to ReviewTransitions.READY_ON_DETECT, ReviewConfirm::class to ReviewTransitions.READY_ON_CONFIRM,
                                ReviewRetry::class to ReviewTransitions.READY_ON_RETRY, ReviewClose::class to ReviewTransitions.READY_ON_CLOSE,
                                ReviewTimeout::class to ReviewTransitions.READY_ON_TIMEOUT,
                            ),

                            ReviewStopped::class to mutableMapOf(
                                ReviewClose::class to ReviewTransitions.STOPPED_ON_CLOSE, ReviewStart::class to ReviewTransitions.STOPPED_ON_START,
                            ),

                            ReviewDetected::class to mutableMapOf(
                                ReviewStart::class to ReviewTransitions.DETECTED_ON_START, ReviewPause::class to ReviewTransitions.DETECTED_ON_PAUSE,
                                ReviewConfirm::class to ReviewTransitions.DETECTED_ON_CONFIRM, ReviewRetry::class to MoreReviewTransitions.DETECTED_ON_RETRY,
                                ReviewClose::class to MoreReviewTransitions.DETECTED_ON_CLOSE, ReviewTimeout::class to MoreReviewTransitions.DETECTED_ON_TIMEOUT,
                                ReviewFinish::class to MoreReviewTransitions.DETECTED_ON_FINISH,
                            ),

                            ReviewFailed::class to mutableMapOf(
                                ReviewStart::class to MoreReviewTransitions.FAILED_ON_START, ReviewPause::class to MoreReviewTransitions.FAILED_ON_PAUSE,
                                ReviewDetect::class to MoreReviewTransitions.FAILED_ON_DETECT,
                                ReviewConfirm::class to MoreReviewTransitions.FAILED_ON_CONFIRM,
                                ReviewRetry::class to MoreReviewTransitions.FAILED_ON_RETRY,
                                ReviewClose::class to MoreReviewTransitions.FAILED_ON_CLOSE, ReviewTimeout::class to MoreReviewTransitions.FAILED_ON_TIMEOUT,
                            ),

                            ReviewClosed::class to mutableMapOf(
                                ReviewClose::class to ReviewOwnerCallback(owner, 1), ReviewStart::class to MoreReviewTransitions.CLOSED_ON_START,
                            ),

                            ReviewAccepted::class to mutableMapOf(
                                ReviewStart::class to MoreReviewTransitions.ACCEPTED_ON_START, ReviewPause::class to MoreReviewTransitions.ACCEPTED_ON_PAUSE,
                                ReviewDetect::class to MoreReviewTransitions.ACCEPTED_ON_DETECT, ReviewResume::class to MoreReviewTransitions.ACCEPTED_ON_RESUME,
                                ReviewConfirm::class to MoreReviewTransitions.ACCEPTED_ON_CONFIRM, ReviewRetry::class to MoreReviewTransitions.ACCEPTED_ON_RETRY,
                                ReviewClose::class to MoreReviewTransitions.ACCEPTED_ON_CLOSE, ReviewTimeout::class to MoreReviewTransitions.ACCEPTED_ON_TIMEOUT,
                            ),

                            ReviewRejected::class to mutableMapOf(
                                ReviewStart::class to ReviewTransitions.REJECTED_ON_START, ReviewClose::class to ReviewTransitions.REJECTED_ON_CLOSE,
                            ),
                        )
                    )
                }
                return unit
            }

            4 -> {
                // The argument calls k with the captured value of the same type, and the result
                // goes to Z on capturedSecond.
                val newNavVc = (o as J0.o_2).k(capturedFirst as J0.o_2)
                (capturedSecond as i1.E_2).Z(newNavVc)
                return unit
            }

            5 -> {
                val receiver = o as w0.E_2
                val animatedVc = capturedSecond as I1.E_2
                // The position provider is set before n is called on the same object, so n runs
                // with the captured provider already in place.
                animatedVc.setPositionProvider(capturedFirst as I1.H_2)
                animatedVc.n()
                return I1.m_2()
            }

            6 -> {
                val effect = o as P_2
                val afterLayoutDraw = (capturedFirst as J0.s_2).p0
                val measureContext = capturedSecond as Q_2
                // Both arguments are zero, and the result goes into E1.h_2.d together with the
                // context's g0.
                val constraintMc = g4_2.a(0, 0)
                // a is called on the effect before l0, so l0 runs after the effect has been handed
                // the context.
                effect.a(measureContext)

                measureContext.l0(
                    E1.h_2.d(constraintMc, measureContext.g0), afterLayoutDraw, null
                )
                return unit
            }

            7 -> {
                val selfPlace = o as E1.b_2

                // Both captured values go through i and then hh.a_2.e in the same way.
                // capturedSecond supplies the first argument of g4_2.a and capturedFirst the
                // second.
                val selfMargin = hh.a_2.e((capturedSecond as Y_2).i())

                val childMargin = hh.a_2.e((capturedFirst as Y_2).i())
                return E1.h_2(g4_2.a(selfMargin, childMargin))
            }

            8 -> {
                val attachments = o as List<*>
                val message = capturedSecond as b0_2
                // Target window: 70% of the width and 20% of the height, centred horizontally and at 45% of the height.
                val windowWidth = (message.h0 * 0.7F).toInt()
                // Worked example with h0 = 1000 and i0 = 2000: the window is 700 wide and 400
                // high, x is (1000 − 700) / 2 = 150, and y is 900 − 200 = 700. That gives
                // Rect(150, 700, 850, 1100). windowHeight / 2 is integer division, done before the
                // float subtraction.
                val windowHeight = (0.2F * message.i0).toInt()
                val windowX = (message.h0 - windowWidth) / 2
                val windowY = (message.i0 * 0.45F - windowHeight / 2).toInt()
                val attachmentPopupWindow =
                    Rect(windowX, windowY, windowX + windowWidth, windowY + windowHeight)

                // Only the first attachment whose bound is non-null and overlaps the window is
                // passed on, because break ends the loop. Attachments with a null bound are
                // skipped, and an empty list does nothing. Rect.intersects does not count
                // rectangles that only share an edge.
                for (attachment in attachments as List<z8.a_2>) {
                    val attachmentBound = attachment.b
                    if (attachmentBound != null && Rect.intersects(attachmentPopupWindow, attachmentBound)) {
                        ((capturedFirst as r3.j_2).Z as I4.k).b(attachment)
                        break
                    }
                }
                return unit
            }

            9 -> {
                val query = o as String
                val vm = capturedSecond as ChatListViewModel
                // The raw query is stored on the view model, while the value returned by sc.e_2 is
                // what gets logged and written through n.m.
                vm.searchQuery.value = query
                val debounced = sc.e_2(query)
                val channelList = capturedFirst as md.k
                val logger = channelList.h()
                val validator = logger.c
                val priority = Se.f_2.DEBUG
                val tag = logger.a
                // The log text is only built when l allows DEBUG for this tag, so a disabled level
                // skips the string interpolation.
                if (validator.l(priority, tag)) {
                    logger.b.a(priority, tag, "[setSearchQuery] searchQuery: $debounced", null)
                }
                // This runs whether or not the log line was written.
                channelList.n.m(null, debounced)
                return unit
            }

            10 -> {
                val channel = o as ChatListUiState
                val error = (capturedFirst as ApiError).error
                val vm = capturedSecond as ChatListViewModel
                // The incoming state is always replaced by an error state that holds the captured
                // error, so the result never carries fields over from the argument.
                var result: ChatListUiState = ChatListErrorState(error)
                // Only an HTTP 401 from Retrofit adds a dialog. Every other error, including ones
                // that are not HttpException, returns the error state with no dialog.
                if (error is HttpException && error.code() == 401) {
                    // Selector 1 on the view model supplies the dialog's action.
                    val copy = ChatListDialogAction(vm, 1)
                    result.dialog = DialogConfig(
                        2131951770,
                        2131951777,
                        copy,
                        null,
                        null,
                        232
                    )
                }
                return result
            }

            11 -> {
                val recipientNavOptionsBuilder = o as J_2
                // Both fields are set to zero before the possible early return below, so they end
                // up zero on every path.
                recipientNavOptionsBuilder.a.e = 0
                recipientNavOptionsBuilder.a.f = 0
                val destination = capturedSecond as N2.A_2
                // Pops up to the graph's start destination unless the current destination's parent
                // already belongs to the target's hierarchy.
                if (destination is N2.C_2) {
                    val senderSourceNav = capturedFirst as N2.F_2
                    // If any ancestor from r3_2.f equals Y of the navigator's g(), the method
                    // returns with only the zeroed fields set. When g() is null, this compares
                    // each ancestor against null.
                    for (ancestor in r3_2.f(destination)) {
                        if (ancestor == senderSourceNav.g()?.Y) {
                            return unit
                        }
                    }
                    val popUpTo = N2.b_2.i0
                    // d is set from s3_2.b applied to the navigator's i(). This happens only when
                    // the destination is an N2.C_2 and no ancestor matched.
                    recipientNavOptionsBuilder.d = s3_2.b(senderSourceNav.i()).h0
                    // f is set to false first and then overwritten below by the value that popUpTo
                    // wrote into the builder.
                    recipientNavOptionsBuilder.f = false
                    val popUpToBuilder = V_2()
                    // popUpTo fills the fresh V_2, and its a and b are then copied into f and g,
                    // in that order.
                    popUpTo.invoke(popUpToBuilder)
                    recipientNavOptionsBuilder.f = popUpToBuilder.a
                    recipientNavOptionsBuilder.g = popUpToBuilder.b
                }
                return unit
            }

            12 -> {
                val messageView = o as SubCategoryMessageModel
                capturedSecond as w0.V_2<Boolean>
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                capturedSecond.value = false
                capturedFirst as Function1<SubCategoryMessageModel, Unit>
                capturedFirst(messageView)
                return unit
            }

            13 -> {
                val index = (o as Number).toInt()
                // This is the same lookup as case 2: an index outside the list throws, and a
                // fractional number is truncated.
                val collection = capturedFirst as List<*>
                val c = capturedSecond as (Any?) -> Any?
                return c(collection[index])
            }

            14 -> {
                val receiver = o as w0.E_2
                val nav = capturedSecond as N2.F_2
                val newOwner = capturedFirst as D2.u_2
                // The owner is only swapped when it really changes, so repeated calls with the
                // same owner do not register listener s again.
                if (newOwner != nav.o) {
                    val oldOwner = nav.o
                    val groupListener = nav.s
                    // A null old owner skips removal, and only the new owner's lifecycle gets the
                    // listener added.
                    oldOwner?.lifecycle?.c(groupListener)
                    nav.o = newOwner
                    newOwner.lifecycle.a(groupListener)
                }
                return O2.r_2(0)
            }

            15 -> {
                val w = o as w0.E_2
                val p = capturedSecond as N0_2
                // The receiver is not read. The result is built from the captured N0_2, selector 2
                // and the captured O2.i_2.
                return F0.b_2(p, 2, capturedFirst as O2.i_2)
            }

            16 -> {
                val selected = o as List<*>
                val state = capturedSecond as od.b_2
                // e(false) is called on the captured state before logging and merging.
                state.e(false)
                val vm = capturedFirst as od.f_2
                val composer = vm.b
                val logger = composer.e
                val validator = logger.c
                val priority = Se.f_2.DEBUG
                val tag = logger.a
                if (validator.l(priority, tag)) {
                    logger.b.a(priority, tag, "[addSelectedAttachments] attachments: $selected", null)
                }
                val selectedAttachments = composer.q
                // Existing selections come first, so when two items share a key, the one selected
                // earlier is kept. For example, existing [a.jpg] plus new [a.jpg, b.png], where
                // every item has a MIME type, keeps the old a.jpg and adds b.png.
                val merged = (selectedAttachments.value as Collection<Any?>) + selected
                // Keeps one attachment per name when it has a MIME type, otherwise compares the attachments themselves.
                val seen = HashSet<Any?>()
                val unique = ArrayList<Any?>()
                for (item in merged) {
                    // Every merged item must be an Attachment, or this cast throws.
                    val attachment = item as Attachment
                    var key: Any? = attachment
                    if (attachment.name != null) {
                        val mimeType = attachment.mimeType
                        // An empty MIME string counts as missing, so that attachment is keyed by
                        // itself instead of by its name.
                        if (mimeType != null && mimeType.length > 0) {
                            key = attachment.name
                        }
                    }
                    if (seen.add(key)) {
                        unique.add(item)
                    }
                }
                // The deduplicated list replaces q's value, and only after that is f called on the
                // composer.
                selectedAttachments.m(null, unique)
                composer.f()
                return unit
            }

            17 -> {
                val payload = o as ShipmentChatModel
                val ctx = capturedSecond as Context
                // Auth data is read from the preferences for this context and goes into the home
                // URL.
                val activity = AuthPreferences.getAuthData(ctx)
                val baseUrl = ctx.run {
                    // A debug preference can override the web base URL. If it is missing, the
                    // default is returned, and the ?: below supplies the same default if a null is
                    // stored.
                    applicationContext.applicationContext.getSharedPreferences("pref_debug", Context.MODE_PRIVATE)
                        .getString("web_url", "https://webapp.example/")
                }
                val route = RouteBuilder.buildHomeUrl(
                    activity,
                    (baseUrl ?: "https://webapp.example/") + (capturedFirst as ShipmentChatModel).deeplink
                )

                // The target is MainActivity, given both the built route and the route pattern as
                // extras, and it is started from the given context.
                val intent = Intent(ctx.applicationContext, MainActivity::class.java)
                intent.putExtra("route", route)
                intent.putExtra("base_route", "home/{auth_data}?callback_url={callback_url}")
                ctx.startActivity(intent)
                return unit
            }

            18 -> {
                val effect = o as P_2
                val afterLayoutDraw = (capturedFirst as Q0.p_2).p0
                // Cases 18 and 19 make the same h call and differ only in where the value comes
                // from: p0 of Q0.p_2 here, B0 of Q0.Y_2 there.
                effect.h(capturedSecond as Q_2, 0, 0, afterLayoutDraw, 4)
                return unit
            }

            19 -> {
                val effect = o as P_2
                val afterLayoutDraw = (capturedFirst as Q0.Y_2).B0
                effect.h(capturedSecond as Q_2, 0, 0, afterLayoutDraw, 4)
                return unit
            }

            20 -> {
                val ex = o as Throwable?
                val cb = capturedSecond as J1.i_2
                // There are three outcomes. A CancellationException calls c, including coroutine
                // cancellations, since in Kotlin those are subclasses of it. Any other throwable
                // calls d with it. Null counts as success and calls b with I() of the captured
                // value.
                if (ex != null) if (ex is CancellationException) cb.c() else cb.d(ex)
                else cb.b((capturedFirst as xi.F_2).I())
                return unit
            }

            21 -> {
                val composition = o as w0.E_2
                var context = capturedSecond as Context
                var composable: Activity? = null
                // Walks the wrapper chain to the hosting activity.
                while (context is ContextWrapper) {
                    // Activity is checked before unwrapping because an Activity is itself a
                    // ContextWrapper. If the loop reaches a context that is not a wrapper, the
                    // result stays null.
                    if (context is Activity) {
                        composable = context
                        break
                    }
                    context = context.baseContext
                }
                val view = capturedFirst as View
                // U5.b_2.j only runs when an activity was found, but F0.b_2 is returned either
                // way, possibly built with null.
                if (composable != null) {
                    val window = composable.window
                    U5.b_2.j(true, window, view)
                }
                return F0.b_2(composable, 3, view)
            }

            22 -> {
                val effect = o as P_2
                // This is the same measuring sequence as case 6, except the value passed to l0
                // comes from i() on c of the captured V.u_2.
                val i = (capturedFirst as V.u_2).c.i()
                val measureContext = capturedSecond as Q_2
                val constraintMc = g4_2.a(0, 0)
                effect.a(measureContext)

                measureContext.l0(
                    E1.h_2.d(constraintMc, measureContext.g0), i, null
                )
                return unit
            }

            23 -> {
                val params = o as f0_2
                val state = capturedSecond as V.m_2
                val sizes = state.d
                val initialSize = sizes.e(params.b()) as N0_2?
                var sy = 0L
                // If d has no entry for b(), the first size is 0; the same holds for c() and the
                // second size. For example, with no entries at all, both 0L values are passed.
                val sx = if (initialSize != null) (initialSize.value as E1.j_2).a else 0L
                val targetSize = sizes.e(params.c()) as N0_2?
                if (targetSize != null) {
                    sy = (targetSize.value as E1.j_2).a
                }
                // The captured function is only used when Y holds one and it returns non-null.
                // Otherwise the result falls back to W.d_2.o(7, null).
                val value = (capturedFirst as V.l).Y.value as S_2?
                if (value != null) {
                    val layoutParams = value.a.invoke(E1.j_2(sx), E1.j_2(sy)) as W.A_2?
                    if (layoutParams != null) {
                        return layoutParams
                    }
                }
                return W.d_2.o(7, null)
            }

            24 -> {
                val fileChooser = o as g.a_2
                var result: Array<Uri>? = null
                val d: Intent? = fileChooser.Y
                if (d != null) {
                    // At most one URI is sent, taken from the result intent's data. If the intent
                    // or its data is null, the callback gets null.
                    d.data?.let { result = arrayOf(it) }
                }
                val callback = (capturedSecond as FileChooserRequest).callback
                // Anything the callback throws is printed and caught here, so the captured
                // function below still runs.
                try {
                    callback.onReceiveValue(result)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                (capturedFirst as () -> Any?).invoke()
                return unit
            }

            25 -> {
                val receiver = o as w0.E_2
                val f = capturedSecond as I_2
                // c is called on f.a with the captured value, and b is set to true before the
                // result is built from f and that same value.
                f.a.c(capturedFirst as W.F_2)
                f.b.value = true
                return F0.b_2(f, 6, capturedFirst)
            }

            26 -> {
                val deferred = o as w0.E_2
                // The captured k0_2 is wrapped in j0_2 and passed to B along with capturedSecond
                // and the UNDISPATCHED option. Then O2.r_2(1) is returned.
                xi.B_2.B(
                    capturedSecond as Xb.a_2,
                    null,
                    xi.A_2.UNDISPATCHED,
                    j0_2(capturedFirst as k0_2, null),
                    1
                )
                return O2.r_2(1)
            }

            27 -> {
                val state = o as w0.E_2
                val zoomState = capturedSecond as k0_2
                // The captured value is added to j before the result is built, using selector 7
                // and the same value.
                zoomState.j.add(capturedFirst as k0_2)
                return F0.b_2(zoomState, 7, capturedFirst)
            }

            28 -> {
                val zoomState = o as w0.E_2
                val staticState = capturedSecond as k0_2
                // This case changes nothing and only returns a result built from the captured
                // state, selector 8 and the e0_2.
                return F0.b_2(staticState, 8, capturedFirst as e0_2)
            }

            else -> {
                val zoomState = o as w0.E_2
                val staticState = capturedSecond as k0_2
                // Any caseIndex that no branch above matches ends up here. It adds the captured
                // value to i and returns a result built with selector 9.
                staticState.i.add(capturedFirst as h0_2)
                return F0.b_2(staticState, 9, capturedFirst)
            }
        }
    }
}
