package app.ui.compose3;

import Ai.z0_2;

import D2.S_2;

import Sg.A_2;

import com.renbevan.apo.data.model.StoreInfo;
import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel;

import app.masterproduct.MasterProductUIState;
import app.masterproduct.StoreInfoState;

import app.call.ui.g0_2;

import fh.p_2;

import xi.z_2;

/**
 * Puts the current store info into saved and UI state, or restores the saved one when no live
 * value exists.
 */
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
        Xg.a_2 coroutineSingletons = Xg.a_2.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        MasterProductViewModel masterProductViewModel = this.viewModel;
        StoreInfo storeInfo = (StoreInfo) StoreInfoState.storeInfoFlow.getValue();
        z0_2 callStateFlow = masterProductViewModel.uiState;
        S_2 savedState = masterProductViewModel.savedState;
        // A live value wins over the saved one and is also saved under "storeInfo" for the restore
        // branch.
        if (storeInfo != null) {
            savedState.b(storeInfo, "storeInfo");
            // Retry until the state update is applied without a concurrent change
            Object value;
            // Each retry rebuilds the copy from the latest value, so concurrent changes to other
            // fields are not lost.
            while (!callStateFlow.k(value = callStateFlow.getValue(), MasterProductUIState.copy$default((MasterProductUIState) value, null, false, false, storeInfo, null, 95))) {
            }
        } else {
            // If both the live and the saved value are null, the UI state is left untouched.
            StoreInfo savedInfo = (StoreInfo) savedState.a("storeInfo");
            if (savedInfo != null) {
                Object currentValue;
                while (!callStateFlow.k(currentValue = callStateFlow.getValue(), MasterProductUIState.copy$default((MasterProductUIState) currentValue, null, false, false, savedInfo, null, 95))) {
                }
            }
        }
        // No suspension point is reached; the body finishes in a single call.
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StoreInfoCoroutine) a((Wg.d_2) continuation, (z_2) obj)).h(A_2.a);
    }
}
