/*
 * Stores the arguments of one AvatarImage.QuotedMessageAuthorAvatar call and makes that call with
 * the given Composer when invoked, returning Unit.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.call.ui.AvatarImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class MessageTitleLambda implements Function2 {
	public final String title;
	public final String subtitle;
	public final Modifier modifier;
	/**
	 * Typed Shape despite its name; the TextStyle argument comes from the field named color.
	 */
	public final Shape textStyle;
	public final TextStyle color;
	public final String contentDescription;
	public final long duration;
	public final Function0 onClick;
	public final int changedFlags;
	public final int nextChangedFlags;

	public MessageTitleLambda(String str, String str2, Modifier modifier3, Shape border, TextStyle textStyle, String str3, long j, Function0 function0, int i, int i2) {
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
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Number) obj2).intValue();
		// The first flag word gets its lowest bit set and passes through w0.d_2.g0, e.g. 2 becomes
		// 3 before that call; nextChangedFlags is handed over raw, unlike the second word in
		// ChannelItemLambda and UserProfileLambda.
		int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
		AvatarImage.QuotedMessageAuthorAvatar(this.title, this.subtitle, this.modifier, this.textStyle, this.color, this.contentDescription, this.duration, this.onClick, composer, updateChangedFlags, this.nextChangedFlags);
		return Unit.INSTANCE;
	}
}
