/*
 * Captures every argument of an attachment-grid composable call so it can be run again later with
 * a new composer. On invoke, the incoming changed value is ignored. The low bit of the stored
 * changed flags is forced on, both flag words pass through g0, and everything is forwarded in the
 * same order to the grid function.
 */
package chat.ui.attachment;

import io.getstream.chat.android.models.Attachment;

import media.DownloadProgress;

import media.DownloadState;

import app.ui.icon.IconStyle;

import style.TimerStyle;

import styles.AttachmentStyle;

public final class AttachmentGridAction implements fh.p_2 {
    public final Attachment $attachment;
    public final int $changedFlags;
    public final int $defaultFlags;
    public final androidx.compose.ui.Modifier $modifier;
    public final IconStyle $icon;
    public final fh.p_2 $content;
    public final fh.l $onClick;
    public final fh.l $onDownload;
    public final fh.l $onRetry;

    public final DownloadState $downloadState;

    public final DownloadProgress $progress;
    public final TimerStyle $thumbnail;
    public final E0.d_2 $transition;
    public final AttachmentStyle $style;

    /**
     * Parameters are stored by position for attachmentGrid. The first callback becomes the click
     * handler, the second and third the download and retry handlers, and the fourth the content;
     * swapping them changes which callback the grid receives.
     */
    public AttachmentGridAction(androidx.compose.ui.Modifier modifier, Attachment attachment, AttachmentStyle style, DownloadState downloadState, DownloadProgress progress, fh.l function, TimerStyle thumbnail, IconStyle icon, fh.l function2, fh.l function3, fh.p_2 function4, E0.d_2 transition, int changedFlags, int defaultFlags) {

        this.$modifier = modifier;
        this.$attachment = attachment;
        this.$style = style;
        this.$downloadState = downloadState;
        this.$progress = progress;
        this.$onClick = function;
        this.$thumbnail = thumbnail;
        this.$icon = icon;
        this.$onDownload = function2;
        this.$onRetry = function3;
        this.$content = function4;
        this.$transition = transition;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    public Object invoke(Object $composer, Object $changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Number) $changed).intValue();
        // OR-ing with 1 turns the low bit on, so stored flags of 6 become 7 before g0 is applied.
        int easInt = w0.d_2.g0(this.$changedFlags | 1);
        int easInt2 = w0.d_2.g0(this.$defaultFlags);
        DownloadState downloadState = this.$downloadState;
        DownloadProgress progress = this.$progress;
        TimerStyle timerStyle = this.$thumbnail;
        IconStyle icon = this.$icon;
        E0.d_2 composableLambda = this.$transition;
        AttachmentPreviews.attachmentGrid(this.$modifier, this.$attachment, this.$style, downloadState, progress, this.$onClick, timerStyle, icon, this.$onDownload, this.$onRetry, this.$content, composableLambda, composer, easInt, easInt2);
        return Sg.A_2.a;
    }
}
