/*
 * Backs the master-product barcode screen. Scans, typed input, searches and clears arrive as
 * MasterProductAction2 events in onEvent, which updates the single MasterProductUIState flow and
 * starts fetches in viewModelScope. Scans pass a debounce that remembers the last barcode and its
 * time, so a camera repeating one code does not refetch it. The constructor reads a URL from debug
 * preferences, seeds the idle state and starts loading the store information before any event
 * arrives. uiStateFlow and uiState are the same flow, as are events with mutableEvents and effects
 * with mutableEffects.
 */
package com.renbevan.apo.presentation.masterproduct

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.bridge.CompositeDelegate
import app.ui.compose3.StoreInfoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import productui.BarcodeCleared
import app.masterproduct.OnBarcodeInputChanged as BarcodeInputChanged
import app.masterproduct.OnBarcodeScanned as BarcodeScanned
import app.masterproduct.OnBarcodeSearchClicked as BarcodeSearchClicked
import app.masterproduct.MasterProductAction2
import app.masterproduct.MasterProductUIState
import productui.ProductIdle
import app.masterproduct.Success as SuccessStatus
import app.masterproduct.syncStoreInfoCoroutine
import providers.ProviderHolder
import repository.ProductRepository
import web.StringPair

class MasterProductViewModel(
    val repository: ProductRepository,
    providerHolder: ProviderHolder,
    val savedStateHandle: SavedStateHandle,
    val context: Context
) : ViewModel() {
    val apiService: StringPair
    val uiState: MutableStateFlow<MasterProductUIState>
    val uiStateFlow: MutableStateFlow<MasterProductUIState>
    val retryPolicy = CompositeDelegate(7)

    val mutableEvents = MutableLiveData<Any>()
    val events = mutableEvents
    val mutableEffects = MutableLiveData<Any>()
    val effects = mutableEffects
    var lastScanTime: Long = 0L
    var lastBarcode: String? = null
    val debounceMillis = 5000L

    init {
        // The default URL is used both when the key is absent and when getString returns null.
        val prefs = providerHolder.provider.appContext.applicationContext.getSharedPreferences("pref_debug", android.content.Context.MODE_PRIVATE)
        val savedUrl = prefs.getString("web_url", "https://portal.example/") ?: "https://portal.example/"
        apiService = StringPair(savedUrl, "")
        // Starts with empty input and idle status, so nothing is fetched until an event arrives.
        uiState = MutableStateFlow(MasterProductUIState("", false, false, false, null, ProductIdle))
        uiStateFlow = uiState
        // The route's screen doesn't compose the store header, so the store is loaded here too.
        loadStoreInformation()
    }

    /**
     * Shows the store the page published, or after the process was recreated the one saved with
     * the screen's state (StoreInfoCoroutine).
     */
    fun loadStoreInformation() {
        // StoreInfoCoroutine runs as the coroutine block in viewModelScope, so it is cancelled
        // when the view model is cleared.
        viewModelScope.launch(block = StoreInfoCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun onEvent(event: MasterProductAction2) {
        when (event) {
            is BarcodeInputChanged -> {
                // Typing clears any shown store information, so a stale result is not shown next
                // to new input.
                uiState.update { it.copy(barcodeInput = event.input, storeInformation = null) }
            }

            is BarcodeScanned -> {
                val currentTime = System.currentTimeMillis()
                val scannedBarcode = event.input

                val isDuplicate = scannedBarcode == lastBarcode
                val isSuccess = uiState.value.status is SuccessStatus
                val isTimerExpired = currentTime - lastScanTime > debounceMillis

                // Example: scanning A and then A again 3000 ms later fetches once. The repeat
                // fetches only if the first result is Success and more than 5000 ms have passed. A
                // different barcode always fetches.
                val shouldFetch = (!isDuplicate) || (isDuplicate && isSuccess && isTimerExpired)

                if (shouldFetch) {
                    lastBarcode = scannedBarcode
                    // The time is recorded only when a fetch starts, so skipped repeats do not
                    // extend the window.
                    lastScanTime = currentTime
                    fetchProduct(scannedBarcode)
                }
            }
            is BarcodeSearchClicked -> fetchProduct(event.input)
            is BarcodeCleared -> {
                // Resetting lastBarcode lets the same code be fetched again right after a clear.
                lastBarcode = null
                uiState.update { it.copy(barcodeInput = "", status = ProductIdle) }
            }
        }
    }

    fun setShowAlertCameraPermission(show: Boolean) = uiState.update { it.copy(showAlertCameraPermission = show) }
    fun setCameraGranted(granted: Boolean) = uiState.update { it.copy(cameraGranted = granted) }
    fun fetchProduct(barcode: String) {
        // Each call launches a new coroutine, and earlier fetches are not cancelled.
        viewModelScope.launch { syncStoreInfoCoroutine(this@MasterProductViewModel, barcode) }
    }
}
