package chat.compose;

import J0.l;

import Q0.X_2;

import androidx.compose.foundation.layout.c_2;

import app.call.ui.ParticipantComposables;
import app.call.ui.ParticipantGridKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import r1.J_2;

/**
 * Slot content that shows initials when there are no painter params, and the image otherwise.
 */
public final class MessageTextLambda implements Function3 {
	public final String text;
	public final X_2 textStyle;
	public final J_2 color;
	public final long duration;
	public final Function0 onClick;
	public final String contentDescription;

	/**
	 * Fields are filled by position: border becomes textStyle and textStyle becomes color.
	 */
	public MessageTextLambda(String str, X_2 border, J_2 textStyle, long j, Function0 function0, String str2) {
		this.text = str;
		this.textStyle = border;
		this.color = textStyle;
		this.duration = j;
		this.onClick = function0;
		this.contentDescription = str2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		l modifier = l.X;
		V0.c_2 params = (V0.c_2) obj;
		w0.o_2 composer = (w0.o_2) obj2;
		int intValue = ((Number) obj3).intValue();
		String str = this.text;
		X_2 border = this.textStyle;
		// A null params value means there is no image, so the initials avatar is drawn instead.
		if (params == null) {
			composer.R(1193642706);
			ParticipantComposables.InitialsAvatar(str, c_2.c(modifier, 1.0f), border, this.color, this.duration, this.onClick, composer, 48);
			composer.p(false);
		} else {
			composer.R(1194015202);
			// Only bits 1 to 3 of the incoming flags (mask 14) are kept, then 48 is added. For
			// example, 7 gives 6 | 48 = 54.
			ParticipantGridKt.drawPainter(params, c_2.c(modifier, 1.0f), border, this.contentDescription, this.onClick, composer, (intValue & 14) | 48);
			composer.p(false);
		}
		return Unit.INSTANCE;
	}
}
