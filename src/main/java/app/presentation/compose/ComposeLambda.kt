/*
 * Bundles six composable bodies into one Function2 class: the composer arrives as p1, an Int
 * change mask may arrive as p2, and the six captured slots carry everything else, cast back to
 * concrete types by whichever branch [kind] selects. Kinds 0, 2 and 3 only forward their captures
 * to a screen or content function. Kinds 1, 4, 5 and the fallback build layout nodes, remembered
 * values or padding themselves. The secondary constructors fix both the slot order and the kind,
 * so each body's casts must stay in step with how its constructor fills the slots.
 */
package app.presentation.compose

import android.content.Context
import J0.X
import Q0.b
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
import app.eventhandling.k
import c0.a
import chat.ChatRoomPanels
import chat.ChatRoomScreens
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.home.HomeViewModel
import com.renbevan.apo.presentation.main.MainActivity
import composecall.g
import composecall.h
import g1.t0
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.User
import kotlin.jvm.internal.Lambda
import screens.HomeScreens
import screens.TextContents

/** Composable lambdas sharing one class; [kind] selects the body that runs. */
class ComposeLambda(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val capturedE: Any?,
    @JvmField val capturedF: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fills the slots for kind 3: text goes to capturedA, model to B, context to C, authData to D,
     * activity to E and navController to F. The flags argument is not stored.
     */
    constructor(
        model: HomeViewModel,
        context: Context,
        authData: AuthDataPayloadResponseModel,
        text: String,
        activity: MainActivity,
        navController: N2.F_2,
        flags: Int,
    ) : this(text, model, context, authData, activity, navController, 3)

    /**
     * Keeps the argument order in the slots, channel in A through list in F, and fixes kind 2,
     * which passes them on in that same order.
     */
    constructor(
        channel: Channel,
        user: User,
        state: ConnectionState,
        modifier: J0.o_2,
        listener: Je.q_2,
        list: List<*>,
        flags: Int,
    ) : this(channel as Any?, user, state, modifier, listener, list, 2)

    /**
     * Reorders the arguments so kind 0 can read them: thirdText lands in C, fourthText in D,
     * action in E and style in F. Kind 0 then restores the parameter order when it calls
     * textContent.
     */
    constructor(
        text: String,
        secondText: String,
        action: () -> Unit,
        thirdText: String,
        style: ContentStyle,
        fourthText: String,
        flags: Int,
    ) : this(text, secondText, thirdText, fourthText, action, style, 0)

    /**
     * Dispatches on kind. p1 is cast to the composer in every branch, but p2 is read as a Number
     * only by kinds 1, 4, 5 and the fallback. Kinds 1, 4 and the fallback build on the shared
     * `modifier`.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = J0.l.X
        when (kind) {
            0 -> {
                val composer = p1 as w0.o_2
                // The mask handed on is computed here from w0.d_2.g0(1) rather than taken from p2,
                // so this branch never looks at p2.
                val changed = w0.d_2.g0(1)
                val action = capturedE as () -> Unit
                val thirdText = capturedC as String
                TextContents.textContent(
                    capturedA as String,
                    capturedB as String,
                    action,
                    thirdText,
                    capturedF as ContentStyle,
                    capturedD as String,
                    composer,
                    changed,
                )
            }

            1 -> {
                val composer = p1 as w0.o_2
                // For p2 = 2, 2 and 0xb gives 2, so if composer.y() also returns true the whole
                // box is bypassed through composer.L(). For p2 = 3 the result is 3, and the box is
                // always built.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // The base modifier goes through c_2.c(modifier, 1.0f) and c0.d_2.h. It is
                    // then combined by a_2.b with field g of the value read from the dd.g_2.a
                    // local and with Q0.S_2.a.
                    val boxModifier = androidx.compose.foundation.a_2.b(
                        c0.d_2.h(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)),
                        (composer.k(dd.g_2.a) as dd.y_2).g,
                        Q0.S_2.a,
                    )
                    val measurePolicy = c0.r_2.e(J0.b_2.X, false)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(boxModifier, composer)
                    val constructor = i1.i_2.b
                    // Emit the layout node and attach its policy, locals and modifier
                    composer.V()
                    // composer.O decides between creating the node with the i1.i_2.b constructor
                    // and calling composer.e0() instead.
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                    w0.d_2.b0(i1.i_2.d, locals, composer)
                    val setCompoundKey = i1.i_2.f
                    // The compound key is written again only when composer.O is set or the value
                    // from composer.H() differs from composer.P. An unchanged node skips that
                    // update.
                    if (composer.O || composer.H() != compoundKey) {
                        T2.d_2.p(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    val navController = capturedB as N2.F_2
                    // The screen gets two back actions: a bound reference to navigateUp and an
                    // M4.e_2 wrapper built around the same navController.
                    val navigateUp = navController::navigateUp
                    val backAction = M4.e_2(navController, 1)
                    val roomId = capturedA as String
                    val model = capturedC as ChatRoomViewModel
                    val listViewModel = capturedD as od.MessageList
                    val composerViewModel = capturedE as od.MessageSink
                    val pickerViewModel = capturedF as AttachmentsPickerViewModel
                    ChatRoomScreens.chatRoomScreen(
                        roomId,
                        navController,
                        model,
                        listViewModel,
                        composerViewModel,
                        pickerViewModel,
                        navigateUp,
                        backAction,
                        composer,
                        2396678,
                    )
                    // The event flow, loading state, panel and list/composer pair are all attached
                    // after the screen and before the closing composer.p(true), inside the node
                    // opened by composer.V().
                    val eventContent = M4.C_2(model, listViewModel)
                    e6.g0_2.b(model.eventFlow, eventContent, composer, 56)
                    n4.c_2.a(model.loadingState, composer, 8)
                    ChatRoomPanels.chatRoomPanel(pickerViewModel, composerViewModel, model, composer, 4678)
                    f6.z3_2.b(listViewModel, composerViewModel, composer, 582)
                    // Every path through the else branch reaches this call, which keeps the
                    // composer.V() / p(true) pair matched. An early return between them would
                    // break that pairing.
                    composer.p(true)
                }
            }

            2 -> {
                val composer = p1 as w0.o_2
                // The mask is fixed here. Because the slot order matches the second constructor,
                // channel through list reach N4_2.c unchanged.
                val changed = w0.d_2.g0(262145)
                val state = capturedC as ConnectionState
                val itemModifier = capturedD as J0.o_2
                app.call.ui2.N4_2.c(
                    capturedA as Channel,
                    capturedB as User,
                    state,
                    itemModifier,
                    capturedE as Je.q_2,
                    capturedF as List<*>,
                    composer,
                    changed,
                )
            }

            3 -> {
                val composer = p1 as w0.o_2
                // Rebuilds homeScreen's parameter order from the slots the first constructor
                // rearranged: B is the model, C the context, D authData, A the text, E the
                // activity and F the navController.
                val changed = w0.d_2.g0(262729)
                val activity = capturedE as MainActivity
                val authData = capturedD as AuthDataPayloadResponseModel
                val text = capturedA as String
                HomeScreens.homeScreen(
                    capturedB as HomeViewModel,
                    capturedC as Context,
                    authData,
                    text,
                    activity,
                    capturedF as N2.F_2,
                    composer,
                    changed,
                )
            }

            4 -> {
                val composer = p1 as w0.o_2
                // This skip test uses mask 3. For p2 = 2 or p2 = 6 the result is 2, so the body is
                // bypassed if composer.y() is true. For p2 = 1 the body always runs.
                if (((p2 as Number).toInt() and 3) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Each remembered value below follows one pattern. The value from composer.H()
                    // is compared with the w0.l.a sentinel. Only when they match, or a watched
                    // input changed, is a new value computed and stored with composer.b0.
                    var rememberedTransform = composer.H()
                    val empty = w0.l.a
                    val transformFactory = capturedC as (Any?) -> Any?
                    val scope = capturedD as V.m_2
                    // The content transform is built once from transformFactory(scope). Later
                    // passes reuse the stored one without calling the factory.
                    if (rememberedTransform === empty) {
                        rememberedTransform = transformFactory(scope) as V.u_2
                        composer.b0(rememberedTransform)
                    }
                    val contentTransform = rememberedTransform as V.u_2
                    val transition = capturedA as W.k0_2
                    val current = transition.f().c()
                    val entry = capturedB
                    // entryChanged is composer.g applied to whether the transition's current value
                    // equals this entry. When it is true, or nothing is stored yet, the exit
                    // transition is rebuilt.
                    val entryChanged = composer.g(current == entry)
                    var rememberedExit = composer.H()
                    if (entryChanged || rememberedExit === empty) {
                        // When this entry equals the transition's current value, the exit is fixed
                        // to V.G_2.b. Otherwise the factory is called again and field b of its
                        // result is used.
                        rememberedExit = if (transition.f().c() == entry) {
                            V.G_2.b
                        } else {
                            (transformFactory(scope) as V.u_2).b
                        }
                        composer.b0(rememberedExit)
                    }
                    val exitTransition = rememberedExit as V.G_2
                    var rememberedVisibility = composer.H()
                    val targetEntry = transition.d
                    if (rememberedVisibility === empty) {
                        // The visibility holder is created once from whether entry equals the
                        // target value at that moment. Its X value is overwritten on every pass
                        // further down, so this initial value only matters until then.
                        rememberedVisibility = V.j_2(entry == targetEntry.value)
                        composer.b0(rememberedVisibility)
                    }
                    val visibility = rememberedVisibility as V.j_2
                    val enterTransition = contentTransform.a
                    // The layout block from P4.b_2 is rebuilt only when composer.h reports a
                    // different content transform, or nothing is stored yet.
                    val transformChanged = composer.h(contentTransform)
                    var layoutBlock = composer.H()
                    if (transformChanged || layoutBlock === empty) {
                        layoutBlock = P4.b_2(3, contentTransform)
                        composer.b0(layoutBlock)
                    }
                    val layoutModifier = androidx.compose.ui.layout.a_2.b(
                        modifier,
                        layoutBlock as (Any?, Any?, Any?) -> Any?,
                    )
                    val isTarget = entry == targetEntry.value
                    // Keeps the holder current on each pass. With entry "A" and target "A" it is
                    // set true; once the target becomes "B", the next pass sets it false.
                    visibility.X.value = isTarget
                    val animatedModifier = layoutModifier.k(visibility)
                    // The key lambda H0.a_2 wraps this entry and is rebuilt whenever composer.h
                    // reports the entry changed.
                    val keyChanged = composer.h(entry)
                    var keyBlock = composer.H()
                    if (keyChanged || keyBlock === empty) {
                        keyBlock = H0.a_2(1, entry)
                        composer.b0(keyBlock)
                    }
                    val contentKey = keyBlock as (Any?) -> Any?
                    val exitChanged = composer.f(exitTransition)
                    var sizeBlock = composer.H()
                    if (exitChanged || sizeBlock === empty) {
                        sizeBlock = B4.a_2(17, exitTransition)
                        composer.b0(sizeBlock)
                    }
                    // Passes everything to T3_2.a. The content is wrapped by E0.e_2.c around an
                    // M4.d_2 built from capturedE, the entry, the scope and capturedF.
                    app.call.ui.T3_2.a(
                        transition,
                        contentKey,
                        animatedModifier,
                        enterTransition,
                        exitTransition,
                        sizeBlock as (Any?, Any?) -> Any?,
                        E0.e_2.c(
                            -616195562,
                            M4.d_2(capturedE as H0.t_2, entry, scope, capturedF as E0.d_2, 2),
                            composer,
                        ),
                        composer,
                        12582912,
                    )
                }
            }

            5 -> {
                val composer = p1 as w0.o_2
                // Uses the same mask-3 skip test as kind 4, with the operands written the other
                // way round.
                if ((3 and (p2 as Number).toInt()) == 2 && composer.y()) {
                    composer.L()
                } else {
                    val density = capturedB as g1.b0_2
                    // Padding is derived from the insets in capturedA, measured with the density
                    // held in capturedB.
                    val insetsPadding = c0.M_2(capturedA as c0.l0_2, density)
                    // Top takes insetsPadding.d() only while the list in capturedC is empty. Any
                    // element in that list drops it to 0f.
                    val top = if ((capturedC as ArrayList<*>).isEmpty()) insetsPadding.d() else 0f
                    // Bottom switches to density.t0(capturedE) only when the capturedD list is
                    // non-empty and capturedE is non-null. For example, an empty capturedD list
                    // keeps insetsPadding.c() even if capturedE holds 48.
                    val bottom = if (!(capturedD as ArrayList<*>).isEmpty() && capturedE != null) {
                        density.t0(capturedE as Int)
                    } else {
                        insetsPadding.c()
                    }
                    val start = androidx.compose.foundation.layout.a_2.g(insetsPadding, density.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.f(insetsPadding, density.layoutDirection)
                    // The four values become one padding value, which capturedF receives together
                    // with the composer and a mask of 0.
                    val padding = c0.X_2(start, top, end, bottom)
                    (capturedF as E0.d_2).invoke(padding, composer, 0)
                }
            }

            else -> {
                val composer = p1 as w0.o_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.y()) {
                    composer.L()
                } else {
                    // Each read of the colors and shapes locals is wrapped in a composer.R /
                    // p(false) pair. Every R in this branch, including those inside the loop, is
                    // closed by a p(false) before its scope ends, and the final p(true) closes the
                    // column node.
                    composer.R(-1755503827)
                    val colors = composer.k(ff.k.a) as ff.a_2
                    composer.p(false)
                    val menuBackground = colors.t
                    composer.R(1920109167)
                    val shapes = composer.k(ff.k.d) as ff.d_2
                    composer.p(false)
                    // The menu background combines modifier with colors.t and shapes.e. It is then
                    // aligned at J0.b_2.g0 through the scope in capturedA and given a 220f width.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(modifier, menuBackground, shapes.e)
                    val alignment = J0.b_2.g0
                    val alignedModifier = (capturedA as c0.u_2).a(backgroundModifier, alignment)
                    val menuWidth = 220f
                    val widthModifier = androidx.compose.foundation.layout.c_2.q(alignedModifier, menuWidth)
                    // The measure policy is built from c0.m_2.c and J0.b_2.o0. The node emission
                    // that follows uses the same create-or-reuse step and compound-key check as
                    // kind 1.
                    val measurePolicy = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
                    val compoundKey = composer.P
                    val locals = composer.m()
                    val materialized = J0.a_2.d(widthModifier, composer)
                    val constructor = i1.i_2.b
                    // Emit the column node and attach its policy, locals and modifier
                    composer.V()
                    if (composer.O) {
                        composer.l(constructor)
                    } else {
                        composer.e0()
                    }
                    w0.d_2.b0(i1.i_2.e, measurePolicy, composer)
                    w0.d_2.b0(i1.i_2.d, locals, composer)
                    val setCompoundKey = i1.i_2.f
                    if (composer.O || composer.H() != compoundKey) {
                        T2.d_2.p(compoundKey, composer, compoundKey, setCompoundKey)
                    }
                    w0.d_2.b0(i1.i_2.c, materialized, composer)
                    composer.R(-1501530152)
                    // composer.R(-1501529360) runs for every item, and the p(false) after the if
                    // also runs for every item. The pair therefore stays matched whether or not
                    // the item is shown.
                    for (item in capturedB as List<qf.c_2>) {
                        composer.R(-1501529360)
                        val predicate = item.d
                        val editor = capturedC as Ef.C_2
                        val selection = capturedD as Ef.R0_2
                        // Only items whose predicate accepts the current editor state are shown
                        if ((predicate as (Any?, Any?) -> Any?).invoke(editor, selection) as Boolean) {
                            val itemModifier = androidx.compose.foundation.layout.c_2.q(modifier, menuWidth)
                            // The toggle is inverted from item.c: an item with c = false shows On,
                            // and one with c = true shows Off.
                            val toggleState = w0.d_2.X(if (!item.c) q1.a_2.On else q1.a_2.Off, composer)
                            ff.e_2.c(composer).a
                            composer.R(1718954447)
                            val baseStyle = kf.m_2.L
                            // The selected style is built from the kf.m_2.L base and colors from
                            // o0.k.a using fields x, n and z of ff.e_2.d. Ripple colors come from
                            // accent together with Q0.v_2.b(0.16f, accent).
                            val selectedBase = kf.b_2.b(baseStyle, null, null, null, composer, 62)
                            o0.k.a
                            val selectedColors = o0.k.a(
                                ff.e_2.d(composer).x,
                                ff.e_2.d(composer).n,
                                ff.e_2.d(composer).z,
                                composer,
                                0,
                                8,
                            )
                            val accent = ff.e_2.d(composer).a
                            composer.R(-563739407)
                            val rippleColors = F.p_2.d(null, accent, accent, Q0.v_2.b(0.16f, accent), composer, 1)
                            composer.p(false)
                            val selectedStyle = kf.g_2.a(selectedBase, null, selectedColors, rippleColors, 183)
                            composer.p(false)
                            ff.e_2.c(composer).a
                            composer.R(1251068933)
                            // The unselected style reuses the same base, with colors t, n and t
                            // taken from the ff.k.a local. That local is read three times, each
                            // read in its own group.
                            val unselectedBase = kf.b_2.b(baseStyle, null, null, null, composer, 62)
                            composer.R(-1755503827)
                            val colorsLocal = ff.k.a
                            val surfaceColors = composer.k(colorsLocal) as ff.a_2
                            composer.p(false)
                            val surface = surfaceColors.t
                            composer.R(-1755503827)
                            val contentColors = composer.k(colorsLocal) as ff.a_2
                            composer.p(false)
                            val content = contentColors.n
                            composer.R(-1755503827)
                            val borderColors = composer.k(colorsLocal) as ff.a_2
                            composer.p(false)
                            val unselectedStyle = kf.g_2.a(
                                unselectedBase,
                                null,
                                o0.k.a(surface, content, borderColors.t, composer, 0, 8),
                                null,
                                247,
                            )
                            composer.p(false)
                            // The click handler binds the item, capturedE, the editor and
                            // selection that the predicate just accepted, and the capturedF
                            // callback.
                            val onClick = I1.k(item, capturedE as D2.r_2, editor, selection, capturedF as () -> Unit)
                            val label = item.b
                            // The label is passed twice, in the third and fourth positions, with
                            // item.a after it and the two styles further on.
                            i3.C_2.f(
                                itemModifier,
                                toggleState,
                                label,
                                label,
                                item.a,
                                null,
                                selectedStyle,
                                unselectedStyle,
                                false,
                                null,
                                onClick,
                                composer,
                                6,
                            )
                        }
                        composer.p(false)
                    }
                    // Closes the group opened before the loop; the p(true) that follows closes the
                    // column node opened by composer.V().
                    composer.p(false)
                    composer.p(true)
                }
            }
        }
        // Every kind ends here, so each body gives Unit back to its caller.
        return Unit
    }
}
