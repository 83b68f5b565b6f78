/*
 * Builds a notification icon for a user, either by loading the user's image URL on the IO
 * dispatcher or by passing the request to another IconBuilder that is created on first use.
 */
package chat.notification;

import android.content.Context;

import com.renbevan.apo.Apo;

import io.getstream.chat.android.models.User;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class AvatarIconBuilder implements IconBuilder {
	// 0: loads the user's image itself, 1: hands over to a lazily created builder
	public final int kind;
	/**
	 * A Context when kind is 0 and a Lazy of IconBuilder when kind is 1; AvatarBitmapLoader casts
	 * it to Context.
	 */
	public final Object delegate;

	public AvatarIconBuilder(Apo apo) {
		this.kind = 1;
		this.delegate = LazyKt.lazy(new ActivityTask(apo, this, 2));
	}

	public AvatarIconBuilder(Context context) {
		this.kind = 0;
		this.delegate = context;
	}

	@Override // chat.notification.IconBuilder
	public final Object buildIcon(User user, Continuation continuation) {
		String image;
		switch (this.kind) {
			case 0:
				image = user.getImage();
				// An empty image string counts as no image, so the call returns null without
				// starting a load.
				if (!(image.length() > 0)) {
					image = null;
				}
				if (image != null) {
					// The download runs on the IO dispatcher and suspends the caller until the
					// loader returns an icon or null.
					return BuildersKt.withContext(Dispatchers.getIO(), new AvatarBitmapLoader(image, this, null), continuation);
				}
				return null;
			default:
				return ((IconBuilder) ((Lazy) this.delegate).getValue()).buildIcon(user, continuation);
		}
	}
}
