/*
 * Keeps the twelve arguments of one UserAvatar.showUserAvatar call and makes that call with the
 * given Composer when invoked, returning Unit.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.call.ui.UserAvatar;

import app.chat.avatar.OnlineIndicatorAlignment;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class UserProfileLambda implements Function2 {
	public final User user;
	public final Modifier modifier;
	/**
	 * Typed Shape despite its name; the TextStyle argument comes from color and the E0.d_2
	 * argument from shape.
	 */
	public final Shape style;
	public final TextStyle color;
	public final String label;
	public final boolean isOnline;
	public final OnlineIndicatorAlignment avatarConfig;
	public final long duration;
	public final E0.d_2 shape;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	public UserProfileLambda(User user, Modifier modifier3, Shape border, TextStyle textStyle, String str, boolean z, OnlineIndicatorAlignment avatarConfig, long j, E0.d_2 composableLambda, Function0 function0, int i, int i2) {
		this.user = user;
		this.modifier = modifier3;
		this.style = border;
		this.color = textStyle;
		this.label = str;
		this.isOnline = z;
		this.avatarConfig = avatarConfig;
		this.duration = j;
		this.shape = composableLambda;
		this.onClick = function0;
		this.changedFlags = i;
		this.nextChangedFlags = i2;
	}

	/**
	 * The Composer cast and the Number read on the second argument throw if the caller passes
	 * other types; the number's value is not used.
	 */
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Number) obj2).intValue();
		// Both flag words go through w0.d_2.g0, but only the first has its lowest bit set
		// beforehand, e.g. a stored 0 enters as 1 while a second word of 0 enters as 0.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		int updateChangedFlags2 = w0.d_2.g0(this.nextChangedFlags);
		TextStyle textStyle = this.color;
		E0.d_2 composableLambda = this.shape;
		Function0 function0 = this.onClick;
		UserAvatar.showUserAvatar(this.user, this.modifier, this.style, textStyle, this.label, this.isOnline, this.avatarConfig, this.duration, composableLambda, function0, composer, updateChangedFlags, updateChangedFlags2);
		return Unit.INSTANCE;
	}
}
