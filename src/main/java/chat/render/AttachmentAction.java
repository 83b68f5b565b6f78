/*
 * Composable callback that draws one stored Attachment with one of several UI functions, picked by
 * the $r8$classId fixed at construction. invoke casts its first argument to Composer and checks
 * that the second is a non-null Integer. It then passes the attachment, the composer and a value
 * from updateChangedFlags to the chosen function, and returns Unit.
 */
package chat.render;

import io.getstream.chat.android.models.Attachment;

import kotlin.Unit;

import components.ChatComponents;

import functions.Function2;

import androidx.compose.runtime.Composer;

import attachments.PageDetail;
import attachments.AttachmentPreviews;

public final class AttachmentAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Attachment $attachment;

    /**
     * The last argument becomes $r8$classId, so it decides which renderer every later invoke call
     * uses for this instance.
     */
    public /* synthetic */ AttachmentAction(Attachment attachment, int i, int i2) {
        this.$r8$classId = i2;
        this.$attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked, by the cast and getClass, which fail on null or a
        // non-Integer; the branch comes from $r8$classId alone. Ids 0 and 1 both draw
        // AttachmentCard, 2 and 4 both draw PageDetail.Content, and 3 draws PageDetail.Summary.
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = composer;
                int intValue = runtime.ComposeUpdater.updateChangedFlags(1);
                Attachment attachment = this.$attachment;
                ChatComponents.AttachmentCard(attachment, composer2, intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                int intValue2 = runtime.ComposeUpdater.updateChangedFlags(1);
                Attachment attachment2 = this.$attachment;
                ChatComponents.AttachmentCard(attachment2, composer3, intValue2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                // The two page-content branches pass 7 to updateChangedFlags, where every other
                // branch passes 1.
                int intValue3 = runtime.ComposeUpdater.updateChangedFlags(7);
                Attachment attachment3 = this.$attachment;
                PageDetail.Content(attachment3, composer4, intValue3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = composer;
                int intValue4 = runtime.ComposeUpdater.updateChangedFlags(1);
                Attachment attachment4 = this.$attachment;
                PageDetail.Summary(attachment4, composer5, intValue4);
                return Unit.INSTANCE;
            case 4:
                Composer composer6 = composer;
                int intValue5 = runtime.ComposeUpdater.updateChangedFlags(7);
                Attachment attachment5 = this.$attachment;
                PageDetail.Content(attachment5, composer6, intValue5);
                return Unit.INSTANCE;
            // Reached for id 5 and for any value outside 0 to 4, including negatives such as -1,
            // all of which draw AttachmentPreview.
            default:
                Composer composer7 = composer;
                int intValue6 = runtime.ComposeUpdater.updateChangedFlags(1);
                Attachment attachment6 = this.$attachment;
                AttachmentPreviews.AttachmentPreview(attachment6, composer7, intValue6);
                return Unit.INSTANCE;
        }
    }
}
