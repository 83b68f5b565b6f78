/*
 * Coroutine body that, when run, asks the PermissionRequester for the camera permission and hands
 * it a MultiCallbackAdapter built from 0 and the view model. invoke builds a fresh copy through a
 * and runs its body h, which finishes in one step without suspending.
 */
package app.ui.compose3;

import Sg.A_2;

import app.permissions.ui.PermissionRequester;

import com.renbevan.apo.presentation.masterproduct.MasterProductViewModel;

import app.call.ui.g0_2;

import fh.p_2;

import kotlinx.coroutines.CoroutineScope;

public final class CameraPermissionCoroutine extends Yg.j_2 implements p_2 {
    public final MasterProductViewModel viewModel;
    public final PermissionRequester permissionLauncher;

    public CameraPermissionCoroutine(PermissionRequester permissionRequester, MasterProductViewModel viewModel, Wg.d_2 continuation) {
        super(2, continuation);
        this.permissionLauncher = permissionRequester;
        this.viewModel = viewModel;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 continuation, Object obj) {
        return new CameraPermissionCoroutine(this.permissionLauncher, this.viewModel, continuation);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        g0_2.f(obj);
        final PermissionRequester permissionRequester = this.permissionLauncher;
        final MasterProductViewModel viewModel = this.viewModel;
        // The request's outcome is not awaited here; h returns A_2.a right after issuing it.
        permissionRequester.request(new String[]{"android.permission.CAMERA"}, new MultiCallbackAdapter(0, viewModel));
        return A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CameraPermissionCoroutine) a((Wg.d_2) continuation, (CoroutineScope) obj)).h(A_2.a);
    }
}
