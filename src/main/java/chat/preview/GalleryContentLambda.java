/*
 * Composable body that, unless the composer may skip (low two flag bits equal 2 and getSkipping
 * true), wraps variant 0 of ActivityContentLambda for this activity and index through E0.e_2.c
 * under a fixed key. It then hands that content, along with showHeader, attachmentMode and two
 * static values of MediaGalleryPreviewActivity, to the many-argument dd.g_2.a.
 */
package chat.preview;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

public final class GalleryContentLambda implements fh.p_2 {
    public final Fe.a_2 attachmentMode;
    public final MediaGalleryPreviewActivity activity;
    public final int index;
    public final boolean showHeader;

    public GalleryContentLambda(boolean showHeader, Fe.a_2 attachmentMode, MediaGalleryPreviewActivity activity, int index) {
        this.showHeader = showHeader;
        this.attachmentMode = attachmentMode;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Be.e_2 galleryCompanion = MediaGalleryPreviewActivity.h0;
            PreviewThemeSetting themeSetting = MediaGalleryPreviewActivity.i0_3;
            androidx.compose.runtime.internal.ComposableLambda content = E0.e_2.c(540235455, new ActivityContentLambda(this.activity, this.index, 0), composer);
            // The call is positional: the two static values, then showHeader and attachmentMode,
            // and content last before composer, so moving any argument changes what dd.g_2.a
            // receives.
            dd.g_2.a(false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, galleryCompanion, themeSetting, null, null, null, null, null, null, this.showHeader, this.attachmentMode,
                    false, null, null, null, null, null, null, null, null, null, null, content, composer, 0, 0, 0, 100663296,
                    1744830463, 131023);
        }
        return Sg.A_2.a;
    }
}
