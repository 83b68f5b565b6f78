package app.call.ui2;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.inputmethod.ExtractedText;

import uikit.SizeConstraint;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextFieldUtils {
    /**
     * Builds the input field style. z selects the enabled or disabled colours and borders. i holds
     * packed flag bits, and i2 regroups them for the trailing icon call.
     */
    public static theme.TextFieldStyle createTextFieldStyle(boolean z, theme.ChatTypography chatTypography, theme.ChatColors chatColors, theme.ChatTextStyle chatTextStyle, runtime.CompositionTracker composer, int i) {
        theme.TextFieldStyle textFieldStyle;
        composer.startReplaceGroup(-832859011);
        textmodel.TextStyling mergeWith = textmodel.TextStyling.copy(chatTypography.inputTextStyle, z ? chatTextStyle.enabledColor : chatTextStyle.disabledColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        theme.Spacing spacing = theme.Spacing.NONE;
        long containerColor = z ? chatTextStyle.containerColor : chatTextStyle.disabledContainerColor;
        // A border is drawn only when the field is disabled.
        border.BorderSpec rememberBorder = z ? null : app.call.ui.ChatComposables.createBorder(1, chatTextStyle.borderColor);
        // The same 16 radius is used for both corners of the box.
        float f = 16;
        corner.RadiusValue rect = corner.CornerRadius.of(f);
        corner.RadiusValue rect2 = corner.CornerRadius.of(f);
        graphics.Border focused = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        graphics.Border error = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        theme.CornerStyle boxCornerStyle = new theme.CornerStyle(rect, rect2, focused, error);
        long solidColor = z ? chatTextStyle.secondaryTextColor : chatTextStyle.disabledSecondaryTextColor;
        textmodel.TextStyling inputTextStyle = chatTypography.inputTextStyle;
        textmodel.TextStyling merge = textmodel.TextStyling.copy(inputTextStyle, solidColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        long backgroundColor = z ? chatTextStyle.fieldBackgroundColor : chatTextStyle.disabledFieldBackgroundColor;
        long labelColor = chatTextStyle.labelColor;
        // Keeps the low flag groups of i, forces the 0x6000 bits on, and moves the bits from
        // 0xe000 down by three to 0x1c00.
        int i2 = i >> 3 & 0x1c00 | (i & 0xe | 0x6000 | i & 0x70 | i & 0x380);
        composer.startReplaceGroup(-2040294082);
        // Infinite width lets the recording bar fill its parent; its height is 60.
        theme.Size barSize = new theme.Size(Float.POSITIVE_INFINITY, 60);
        float f3 = 2;
        theme.Spacing barPadding = new theme.Spacing(8, f3, 0, f3);
        float f4 = 36;
        theme.Size firstButtonSize = new theme.Size(f4, f4);
        painter.IconPainter firstPainter = app.call.ui.PainterResources.painterResource(2131231137, 0, composer);
        long iconTint = graphics.DefaultValues.iconTint;
        float f5 = 24;
        theme.Size firstIconSize = new theme.Size(f5, f5);
        theme.PainterStyle firstIcon = new theme.PainterStyle(firstPainter, iconTint, firstIconSize);
        theme.IconStyle firstButton = new theme.IconStyle(firstButtonSize, spacing, firstIcon);
        theme.Size secondButtonSize = new theme.Size(f4, f4);
        painter.IconPainter secondPainter = app.call.ui.PainterResources.painterResource(2131231132, 0, composer);
        theme.Size secondIconSize = new theme.Size(f5, f5);
        theme.PainterStyle secondIcon = new theme.PainterStyle(secondPainter, iconTint, secondIconSize);
        theme.IconStyle secondButton = new theme.IconStyle(secondButtonSize, spacing, secondIcon);
        float f7 = 48;
        // NaN leaves the timer height unspecified.
        theme.Size timerSize = new theme.Size(f7, Float.NaN);
        long accentColor = graphics.DefaultValues.accentColor;
        textmodel.TextStyling textStyle = chatTypography.textStyle;
        textmodel.TextStyling timerTextStyle = textmodel.TextStyling.copy(textStyle, chatTextStyle.timerTextColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        theme.TimerStyle timerStyle = new theme.TimerStyle(timerSize, spacing, accentColor, timerTextStyle);
        theme.TrailingIcon trailingIcon = IconFactory.createTrailingIcon(chatTextStyle, composer, i2 >> 9 & 0xe | 0x30, 0);
        theme.LeadingIcon leadingIcon = new theme.LeadingIcon(f4, trailingIcon);
        theme.Size secondTimerSize = new theme.Size(f4, f4);
        long mutedColor = graphics.DefaultValues.mutedColor;
        theme.TimerStyle secondTimerStyle = new theme.TimerStyle(secondTimerSize, spacing, mutedColor, textStyle);
        theme.Size trailingSize = new theme.Size(34, 40);
        painter.IconPainter trailingPainter = app.call.ui.PainterResources.painterResource(2131231085, 0, composer);
        theme.PainterStyle trailingPainterStyle = new theme.PainterStyle(trailingPainter, accentColor, trailingSize);
        chat.audio.AudioRecordingAttachmentTheme audioRecordingAttachmentTheme = new chat.audio.AudioRecordingAttachmentTheme(barSize, barPadding, firstButton, secondButton, timerStyle, leadingIcon, f7, secondTimerStyle, trailingPainterStyle);
        composer.endReplaceGroup(false);
        composer.startReplaceGroup(-1453749737);
        // Its result is discarded; only the replace group it sits in is opened and closed.
        textmodel.TextStyling.copy(inputTextStyle, z ? chatTextStyle.secondaryTextColor : chatTextStyle.disabledSecondaryTextColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        graphics.Border labelColor2 = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        composer.endReplaceGroup(false);
        composer.startReplaceGroup(-2044208384);
        long quoteColor = z ? chatTextStyle.accentContainerColor : chatTextStyle.disabledContainerColor;
        message.FillColor backgroundColor2 = new message.FillColor(quoteColor);
        composer.endReplaceGroup(false);
        dorretor.QuotedMessageStyle quotedMessageStyle = new dorretor.QuotedMessageStyle(merge, backgroundColor, labelColor2, null, spacing);
        long outlineColor = chatTextStyle.outlineColor;
        textFieldStyle = new theme.TextFieldStyle(mergeWith, spacing, containerColor, rememberBorder, boxCornerStyle, merge, backgroundColor, labelColor, audioRecordingAttachmentTheme, quotedMessageStyle, backgroundColor2, outlineColor);
        composer.endReplaceGroup(false);
        return textFieldStyle;
    }

    /**
     * Bitmap.Config.HARDWARE exists only from API 26, so older versions always return false.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Reports the whole text as changed, because partialStartOffset is -1.
     */
    public static final ExtractedText toExtractedText(editor.EditorState editorState) {
        int flags;
        ExtractedText extractedText = new ExtractedText();
        String text = editorState.annotatedString.text;
        extractedText.text = text;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = text.length();
        extractedText.partialStartOffset = -1;
        long selection = editorState.selection;
        extractedText.selectionStart = textmodel.SelectionRange.start(selection);
        extractedText.selectionEnd = textmodel.SelectionRange.end(selection);
        // Flag 1 marks the text as single line, so it is set only when the text has no newline.
        if (!strings.StringChecks.contains(editorState.annotatedString.text, '\n')) {
            flags = 1;
        } else {
            flags = 0;
        }
        extractedText.flags = flags;
        return extractedText;
    }

    /**
     * A fixed constraint returns its own value. Otherwise the first bound gives Integer.MIN_VALUE,
     * the second gives Integer.MAX_VALUE, and any other bound throws.
     */
    public static final int toSizeValue(SizeConstraint sizeConstraint, sizing.SizeBound sizeBound) {
        int i;
        if (sizeConstraint instanceof sizing.FixedSize) {
            return ((sizing.FixedSize) sizeConstraint).value;
        }
        int ordinal = sizeBound.ordinal();
        if (ordinal == 0) {
            i = Integer.MIN_VALUE;
        } else if (ordinal == 1) {
            i = Integer.MAX_VALUE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }
}
