/*
 * Holds every argument of one ChannelAvatars.showChannelAvatar call and replays it when invoked as
 * a two-argument function with a Composer and an int. The constructor copies its thirteen
 * parameters into final fields in the same order. invoke adds the composer and two flag words,
 * makes the call and returns Unit.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.call.ui.ChannelAvatars;

import app.chat.avatar.OnlineIndicatorAlignment;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class ChannelItemLambda implements Function2 {
	public final Channel channel;
	public final User user;
	public final Modifier modifier;
	/**
	 * Typed Shape despite its name; it fills the fourth argument of showChannelAvatar, and the two
	 * TextStyle fields after it fill the fifth and sixth.
	 */
	public final Shape textStyle;
	public final TextStyle color;
	public final TextStyle secondaryColor;
	public final boolean isOnline;
	public final OnlineIndicatorAlignment avatarConfig;
	public final E0.d_2 shape;
	public final String label;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	public ChannelItemLambda(Channel channel, User user, Modifier modifier3, Shape border, TextStyle textStyle, TextStyle textStyle2, boolean z, OnlineIndicatorAlignment avatarConfig, E0.d_2 composableLambda, String str, Function0 function0, int i, int i2) {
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

	/**
	 * The first argument must be a Composer and the second a non-null Number, or the casts throw;
	 * the number's value is read and dropped.
	 */
	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Number) obj2).intValue();
		// Only the first flag word gets its lowest bit forced on before going through w0.d_2.g0,
		// so a stored 6 goes in as 7; the second word on the next line is passed to w0.d_2.g0 as
		// stored, without that bit.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		int updateChangedFlags2 = w0.d_2.g0(this.nextChangedFlags);
		String str = this.label;
		Function0 function0 = this.onClick;
		ChannelAvatars.showChannelAvatar(this.channel, this.user, this.modifier, this.textStyle, this.color, this.secondaryColor, this.isOnline, this.avatarConfig, this.shape, str, function0, composer, updateChangedFlags, updateChangedFlags2);
		return Unit.INSTANCE;
	}
}
