/*
 * Chooses between two avatar renderings from a Painter argument: with no painter it draws initials
 * from the stored text, otherwise it draws the painter with the stored content description. Both
 * branches pass Modifier.Companion through c_2.INSTANCE.c with 1.0f and share the stored Shape and
 * click callback.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.c_2;

import app.call.ui.ParticipantComposables;
import app.call.ui.ParticipantGridKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.TextStyle;

public final class MessageTextLambda implements Function3 {
	public final String text;
	public final Shape textStyle;
	public final TextStyle color;
	public final long duration;
	public final Function0 onClick;
	public final String contentDescription;

	public MessageTextLambda(String str, Shape border, TextStyle textStyle, long j, Function0 function0, String str2) {
		this.text = str;
		this.textStyle = border;
		this.color = textStyle;
		this.duration = j;
		this.onClick = function0;
		this.contentDescription = str2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		Modifier modifier = Modifier.Companion;
		androidx.compose.ui.graphics.painter.Painter params = (androidx.compose.ui.graphics.painter.Painter) obj;
		androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
		int intValue = ((Number) obj3).intValue();
		String str = this.text;
		Shape border = this.textStyle;
		// A null Painter selects the initials branch; contentDescription is used only in the other
		// branch, and color and duration only in this one.
		if (params == null) {
			// The two branches open replace groups with different keys, so the composer keeps
			// their contents apart when the painter switches between null and non-null.
			composer.startReplaceGroup(1193642706);
			ParticipantComposables.InitialsAvatar(str, c_2.INSTANCE.c(modifier, 1.0f), border, this.color, this.duration, this.onClick, composer, 48);
			composer.endReplaceGroup();
		} else {
			composer.startReplaceGroup(1194015202);
			// Only the bits worth 2, 4 and 8 of the incoming int survive the mask, and 48 is
			// added, e.g. 15 gives 14 | 48 = 62; the initials branch passes a bare 48 instead.
			ParticipantGridKtKt.drawPainter(params, c_2.INSTANCE.c(modifier, 1.0f), border, this.contentDescription, this.onClick, composer, (intValue & 14) | 48);
			composer.endReplaceGroup();
		}
		return Unit.INSTANCE;
	}
}
