/*
 * Runs one of several unrelated bodies from a single Function1 type: caseIndex picks the branch of
 * invoke, and the four arg fields hold the values that branch captured, cast back to the types it
 * expects. The secondary constructors fill those fields in the slot order that cases 7 and 3 read.
 * Cases 2, 7 and 8 share a shape: they build a PermissionLifecycleObserver, add it to a D2.u_2
 * owner's lifecycle and return a CleanupDisposable over owner and observer. Case 4 advances a set
 * of animations to a frame time, and case 5 forwards a value change to a D0_2 consumer.
 */
package navigation

import Z.D0_2
import android.content.Context
import android.os.Bundle
import android.view.View
import com.renbevan.apo.data.model.AuthDataPayloadResponseModel
import com.renbevan.apo.presentation.main.MainActivity
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import N2.A_2
import N2.F_2
import N2.l
import ui.transition.Y_2
import ui.transition.l0_2
import g1.a0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import w0.N0_2

/**
 * Lambda whose [invoke] body is picked by [caseIndex]; the other fields hold the captured values.
 */
class ComposeActionLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val caseIndex: Int
) : Lambda<Any>(1), Function1<Any, Any> {

    /**
     * The primary constructor takes its slots in the order arg0, arg3, arg1, arg2, so owner goes
     * to arg0, controller to arg3, activity to arg1 and model to arg2, which is where case 7 reads
     * them.
     */
    constructor(
        owner: D2.u_2,
        activity: MainActivity,
        model: AuthDataPayloadResponseModel,
        controller: F_2
    ) : this(owner, controller, activity, model, 7)

    /**
     * Maps flag to arg0, state to arg3, value to arg1 and callback to arg2, which is where case 3
     * reads them.
     */
    constructor(
        state: W.c_2,
        value: W.l,
        callback: ((Any) -> Any)?,
        flag: Ref.BooleanRef
    ) : this(flag, state, value, callback, 3)

    override fun invoke(p1: Any): Any {
        // Every branch casts p1 and the args without checks, so a caseIndex paired with args of
        // other types fails with ClassCastException.
        when (caseIndex) {
            0 -> {
                // Sets the shared flag to true before calling a() on the F_2 with the captured
                // destination and bundle and the incoming l.
                val l = p1 as l
                (arg0 as Ref.BooleanRef).element = true
                val destination = arg1 as A_2
                val bundle = arg2 as Bundle
                val controller = arg3 as F_2
                controller.a(destination, bundle, l, Tg.y_2.X)
                return Unit
            }

            1 -> {
                val scope = p1 as d0.g_2
                val list = arg0 as List<*>
                val size = list.size
                // The list size is passed as the item count to scope.n, and both the key lambda
                // and the content are built over the same list.
                val key = app.chat.avatar.IndexedItemLambda(list, 3, false)
                val onRemoved = arg2 as ((Any) -> Any)?
                val movableContentLookup = arg3 as w0.V_2<*>
                val movableContentKey = arg1 as w0.V_2<*>
                val content = Bc.N_2(list, movableContentLookup, movableContentKey, onRemoved, 1)
                scope.n(size, null, key, E0.d_2(content, -1091073711, true))
                return Unit
            }

            2 -> {
                val state = arg1 as app.home.HomeActionLambda
                val filter = arg2 as app.home.HomeWebViewLambda
                val downloader = arg3 as Context
                // Observer is added before the disposable is built, so the returned
                // CleanupDisposable (integer 5 here, 11 in case 7, 14 in case 8) holds an observer
                // that is already registered.
                val observer = app.home.PermissionLifecycleObserver(downloader, state, filter, 0)

                val owner = arg0 as D2.u_2
                owner.lifecycle.a(observer)
                val result = app.functions.CleanupDisposable(owner, 5, observer)
                return result
            }

            3 -> {
                val scope = p1 as W.j_2
                val c = arg3 as W.c_2
                W.d_2.q(scope, c.c)
                val currentValue = scope.e.value
                // If o equals the scope's current value, only the callback runs; otherwise o is
                // written to c.c.Y and to the W.l value, then the callback runs, scope.a() is
                // called and the flag is set, in that order.
                val o = W.c_2.a(c, currentValue)
                val l = arg2 as ((Any) -> Any)?
                if (o == scope.e.value) {
                    l?.invoke(c)
                } else {
                    c.c.Y.value = o
                    (arg1 as W.l).Y.value = o
                    l?.invoke(c)
                    scope.a()
                    (arg0 as Ref.BooleanRef).element = true
                }
                return Unit
            }

            4 -> {
                val longValue = (p1 as Number).toLong()
                // Frame time is taken from the arg0 value when it holds a non-null N0_2, else from
                // p1; the restart below still stores p1 as the start.
                val value = (arg0 as w0.V_2<*>).value as N0_2?
                val nanos = if (value != null) (value.value as Number).toLong() else longValue
                val transition = arg3 as W.I_2
                val startTime = transition.c
                val mutableVector = transition.a

                val zVar = arg2 as xi.z_2
                val durationScale = arg1 as Ref.FloatRef
                // A first frame (start still Long.MIN_VALUE) or a changed durationScale resets the
                // start to this frame and marks every animation with i0 so each rebases its own
                // offset below.
                if (startTime == Long.MIN_VALUE || durationScale.element != W.d_2.l(zVar.u())) {
                    transition.c = longValue
                    for (index in 0 until mutableVector.Z) {
                        (mutableVector.X[index] as W.F_2).i0 = true
                    }
                    durationScale.element = W.d_2.l(zVar.u())
                }
                val scale = durationScale.element
                // With a zero durationScale there is no division; every animation jumps to g0.c
                // and stays marked for a rebase.
                if (scale == 0.0f) {
                    for (index in 0 until mutableVector.Z) {
                        val animation = mutableVector.X[index] as W.F_2
                        animation.f0.value = animation.g0.c
                        animation.i0 = true
                    }
                } else {
                    // Elapsed time is divided by durationScale and truncated, e.g. start 1000,
                    // frame 1500, scale 0.5 gives 1000.
                    val playTimeNanos = ((nanos - transition.c) / scale).toLong()
                    var allFinished = true

                    for (index in 0 until mutableVector.Z) {
                        val animation = mutableVector.X[index] as W.F_2
                        if (!animation.h0) {
                            animation.k0.b.value = false
                            // An animation marked i0 takes the current play time as its offset j0,
                            // so its own playTime begins at 0 on that frame; on the next frame
                            // above it would be 1000.
                            if (animation.i0) {
                                animation.i0 = false
                                animation.j0 = playTimeNanos
                            }
                            val playTime = playTimeNanos - animation.j0
                            val animatedValue = animation.g0.b(playTime)
                            animation.f0.value = animatedValue
                            animation.h0 = animation.g0.g(playTime)
                        }
                        if (!animation.h0) {
                            allFinished = false
                        }
                    }
                    // Set to true while any animation still has h0 false, and false once all of
                    // them report h0.
                    transition.d.value = !allFinished
                }
                return Unit
            }

            5 -> {
                val scope = p1 as W.j_2
                val currentValue = (scope.e.value as Number).toFloat()
                val lastValue = arg0 as Ref.FloatRef
                // diff is the change since the last frame; if D0_2.a consumes less or more than
                // diff by over 0.5, e.g. diff 10 with 9 consumed, scope.a() is called.
                val diff = currentValue - lastValue.element
                val consumed = (arg3 as D0_2).a(diff)
                lastValue.element = (scope.e.value as Number).toFloat()
                val velocity = (scope.b() as Number).toFloat()
                (arg1 as Ref.FloatRef).element = velocity
                if (abs(diff - consumed) > 0.5f) {
                    scope.a()
                }
                (arg2 as Z.m_2).javaClass
                return Unit
            }

            6 -> {
                val velocity = (p1 as E1.o_2).a
                val target = arg3 as Zi.u_2
                val density = arg2 as E1.b_2
                val view = arg1 as View
                val block = Zi.g_2(target, view, velocity, density, null)
                xi.B_2.B(arg0 as Xb.a_2, null, null, block, 3)
                return Unit
            }

            7 -> {
                val model = arg2 as AuthDataPayloadResponseModel
                val controller = arg3 as F_2
                val activity = arg1 as MainActivity
                val observer = app.home.PermissionLifecycleObserver(activity, model, controller, 1)

                val owner = arg0 as D2.u_2
                owner.lifecycle.a(observer)
                val result = app.functions.CleanupDisposable(owner, 11, observer)

                return result
            }

            8 -> {
                val masterProductViewModel = arg2 as MasterProductViewModel
                val barcodefragment = arg3 as app.permissions.ui.PermissionRequester
                val context = arg1 as Context
                val observer = app.home.PermissionLifecycleObserver(barcodefragment, context, masterProductViewModel)

                val owner = arg0 as D2.u_2
                owner.lifecycle.a(observer)
                val result = app.functions.CleanupDisposable(owner, 14, observer)

                return result
            }

            9 -> {
                val state = arg3 as ui.transition.L_2
                val layoutResult = arg1 as a0
                val manager = arg2 as l0_2
                // The built callback is stored into y.c before y is wrapped by I1.b_2 with 9.
                val callback = Ld.k(state, layoutResult, manager, 12)

                val y = arg0 as Y_2
                y.c = callback
                return I1.b_2(9, y)
            }

            10 -> {
                val owner = arg0 as app.ui.textfield.U_2
                // Runs only when owner.b() is true; holder is still empty when h is built and is
                // filled only after a.b returns, so h can reach the session only through holder
                // after that point. The session is also stored in c.b and owner.e, and j0.r_2() is
                // returned on either path.
                if (owner.b()) {
                    val holder = Ref.ObjectRef<Any?>()
                    val d = owner.d
                    val t = owner.t
                    val h = F0.c_2(d, t, holder, 23)
                    val c = arg3 as x1.C_2
                    val a = c.a

                    a.b(arg1 as x1.B_2, arg2 as x1.m_2, h, owner.u)
                    val session = x1.H_2(c, a)
                    c.b.set(session)
                    holder.element = session
                    owner.e = session
                }
                return j0.r_2()
            }

            else -> {
                // Registers c with the parent and n as component callbacks on the context, then
                // returns an Ej.i_2 that holds all four.
                val downloader = arg3 as w0.V_2<*>
                val downloaderState = arg0 as j6.b_2
                val c = S4.c_2(downloader, downloaderState)
                val n = r8.o_2(downloaderState)
                val parent = arg1 as D2.p_2
                parent.a(c)
                val context = arg2 as Context
                context.registerComponentCallbacks(n)
                val result = Ej.i_2(parent, c, context, n, 1)

                return result
            }
        }
    }
}
