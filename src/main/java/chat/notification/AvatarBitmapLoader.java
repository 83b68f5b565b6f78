/*
 * Runs as a suspend block that downloads an image from a URL and turns it into a notification
 * icon. invoke first builds a fresh instance through a, which keeps the coroutine scope in result,
 * then runs that instance's body h with Unit. The body opens the URL stream, decodes it into a
 * bitmap, renders it through a Y1.c_2 drawable at the decoded size and wraps the bitmap in
 * IconCompat; any error inside that work gives null.
 */
package chat.notification;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Paint;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AvatarBitmapLoader extends Yg.j_2 implements Function2<Object, Object, Object> {
	public Object result;
	public final String url;
	public final AvatarIconBuilder builder;

	public AvatarBitmapLoader(String str, AvatarIconBuilder avatarIconBuilder, Continuation continuation) {
		super(2, continuation);
		this.url = str;
		this.builder = avatarIconBuilder;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		return ((AvatarBitmapLoader) a((Continuation) obj2, (CoroutineScope) obj)).h(Unit.INSTANCE);
	}

	@Override
	public final Continuation a(Continuation continuation, Object obj) {
		// Each invocation runs on a new instance that shares the same URL and builder, and the
		// value passed in is stored in the new instance's result.
		AvatarBitmapLoader avatarBitmapLoader = new AvatarBitmapLoader(this.url, this.builder, continuation);
		avatarBitmapLoader.result = obj;
		return avatarBitmapLoader;
	}

	@Override
	public final Object h(Object obj) {
		Object value;
		// A failed resume value is rethrown here, outside the try, so it reaches the caller
		// instead of becoming null.
		ResultKt.throwOnFailure(obj);
		CoroutineScope coroutineScope = (CoroutineScope) this.result;
		String str = this.url;
		AvatarIconBuilder avatarIconBuilder = this.builder;
		try {
			InputStream stream = FirebasePerfUrlConnection.openStream(new URL(str));
			Bitmap bitmap;
			try {
				// The builder's delegate must be a Context, which holds only for a kind 0
				// AvatarIconBuilder; any other value makes this cast throw, and the result is then
				// null.
				Resources resources = ((Context) avatarIconBuilder.delegate).getResources();
				Y1.c_2 drawable = new Y1.c_2(resources, BitmapFactory.decodeStream(stream));
				int width = drawable.l;
				int height = drawable.m;
				// crop the avatar into a circle
				drawable.k = true;
				drawable.j = true;
				BitmapShader shader = drawable.e;
				Paint paint = drawable.d;
				// Half of the shorter side, e.g. a 200 by 120 image gives 60.
				drawable.g = Math.min(height, width) / 2;
				paint.setShader(shader);
				drawable.invalidateSelf();
				bitmap = DrawableKt.toBitmap(drawable, width, height, null);
			} catch (Throwable th) {
				// If the work on the stream fails, the stream is closed with that error attached
				// and the error is rethrown to the outer catch.
				CloseableKt.closeFinally(stream, th);
				throw th;
			}
			CloseableKt.closeFinally(stream, null);
			value = bitmap != null ? IconCompat.createWithBitmap(bitmap) : null;
		} catch (Throwable th) {
			value = ResultKt.createFailure(th);
		}
		// Any failure caught above becomes null, so callers get either an IconCompat or null.
		return !(value instanceof Result.Failure) ? value : null;
	}
}
