/*
 * Routes one shared three-argument callback to one of seven bodies, chosen by selector. In each
 * branch, payload and user are cast to different types, so a caller must pair each selector with
 * the payload and user types that branch expects. Every body reads the composer from p2 and an int
 * bitmask from p3, and six of the seven read p1 as a scope or modifier. Branches 2, 5 and the
 * default cache a callback in the composer and rebuild it only when an input changes or nothing is
 * stored yet. All branches end by returning A_2.a.
 */
package app.chat.avatar

import Sg.A_2
import dd.C_2
import dd.D_2
import e6.j4_2
import app.call.ui.r4
import app.call.ui.x0_2
import app.call.ui2.T3_2
import app.call.ui2.U3_2
import app.callback.H
import app.callback.L
import app.callback.O
import app.callback.P
import app.callback.R
import app.callback.V
import app.callback.b0
import app.callback.e0
import app.callback.f
import app.callback.k
import app.callback.l
import app.callback.m
import app.callback.p
import app.callback.y
import J0.X
import f6.n3_2
import f6.o4
import f6.t4_2
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import t0.Q1_2
import t0.d0_2
import w0.V_2

/**
 * payload and user are typed Any? so one class can carry different inputs per selector; each
 * branch casts them, and a mismatch throws ClassCastException when invoke runs.
 */
