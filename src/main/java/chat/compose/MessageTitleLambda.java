package chat.compose;

import J0.o_2;

import Q0.X_2;

import app.call.ui.AvatarImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.J_2;

/**
 * Restart lambda that calls QuotedMessageAuthorAvatar again with the captured arguments.
 */
public final class MessageTitleLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final o_2 modifier;
	public final X_2 textStyle;
	public final J_2 color;
	public final String contentDescription;
	public final long duration;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	/**
	 * Fields are filled by position, not by parameter name: border becomes textStyle and textStyle
	 * becomes color.
	 */
	public MessageTitleLambda(String str, String str2, o_2 modifier3, X_2 border, J_2 textStyle, String str3, long j, Function0 function0, int i, int i2) {
		this.title = str;
		this.subtitle = str2;
		this.modifier = modifier3;
		this.textStyle = border;
		this.color = textStyle;
		this.contentDescription = str3;
		this.duration = j;
		this.onClick = function0;
		this.changedFlags = i;
		this.nextChangedFlags = i2;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		w0.o_2 composer = (w0.o_2) obj;
		((Number) obj2).intValue();
		// The low bit is set on the stored flags, for example 6 becomes 7. nextChangedFlags passes
		// through unchanged.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		AvatarImage.QuotedMessageAuthorAvatar(this.title, this.subtitle, this.modifier, this.textStyle, this.color, this.contentDescription, this.duration, this.onClick, composer, updateChangedFlags, this.nextChangedFlags);
		return Unit.INSTANCE;
	}
}
