package D2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Stands in for androidx.lifecycle's viewModelScope accessor under its obfuscated name. */
object V_2 {
    /** The scope of [viewModel], cancelled when the view model is cleared. */
    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

    /** The same accessor under its other shrunk name. */
    @JvmStatic
    fun g(model: ViewModel): CoroutineScope = model.viewModelScope
}
