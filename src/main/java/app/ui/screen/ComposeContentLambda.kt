/*
 * Builds composable content for several screens from one class: a selector chosen at construction
 * picks a branch in invoke, and the data, extra and enabled fields carry that branch's inputs.
 * invoke takes a receiver, a composer and a changed-bits value, and casts them to the types the
 * chosen branch needs. Branches 0, 3 and 5 return the value built by a foundation or draw call,
 * and the others return Unit. Branch 2 delegates to Card, which builds a nested tree of boxes,
 * rows and columns for one product. Card starts every node with the same composer call sequence
 * and ends it with a paired composer.p(true), so those pairs must stay balanced.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.c_2
import composelocals.AndroidLocals as AndroidCompositionLocals_androidKt
import com.renbevan.apo.data.model.MasterProductResponseModel
import app.components.ProductCodeRow
import app.ui.text.TextDefaults
import app.animation.intOrZero
import app.call.ui.E4_2
import app.call.ui.N4_2
import app.call.ui.g6_2
import app.call.ui2.d3_2
import f6.n3_2
import t0.G1
import t0.J1_2
import X.Z_2
import X.e0_2
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import J0.X
import app.call.ui2.i0
import app.call.ui2.l0
import app.callback.H
import app.callback.L
import app.callback.O
import app.callback.P
import app.callback.R
import app.callback.S
import app.callback.V
import app.callback.b0
import app.callback.e0
import app.callback.f
import app.callback.k
import app.callback.l
import app.callback.m
import app.callback.p
import app.callback.y
import app.solvotor.b
import W0.a

/**
 * Implements Function3 so an instance can be passed where a three-argument lambda is expected. The
 * fields are untyped and each branch casts them, so a selector paired with data or extra of the
 * wrong type fails with a ClassCastException when invoked, not when constructed. Selectors 0, 4, 6
 * and any other value can only be built through the primary constructor.
 */
