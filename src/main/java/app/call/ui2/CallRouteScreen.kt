/*
 * Hosts the master product look-up screen. It gets a Hilt MasterProductViewModel for the current
 * back stack entry and collects the view model's UI state flow. It then hands the state, the view
 * model and a ReceiverDispatcher bound to onEvent to MasterProductScreens.MasterProductContent,
 * which fills the screen.
 */
package app.call.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.masterproduct.ReceiverDispatcher
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel

/**
 * The scan_master_product route: the product look-up screen of MasterProductScreens, driven by the
 * route's MasterProductViewModel (which reads the store fields from the route arguments).
 */
object CallRouteScreen {

    @Composable
    fun show(navController: NavController) {
        // hiltViewModel ties the view model to the current back stack entry, so it survives
        // recomposition and configuration changes and is cleared once the route is popped.
        val viewModel: MasterProductViewModel = hiltViewModel()
        // Each emission of uiStateFlow recomposes the content with the new state.
        val uiState = viewModel.uiStateFlow.collectAsState()
        MasterProductScreens.MasterProductContent(
            uiState = uiState.value,
            viewModel = viewModel,
            // viewModel::onEvent as the screen's event receiver (case 0 of ReceiverDispatcher).
            eventReceiver = ReceiverDispatcher(
                1,
                viewModel,
                MasterProductViewModel::class.java,
                "onEvent",
                "onEvent(Lapp/masterproduct/MasterProductAction;)V",
                0,
                0,
            ),
            modifier = Modifier.fillMaxSize(),
        )
    }
}
