package chat.compose;

import J0.o_2;

import Q0.X_2;

import app.call.ui.ChannelAvatars;

import avatar.AvatarConfig;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.J_2;

/**
 * Restart lambda that calls showChannelAvatar again with the captured arguments.
 */
public final class ChannelItemLambda implements Function2 {
	public final Channel channel;
	public final User user;
	public final o_2 modifier;
	public final X_2 textStyle;
	public final J_2 color;
	public final J_2 secondaryColor;
	public final boolean isOnline;
	public final AvatarConfig avatarConfig;
	public final E0.d_2 shape;
	public final String label;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	/**
	 * Fields are filled by position: border becomes textStyle, textStyle becomes color, textStyle2
	 * becomes secondaryColor and composableLambda becomes shape.
	 */
	public ChannelItemLambda(Channel channel, User user, o_2 modifier3, X_2 border, J_2 textStyle, J_2 textStyle2, boolean z, AvatarConfig avatarConfig, E0.d_2 composableLambda, String str, Function0 function0, int i, int i2) {
		this.channel = channel;
		this.user = user;
		this.modifier = modifier3;
		this.textStyle = border;
		this.color = textStyle;
		this.secondaryColor = textStyle2;
		this.isOnline = z;
		this.avatarConfig = avatarConfig;
		this.shape = composableLambda;
		this.label = str;
		this.onClick = function0;
		this.changedFlags = i;
		this.nextChangedFlags = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		w0.o_2 composer = (w0.o_2) obj;
		((Number) obj2).intValue();
		// Only the first flag word gets its low bit set, for example 6 becomes 7. The second word
		// goes through g0 as it is.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		int updateChangedFlags2 = w0.d_2.g0(this.nextChangedFlags);
		String str = this.label;
		Function0 function0 = this.onClick;
		ChannelAvatars.showChannelAvatar(this.channel, this.user, this.modifier, this.textStyle, this.color, this.secondaryColor, this.isOnline, this.avatarConfig, this.shape, str, function0, composer, updateChangedFlags, updateChangedFlags2);
		return Unit.INSTANCE;
	}
}
