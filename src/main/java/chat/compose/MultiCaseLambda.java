/*
 * Packs six composable calls into one Function2 class, chosen by caseIndex:
 * CallParticipantsKt.renderParticipantAvatars, ParticipantGridKtKt.drawPainter,
 * CommandPickerKt.showCommandPicker, ComposerContent.renderComposer,
 * ReactionPickerKt.showReactionPicker, and w3.l.b for index 5 or any other value. Four untyped
 * payload fields plus the modifier field hold that call's arguments, and invoke casts them back to
 * the types its branch expects. Each branch sets the lowest bit of the stored flags, passes the
 * result through w0.d_2.g0 and returns Unit.
 */
package chat.compose;

import app.call.ui.CallParticipantsKt;
import app.call.ui.CommandPickerKt;
import app.call.ui.ParticipantGridKtKt;

import app.recording.model.Recording;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import chat.composer.ComposerContent;

import chat.composer.ComposerState;

import io.getstream.chat.android.models.Command;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import reactions.ReactionPickerKt;

public final class MultiCaseLambda implements Function2 {
	/**
	 * Values 0 to 4 pick the matching branches; 5, set by the first constructor, and any other
	 * value fall to the default branch.
	 */
	public final int caseIndex;
	/**
	 * Despite its name this holds a Modifier in cases 0, 1 and the default, Modifier.Companion in
	 * case 2, a ComposerState in case 3 and a Recording in case 4.
	 */
	public final Object modifier;
	public final Object payload;
	public final Object payloadB;
	public final Object payloadC;
	public final Object payloadD;
	public final int changedFlags;

	/**
	 * Fixes caseIndex at 5, so invoke takes the default branch; the fields are filled in the order
	 * that branch reads them back.
	 */
	public MultiCaseLambda(Modifier modifier3, w3.j_2 listState, String str, Alignment alignment, ContentScale layoutState, int i) {
		this.caseIndex = 5;
		this.modifier = modifier3;
		this.payload = listState;
		this.payloadB = str;
		this.payloadC = alignment;
		this.payloadD = layoutState;
		this.changedFlags = i;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		// Each branch casts the fields to its own types, so a caseIndex that does not match what
		// the constructor stored fails with ClassCastException at the first mismatched cast.
		switch (this.caseIndex) {
			case 0:
				Composer composer = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags = w0.d_2.g0(this.changedFlags | 1);
				Function0 function0 = (Function0) this.payloadD;
				TextStyle textStyle = (TextStyle) this.payloadC;
				CallParticipantsKt.renderParticipantAvatars((ArrayList) this.payload, (Modifier) this.modifier, (Shape) this.payloadB, textStyle, function0, composer, updateChangedFlags);
				return Unit.INSTANCE;
			// Here payload must be a V0.c_2 and payloadC a String.
			case 1:
				Composer composer2 = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags2 = w0.d_2.g0(this.changedFlags | 1);
				Function0 function02 = (Function0) this.payloadD;
				ParticipantGridKtKt.drawPainter((V0.c_2) this.payload, (Modifier) this.modifier, (Shape) this.payloadB, (String) this.payloadC, function02, composer2, updateChangedFlags2);
				return Unit.INSTANCE;
			case 2:
				Composer composer3 = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags3 = w0.d_2.g0(this.changedFlags | 1);
				Function4 itemSlot = (Function4) this.payloadC;
				// In this case modifier must be Modifier.Companion (the empty Modifier), not any Modifier as in the other cases.
				CommandPickerKt.showCommandPicker((Command) this.payload, (Modifier.Companion) this.modifier, (Function1) this.payloadB, itemSlot, (Function4) this.payloadD, composer3, updateChangedFlags3);
				return Unit.INSTANCE;
			// Here payload is the ComposerContent that receives the call, and modifier supplies
			// its first argument.
			case 3:
				Composer composer4 = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags4 = w0.d_2.g0(this.changedFlags | 1);
				Function1 function1 = (Function1) this.payloadC;
				Function0 function03 = (Function0) this.payloadD;
				((ComposerContent) this.payload).renderComposer((ComposerState) this.modifier, (List) this.payloadB, function1, function03, composer4, updateChangedFlags4);
				return Unit.INSTANCE;
			// Here payloadD must hold an E0.d_2 and payload a c0.e0_2.
			case 4:
				Composer composer5 = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags5 = w0.d_2.g0(this.changedFlags | 1);
				E0.d_2 composableLambda = (E0.d_2) this.payloadD;
				ReactionPickerKt.showReactionPicker((c0.e0_2) this.payload, (Recording) this.modifier, (Function1) this.payloadB, (Function1) this.payloadC, composableLambda, composer5, updateChangedFlags5);
				return Unit.INSTANCE;
			// Reached for index 5 and for any index above 4 or below 0.
			default:
				Composer composer6 = (Composer) obj;
				((Number) obj2).intValue();
				int updateChangedFlags6 = w0.d_2.g0(this.changedFlags | 1);
				w3.j_2 listState = (w3.j_2) this.payload;
				Alignment alignment = (Alignment) this.payloadC;
				ContentScale layoutState = (ContentScale) this.payloadD;
				w3.l.b((Modifier) this.modifier, listState, (String) this.payloadB, alignment, layoutState, composer6, updateChangedFlags6);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Argument order differs from field order: the first argument lands in payload, the second in
	 * modifier and the fifth in payloadD, and the last int picks the branch.
	 */
	public MultiCaseLambda(final Object obj, final Object obj2, final Object obj3, final Object obj4, final Function holder, final int i, final int i2) {
		this.caseIndex = i2;
		this.modifier = obj2;
		this.payload = obj;
		this.payloadB = obj3;
		this.payloadC = obj4;
		this.payloadD = holder;
		this.changedFlags = i;
	}
}
