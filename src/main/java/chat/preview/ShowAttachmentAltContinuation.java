/*
 * Suspension state for MediaGalleryPreviewActivity.w. The fields keep values across suspension. h,
 * run on resume, stores the resume value in result, sets labelState's sign bit with OR so other
 * bits are kept, and calls w again with null and this object.
 */
package chat.preview;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;
import io.getstream.chat.android.models.Attachment;

public final class ShowAttachmentAltContinuation extends Yg.c_2 {
    public MediaGalleryPreviewActivity activity;
    public Attachment attachment;
    public Object result;
    public int labelState;
    public final MediaGalleryPreviewActivity outerActivity;

    public ShowAttachmentAltContinuation(MediaGalleryPreviewActivity owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outerActivity = owner;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return MediaGalleryPreviewActivity.w(this.outerActivity, null, this);
    }
}