class ComposeContentLambda(
    val selector: Int,
    val data: Any?,
    val extra: Any?,
    val enabled: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selector 1: data holds the label that is invoked to get its text, and extra holds the click
     * callback passed on with that text.
     */
    constructor(label: L4.f_2, enabled: Boolean, onClick: () -> Unit) : this(
        selector = 1,
        data = label,
        extra = onClick,
        enabled = enabled,
    )
    /**
     * Selector 5: the interaction source in data is read for a focus flag, and the colors in extra
     * feed the thickness-based state.
     */
    constructor(interactionSource: b0.k, enabled: Boolean, colors: G1) : this(
        selector = 5,
        data = interactionSource,
        extra = colors,
        enabled = enabled,
    )
    /**
     * Note the order: imageTitle goes into data and the model into extra, which matches how branch
     * 2 and Card cast them back; Card shows data as the centered label text.
     */
    constructor(model: MasterProductResponseModel?, enabled: Boolean, imageTitle: String) : this(
        selector = 2,
        data = imageTitle,
        extra = model,
        enabled = enabled,
    )
    /**
     * Selector 3: data carries the position object that is read for orientation and a float, and
     * extra carries the optional interaction source handed to the gesture call.
     */
    constructor(position: j0.t0_2, enabled: Boolean, interactionSource: b0.k?) : this(
        selector = 3,
        data = position,
        extra = interactionSource,
        enabled = enabled,
    )

    /**
     * Dispatches on selector. Only branches 1, 6 and the default read receiver. Only branches 1,
     * 2, 4, 6 and the default read changedArg.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        receiver: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Sentinel compared by identity with values read through composer.H(). A match makes the
        // branch build a fresh value; otherwise the value that was read is reused.
        val empty = w0.l.a
        when (selector) {
            0 -> {
                val composer = composerArg as w0.o_2
                composer.R(-756081143)
                val indication = composer.k(androidx.compose.foundation.e_2.a) as Z_2
                val interactionSource: b0.k?
                // Node-based indications need no remembered interaction source
                if (indication is e0_2) {
                    composer.R(617140216)
                    composer.p(false)
                    interactionSource = null
                } else {
                    composer.R(617248189)
                    // The value read from composer.H() is used unless it is the sentinel, in which
                    // case T2.d_2.h(composer) supplies it.
                    val cachedValue = composer.H()
                    interactionSource = (if (cachedValue === empty) T2.d_2.h(composer) else cachedValue) as b0.k?
                    composer.p(false)
                }
                // The enabled flag given at construction is passed straight through. data must be
                // a String or null and extra a () -> Unit, or the casts here throw.
                val result = androidx.compose.foundation.a_2.c(
                    J0.l.X,
                    interactionSource,
                    indication,
                    enabled,
                    data as String?,
                    null,
                    extra as () -> Unit,
                )
                composer.p(false)
                return result
            }
            1 -> {
                val scope = receiver as Y.b_2
                val composer = composerArg as w0.o_2
                // When the field under mask 6 is zero, it is filled with 4 or 2 depending on
                // composer.f(scope). For example, changedArg 0 with f returning true gives bits 4.
                var bits = (changedArg as Number).toInt()
                if ((bits and 6) == 0) bits = bits or if (composer.f(scope)) 4 else 2
                // Skipping needs bits & 0x13 to equal 18, so 0x10 and 0x2 must be set and 0x1
                // clear, and composer.y() must also be true. For example, 0x12 passes the mask
                // test, while 0x13 and 0x14 do not.
                if ((bits and 0x13) == 18 && composer.y()) {
                    composer.L()
                } else {
                    val text = (data as L4.f_2).invoke(composer, 0) as String
                    // Shifting left by 6 and masking with 0x380 moves bits 0x2, 0x4 and 0x8 up to
                    // 0x80, 0x100 and 0x200. For example, bits 4 becomes 0x100.
                    Y.n_2.b(text, enabled, scope, extra as () -> Unit, composer, (bits shl 6) and 0x380)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as w0.o_2
                val bits = (changedArg as Number).toInt()
                // changedArg is used unmodified. Mask 0x51 with value 16 needs 0x10 set and 0x1
                // and 0x40 clear, so 0x10 and 0x12 qualify but 0x50 does not.
                if ((bits and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    val model = extra as MasterProductResponseModel?
                    Card(composer = composer, model = model)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as w0.o_2
                composer.R(805428266)
                val rtl = composer.k(j1.m0_2.l) == E1.k.Rtl
                val position = data as j0.t0_2
                // isForward is true for a Vertical orientation whatever the layout direction. For
                // any other orientation it is true only when the direction is not Rtl, so a
                // horizontal position in Rtl gives false.
                val isForward = position.e.value as Z.b0_2 == Z.b0_2.Vertical || !rtl
                val positionChanged = composer.f(position)
                var scrollDelta = composer.H()
                // Rebuilt with Tg.f_2 and handed to composer.b0 when composer.f(position) reports
                // true or when the sentinel is read. Otherwise the earlier value is reused.
                if (positionChanged || scrollDelta === empty) {
                    scrollDelta = Tg.f_2(26, position)
                    composer.b0(scrollDelta)
                }
                // deltaState is derived on every call from scrollDelta, which may just have been
                // rebuilt.
                val deltaState = w0.d_2.X(scrollDelta as (Any?) -> Any?, composer)
                var rememberedState = composer.H()
                // Built only when the sentinel is read and not tied to position. It wraps
                // deltaState rather than the raw value from Tg.f_2.
                if (rememberedState === empty) {
                    val delegate = S4.a_2(deltaState, 2)
                    val scrollable = Z.q_2(delegate)
                    composer.b0(scrollable)
                    rememberedState = scrollable
                }
                val scrollableState = rememberedState as Z.B0_2
                // Uses the non-short-circuit or, so composer.f runs for both the scrollable state
                // and the position on every call. The wrapper is rebuilt when either one reports a
                // change.
                val stateChanged = composer.f(scrollableState) or composer.f(position)
                var wrappedState = composer.H()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = j0.r0(scrollableState, position)
                    composer.b0(wrappedState)
                }
                // The enabled argument is false whenever position.b.i() equals 0.0f, even if the
                // instance was built enabled. The orientation comes from position.e.value, the
                // same field used for isForward.
                val modifier = androidx.compose.foundation.gestures.a_2.b(
                    J0.l.X,
                    wrappedState as j0.r0,
                    position.e.value as Z.b0_2,
                    null,
                    enabled && position.b.i() != 0.0f,
                    isForward,
                    null,
                    extra as b0.k?,
                )
                composer.p(false)
                return modifier
            }
            4 -> {
                val composer = composerArg as w0.o_2
                val bits = (changedArg as Number).toInt()
                if ((bits and 0x51) == 16 && composer.y()) {
                    composer.L()
                } else {
                    val colors = data as kf.e_2
                    // When enabled, only colors.a is used, through o0.d0_2.a. When disabled, extra
                    // must be a W0.f_2 and is passed to o0.S_2.b with its own a field, with
                    // colors.a as the tint.
                    if (enabled) {
                        composer.R(1711194878)
                        o0.d0_2.a(null, colors.a, 0.0f, 0L, 0, composer, 0, 29)
                        composer.p(false)
                    } else {
                        composer.R(1711306912)
                        val tint = colors.a
                        val icon = extra as W0.f_2
                        o0.S_2.b(icon, icon.a, null, tint, composer, 0, 4)
                        composer.p(false)
                    }
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as w0.o_2
                composer.R(-891038934)
                // The focus flag is the .value of what g6_2.c returns for the interaction source
                // in data, and it must be a Boolean.
                val focused = g6_2.c(data as b0.k, composer, 0).value as Boolean
                val colors = extra as G1
                val focusedThickness = J1_2.e
                val unfocusedThickness = J1_2.d
                // enabled and focused both reach u0.E_2.d together with the two J1_2 thickness
                // values; the second argument is always false.
                val state = u0.E_2.d(enabled, false, focused, colors, focusedThickness, unfocusedThickness, composer, 0)
                val modifier = androidx.compose.ui.draw.a_2.c(J0.l.X, S4.a_2(state, 12))
                composer.p(false)
                return modifier
            }
            6 -> {
                val scope = receiver as c0.u_2
                val composer = composerArg as w0.o_2
                var bits = (changedArg as Number).toInt()
                // Same bit handling as branch 1, but the scope field uses mask 0xe and the skip
                // test uses mask 0x5b. For example, 0x12 can skip while 0x1a cannot, since 0x1a &
                // 0x5b is 26.
                if ((bits and 0xe) == 0) bits = bits or if (composer.f(scope)) 4 else 2
                if ((bits and 0x5b) == 18 && composer.y()) {
                    composer.L()
                } else if (!enabled) {
                    val handler = extra as Ng.N_2
                    val call = data as Ef.C_2
                    // extra must be an Ng.N_2 handler, which gf.d_2 wraps together with the call
                    // before d3_2.f receives it. The scope field bits & 0xe are passed through.
                    d3_2.f(scope, call, gf.d_2(handler, call, 3), composer, bits and 0xe)
                    c0.d_2.b(c_2.m(J0.l.X, 16f), composer)
                }
                return Unit
            }
            else -> {
                val scope = receiver as c0.u_2
                val composer = composerArg as w0.o_2
                var bits = (changedArg as Number).toInt()
                if ((bits and 0xe) == 0) bits = bits or if (composer.f(scope)) 4 else 2
                if ((bits and 0x5b) == 18 && composer.y()) {
                    composer.L()
                } else if (!enabled) {
                    d3_2.f(scope, data as Ef.C_2, extra as (Any?) -> Unit, composer, bits and 0xe)
                }
                return Unit
            }
        }
    }

    /**
     * Emits the product card for branch 2. The label comes from data, and enabled selects the
     * label's colour and weight. A null model shows empty strings for the image, codes, name and
     * tag.
     */
    private fun Card(composer: w0.o_2, model: MasterProductResponseModel?) {
        val baseModifier = J0.l.X

        // Outer box holding the background image and the product row
        val cardModifier = n3_2.c(
            c_2.d(baseModifier, 1.0f),
            i0.f_2.a(e6.v0_2.a(2131166055, composer)),
        )
        val topStart = J0.b_2.X
        // Every node below follows the same order. First come the policy, the composer.P hash, the
        // composer.m() locals and the J0.a_2.d modifier. Then composer.V() runs, followed by
        // composer.l(constructNode) when composer.O is true or composer.e0() otherwise, and
        // finally the setters. Keep this order when adding a node.
        val cardPolicy = c0.r_2.e(topStart, false)
        val cardHash = composer.P
        val cardLocals = composer.m()
        val cardNodeModifier = J0.a_2.d(cardModifier, composer)
        val constructNode = i1.i_2.b
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        val setMeasurePolicy = i1.i_2.e
        w0.d_2.b0(setMeasurePolicy, cardPolicy, composer)
        val setLocals = i1.i_2.d
        w0.d_2.b0(setLocals, cardLocals, composer)
        val setHash = i1.i_2.f
        // The hash setter runs only when composer.O is true or the value read differs from
        // cardHash. The other setters go through w0.d_2.b0 every time.
        if (composer.O || composer.H() != cardHash) {
            T2.d_2.p(cardHash, composer, cardHash, setHash)
        }
        val setModifier = i1.i_2.c
        w0.d_2.b0(setModifier, cardNodeModifier, composer)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val backgroundPainter = e6.u0_2.i(2131230856, 0, composer)
        val backgroundDescription = e6.x0_2.c(2131951896, composer)
        val backgroundScale = g1.j_2.i0
        // The background's modifier is passed through boxScope.b, so it is placed with the outer
        // box's scope, at full width.
        N4_2.b(
            backgroundPainter, backgroundDescription, boxScope.b(c_2.d(baseModifier, 1.0f)), null,
            backgroundScale, 0.0f, null, composer, 24584, 104,
        )

        // Row with the product image and the details column
        val contentModifier = c_2.s(
            androidx.compose.foundation.layout.a_2.m(c_2.d(baseModifier, 1.0f), e6.v0_2.a(2131166053, composer)),
            3,
        )
        val startArrangement = c0.m_2.a
        val contentPolicy = c0.b0_2.a(startArrangement, J0.b_2.l0, composer, 0)
        val contentHash = composer.P
        val contentLocals = composer.m()
        val contentNodeModifier = J0.a_2.d(contentModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, contentPolicy, composer)
        w0.d_2.b0(setLocals, contentLocals, composer)
        if (composer.O || composer.H() != contentHash) {
            T2.d_2.p(contentHash, composer, contentHash, setHash)
        }
        w0.d_2.b0(setModifier, contentNodeModifier, composer)
        val rowScope = c0.e0_2.a
        // Falls back to an empty string when the model or its image is null, so the request is
        // built either way.
        val imageUrl = model?.image ?: ""
        val imageModifier = n3_2.c(
            c_2.m(baseModifier, e6.v0_2.a(2131165347, composer)),
            i0.f_2.a(e6.v0_2.a(2131166069, composer)),
        )
        val placeholder = e6.u0_2.i(2131230975, 0, composer)
        val imageScale = g1.j_2.Y
        composer.S(1693837359)
        val imageAlignment = J0.b_2.g0
        val modelEquality = w3.l.b
        // A non-null loader from composer.k(w3.t_2.a) is used first. Otherwise one is built from
        // the Context read through AndroidCompositionLocals_androidKt.b.
        val localImageLoader = composer.k(w3.t_2.a) as v3.j_2?
        val imageLoader = localImageLoader
            ?: v3.a_2.a(composer.k(AndroidCompositionLocals_androidKt.b) as Context)
        composer.S(-1481548872)
        val imageRequest = w3.m_2(imageUrl, modelEquality, imageLoader)
        w3.l.a(
            imageRequest, "Product Image", imageModifier,
            if (placeholder == null && placeholder == null) w3.j_2.w0_3 else Ec.i_2(placeholder, 17, placeholder),
            null, imageAlignment, imageScale, composer, 1572912, 0,
        )
        // These two calls pair with the composer.S calls made before the loader lookup and before
        // the request.
        composer.p(false)
        composer.p(false)
        c0.d_2.b(c_2.q(baseModifier, e6.v0_2.a(2131166068, composer)), composer)

        // Details column
        val detailsModifier = c_2.s(rowScope.b(baseModifier, 1.0f, true), 3)
        val detailsPolicy = c0.x_2.a(c0.m_2.c, J0.b_2.o0, composer, 0)
        val detailsHash = composer.P
        val detailsLocals = composer.m()
        val detailsNodeModifier = J0.a_2.d(detailsModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, detailsPolicy, composer)
        w0.d_2.b0(setLocals, detailsLocals, composer)
        if (composer.O || composer.H() != detailsHash) {
            T2.d_2.p(detailsHash, composer, detailsHash, setHash)
        }
        w0.d_2.b0(setModifier, detailsNodeModifier, composer)

        // PLU and barcode row
        val codesModifier = c_2.d(baseModifier, 1.0f)
        val centerVertically = J0.b_2.m0
        val codesPolicy = c0.b0_2.a(startArrangement, centerVertically, composer, 48)
        val codesHash = composer.P
        val codesLocals = composer.m()
        val codesNodeModifier = J0.a_2.d(codesModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, codesPolicy, composer)
        w0.d_2.b0(setLocals, codesLocals, composer)
        if (composer.O || composer.H() != codesHash) {
            T2.d_2.p(codesHash, composer, codesHash, setHash)
        }
        w0.d_2.b0(setModifier, codesNodeModifier, composer)
        // PLU and barcode each fall back to an empty string on their own.
        val plu = model?.plu ?: ""
        val barcode = model?.barcode ?: ""
        ProductCodeRow(plu, barcode, null, composer, 0)
        // Pairs with the codes row's composer.V(). The status, stock and tag boxes each end with
        // the same call.
        composer.p(true)
        c0.d_2.b(c_2.e(baseModifier, e6.v0_2.a(2131166033, composer)), composer)

        // The name uses nameWeight, which the status label reuses when the card is disabled.
        val productName = model?.productName ?: ""
        val bodySize = TextDefaults.bodySize
        val nameColor = e6.t0_2.a(2131100424, composer)
        val fontFamily = TextDefaults.fontFamily
        val nameWeight = w1.w_2.l0
        TextDefaults.text(
            productName, r1.J_2(0L, 0L, nameWeight, null, fontFamily, 0L, 0, 0L, 16777179), nameColor, bodySize,
            null, null, 0, 0, composer, 3072, 240,
        )
        c0.d_2.b(c_2.e(baseModifier, e6.v0_2.a(2131166069, composer)), composer)

        // Bordered box with the centered label text
        val statusBaseModifier = c_2.d(baseModifier, 1.0f)
        val borderWidth = e6.v0_2.a(2131166052, composer)
        val borderColor = e6.t0_2.a(2131100421, composer)
        val radius = 4f
        val statusModifier = c_2.d(
            androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.b(
                    E4_2.c(statusBaseModifier, borderWidth, borderColor, i0.f_2.a(radius)),
                    e6.t0_2.a(2131099682, composer),
                    i0.f_2.a(radius),
                ),
                e6.v0_2.a(2131166069, composer),
                e6.v0_2.a(2131166033, composer),
            ),
            1.0f,
        )
        val statusPolicy = c0.r_2.e(topStart, false)
        val statusHash = composer.P
        val statusLocals = composer.m()
        val statusNodeModifier = J0.a_2.d(statusModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, statusPolicy, composer)
        w0.d_2.b0(setLocals, statusLocals, composer)
        if (composer.O || composer.H() != statusHash) {
            T2.d_2.p(statusHash, composer, statusHash, setHash)
        }
        w0.d_2.b0(setModifier, statusNodeModifier, composer)
        val statusTextModifier = c_2.d(baseModifier, 1.0f)
        // A disabled card switches both the label's colour resource and its weight. An enabled
        // card uses the same colour resource as the name and the w1.w_2.i0 weight.
        val statusColor = e6.t0_2.a(if (!enabled) 2131100429 else 2131100424, composer)
        val labelSize = TextDefaults.labelSize
        val statusWeight = if (!enabled) nameWeight else w1.w_2.i0
        val statusStyle = r1.J_2(0L, 0L, statusWeight, null, fontFamily, 0L, 0, 0L, 16777179)
        val centerAlign = C1.i_2(3)
        // data must be a String here. With selector 2 it holds the imageTitle given to the
        // constructor.
        TextDefaults.text(
            data as String, statusStyle, statusColor, labelSize, centerAlign, statusTextModifier,
            0, 0, composer, 199680, 192,
        )
        composer.p(true)
        c0.d_2.b(c_2.e(baseModifier, e6.v0_2.a(2131166042, composer)), composer)

        // Row with the stock and tag boxes
        val infoPolicy = c0.b0_2.a(startArrangement, centerVertically, composer, 48)
        val infoHash = composer.P
        val infoLocals = composer.m()
        val infoNodeModifier = J0.a_2.d(baseModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, infoPolicy, composer)
        w0.d_2.b0(setLocals, infoLocals, composer)
        if (composer.O || composer.H() != infoHash) {
            T2.d_2.p(infoHash, composer, infoHash, setHash)
        }
        w0.d_2.b0(setModifier, infoNodeModifier, composer)

        val stockBorder = E4_2.c(
            baseModifier, e6.v0_2.a(2131166000, composer), e6.t0_2.a(2131100421, composer), i0.f_2.a(radius),
        )
        val stockBackground = e6.t0_2.a(2131100419, composer)
        val boxShape = Q0.S_2.a
        val stockModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(stockBorder, stockBackground, boxShape),
            e6.v0_2.a(2131166069, composer),
            e6.v0_2.a(2131166015, composer),
        )
        val stockPolicy = c0.r_2.e(topStart, false)
        val stockHash = composer.P
        val stockLocals = composer.m()
        val stockNodeModifier = J0.a_2.d(stockModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, stockPolicy, composer)
        w0.d_2.b0(setLocals, stockLocals, composer)
        if (composer.O || composer.H() != stockHash) {
            T2.d_2.p(stockHash, composer, stockHash, setHash)
        }
        w0.d_2.b0(setModifier, stockNodeModifier, composer)
        val stock = model?.stock
        // stock may be null, and the value passed on comes from intOrZero before formatting.
        val stockValue = stock.intOrZero()
        // Stock is shown with '.' as the thousands separator
        val symbols = DecimalFormatSymbols().apply { groupingSeparator = '.' }
        // DecimalFormat() keeps the default locale pattern and swaps only the symbols. With a
        // pattern that groups by three, 1234567 becomes 1.234.567, and that text fills the
        // resource string's single argument.
        val format = DecimalFormat().apply { decimalFormatSymbols = symbols }
        val formattedStock = e6.x0_2.d(2131951901, arrayOf<Any?>(format.format(stockValue)), composer)
        val stockColor = e6.t0_2.a(2131100424, composer)
        val stockWeight = w1.w_2.i0
        TextDefaults.text(
            formattedStock, r1.J_2(0L, 0L, stockWeight, null, fontFamily, 0L, 0, 0L, 16777179), stockColor, bodySize,
            null, null, 0, 0, composer, 3072, 240,
        )
        composer.p(true)
        c0.d_2.b(c_2.q(baseModifier, e6.v0_2.a(2131166069, composer)), composer)

        // Uses the same border, background, shape and padding resources as the stock box, so
        // change both together to keep them matching.
        val tagModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.a_2.b(
                E4_2.c(
                    baseModifier, e6.v0_2.a(2131166000, composer), e6.t0_2.a(2131100421, composer), i0.f_2.a(radius),
                ),
                e6.t0_2.a(2131100419, composer),
                boxShape,
            ),
            e6.v0_2.a(2131166069, composer),
            e6.v0_2.a(2131166015, composer),
        )
        val tagPolicy = c0.r_2.e(topStart, false)
        val tagHash = composer.P
        val tagLocals = composer.m()
        val tagNodeModifier = J0.a_2.d(tagModifier, composer)
        composer.V()
        if (composer.O) {
            composer.l(constructNode)
        } else {
            composer.e0()
        }
        w0.d_2.b0(setMeasurePolicy, tagPolicy, composer)
        w0.d_2.b0(setLocals, tagLocals, composer)
        if (composer.O || composer.H() != tagHash) {
            T2.d_2.p(tagHash, composer, tagHash, setHash)
        }
        w0.d_2.b0(setModifier, tagNodeModifier, composer)
        // A null model or a null tag leaves the tag box with empty text.
        val productTag = model?.productTag ?: ""
        val tagColor = e6.t0_2.a(2131100424, composer)
        TextDefaults.text(
            productTag, r1.J_2(0L, 0L, stockWeight, null, fontFamily, 0L, 0, 0L, 16777179), tagColor, bodySize,
            null, null, 0, 0, composer, 3072, 240,
        )
        composer.p(true)
        // These four pair, innermost first, with the info row, details column, content row and
        // outer card box.
        composer.p(true)
        composer.p(true)
        composer.p(true)
        composer.p(true)
    }
}
