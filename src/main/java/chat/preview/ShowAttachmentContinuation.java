/*
 * Suspension state for MediaGalleryPreviewActivity.v. The fields keep values across suspension. h,
 * run on resume, stores the resume value in result, sets labelState's sign bit with OR so other
 * bits stay, and calls v again with null and this object.
 */
package chat.preview;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;
import io.getstream.chat.android.models.Attachment;

public final class ShowAttachmentContinuation extends Yg.c_2 {
    public MediaGalleryPreviewActivity activity;
    public Attachment attachment;
    public Object result;
    public int labelState;
    public final MediaGalleryPreviewActivity outerActivity;

    public ShowAttachmentContinuation(MediaGalleryPreviewActivity owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outerActivity = owner;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return MediaGalleryPreviewActivity.v(this.outerActivity, null, this);
    }
}
