package chat.compose;

import J0.o_2;

import Q0.X_2;

import app.call.ui.ParticipantComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import r1.J_2;

public final class MessageListLambda implements Function2 {
	public final String text;
	public final o_2 modifier;
	public final X_2 style;
	public final J_2 color;
	public final long duration;
	public final Function0 onClick;

	/**
	 * The last int parameter is dropped and never stored.
	 */
	public MessageListLambda(String str, o_2 modifier3, X_2 border, J_2 textStyle, long j, Function0 function0, int i) {
		this.text = str;
		this.modifier = modifier3;
		this.style = border;
		this.color = textStyle;
		this.duration = j;
		this.onClick = function0;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		w0.o_2 composer = (w0.o_2) obj;
		((Number) obj2).intValue();
		// The flags are fixed at 49 (48 plus the low bit) rather than taken from the caller.
		ParticipantComposables.InitialsAvatar(this.text, this.modifier, this.style, this.color, this.duration, this.onClick, composer, w0.d_2.g0(49));
		return Unit.INSTANCE;
	}
}
