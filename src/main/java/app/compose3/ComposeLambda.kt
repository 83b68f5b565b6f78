/*
 * Holds four captured values plus a flags int and a kind. When invoked, it calls one of fifteen
 * composable functions chosen by kind, casting the captures and p1 to that function's parameter
 * types. The secondary constructors fix kind for common call sites and reorder their arguments
 * into the four capture slots, so invoke can rebuild the order each target expects. The second
 * invoke argument is never read, and the result is always Unit.
 */
package app.compose3

import catalog.CatalogScreen
import chat.ChatAttachment
import chat.ChatMessage
import chat.ChatSender
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import components.ChatRoom
import components.Headers
import components.Messages
import components.Pickers
import detail.DetailState
import feed.FeedScreen
import input.InputState
import kotlin.jvm.internal.Lambda
import model.ScreenContext
import navigation.Navigator
import options.OptionItem
import scaffold.Scaffolds
import screens.Actions
import screens.Panels
import screens.Sections
import sections.PanelData
import sections.SectionData

// Restart lambda: re-invokes the composable selected by [kind] with the captured arguments.
class ComposeLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val captured4: Any?,
    val flags: Int,
    val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Stores r16 as captured1, r14 as captured2, r15 as captured3 and r17 as captured4 with kind
     * 14, so kind 14 calls ScreenScaffold(r14, r15, r16, r17) in this constructor's own argument
     * order.
     */
    constructor(r14: ScreenContext, r15: Function4<*, *, *, *, *>, r16: E0.d_2, r17: E0.d_2, composerInt: Int) : this(r16, r14, r15, r17, composerInt, 14)
    constructor(r14: Y.g_2, r15: Function0<*>, r16: Y.b_2, r17: j1.P_2, composerInt: Int) : this(r14, r15, r16, r17, composerInt, 5)
    /**
     * Puts the trailing r17 in captured1 and the other three after it. Kinds 8 to 13 pass
     * captured1 as the last of their four arguments, so kind 8, for example, receives Content(key,
     * type, contentType, r17).
     */
    constructor(key: Any?, type: Any?, contentType: Any?, r17: E0.d_2, composerInt: Int, kind: Int) : this(r17, key, type, contentType, composerInt, kind)
    /**
     * Like the kind 5 constructor above, this keeps the arguments in slot order, and it fixes kind
     * 6 for TitleHeader.
     */
    constructor(r14: String, r15: String, r16: J0.o_2, r17: Function0<*>, composerInt: Int) : this(r14, r15, r16, r17, composerInt, 6)

    /**
     * Each cast must match the kind the instance was built with; a capture of the wrong type
     * throws ClassCastException only when this runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0 calls d on captured1 with the other three captures left untyped. It applies
            // or 1 to the value returned by g0, whereas every other branch applies it to flags
            // before the call.
            0 -> (captured1 as E0.d_2).d(captured2, captured3, captured4, p1 as w0.o_2, w0.d_2.g0(flags) or 1)
            1 -> Messages.MessageRow(captured1 as J0.o_2, captured2 as ChatSender, captured3 as ChatAttachment, captured4 as ChatMessage, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            2 -> Pickers.Picker(captured1 as J0.o_2, captured2 as OptionItem, captured3 as Function1<*, *>, captured4 as Function0<*>, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            3 -> ChatRoom.ChatRoomContent(captured1 as ChatMessage, captured2 as ChatRoomViewModel, captured3 as Function0<*>, captured4 as InputState, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            4 -> Actions.ActionItem(captured1 as Y.m_2, captured2 as Function0<*>, captured3 as J0.o_2, captured4 as j1.P_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            5 -> Y.n_2.c(captured1 as Y.g_2, captured2 as Function0<*>, captured3 as Y.b_2, captured4 as j1.P_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            6 -> Headers.TitleHeader(captured1 as String, captured2 as String, captured3 as J0.o_2, captured4 as Function0<*>, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            7 -> (captured1 as FeedScreen).ErrorContent(captured2 as Navigator, captured3 as ScreenContext, captured4 as Exception, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            8 -> FeedScreen.Content(captured2 as FeedScreen, captured3 as Navigator, captured4 as ScreenContext, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            9 -> Sections.Section(captured2 as ScreenContext, captured3 as J0.o_2, captured4 as SectionData, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            10 -> Panels.Panel(captured2 as J0.o_2, captured3 as ScreenContext, captured4 as PanelData, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            11 -> t0.h_2.d(captured2 as Function0<*>, captured3 as J0.o_2, captured4 as I1.z_2, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            12 -> t0.b0_2.a(captured2 as t0.G_2, captured3 as t0.d1_2, captured4 as t0.Y1_2, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            13 -> t0.d0_2.i(captured2 as Function0<*>, captured3 as t0.E0_2, captured4 as W.c_2, captured1 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            14 -> Scaffolds.ScreenScaffold(captured2 as ScreenContext, captured3 as Function4<*, *, *, *, *>, captured1 as E0.d_2, captured4 as E0.d_2, p1 as w0.o_2, w0.d_2.g0(flags or 1))
            else -> (captured1 as CatalogScreen).DetailContent(captured2 as Navigator, captured3 as ScreenContext, captured4 as DetailState, p1 as w0.o_2, w0.d_2.g0(flags or 1))
        }
        return Unit
    }
}
