package app.compose

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import app.call.ui2.ChatRoomRoute
import app.call.ui2.ComposeScreens
import app.call.ui2.MasterProductScreens
import app.home.HomeActionLambda
import app.home.HomeWebViewLambda
import app.home.PermissionLifecycleObserver
import app.masterproduct.MasterProductUIState
import app.masterproduct.ReceiverDispatcher
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import composecall.callComposable

/*
 * Compiled-form entry points (explicit Composer and changed mask) that the decompiled compose
 * lambda calls the project's screens through; each hands on to the composable that draws it.
 */

/** The chat room of channel [channelId], opened at [messageId] ([ChatRoomRoute]). */
fun ComposeScreens.chatScreen(navController: NavController, channelId: String, messageId: String, composer: Composer, changed: Int) {
    // [changed] is ignored here and in the wrappers below, whereas a compiled composable reads it
    // to decide whether it may skip.
    callComposable(composer, 0) { ChatRoomRoute(navController, channelId, messageId) }
}

/**
 * The product look-up screen for [state] and [model]; [onEvent] is the model's onEvent reference
 * (a [ReceiverDispatcher]), which the screen sends its events to.
 */
fun MasterProductScreens.masterProductScreen(onEvent: fh.Function1<*, *>, state: MasterProductUIState, model: MasterProductViewModel, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        MasterProductContent(state, model, onEvent as ReceiverDispatcher, Modifier.fillMaxSize())
    }
}

/**
 * The product look-up screen in [modifier], over [model]'s current state, its events going to
 * the model's onEvent. [effect] belongs to the caller, which runs it; the screen does not.
 */
fun MasterProductScreens.masterProductContent(modifier: Modifier, model: MasterProductViewModel, effect: Cg.EffectRunner, composer: Composer, changed: Int) {
    callComposable(composer, 0) {
        val uiState = model.uiStateFlow.collectAsState()
        MasterProductContent(uiState.value, model, onEventOf(model), modifier)
    }
}

/** model::onEvent as the screen's event receiver (case 0 of ReceiverDispatcher). */
private fun onEventOf(model: MasterProductViewModel) = ReceiverDispatcher(
    1,
    model,
    MasterProductViewModel::class.java,
    "onEvent",
    "onEvent(Lapp/masterproduct/MasterProductAction;)V",
    0,
    0,
)

/**
 * The home screen's GPS watch: while the screen is shown, each resume checks whether location
 * is on and runs [onEnabled] when it is, [onDisabled] otherwise.
 */
object HomeScreen {
    @JvmStatic
    fun homeScreen(context: Context, onEnabled: HomeActionLambda, onDisabled: HomeWebViewLambda, composer: Composer, changed: Int) {
        callComposable(composer, 0) {
            val lifecycle = LocalLifecycleOwner.current.lifecycle
            DisposableEffect(lifecycle) {
                val observer = PermissionLifecycleObserver(context, onEnabled, onDisabled, 0)
                lifecycle.addObserver(observer)
                onDispose { lifecycle.removeObserver(observer) }
            }
        }
    }
}

/** [title] over [message] formatted with [formatArgs] ([ErrorMessage]). */
fun ErrorContent(title: String, message: String, composer: Composer, formatArgs: Array<Any?>) {
    callComposable(composer, 0) { ErrorMessage(title, message, *formatArgs) }
}

/** The delivery-status line of [deliveryType] from [sellerName] (the shipment card's composable). */
fun renderDeliveryStatus(deliveryType: String, sellerName: String, composer: Composer, changed: Int) {
    callComposable(composer, 0) { shipment.chat.ui.renderDeliveryStatus(deliveryType, sellerName) }
}