class ChatComposeContent(
    @JvmField val payload: Any?,
    @JvmField val selector: Int,
    @JvmField val user: Any?,
) : fh.q_2 {

    /**
     * Fixes selector to 3, the branch that casts payload to Message and user to User, so this
     * constructor cannot produce a mismatched pairing for that branch.
     */
    constructor(message: Message, user: User) : this(message, 3, user)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // selector picks which composable body this shared lambda class runs
        when (selector) {
            0 -> {
                val modifier = p1 as J0.o_2
                val composer = p2 as w0.o_2
                var changed = (p3 as Number).toInt()
                // When the bits under mask 6 are zero, one of them is filled from
                // composer.f(modifier): 4 if it returns true, else 2. For example, changed 0 with
                // f true becomes 4.
                if (changed and 6 == 0) {
                    changed = changed or if (composer.f(modifier)) 4 else 2
                }
                // composer.L() replaces the render only when masking with 19 leaves exactly 18 and
                // composer.y() is true. Changed 18 qualifies; changed 4 from the step above gives
                // 4 and always renders.
                if (changed and 19 == 18 && composer.y()) {
                    composer.L()
                } else {
                    val channelName = androidx.compose.ui.platform.a_2.a(modifier, "Stream_ChannelName")
                    // Field a of payload and the user are handed to the value read through
                    // composer.k(dd.g_2.r), so payload must be an sc.b_2 and user a User here.
                    val themedColor = (composer.k(dd.g_2.r) as Ne.b_2)
                        .a((payload as sc.b_2).a, user as User)
                    val colors = composer.k(dd.g_2.c) as D_2
                    val fontSize = j4_2.d(16)
                    Q1_2.b(
                        themedColor,
                        channelName,
                        (composer.k(dd.g_2.a) as dd.y_2).a,
                        fontSize,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        colors.f,
                        composer,
                        3072,
                        3120,
                        55280,
                    )
                }
            }

            // Expects p1 as a row scope and both payload and user as E0.d_2 content, which are
            // invoked only after the node setup steps below.
            1 -> {
                val row = p1 as c0.z_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                // Uses mask 17 with result 16 rather than the 6/19 pair, because changed is never
                // updated from p1 in this branch.
                if (changed and 17 == 16 && composer.y()) composer.L() else {
                    val modifier = J0.l.X
                    val centered = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
                    val density = composer.P
                    val localsProvider = composer.m()
                    val modifierMaterialized = J0.a_2.d(modifier, composer)
                    val constructor = i1.i_2.b
                    // composer.V() here and composer.p(true) at the end bracket every call in
                    // between, so new steps belong inside that pair.
                    composer.V()
                    if (composer.O) composer.l(constructor) else composer.e0()
                    w0.d_2.b0(i1.i_2.e, centered, composer)
                    w0.d_2.b0(i1.i_2.d, localsProvider, composer)
                    val blockSetCompositeKey = i1.i_2.f
                    // Runs only when composer.O is true or the value from composer.H() differs
                    // from density; an unchanged density skips this call.
                    if (composer.O || composer.H() != density) {
                        T2.d_2.p(density, composer, density, blockSetCompositeKey)
                    }
                    w0.d_2.b0(i1.i_2.c, modifierMaterialized, composer)
                    // payload's content runs before user's, both with the same rowScope and the
                    // literal 6.
                    val rowScope = c0.RowScope.INSTANCE
                    (payload as E0.d_2)
                        .invoke(rowScope, composer, 6)
                    (user as E0.d_2)
                        .invoke(rowScope, composer, 6)
                    composer.p(true)
                }
            }

            2 -> {
                val lazyListScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if (changed and 17 == 16 && composer.y()) composer.L() else {
                    val text = x0_2.c(2131952175, composer)
                    // composer.R with this fixed key and composer.p(false) below bracket the
                    // cached-callback lookup.
                    composer.R(-1868234144)
                    val onClosePoll = payload as (Any?) -> Any?
                    val polls = composer.f(onClosePoll) or composer.f(user as Poll)
                    var it = composer.H()
                    // The callback is rebuilt and stored through composer.b0 only when an input
                    // changed or the held value is identical to w0.l.a; otherwise the instance
                    // from an earlier pass is reused.
                    if (polls || it === w0.l.a) {
                        it = A9.e_2(onClosePoll, 19, user)
                        composer.b0(it)
                    }
                    val onCastVote = it as fh.a_2
                    composer.p(false)
                    T3_2.f(text, onCastVote, composer, 0)
                }
            }

            3 -> {
                val itemState = p1 as Message
                val composer = p2 as w0.o_2
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or if (composer.f(itemState)) 4 else 2
                }
                if (changed and 19 == 18 && composer.y()) {
                    composer.L()
                } else {
                    // Only the bits under mask 14 are forwarded, so changed 4 passes 4 and changed
                    // 21 also passes 4.
                    U3_2.b(
                        itemState,
                        user as User,
                        payload as Message,
                        composer,
                        changed and 14,
                    )
                }
            }

            // Expects user as a dd.p_2 style and payload as the fh.a_2 passed first to d0_2.h.
            4 -> {
                val rowScope = p1 as c0.z_2
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if (changed and 17 == 16 && composer.y()) composer.L() else {
                    val modifier = J0.l.X
                    val style = user as dd.p_2
                    // style.a and then style.b are applied in that order, each call taking the
                    // previous result.
                    val widthModifier = t4_2.c(modifier, style.a)
                    val cardModifier = t4_2.b(widthModifier, style.b)
                    // The same style instance feeds both the modifiers and this content lambda,
                    // which is built with key 2030472372 and selector 4.
                    val composableLambda = E0.e_2.c(
                        2030472372,
                        composeui.StatusContentLambda(style, 4),
                        composer,
                    )
                    d0_2.h(
                        payload as fh.a_2,
                        cardModifier,
                        false,
                        null,
                        composableLambda,
                        composer,
                        196608,
                        28,
                    )
                }
            }

            5 -> {
                // p1 is never read in this branch; only the composer and the bitmask are used.
                val composer = p2 as w0.o_2
                val changed = (p3 as Number).toInt()
                if (changed and 17 == 16 && composer.y()) composer.L() else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(J0.l.X, 4f)
                    composer.R(1817994939)
                    val onVote = payload as fh.l
                    // As in branch 2, both inputs are checked through non-short-circuit or, and
                    // user must be a V_2.
                    val onCastVoteClick = composer.f(onVote) or composer.f(user as V_2<*>)
                    var it = composer.H()
                    if (onCastVoteClick || it === w0.l.a) {
                        it = Wc.s_2(4, onVote, user)
                        composer.b0(it)
                    }
                    val onCastVote = it as fh.a_2
                    composer.p(false)
                    r4.c(paddedModifier, onCastVote, composer, 6)
                }
            }

            else -> {
                // Reached for any selector outside 0 to 5, including negatives; p1 must then be a
                // BoxWithConstraintsScope, or the cast throws.
                val columnScope = p1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = p2 as w0.o_2
                var changed = (p3 as Number).toInt()
                if (changed and 6 == 0) {
                    changed = changed or if (composer.f(columnScope)) 4 else 2
                }
                if (changed and 19 == 18 && composer.y()) {
                    composer.L()
                } else {
                    val modifier = J0.l.X
                    val minHeight = androidx.compose.foundation.layout.c_2.g(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0.0f,
                        250f,
                        1,
                    )
                    // shapesLocal is read twice: field e shapes the preview, and field i is used
                    // later for the author label background.
                    val shapesLocal = dd.g_2.d
                    val primaryApplied = (composer.k(shapesLocal) as C_2).e
                    val webAttachment = androidx.compose.ui.platform.a_2.a(
                        n3_2.c(minHeight, primaryApplied),
                        "Stream_LinkAttachmentPreview",
                    )
                    val description = za.m_2(g1.j_2.Y, 0L, 123)
                    composer.R(864380653)
                    val title = payload as String
                    // The cached preview callback is keyed only on title, so a change in user
                    // alone keeps the old callback.
                    val previewImage = composer.f(title)
                    var it = composer.H()
                    if (previewImage || it === w0.l.a) {
                        it = Bc.w_2(title, 15)
                        composer.b0(it)
                    }
                    val attachmentPreview = it as fh.a_2
                    composer.p(false)
                    o4.d(attachmentPreview, webAttachment, null, description, null, composer, 24576, 1004)
                    val linkName = (user as Attachment).authorName
                    // When authorName is null, this branch emits only the preview and no author
                    // label.
                    if (linkName != null) {
                        val colorsLocal = dd.g_2.a
                        val textColor = (composer.k(colorsLocal) as dd.y_2).l
                        val footerTextStyle = (composer.k(dd.g_2.c) as D_2).f
                        val fontSize = j4_2.d(16)
                        // The third argument to c_2.r is half of columnScope.b(), for example 300
                        // gives 150, passed alongside Float.NaN. The background takes its color
                        // and shape from the locals, and 12f and 6f are then passed as padding.
                        val slop = androidx.compose.foundation.layout.a_2.n(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.c_2.r(
                                    androidx.compose.foundation.layout.c_2.u(modifier, 3),
                                    Float.NaN,
                                    columnScope.b() / 2,
                                ),
                                (composer.k(colorsLocal) as dd.y_2).i,
                                (composer.k(shapesLocal) as C_2).i,
                            ),
                            12f,
                            6f,
                        )
                        val alignment = J0.b_2.i0
                        Q1_2.b(
                            linkName,
                            androidx.compose.foundation.layout.b_2.a.a(slop, alignment),
                            textColor,
                            fontSize,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            footerTextStyle,
                            composer,
                            3072,
                            3120,
                            55280,
                        )
                    }
                }
            }
        }
        // Every branch, including the paths that call composer.L(), falls through to this single
        // return of A_2.a.
        return A_2.a
    }

}
