/*
 * A composable body taking the composer and its change flags, with two variants picked by
 * caseIndex. Both skip their work with skipToGroupEnd when the low two flag bits equal 2 and the
 * composer reports it may skip, e.g. flags 6 can skip while flags 1 always run. index is the
 * position handed to the content in either variant.
 */
package chat.preview;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;
import io.getstream.chat.android.models.Message;

import nc.a_2;

public final class ActivityContentLambda implements fh.p_2 {
    public final Object activity;
    public final int index;
    public final int caseIndex;

    public ActivityContentLambda(Object activity, int i, int i2) {
        this.caseIndex = i2;
        this.activity = activity;
        this.index = i;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Object message;
        kotlin.Unit unit = Sg.A_2.a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int i = this.index;
        switch (this.caseIndex) {
            case 0:
                if ((3 & ((Number) changed).intValue()) != 2 || !composer.getSkipping()) {
                    Be.e_2 galleryCompanion = MediaGalleryPreviewActivity.h0;
                    MediaGalleryPreviewActivity galleryActivity = (MediaGalleryPreviewActivity) this.activity;
                    galleryActivity.t(0, composer);
                    message = galleryActivity.x().h();
                    // Variant 0 casts activity to MediaGalleryPreviewActivity; when nc.a_2.c
                    // returns true for the message from x().h(), the activity finishes instead of
                    // drawing it with m.
                    if (!a_2.c((Message) message)) {
                        galleryActivity.m((Message) message, i, composer, 0);
                    } else {
                        galleryActivity.finish();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                if ((3 & ((Number) changed).intValue()) != 2 || !composer.getSkipping()) {
                    // Any other variant treats activity as a Modifier.
                    e6.w6_2.b(i, 0, (androidx.compose.ui.Modifier) this.activity, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
