package J2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Stands in for a shrunk view-model factory of the navigation library, which holds a kind for
 * each of its uses: it builds the model class asked for through its no-argument constructor.
 */
class b_2(private val kind: Int) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getDeclaredConstructor().newInstance()
}
