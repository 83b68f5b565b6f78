/*
 * Forwards each of the four permission callbacks to another PermissionHolder.Callback, which is
 * built lazily through an ActivityTask initializer on the first callback.
 */
package chat.notification;

import com.renbevan.apo.Apo;

import kotlin.Lazy;
import kotlin.LazyKt;

import grants.PermissionHolder;

public final class PermissionCallbackDelegate implements PermissionHolder.Callback {
	/**
	 * Created on first use and then reused by all four methods; its value must be a
	 * PermissionHolder.Callback or the casts throw.
	 */
	public final Lazy delegate;

	public PermissionCallbackDelegate(Apo apo) {
		this.delegate = LazyKt.lazy(new ActivityTask(apo, this, 1));
	}

	@Override // push.PermissionCallback
	public final void onPermissionDenied() {
		((PermissionHolder.Callback) this.delegate.getValue()).onPermissionDenied();
	}

	@Override // push.PermissionCallback
	public final void onPermissionGranted() {
		((PermissionHolder.Callback) this.delegate.getValue()).onPermissionGranted();
	}

	@Override // push.PermissionCallback
	public final void onPermissionRationale() {
		((PermissionHolder.Callback) this.delegate.getValue()).onPermissionRationale();
	}

	@Override // push.PermissionCallback
	public final void onPermissionRequested() {
		((PermissionHolder.Callback) this.delegate.getValue()).onPermissionRequested();
	}
}
