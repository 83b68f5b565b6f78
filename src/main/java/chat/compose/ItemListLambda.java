/*
 * Captures the arguments of one ItemListKt.renderItems call and replays them when invoked with a
 * Composer and an int. Both switch branches make the identical call, so the stored case index
 * changes nothing about the result.
 */
package chat.compose;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Shape;

import app.call.ui.ItemListKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

public final class ItemListLambda implements Function2 {
	public final int caseIndex;
	public final ArrayList items;
	public final Modifier modifier;
	public final int count;
	public final float spacing;
	public final int columns;
	public final Shape style;
	public final TextStyle color;
	public final long duration;
	public final int changedFlags;

	public ItemListLambda(ArrayList arrayList, Modifier modifier3, int i, float f, int i2, Shape border, TextStyle textStyle, long j, int i3, int i4) {
		// The case index comes from the constructor's last parameter, while changedFlags comes
		// from the one before it; swapping them at a call site would pass the index as flags.
		this.caseIndex = i4;
		this.items = arrayList;
		this.modifier = modifier3;
		this.count = i;
		this.spacing = f;
		this.columns = i2;
		this.style = border;
		this.color = textStyle;
		this.duration = j;
		this.changedFlags = i3;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Case 0 and every other index reach the same renderItems call; the Composer cast and the
		// Number read on the second argument throw if the caller passes other types.
		switch (this.caseIndex) {
			case 0:
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
				((Number) obj2).intValue();
				// The stored flags get their lowest bit set before w0.d_2.g0, e.g. 4 becomes 5,
				// while a value that already has that bit is unchanged by the OR.
				int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
				TextStyle textStyle = this.color;
				long j = this.duration;
				ItemListKt.renderItems(this.items, this.modifier, this.count, this.spacing, this.columns, this.style, textStyle, j, composer, updateChangedFlags);
				return Unit.INSTANCE;
			default:
				androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags2 = w0.d_2.g0(this.changedFlags | 1);
				TextStyle textStyle2 = this.color;
				long j2 = this.duration;
				ItemListKt.renderItems(this.items, this.modifier, this.count, this.spacing, this.columns, this.style, textStyle2, j2, composer2, updateChangedFlags2);
				return Unit.INSTANCE;
		}
	}
}
