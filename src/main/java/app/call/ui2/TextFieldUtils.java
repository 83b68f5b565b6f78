/*
 * Builds styling and conversion values for a chat text field and for image loading.
 * createTextFieldStyle assembles one TextFieldStyle from typography, shapes and colors inside a
 * Compose replace group, and its enabled flag chooses between enabled and disabled colors
 * throughout. The other helpers turn an editor state into the input method's ExtractedText, check
 * for a hardware bitmap config, and turn a coil dimension into a pixel size.
 */
package app.call.ui2;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.inputmethod.ExtractedText;

import coil.size.Dimension;

import kotlin.NoWhenBranchMatchedException;

public abstract class TextFieldUtils {
    /**
     * z is the enabled flag: when it is false, every color pair switches to its disabled member
     * and a 1-unit border in borderColor is added; when it is true the border is null.
     */
    public static theme.TextFieldStyle createTextFieldStyle(boolean z, typography.ChatTypography chatTypography, app.ui.theme.ChatShapes chatColors, app.ui.theme.ChatTextStyle chatTextStyle, androidx.compose.runtime.Composer composer, int i) {
        theme.TextFieldStyle textFieldStyle;
        composer.startReplaceGroup(-832859011);
        androidx.compose.ui.text.TextStyle mergeWith = textmodel.TextStyling.copy(chatTypography.inputTextStyle, z ? chatTextStyle.enabledColor : chatTextStyle.disabledColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        style.Padding spacing = style.Padding.NONE;
        long containerColor = z ? chatTextStyle.containerColor : chatTextStyle.disabledContainerColor;
        androidx.compose.foundation.BorderStroke rememberBorder = z ? null : app.call.ui.ChatComposables.createBorder(1, chatTextStyle.borderColor);
        float f = 16;
        // Both corner sizes use radius 16, and the focused and error shapes are the same enabled
        // or disabled border shape.
        androidx.compose.foundation.shape.CornerSize rect = corner.CornerRadius.of(f);
        androidx.compose.foundation.shape.CornerSize rect2 = corner.CornerRadius.of(f);
        androidx.compose.ui.graphics.Shape focused = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        androidx.compose.ui.graphics.Shape error = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        theme.CornerStyle boxCornerStyle = new theme.CornerStyle(rect, rect2, focused, error);
        long solidColor = z ? chatTextStyle.secondaryTextColor : chatTextStyle.disabledSecondaryTextColor;
        androidx.compose.ui.text.TextStyle inputTextStyle = chatTypography.inputTextStyle;
        androidx.compose.ui.text.TextStyle merge = textmodel.TextStyling.copy(inputTextStyle, solidColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        long backgroundColor = z ? chatTextStyle.fieldBackgroundColor : chatTextStyle.disabledFieldBackgroundColor;
        long labelColor = chatTextStyle.labelColor;
        // Bits of the caller's flags are moved to new positions; part of the result is shifted
        // again and passed to createTrailingIcon as its flag argument.
        int i2 = i >> 3 & 0x1c00 | (i & 0xe | 0x6000 | i & 0x70 | i & 0x380);
        composer.startReplaceGroup(-2040294082);
        // This nested group builds the audio recording attachment theme: a bar of unbounded width
        // and height 60 with padding 8, 2, 0, 2, two 36 by 36 buttons holding 24 by 24 icons, a
        // timer 48 wide, a waveform slider and a 34 by 40 trailing icon.
        style.ActivityTask barSize = new style.ActivityTask(Float.POSITIVE_INFINITY, 60);
        float f3 = 2;
        style.Padding barPadding = new style.Padding(8, f3, 0, f3);
        float f4 = 36;
        style.ActivityTask firstButtonSize = new style.ActivityTask(f4, f4);
        androidx.compose.ui.graphics.painter.Painter firstPainter = app.call.ui.PainterResources.painterResource(2131231137, 0, composer);
        long iconTint = graphics.DefaultValues.iconTint;
        float f5 = 24;
        style.ActivityTask firstIconSize = new style.ActivityTask(f5, f5);
        style.ContentTypeIcon firstIcon = new style.ContentTypeIcon(firstPainter, iconTint, firstIconSize);
        style.ButtonStyle firstButton = new style.ButtonStyle(firstButtonSize, spacing, firstIcon);
        style.ActivityTask secondButtonSize = new style.ActivityTask(f4, f4);
        androidx.compose.ui.graphics.painter.Painter secondPainter = app.call.ui.PainterResources.painterResource(2131231132, 0, composer);
        style.ActivityTask secondIconSize = new style.ActivityTask(f5, f5);
        style.ContentTypeIcon secondIcon = new style.ContentTypeIcon(secondPainter, iconTint, secondIconSize);
        style.ButtonStyle secondButton = new style.ButtonStyle(secondButtonSize, spacing, secondIcon);
        float f7 = 48;
        style.ActivityTask timerSize = new style.ActivityTask(f7, Float.NaN);
        long accentColor = graphics.DefaultValues.accentColor;
        androidx.compose.ui.text.TextStyle textStyle = chatTypography.textStyle;
        androidx.compose.ui.text.TextStyle timerTextStyle = textmodel.TextStyling.copy(textStyle, chatTextStyle.timerTextColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        style.TimerStyle timerStyle = new style.TimerStyle(timerSize, spacing, accentColor, timerTextStyle);
        app.styles.WaveformSliderStyle trailingIcon = IconFactory.createTrailingIcon(chatTextStyle, composer, i2 >> 9 & 0xe | 0x30, 0);
        style.WaveformSliderStyle leadingIcon = new style.WaveformSliderStyle(f4, trailingIcon);
        style.ActivityTask secondTimerSize = new style.ActivityTask(f4, f4);
        long mutedColor = graphics.DefaultValues.mutedColor;
        // The second timer keeps the base text style unchanged with the muted color, while the
        // first recolors its text with timerTextColor.
        style.TimerStyle secondTimerStyle = new style.TimerStyle(secondTimerSize, spacing, mutedColor, textStyle);
        style.ActivityTask trailingSize = new style.ActivityTask(34, 40);
        androidx.compose.ui.graphics.painter.Painter trailingPainter = app.call.ui.PainterResources.painterResource(2131231085, 0, composer);
        style.ContentTypeIcon trailingPainterStyle = new style.ContentTypeIcon(trailingPainter, accentColor, trailingSize);
        chat.audio.AudioRecordingAttachmentTheme audioRecordingAttachmentTheme = new chat.audio.AudioRecordingAttachmentTheme(barSize, barPadding, firstButton, secondButton, timerStyle, leadingIcon, f7, secondTimerStyle, trailingPainterStyle);
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1453749737);
        textmodel.TextStyling.copy(inputTextStyle, z ? chatTextStyle.secondaryTextColor : chatTextStyle.disabledSecondaryTextColor, 0L, null, null, 0L, 0L, null, null, 16777214);
        androidx.compose.ui.graphics.Shape labelColor2 = z ? chatColors.enabledBorder : chatColors.disabledBorder;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2044208384);
        // The quote fill uses accentContainerColor when enabled and, when disabled, the same
        // disabledContainerColor as the container.
        long quoteColor = z ? chatTextStyle.accentContainerColor : chatTextStyle.disabledContainerColor;
        message.FillColor backgroundColor2 = new message.FillColor(quoteColor);
        composer.endReplaceGroup();
        // The quoted message style reuses the recolored input style, the field background color
        // and the border shape chosen above.
        dorretor.QuotedMessageStyle quotedMessageStyle = dorretor.QuotedMessageStyles.create(merge, backgroundColor, labelColor2, null, spacing);
        long outlineColor = chatTextStyle.outlineColor;
        textFieldStyle = new theme.TextFieldStyle(mergeWith, spacing, containerColor, rememberBorder, boxCornerStyle, merge, backgroundColor, labelColor, audioRecordingAttachmentTheme, quotedMessageStyle, backgroundColor2, outlineColor);
        composer.endReplaceGroup();
        return textFieldStyle;
    }

    public static final boolean isHardwareConfig(Bitmap.Config config) {
        // The SDK check runs first so that Bitmap.Config.HARDWARE, added in API 26, is never read
        // on older devices.
        return Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE;
    }

    /**
     * Reports the whole text along with the editor's selection; partialStartOffset -1 tells the
     * input method that the full text is being sent rather than a changed part.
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
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE and is set only when the text has no newline;
        // for example "ab\ncd" gets 0.
        if (!strings.StringChecks.contains(editorState.annotatedString.text, '\n')) {
            flags = 1;
        } else {
            flags = 0;
        }
        extractedText.flags = flags;
        return extractedText;
    }

    /**
     * A pixel dimension returns its pixel count; any other dimension maps by scale ordinal, 0 to
     * Integer.MIN_VALUE and 1 to Integer.MAX_VALUE, and any other ordinal throws.
     */
    public static final int toSizeValue(Dimension sizeConstraint, coil.size.Scale sizeBound) {
        int i;
        if (sizeConstraint instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) sizeConstraint).px;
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
