/*
 * Coroutine body that copies the current store into the master-product UI state. It reads the
 * store from the MasterProductStore singleton; when one is present it is saved in the view model's
 * SavedStateHandle under "storeInfo" and written into the state, and when absent the saved copy is
 * used instead. If neither exists, the state is left untouched. The body finishes in one step
 * without suspending.
 */
package app.ui.compose3;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.SavedStateHandle;

import Sg.A_2;

import com.renbevan.apo.data.model.StoreInfo;
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel;

import app.masterproduct.MasterProductUIState;
import masterproduct.MasterProductStore;

import app.call.ui.g0_2;

import fh.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class StoreInfoCoroutine extends Yg.j_2 implements p_2 {
    public final MasterProductViewModel viewModel;

    public StoreInfoCoroutine(MasterProductViewModel masterProductViewModel, Wg.d_2 continuation) {
        super(2, continuation);
        this.viewModel = masterProductViewModel;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object obj) {
        return new StoreInfoCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        MasterProductViewModel masterProductViewModel = this.viewModel;
        StoreInfo storeInfo = (StoreInfo) MasterProductStore.INSTANCE.getStoreInfo().getValue();
        MutableStateFlow callStateFlow = masterProductViewModel.getUiState();
        SavedStateHandle savedState = masterProductViewModel.getSavedStateHandle();
        // Saving before the state write keeps the handle's copy available as the fallback for a
        // later run that finds the store empty.
        if (storeInfo != null) {
            savedState.set("storeInfo", storeInfo);
            // Retry until the state update is applied without a concurrent change
            Object value;
            // withStore is recomputed from each fresh value, so fields another writer changed
            // between read and write are kept.
            while (!callStateFlow.compareAndSet(value = callStateFlow.getValue(), withStore((MasterProductUIState) value, storeInfo))) {
            }
        } else {
            // Same key as the save above; a null here leaves the state as it is.
            StoreInfo savedInfo = (StoreInfo) savedState.get("storeInfo");
            if (savedInfo != null) {
                Object currentValue;
                while (!callStateFlow.compareAndSet(currentValue = callStateFlow.getValue(), withStore((MasterProductUIState) currentValue, savedInfo))) {
                }
            }
        }
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StoreInfoCoroutine) a((Wg.d_2) continuation, (CoroutineScope) obj)).h(A_2.a);
    }

    /** The state with only its store replaced, as the data class's copy with one argument makes it. */
    private static MasterProductUIState withStore(MasterProductUIState state, StoreInfo storeInfo) {
        // Arguments go by position and must follow copy's parameter order; every field but the
        // store is carried over from the given state.
        return state.copy(state.getBarcodeInput(), state.getShowAlertCameraPermission(), state.getCameraGranted(),
                state.isManualInput(), storeInfo, state.getStatus());
    }
}
