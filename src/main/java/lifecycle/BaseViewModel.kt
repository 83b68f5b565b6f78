package lifecycle

import androidx.lifecycle.ViewModel

/**
 * Common parent of the app's screen view models, so they can be created and scoped like any
 * AndroidX [ViewModel].
 */
abstract class BaseViewModel : ViewModel()
