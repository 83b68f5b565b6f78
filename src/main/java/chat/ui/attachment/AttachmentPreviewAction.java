/*
 * Captures the arguments of an attachment-preview composable call and replays them with a new
 * composer on each invoke. Unlike the other replay holders, it sends a fixed flag value rather
 * than one taken from the constructor.
 */
package chat.ui.attachment;

import io.getstream.chat.android.models.Attachment;

import styles.AttachmentStyle;

public final class AttachmentPreviewAction implements fh.p_2 {
    public final Attachment $attachment;
    public final fh.p_2 $content;
    public final androidx.compose.ui.Modifier $modifier;
    public final fh.l $onClick;
    public final fh.l $onDownload;
    public final fh.l $onLongClick;

    public final AttachmentStyle $style;

    public final boolean $enabled;

    /**
     * The four callbacks are stored by position as click, long-click, download and content, the
     * order attachmentPreview expects after the enabled flag.
     */
    public AttachmentPreviewAction(androidx.compose.ui.Modifier modifier, Attachment attachment, AttachmentStyle style, boolean enabled, fh.l function, fh.l function2, fh.l function3, fh.p_2 function4, int changedFlags) {

        this.$modifier = modifier;
        this.$attachment = attachment;
        this.$style = style;
        this.$enabled = enabled;
        this.$onClick = function;
        this.$onLongClick = function2;
        this.$onDownload = function3;
        this.$content = function4;
    }

    public Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        // The flag value is always g0 of 1, so every replay sends the same flags.
        int easInt = w0.d_2.g0(0 | 1);
        fh.l function1 = this.$onDownload;
        fh.p_2 function2 = this.$content;
        AttachmentPreviews.attachmentPreview(this.$modifier, this.$attachment, this.$style, this.$enabled, this.$onClick, this.$onLongClick, function1, function2, composer, easInt);
        return Sg.A_2.a;
    }
}
