/*
 * Replays a ParticipantComposables.InitialsAvatar call with the stored text, modifier, shape, text
 * style, long value and click callback whenever it is invoked with a Composer.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.call.ui.ParticipantComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class MessageListLambda implements Function2 {
	public final String text;
	public final Modifier modifier;
	public final Shape style;
	public final TextStyle color;
	public final long duration;
	public final Function0 onClick;

	/**
	 * The trailing int parameter is accepted but never stored, so it has no effect on the call.
	 */
	public MessageListLambda(String str, Modifier modifier3, Shape border, TextStyle textStyle, long j, Function0 function0, int i) {
		this.text = str;
		this.modifier = modifier3;
		this.style = border;
		this.color = textStyle;
		this.duration = j;
		this.onClick = function0;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
		((Number) obj2).intValue();
		// The flags come from the constant 49 passed through w0.d_2.g0, not from any value given
		// by the caller.
		ParticipantComposables.InitialsAvatar(this.text, this.modifier, this.style, this.color, this.duration, this.onClick, composer, w0.d_2.g0(49));
		return Unit.INSTANCE;
	}
}
