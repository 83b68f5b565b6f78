package chat.notification;

import com.renbevan.apo.Apo;

import kotlin.Lazy;
import kotlin.LazyKt;

import push.PermissionCallback;

/**
 * Forwards every permission callback to a PermissionCallback that ActivityTask creates on first
 * use. Nothing is built until some callback fires.
 */
public final class PermissionCallbackDelegate implements PermissionCallback {
	public final Lazy delegate;

	public PermissionCallbackDelegate(Apo apo) {
		// Passes this along so the lazily built target can be tied to this delegate.
		this.delegate = LazyKt.lazy(new ActivityTask(apo, this, 1));
	}

	@Override // push.PermissionCallback
	public final void onPermissionDenied() {
		((PermissionCallback) this.delegate.getValue()).onPermissionDenied();
	}

	@Override // push.PermissionCallback
	public final void onPermissionGranted() {
		((PermissionCallback) this.delegate.getValue()).onPermissionGranted();
	}

	@Override // push.PermissionCallback
	public final void onPermissionRationale() {
		((PermissionCallback) this.delegate.getValue()).onPermissionRationale();
	}

	@Override // push.PermissionCallback
	public final void onPermissionRequested() {
		((PermissionCallback) this.delegate.getValue()).onPermissionRequested();
	}
}
