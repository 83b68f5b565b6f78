package D2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** androidx.lifecycle's view model scope accessor under its obfuscated holder. */
object V_2 {
    @JvmStatic
    fun g(model: ViewModel): CoroutineScope = model.viewModelScope
}
