/*
 * A zero-argument function object that picks one of eleven actions by `kind` and casts its four
 * untyped slots to the types that branch expects. A caller must pair each kind with matching slot
 * contents, or the cast throws ClassCastException. The actions cover saving a timestamped JPEG
 * entry through MediaStore, posting a chat room event, refreshing and reloading the home screen
 * and its WebView, updating a pair of target values, and moving a bottom sheet. Kind 8 returns
 * true, kind 3 returns whatever reload yields, and every other branch returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.render

import Ai.m0_2
import C.O_2
import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.viewModelScope
import com.renbevan.apo.R
import com.renbevan.apo.presentation.chatroom.ChatRoomViewModel
import com.renbevan.apo.presentation.home.HomeViewModel
import j0.U_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import t0.E0_2
import t0.h1_2
import t0.i1_2
import t0.n0_2
import t0.o0_2
import t0.b
import w0.V_2
import w0.c0_2

class ActionLambda(
    @JvmField val primary: Any?,
    @JvmField val callback: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Takes the callback as a typed () -> Unit in fourth position but stores it in the second
     * slot, so kind 0 and the else branch read it back from `callback`.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, callback: () -> Unit, kind: Int) :
        this(primary, callback, secondary, tertiary, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            (primary as I1.B_2).e(
                callback as () -> Unit,
                secondary as I1.z_2,
                tertiary as E1.k
            )
            Unit
        }
        1 -> {
            // The stamp is day, month and four-digit year, an underscore, then 24-hour hours,
            // minutes and seconds, formatted in the device's default locale.
            val time = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(Date())
            // The display name keeps a space after "IMG", so it reads "IMG " followed by the stamp
            // and ".jpg".
            val name = "IMG $time" + ".jpg"
            ContentValues().apply {
                put("_display_name", name)
                put("mime_type", "image/jpeg")
                // The relative_path column exists only from API 29 onward, so older devices get no
                // Pictures/<app name> subfolder and fall back to the default location.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    put("relative_path", "Pictures/" + (primary as Context).resources.getString(R.string.app_name))
                }
            }.let {
                // The result of K7.r_2 for the external images collection goes to the callback's G
                // together with the executor and a u8.c_2 wrapper built with 9 around the tertiary
                // value.
                val result = K7.r_2(
                    (primary as Context).contentResolver,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    it
                )
                (callback as O_2).G(
                    result,
                    secondary as ExecutorService,
                    u8.c_2(9, tertiary as I4.f_2)
                )
            }
            Unit
        }
        2 -> {
            val model = primary as ChatRoomViewModel
            // Posts under key n4.c_2.d a P4.c_2 that holds the context, the string, this view
            // model and the observable call state.
            model.eventHandler.a(
                n4.c_2.d,
                P4.c_2(
                    callback as Context,
                    secondary as String,
                    model,
                    tertiary as composeruntime.ObservableValue<callstate.CallViewState>
                )
            )
            Unit
        }
        3 -> {
            val model = primary as HomeViewModel
            model.setRefreshing(true)
            // Refreshing is switched on first; statusFlag then gets true whenever the state's
            // current value is anything other than m4.a_2.a, before the S4.l coroutine starts and
            // the WebView reloads.
            model.statusFlag.j((tertiary as V_2<*>).value as m4.c_2 != m4.a_2.a)
            (callback as Xb.a_2).launch(block = S4.l(model, null))
            (secondary as WebView).reload()
        }
        4 -> {
            val model = primary as HomeViewModel
            // Launching in viewModelScope ties the S4.r_2 job to the view model's lifetime, so it
            // is cancelled when the view model is cleared.
            model.viewModelScope.launch(
                block = S4.r_2(
                    secondary as Context,
                    model,
                    tertiary as String,
                    callback as () -> Unit,
                    null
                )
            )
            Unit
        }
        5 -> {
            with(primary as String) {
                // Only a non-empty string loads a page: the callback string is the prefix and the
                // primary string is appended, so "a" and "b" give "ab". The error message is
                // cleared in the same step by copying the current S4.n_2 state. The loading,
                // submitting and loadEvent calls below run even when the string is empty.
                if (this.isNotEmpty()) {
                    (secondary as WebView).loadUrl("${callback as String}${this}")
                    (tertiary as HomeViewModel).uiState.value =
                        ((tertiary as HomeViewModel).uiState.value as S4.n_2).copy(errorMessage = "")
                }
                (tertiary as HomeViewModel).setLoading(true)
                (tertiary as HomeViewModel).setSubmitting(false)
                (tertiary as HomeViewModel).loadEvent.a()
            }
            Unit
        }
        6 -> {
            with(callback as W.F_2) {
                val initial = primary as Number
                val target = secondary as Number
                // Reassigns only when either value differs from the stored X or Y. Repeating the
                // same pair therefore keeps the existing g0 and does not reset the k0, h0 and i0
                // flags.
                if (initial != X || target != Y) {
                    X = initial
                    Y = target
                    g0 = W.c0_2(tertiary as W.E_2, Z, initial, target, null)
                    k0.b.value = true
                    h0 = false
                    i0 = true
                }
            }
            Unit
        }
        7 -> {
            (primary as Xb.a_2).launch(
                block = Zi.l(
                    callback as Zi.u_2,
                    secondary as View,
                    tertiary as V_2<*>,
                    null
                )
            )
            Unit
        }
        8 -> {
            // The callback's b() runs only when the U_2 check returns false.
            if (!(primary as U_2).b()) {
                (callback as O0.p_2).b()
            }
            val disposition = (secondary as x1.m_2).d
            // The tertiary value's i() result is passed on only when x1.o_2.a matches the
            // disposition against neither 7 nor 8; a null result is skipped.
            if (!(x1.o_2.a(disposition, 7) || x1.o_2.a(disposition, 8))) {
                (tertiary as l0.e_2).i()?.let {
                    (it as m0_2).d(Unit)
                }
            }
            // Unlike the other branches, this one returns true.
            true
        }
        9 -> {
            val sheetState = primary as h1_2
            val scope = secondary as Xb.a_2
            // The expanded path needs both conditions: the current value is the Expanded instance
            // and the anchor map has a PartiallyExpanded key. Its two coroutines are launched side
            // by side, and neither waits for the other.
            if (((sheetState.b.g as c0_2<*>).value as i1_2) === i1_2.Expanded &&
                (sheetState.b.f().a as Map<*, *>).containsKey(i1_2.PartiallyExpanded)
            ) {
                scope.launch(block = n0_2(tertiary as W.c_2, null))
                scope.launch(block = o0_2(sheetState, null))
            } else {
                // Here the callback runs only once the p0 coroutine completes, through the Z.C_2
                // wrapper built with 4.
                scope.launch(block = t0.p0(sheetState, null))
                    .invokeOnCompletion(Z.C_2(4, callback as () -> Unit))
            }
            Unit
        }
        else -> {
            (primary as t0.m0_2).d(callback as () -> Unit, secondary as E0_2, tertiary as E1.k)
            Unit
        }
    }
}
