/*
 * Checks that MasterProductViewModel takes its store from the shared MasterProductStore.storeInfo
 * and writes it into its SavedStateHandle under "storeInfo". It also checks that the view model
 * reads the store back from a fresh handle when nothing is published. The view model is built
 * through the app's component over a handle the test owns, so the handle's contents can be
 * inspected and carried over by hand.
 */
package app.masterproduct

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.di.ViewModelScopeComponent
import com.renbevan.apo.Apo
import com.renbevan.apo.data.model.StoreInfo
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel
import masterproduct.MasterProductStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The master product scanner's store: the one the page published is saved with the screen's
 * state, so a scanner rebuilt after the process was recreated (nothing published any more) shows
 * the same store.
 */
@RunWith(RobolectricTestRunner::class)
class StoreInfoRestoreTest {

    private val app = ApplicationProvider.getApplicationContext<Apo>()
    private val store = StoreInfo("T001", "Toko Satu", "Jl. Satu", "C01", "DC1", false, false)

    @After
    fun forgetStore() {
        // MasterProductStore.storeInfo is shared state that outlives a single test, so it is
        // cleared after each one.
        MasterProductStore.storeInfo.value = null
    }

    /** The scanner's view model as the app's view model component builds it, over [handle]. */
    private fun scanner(handle: SavedStateHandle): MasterProductViewModel {
        val component = ViewModelScopeComponent(app.generatedComponent() as AppComponent, handle)
        val products = component.getHiltViewModelMap()[MasterProductViewModel::class.java]!!.get() as MasterProductViewModel
        // Idling lets the view model's startup work on the main looper finish before uiState is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return products
    }

    @Test
    fun thePublishedStoreIsSavedAndComesBackAfterARestart() {
        MasterProductStore.storeInfo.value = store
        val handle = SavedStateHandle()
        assertEquals(store, scanner(handle).uiState.value.storeInformation)
        assertEquals(store, handle.get<StoreInfo>("storeInfo"))

        MasterProductStore.storeInfo.value = null
        // A new handle seeded only with the saved entry plays the part of restored state. Since
        // storeInfo is null here, the store can come only from that handle.
        assertEquals(store, scanner(SavedStateHandle(mapOf("storeInfo" to handle.get<StoreInfo>("storeInfo")))).uiState.value.storeInformation)
    }
}
