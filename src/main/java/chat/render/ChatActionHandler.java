/*
 * Composable callback that draws a stored string with one of three text functions, picked by the
 * $r8$classId fixed at construction. invoke casts its first argument to Composer, checks that the
 * second is a non-null Integer, and passes the text, the composer and updateChangedFlags(1) to the
 * chosen function. It then returns Unit.
 */
package chat.render;

import kotlin.Unit;

import components.ChatComponents;

import functions.Function2;

import androidx.compose.runtime.Composer;

import attachments.AttachmentPreviews;

public final class ChatActionHandler implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ String $text;

    /**
     * The last argument becomes $r8$classId and fixes the renderer that every later invoke uses.
     */
    public /* synthetic */ ChatActionHandler(String str, int i, int i2) {
        this.$r8$classId = i2;
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        String str;
        // Ids 0 and 3 draw TextLine, and ids 1 and 2 draw TextBlock. Every other id, such as 4 or
        // -1, falls to the default and draws TextPreview.
        switch (this.$r8$classId) {
            case 0:
                Composer composer2 = composer;
                int intValue = runtime.ComposeUpdater.updateChangedFlags(1);
                str = this.$text;
                ChatComponents.TextLine(str, composer2, intValue);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = composer;
                int intValue2 = runtime.ComposeUpdater.updateChangedFlags(1);
                str = this.$text;
                ChatComponents.TextBlock(str, composer3, intValue2);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = composer;
                int intValue3 = runtime.ComposeUpdater.updateChangedFlags(1);
                str = this.$text;
                ChatComponents.TextBlock(str, composer4, intValue3);
                return Unit.INSTANCE;
            case 3:
                Composer composer5 = composer;
                int intValue4 = runtime.ComposeUpdater.updateChangedFlags(1);
                str = this.$text;
                ChatComponents.TextLine(str, composer5, intValue4);
                return Unit.INSTANCE;
            default:
                Composer composer6 = composer;
                int intValue5 = runtime.ComposeUpdater.updateChangedFlags(1);
                str = this.$text;
                AttachmentPreviews.TextPreview(str, composer6, intValue5);
                return Unit.INSTANCE;
        }
    }
}
