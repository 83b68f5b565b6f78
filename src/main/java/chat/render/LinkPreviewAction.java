/*
 * Composable callback that draws a LinkPreviewCard for a stored modifier and link preview. invoke
 * casts its first argument to Composer and checks that the second is a non-null Integer. It then
 * calls LinkPreviewCard with the stored values and the stored $$changed mask with its lowest bit
 * set.
 */
package chat.render;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import components.ChatComponents;

import functions.Function2;

import io.getstream.chat.android.models.LinkPreview;

import androidx.compose.runtime.Composer;

public final class LinkPreviewAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ LinkPreview $preview;

    /**
     * Argument order differs from field order: the third argument is the change mask, and the
     * fourth is $r8$classId.
     */
    public /* synthetic */ LinkPreviewAction(Modifier modifier, LinkPreview linkPreview, int i, int i2) {
        this.$r8$classId = i2;
        this.$modifier = modifier;
        this.$preview = linkPreview;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so $r8$classId does not change the output; for a
        // stored mask of 0, the value passed is updateChangedFlags(1).
        switch (this.$r8$classId) {
            case 0:
                int intValue = runtime.ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                LinkPreview linkPreview = this.$preview;
                ChatComponents.LinkPreviewCard(this.$modifier, linkPreview, composer, intValue);
                return Unit.INSTANCE;
            default:
                int intValue2 = runtime.ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                LinkPreview linkPreview2 = this.$preview;
                ChatComponents.LinkPreviewCard(this.$modifier, linkPreview2, composer, intValue2);
                return Unit.INSTANCE;
        }
    }
}
