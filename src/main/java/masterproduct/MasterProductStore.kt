package masterproduct

import com.renbevan.apo.data.model.StoreInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The store that the master-product scanner works for. The web app's bridge publishes it before
 * opening the scanner, and product look-ups read their store codes from it.
 */
object MasterProductStore {
    /** The current store, or null before one has been published. */
    val storeInfo = MutableStateFlow<StoreInfo?>(null)
}
