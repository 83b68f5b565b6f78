/*
 * Runs one of many small three-argument callbacks from a single class: each instance holds two
 * captured values and a case number, and invoke casts its arguments and captured values to the
 * types that case expects. The cases set a resolved typeface span on text, measure a layout node,
 * and send drag events into a channel. The rest compose a channel title, call content, participant
 * labels and a microphone indicator, or build pointer, indication and animated-offset modifiers.
 * Most composable cases follow one pattern: widen the change flags, skip when the composer allows
 * it, and otherwise read or create remembered values in a fixed order so each lookup lands on the
 * same slot every composition.
 */
package app.chat.compose

import android.graphics.Typeface
import android.text.Spannable
import animation.AnimatedValue
import animation.AnimationLambda
import animation.Animations
import animation.Easings
import animation.StateHolder
import animation.TweenAnimation
import app.call.member.CallInfo
import app.call.member.VideoParticipant
import builders.CollectorBlock
import callbacks.CallbackLambda
import callcontent.CallContentRenderer
import calllambdas.CallContentLambda
import callstate.CallScreenModel
import callui.ContentState
import chattheme.ChatColors
import chattheme.ChatThemeLocals
import chattheme.ChatTypography
import collector.ItemCollector
import collector.RenderTarget
import common.ListUtils
import common.ParticipantItem
import common.SizePacking
import common.StateCollection
import app.call.ui.TextUnits
import composables.ComposableLambdas
import composehelpers.CompositeKeys
import constraints.LayoutConstraints
import coroutines.CoroutineLauncher
import draggable.DragDelta
import draggable.DragNode
import draggable.DragProcessLambda
import effects.EffectLambda
import font.FontResolver
import font.FontWeight
import font.ResolvedTypeface
import fonttracking.TypefaceTracker
import formatter.ChannelNameFormatter
import foundation.BoxLayouts
import foundation.ContentScope
import foundation.RowContentScope
import geometry.PackedOffset
import helpers.Channels
import helpers.MicrophoneIndicator
import helpers.VelocityTracking
import holders.ValueHolder
import indication.IndicationFactory
import indication.IndicationNode
import interaction.InteractionStream
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import layout.LayoutMeasureScope
import layout.MeasurableItem
import material.Texts
import modifier.Alignments
import modifier.ModifierMaterializer
import modifier.ModifierRoot
import modifier.UiModifier
import node.NodeSetters
import paragraph.TextIntrinsics
import permissions.PermissionRequestScope
import placement.PlaceAction
import pointer.PointerChange
import pointer.PointerInputModifiers
import pointertracking.PointerTrackingLambda
import popup.AlphaAnimationLambda
import popup.LayerConfigLambda
import popup.PopupController
import popup.ScaleAnimationLambda
import runtime.ComposeRuntime
import runtime.ComposerMarkers
import runtime.DerivedValue
import runtime.ScopeHolder
import runtime.Sentinel
import runtime.StateValue
import runtime.UiComposer
import selection.OffsetAnimationLambda
import selection.SelectionAnimation
import spans.FontTypefaceSpan
import text.TextSpanStyle
import app.theme.ThemeDefaults
import theme.ThemeDimens
import velocity.VelocityTrackerState

/**
 * Shared three-argument lambda: [caseIndex] selects the body that [invoke] runs,
 * with [captured] and [extra] holding that body's captured values.
 */
class ChatContentLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * First captured value; each case casts it to its own type, such as a Spannable, Channel,
     * DragNode or predicate, so pairing a caseIndex with the wrong captured values fails with a
     * ClassCastException only when invoke runs.
     */
    val captured: Any?
    val extra: Any?
    val caseIndex: Int
    /**
     * General constructor: caseIndex picks the branch of invoke, and any value other than 0
     * through 12 falls to the final else branch.
     */
    constructor(captured: Any?, caseIndex: Int, extra: Any?) : super(3) {
        this.caseIndex = caseIndex
        this.captured = captured
        this.extra = extra
    }
    /**
     * Constructor for the measuring branch: it fixes caseIndex to 2, with l1 as the predicate
     * checked during lookahead and k0 as the holder whose current state value that predicate
     * tests.
     */
    constructor(l1: Function1<*, *>, k0: StateHolder) : super(3) {
        caseIndex = 2
        this.captured = l1
        this.extra = k0
    }
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            // Sets a typeface span on the captured Spannable over the range p2 to p3, using the
            // font attributes of the TextSpanStyle in p1.
            0 -> {
                val b: TextSpanStyle = p1 as TextSpanStyle
                val start = (p2 as Number).toInt()
                val intValue4 = (p3 as Number).toInt()
                val userId = b.fontFamily
                val imageUrl = b.fontWeight
                // Missing attributes fall back before resolution: a null weight becomes
                // FontWeight.normal, a null style becomes 0 and a null synthesis becomes 1, so the
                // resolver never receives null for these three.
                val imageUrl2 = imageUrl ?: FontWeight.normal
                val maxWidth = b.fontStyle
                val intValue = if (maxWidth != null) maxWidth.value else 0
                val maxHeight = b.fontSynthesis
                val intValue2 = if (maxHeight != null) maxHeight.value else 1
                val this2 = (extra as ValueHolder).value as TextIntrinsics
                // The resolver in the held TextIntrinsics returns either an already resolved
                // typeface, used directly, or another result that is wrapped in a tracker below.
                val obj4 = (this2.fontResolver as FontResolver).resolve(userId, imageUrl2, intValue, intValue2)
                val typefaceAppWide: Typeface
                if (obj4 is ResolvedTypeface) {
                    typefaceAppWide = obj4.value as Typeface
                } else {
                    // Chain the new result onto the previous tracker so later font changes are noticed
                    val tracker = TypefaceTracker(obj4, this2.typefaceTracker)
                    this2.typefaceTracker = tracker
                    typefaceAppWide = tracker.typeface as Typeface
                }
                // The span runs from start to intValue4 as given by p2 and p3, and the flag value
                // 33 is passed to Spannable.setSpan unchanged.
                val typefaceSpan = FontTypefaceSpan(1, typefaceAppWide)
                (this.captured as Spannable).setSpan(typefaceSpan, start, intValue4, 33)
                return Unit
            }
            // Composes the captured channel's formatted name as a text element with the modifier
            // from p1.
            1 -> {
                val rev1 = p1 as UiModifier
                val composer3 = p2 as UiComposer
                var anInt = (p3 as Number).toInt()
                // When none of the bits in 0xe are set, 4 is ORed in if the composer reports the
                // modifier changed, otherwise 2; for example, flags 0 with an unchanged modifier
                // become 2.
                if (anInt and 0xe == 0) {
                    anInt = anInt or (if (composer3.changed(rev1)) 4 else 2)
                }
                // The body runs unless the flags masked with 0x5b equal 18 while the composer is
                // skipping; with flags 2, the masked value is 2, so the text is composed.
                if (anInt and 0x5b != 18 || !composer3.isSkipping()) {
                    val c2 = this.captured as Channel
                    val user = this.extra as User
                    val b1 = composer3.consume(ChatThemeLocals.channelNameFormatter) as ChannelNameFormatter
                    // The title comes from the formatter supplied through the theme locals,
                    // applied to the channel and user captured at construction.
                    val v2 = b1.formatChannelName(c2, user)
                    val chatChannelCardStyleLocal1 = composer3.consume(ChatThemeLocals.typography) as ChatTypography
                    val chatYourTypography2 = composer3.consume(ChatThemeLocals.colors) as ChatColors
                    // The modifier's change bits are shifted left by 3, kept within 0x70 and ORed
                    // with 0xc00; for example, flags 4 yield 32 or 0xc00, which is 3104.
                    Texts.text(v2, rev1, chatYourTypography2.textColor, TextUnits.sp(16), null, null, 0L, null, 0L, 2, false, 1, 0, chatChannelCardStyleLocal1.titleStyle, composer3, anInt shl 3 and 0x70 or 0xc00, 3120, 55280)
                } else {
                    composer3.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // Measures the single child with the given constraints and reports its size as the
                // layout size, except in a lookahead pass where the predicate rejects the held
                // state.
                val screen1 = p1 as LayoutMeasureScope
                val int52 = (p2 as MeasurableItem).measure((p3 as LayoutConstraints).value)
                // Outside lookahead the measured size is used with no predicate check.
                val value = if (!screen1.isLookingAhead()) {
                    SizePacking.pack(int52.width, int52.height)
                } else {
                    if ((this.captured as Function1<Any?, Any?>).invoke((this.extra as StateHolder).currentState.value) as Boolean) {
                        SizePacking.pack(int52.width, int52.height)
                    } else {
                        // When the predicate returns false during lookahead, the node reports 0 by
                        // 0, while the measured child is still handed to the placement action.
                        0L
                    }
                }
                // The packed long is split back into width from the high 32 bits and height from
                // the low 32 bits, so a value of 0 gives a 0 by 0 layout.
                val cornerFactor = screen1.layout((value shr 32).toInt(), (value and 0xFFFFFFFFL).toInt(), emptyMap(), PlaceAction(int52, 3))
                return cornerFactor
            }
            3 -> {
                // Returns an IndicationNode for the indication that the captured factory builds
                // for the interaction stream; p1 and the flags in p3 are not used.
                val box2 = p1 as UiModifier
                val composer5 = p2 as UiComposer
                (p3 as Number).toInt()
                composer5.startReplaceGroup(-353972293)
                val c0 = (this.captured as IndicationFactory).rememberInstance(this.extra as InteractionStream, composer5)
                val post5 = composer5.changed(c0)
                var next5 = composer5.rememberedValue()
                // A new node is made only when the indication instance changed or no node was
                // stored yet, so recomposition with the same instance reuses the stored node.
                if (post5 || next5 == ComposerMarkers.empty) {
                    next5 = IndicationNode(c0)
                    composer5.updateRememberedValue(next5)
                }
                val node = next5 as IndicationNode
                // Closes the replace group opened above; start and end calls must stay paired, or
                // the composer's group structure no longer matches.
                composer5.endGroup(false)
                return node
            }
            4 -> {
                // Runs the captured builder into a remembered collector and renders the collected
                // items into the captured render target.
                val box3 = p1 as ContentScope
                val composer7 = p2 as UiComposer
                // Skips only when the flags masked with 0x11 equal 16 and the composer is
                // skipping.
                if ((p3 as Number).toInt() and 0x11 == 16 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd()
                } else {
                    var next7 = composer7.rememberedValue()
                    if (next7 == ComposerMarkers.empty) {
                        next7 = ItemCollector()
                        composer7.updateRememberedValue(next7)
                    }
                    val h = next7 as ItemCollector
                    // The collector outlives recompositions, so its list is emptied before the
                    // builder fills it again; without this, each pass would add the previous items
                    // a second time.
                    h.items.clear()
                    (this.captured as CollectorBlock).invoke(h)
                    h.render(this.extra as RenderTarget, composer7, 0)
                }
                return Unit
            }
            5 -> {
                // Handles one pair of pointer changes for dragging, with p3 carrying an offset
                // packed into a long that is subtracted from the second change's position.
                val dragState1 = p1 as PointerChange
                val dragState2 = p2 as PointerChange
                val a = (p3 as PackedOffset).packed
                val cPS: DragNode = this.captured as DragNode
                // When the captured canDrag predicate rejects the first change, nothing happens,
                // not even velocity tracking.
                val b2 = (cPS.canDrag as Function1<Any?, Any?>).invoke(dragState1) as Boolean
                if (b2) {
                    // The first accepted event starts the drag: the event channel is created
                    // lazily with capacity Int.MAX_VALUE, and the processing coroutine is launched
                    // once, guarded by isDragging, so later events only add velocity samples and
                    // send deltas.
                    if (cPS.isDragging == false) {
                        val v3 = cPS
                        if (v3.eventChannel == null) {
                            v3.eventChannel = Channels.create(Int.MAX_VALUE, 6, null)
                        }
                        v3.isDragging = true
                        CoroutineLauncher.launch(v3.coroutineScope(), null, null, DragProcessLambda(v3, null), 3)
                    }
                    VelocityTracking.addPointerInput(this.extra as VelocityTrackerState, dragState1)
                    val t1 = PackedOffset.minus(dragState2.position, a)
                    val destination1 = cPS.eventChannel
                    // trySend does not suspend and its result is not checked; while the channel is
                    // null, no delta is sent.
                    if (destination1 != null) {
                        destination1.trySend(DragDelta(t1))
                    }
                }
                return Unit
            }
            6 -> {
                // Wraps case 5 of CallContentLambda, built with the captured call info and screen
                // model, in a composable lambda and passes it to the permission scope's content.
                val row6 = p1 as PermissionRequestScope
                val composer9 = p2 as UiComposer
                var anInt9 = (p3 as Number).toInt()
                if (anInt9 and 0xe == 0) {
                    anInt9 = anInt9 or (if (composer9.changed(row6)) 4 else 2)
                }
                if (anInt9 and 0x5b != 18 || !composer9.isSkipping()) {
                    val activityTask = this.extra as CallScreenModel
                    val callInfo = this.captured as CallInfo
                    // The scope's change bits are shifted left by 3, kept within 0x70 and ORed
                    // with 6.
                    row6.content(ComposableLambdas.composableLambda(1915750686, CallContentLambda(callInfo, 5, activityTask), composer9), composer9, anInt9 shl 3 and 0x70 or 6)
                } else {
                    composer9.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                // Renders the call content for the call info in p1 with the captured screen model
                // and renderer.
                val callInfo1 = p1 as CallInfo
                val composer10 = p2 as UiComposer
                var anInt10 = (p3 as Number).toInt()
                if (anInt10 and 0xe == 0) {
                    anInt10 = anInt10 or (if (composer10.changed(callInfo1)) 4 else 2)
                }
                if (anInt10 and 0x5b != 18 || !composer10.isSkipping()) {
                    val callState1 = this.captured as CallScreenModel
                    // isPrimaryLayout chooses the primary or the secondary renderer; each branch
                    // has its own replace group and key, so switching layouts drops the other
                    // branch's remembered state instead of reusing slots of a different shape.
                    val participantsState1 = CallScreenModel.isPrimaryLayout(callInfo1)
                    val callContent = this.extra as CallContentRenderer
                    if (participantsState1) {
                        composer10.startReplaceGroup(-1672217497)
                        // The call info's change bits, shifted into 0x70, are ORed with 8 before
                        // being passed on.
                        callContent.renderPrimary(callState1, callInfo1, composer10, anInt10 shl 3 and 0x70 or 8)
                        composer10.endGroup(false)
                    } else {
                        composer10.startReplaceGroup(-1672092505)
                        callContent.renderSecondary(callState1, callInfo1, composer10, anInt10 shl 3 and 0x70 or 8)
                        composer10.endGroup(false)
                    }
                } else {
                    composer10.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                // Builds a pointer-input modifier on ModifierRoot.instance from remembered pieces:
                // a coroutine scope, a state cell starting at null, the latest captured callback
                // and the captured interaction stream; the incoming modifier p1 is not used.
                val modifier = p1 as UiModifier
                val composer11 = p2 as UiComposer
                (p3 as Number).toInt()
                composer11.startReplaceGroup(-102778667)
                // Each rememberedValue call reads the next slot in order, so the sequence of
                // remember steps in this case must not change between compositions.
                var mdh = composer11.rememberedValue()
                if (mdh == ComposerMarkers.empty) {
                    val v = ComposeRuntime.createScope(composer11)
                    mdh = ScopeHolder(v)
                    composer11.updateRememberedValue(mdh)
                }
                val a2 = (mdh as ScopeHolder).scope
                var anySet = composer11.rememberedValue()
                if (anySet == ComposerMarkers.empty) {
                    anySet = ComposeRuntime.mutableStateOf(null, Sentinel.defaultPolicy)
                    composer11.updateRememberedValue(anySet)
                }
                val nS = anySet as StateValue
                // rememberUpdatedState lets the long-lived pointer lambda reach the newest
                // callback through the holder instead of capturing a single callback.
                val com = ComposeRuntime.rememberUpdatedState(this.captured as Function1<Any?, Any?>, composer11)
                val width = this.extra as InteractionStream
                val commitErrorMessagePostfix3 = composer11.changed(width)
                var b0 = composer11.rememberedValue()
                // The effect lambda is rebuilt when the interaction stream changes, and
                // disposableEffect keyed on that stream disposes the previous effect and runs the
                // new one.
                if (commitErrorMessagePostfix3 || b0 == ComposerMarkers.empty) {
                    b0 = EffectLambda(nS, 27, width)
                    composer11.updateRememberedValue(b0)
                }
                ComposeRuntime.disposableEffect(width, b0 as Function1<Any?, Any?>, composer11)
                val r = ModifierRoot.instance
                val errorMessageIndex2 = composer11.changedInstance(a2) or composer11.changed(width) or composer11.changed(com)
                var next8 = composer11.rememberedValue()
                // The pointer lambda is re-created when the scope instance, the stream or the
                // updated-state holder changes; pointerInput is also keyed on the stream.
                if (errorMessageIndex2 || next8 == ComposerMarkers.empty) {
                    val name = this.extra as InteractionStream
                    next8 = PointerTrackingLambda(a2, nS, name, com, null)
                    composer11.updateRememberedValue(next8)
                }
                val end5 = PointerInputModifiers.pointerInput(r, width, next8 as Function2<Any?, Any?, Any?>)
                composer11.endGroup(false)
                return end5
            }
            9 -> {
                val rowScope1 = p1 as RowContentScope
                val composer13 = p2 as UiComposer
                var anInt13 = (p3 as Number).toInt()
                if (anInt13 and 0xe == 0) {
                    anInt13 = anInt13 or (if (composer13.changed(rowScope1)) 4 else 2)
                }
                if (anInt13 and 0x5b != 18 || !composer13.isSkipping()) {
                    ParticipantItem.label(rowScope1, this.captured as CallInfo, this.extra as String, composer13, anInt13 and 0xe)
                } else {
                    composer13.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                // Produces a modifier, through the captured extra function, from a provider that
                // reads an animated value following a derived offset.
                val modifier2 = p1 as UiModifier
                val composer15 = p2 as UiComposer
                (p3 as Number).toInt()
                composer15.startReplaceGroup(759876635)
                var typo = composer15.rememberedValue()
                if (typo == ComposerMarkers.empty) {
                    // The derived state is created once from the captured function and recomputes
                    // only when a state it reads changes.
                    typo = ComposeRuntime.derivedStateOf(this.captured as Function0<Any?>)
                    composer15.updateRememberedValue(typo)
                }
                val n0 = typo as DerivedValue
                var anInt17 = composer15.rememberedValue()
                if (anInt17 == ComposerMarkers.empty) {
                    // The animation starts at the derived offset's value from the first
                    // composition, so it begins at rest on the current target.
                    val v2 = PackedOffset((n0.value as PackedOffset).packed)
                    anInt17 = AnimatedValue(v2, SelectionAnimation.offsetConverter, PackedOffset(SelectionAnimation.visibilityThreshold), 8)
                    composer15.updateRememberedValue(anInt17)
                }
                val coroutineScope1 = anInt17 as AnimatedValue
                val i16 = Unit
                val errorMessages2 = composer15.changedInstance(coroutineScope1)
                var color6 = composer15.rememberedValue()
                if (errorMessages2 || color6 == ComposerMarkers.empty) {
                    color6 = OffsetAnimationLambda(n0, coroutineScope1, null)
                    composer15.updateRememberedValue(color6)
                }
                // Keyed on Unit, the effect launches when this enters composition and is not
                // restarted by recomposition, even when the lambda is rebuilt for a new animated
                // value instance.
                ComposeRuntime.launchedEffect(color6 as Function2<Any?, Any?, Any?>, i16, composer15)
                val cD = coroutineScope1.state
                val clearFact = composer15.changed(cD)
                var next9 = composer15.rememberedValue()
                if (clearFact || next9 == ComposerMarkers.empty) {
                    next9 = AnimationLambda(2, cD)
                    composer15.updateRememberedValue(next9)
                }
                // The extra function receives a provider that reads the animation state when
                // called, rather than a fixed offset, and its result becomes the returned
                // modifier.
                val end8 = (this.extra as Function1<Any?, Any?>).invoke(next9 as Function0<Any?>) as UiModifier
                composer15.endGroup(false)
                return end8
            }
            11 -> {
                // Wraps the content in p1 in a box whose layer animates alpha and scale, then
                // calls the content inside that box node.
                val function2 = p1 as Function2<Any?, Any?, Any?>
                val composer16 = p2 as UiComposer
                var anInt16 = (p3 as Number).toInt()
                // Here the bits checked are 0x6, the content lambda is compared by instance, and
                // skipping requires the flags masked with 0x13 to equal 18.
                if (anInt16 and 0x6 == 0) {
                    anInt16 = anInt16 or (if (composer16.changedInstance(function2)) 4 else 2)
                }
                if (anInt16 and 0x13 != 18 || !composer16.isSkipping()) {
                    // participantsState2 is true, so the first tween argument is 150, and the
                    // animations start from 0 for alpha and 0.8 for scale.
                    val participantsState2 = null == null
                    val anInt18 = if (participantsState2) {
                        150
                    } else {
                        75
                    }
                    // The second tween argument is 75 unless a copy of the captured list has
                    // exactly one element; for example, three items give (150, 75) and one item
                    // gives (150, 0).
                    val anInt19 = if (participantsState2 && ListUtils.copyOf(this.captured as ArrayList<*>).size != 1) {
                        75
                    } else {
                        0
                    }
                    val listOfVision = Easings.alphaEasing
                    val participantAnimationHelper1 = TweenAnimation(anInt18, anInt19, listOfVision)
                    val error = composer16.changedInstance(null)
                    val call = this.extra as PopupController
                    val changed = error or composer16.changedInstance(call)
                    var next10 = composer16.rememberedValue()
                    if (changed || next10 == ComposerMarkers.empty) {
                        // The callback built from the popup controller is recreated only when the
                        // controller instance changes, and it is passed to the alpha animation
                        // effect.
                        next10 = CallbackLambda(4, call)
                        composer16.updateRememberedValue(next10)
                    }
                    val fArray = next10 as Function0<Any?>
                    var ze = composer16.rememberedValue()
                    if (ze == ComposerMarkers.empty) {
                        ze = Animations.animatable(if (participantsState2) {
                            0.0f
                        } else {
                            1.0f
                        })
                        composer16.updateRememberedValue(ze)
                    }
                    val coroutineScope2 = ze as AnimatedValue
                    val c3 = composer16.changedInstance(coroutineScope2) or composer16.changedFlag(participantsState2) or composer16.changedInstance(participantAnimationHelper1) or composer16.changed(fArray)
                    var next11 = composer16.rememberedValue()
                    if (c3 || next11 == ComposerMarkers.empty) {
                        next11 = AlphaAnimationLambda(coroutineScope2, participantsState2, participantAnimationHelper1, fArray, null)
                        composer16.updateRememberedValue(next11)
                    }
                    // Both animation effects are keyed on the flag, so they restart only when it
                    // changes, and each runs in its own coroutine.
                    ComposeRuntime.launchedEffect(next11 as Function2<Any?, Any?, Any?>, participantsState2, composer16)
                    val rotationAngle0 = coroutineScope2.state
                    val b9 = Easings.scaleEasing
                    val participantAnimationHelper2 = TweenAnimation(anInt18, anInt19, b9)
                    ze = composer16.rememberedValue()
                    if (ze == ComposerMarkers.empty) {
                        ze = Animations.animatable(if (participantsState2) {
                            0.8f
                        } else {
                            1.0f
                        })
                        composer16.updateRememberedValue(ze)
                    }
                    val coroutineScope3 = ze as AnimatedValue
                    val halfPivotY0 = composer16.changedInstance(coroutineScope3) or composer16.changedFlag(participantsState2) or composer16.changedInstance(participantAnimationHelper2)
                    var next12 = composer16.rememberedValue()
                    if (halfPivotY0 || next12 == ComposerMarkers.empty) {
                        next12 = ScaleAnimationLambda(coroutineScope3, participantsState2, participantAnimationHelper2, null)
                        composer16.updateRememberedValue(next12)
                    }
                    ComposeRuntime.launchedEffect(next12 as Function2<Any?, Any?, Any?>, participantsState2, composer16)
                    val pLayoutVis2 = coroutineScope3.state
                    // The current scale value is passed as the second and third arguments and the
                    // alpha value as the fourth, read from the animation states on each
                    // composition.
                    val ans3 = androidx.compose.ui.graphics.a_2.b(ModifierRoot.instance, (pLayoutVis2.valueState.value as Number).toFloat(), (pLayoutVis2.valueState.value as Number).toFloat(), (rotationAngle0.valueState.value as Number).toFloat(), 0.0f, 0.0f, 0.0f, null, false, 131064)
                    val index7 = composer16.changedInstance(null)
                    var next13 = composer16.rememberedValue()
                    if (index7 || next13 == ComposerMarkers.empty) {
                        next13 = LayerConfigLambda(1, 4)
                        composer16.updateRememberedValue(next13)
                    }
                    val mod88 = SemanticsModifiers.semantics(ans3, false, next13 as Function1<Any?, Any?>)
                    // The box node is emitted by hand: start the node, create it on insert or
                    // reuse it otherwise, then set the measure policy, local map, composite key
                    // hash and modifier.
                    val rowSpacings1 = BoxLayouts.measurePolicy(Alignments.topStart, false)
                    val int3 = composer16.compoundKeyHash
                    val ps = composer16.currentLocalMap()
                    val modifierConsumer = ModifierMaterializer.materialize(mod88, composer16)
                    val v4 = NodeSetters.factory
                    composer16.startNode()
                    if (composer16.inserting) {
                        composer16.createNode(v4)
                    } else {
                        composer16.useNode()
                    }
                    ComposeRuntime.set(NodeSetters.setMeasurePolicy, rowSpacings1, composer16)
                    ComposeRuntime.set(NodeSetters.setLocalMap, ps, composer16)
                    // The key hash setter runs only when inserting or when the stored value
                    // differs from the current compound key hash.
                    if (composer16.inserting || composer16.rememberedValue() != int3) {
                        CompositeKeys.apply(int3, composer16, int3, NodeSetters.setCompositeKeyHash)
                    }
                    ComposeRuntime.set(NodeSetters.setModifier, modifierConsumer, composer16)
                    // The content receives the flags masked with 0xe, and endGroup(true) closes
                    // the node opened by startNode.
                    function2.invoke(composer16, anInt16 and 0xe)
                    composer16.endGroup(true)
                } else {
                    composer16.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Shows a microphone indicator for the captured participant, centred vertically in
                // the row.
                val rowScope2 = p1 as RowContentScope
                val composer18 = p2 as UiComposer
                var anInt22 = (p3 as Number).toInt()
                if (anInt22 and 0xe == 0) {
                    anInt22 = anInt22 or (if (composer18.changed(rowScope2)) 4 else 2)
                }
                if (anInt22 and 0x5b != 18 || !composer18.isSkipping()) {
                    val participant1 = this.captured as VideoParticipant
                    val composer20 = StateCollection.collectAsState(participant1.microphoneEnabled, composer18, 8)
                    // A local participant's level comes from the captured call info's local audio
                    // level, and others use their own audio level; separate replace groups keep
                    // the two collected states apart if isLocal changes.
                    val composerExStizap = if (participant1.isLocal()) {
                        composer18.startReplaceGroup(-939325913)
                        val person2 = StateCollection.collectAsState((this.extra as CallInfo).localAudioLevel, composer18, 8)
                        composer18.endGroup(false)
                        person2
                    } else {
                        composer18.startReplaceGroup(-939236881)
                        val person3 = StateCollection.collectAsState(participant1.audioLevel, composer18, 8)
                        composer18.endGroup(false)
                        person3
                    }
                    val participantItemColors2 = participant1.isLocal()
                    val booleanValue8 = composer20.value as Boolean
                    val listSizeData8 = (composerExStizap.value as Number).toFloat()
                    val pAnim8 = rowScope2.align(ModifierRoot.instance, Alignments.centerVertically)
                    composer18.startReplaceGroup(1482649311)
                    // The theme dimensions are read twice, each in its own group with the same
                    // key; the first read supplies the icon height and the second the icon width.
                    val cResNew = ThemeDefaults.localDimens
                    val cRef = composer18.consume(cResNew) as ThemeDimens
                    composer18.endGroup(false)
                    val cs = cRef.iconHeight
                    composer18.startReplaceGroup(1482649311)
                    val rv0 = composer18.consume(cResNew) as ThemeDimens
                    composer18.endGroup(false)
                    // The tag string ends in true or false from the microphone state, and the
                    // indicator also receives whether the participant is local, the enabled flag
                    // and the audio level as a float.
                    MicrophoneIndicator.show(androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.a_2.n(pAnim8, rv0.iconWidth, cs), "Stream_ParticipantMicrophone_Enabled_" + (composer20.value as Boolean).toString()), participantItemColors2, booleanValue8, listSizeData8, composer18, 0)
                } else {
                    composer18.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any caseIndex not handled above calls the captured three-argument function with
                // the content state, the composer and flags 0, unless the flags masked with 0x51
                // equal 16 while the composer is skipping.
                val callInfo2 = p1 as CallInfo
                val composerResource2 = p2 as UiComposer
                val r17 = (p3 as Number).toInt()
                if (r17 and 0x51 == 16 && composerResource2.isSkipping()) {
                    composerResource2.skipToGroupEnd()
                } else {
                    val item4 = 0
                    (this.captured as Function3<Any?, Any?, Any?, Any?>).invoke(this.extra as ContentState, composerResource2, item4)
                }
                return Unit
            }
        }
    }
}
