package chat.compose;

import J0.o_2;

import Q0.X_2;

import app.call.ui.UserAvatar;

import avatar.AvatarConfig;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.J_2;

/**
 * Restart lambda that calls showUserAvatar again with the captured arguments.
 */
public final class UserProfileLambda implements Function2 {
	public final User user;
	public final o_2 modifier;
	public final X_2 style;
	public final J_2 color;
	public final String label;
	public final boolean isOnline;
	public final AvatarConfig avatarConfig;
	public final long duration;
	public final E0.d_2 shape;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	/**
	 * Fields are filled by position: border becomes style, textStyle becomes color and
	 * composableLambda becomes shape.
	 */
	public UserProfileLambda(User user, o_2 modifier3, X_2 border, J_2 textStyle, String str, boolean z, AvatarConfig avatarConfig, long j, E0.d_2 composableLambda, Function0 function0, int i, int i2) {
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

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		w0.o_2 composer = (w0.o_2) obj;
		((Number) obj2).intValue();
		// Only the first flag word gets its low bit set, for example 0 becomes 1. nextChangedFlags
		// passes through g0 unchanged.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		int updateChangedFlags2 = w0.d_2.g0(this.nextChangedFlags);
		J_2 textStyle = this.color;
		E0.d_2 composableLambda = this.shape;
		Function0 function0 = this.onClick;
		UserAvatar.showUserAvatar(this.user, this.modifier, this.style, textStyle, this.label, this.isOnline, this.avatarConfig, this.duration, composableLambda, function0, composer, updateChangedFlags, updateChangedFlags2);
		return Unit.INSTANCE;
	}
}
