/*
 * Packs a composable call and its two arguments into a Function2 that takes a Composer and a
 * change mask. invoke first checks the change mask for null and computes a changed-flags value
 * from flags through ComposeUpdater.updateChangedFlags. It then casts receiver and payload to the
 * types the chosen branch needs, calls one composable with the composer, and returns
 * Unit.INSTANCE. Three constructors fix switchIndex to a set branch, and the fourth takes the
 * index from the caller.
 */
package chat.preview;

import app.call.ui2.ChatListComponentsKt;
import chat.CommandItemsKt;
import app.call.ui.MotionUtils;
import placeholder.ShimmerBoxKt;
import app.call.ui.ShimmerPlaceholdersKt;
import app.call.ui.AvatarIndicatorKt;
import app.call.ui2.MessageUtilsKt;
import app.call.ui2.T3_2;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import recordingactions.RecordingActions;
import app.chat.avatar.OnlineIndicatorAlignment;
import app.chat.flow.MessageItem;
import io.getstream.chat.android.models.Channel;
import chat.time.AttachmentUriGenerator;
import chat.ui.attachment.AttachmentPreview;
import runtime.ComposeUpdater;
import androidx.compose.runtime.Composer;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;
import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import recording.RecordingControls;
import shimmer.Shimmer;
import theme.ShimmerColors;
import androidx.compose.ui.Modifier;

// Restartable composable lambda; switchIndex picks the composable that is called.
public final class ComposeLambda implements Function2 {
    /**
     * Values 0 to 10 select their own branch, and 11 or any other value reaches the default
     * branch, which expects a Modifier and a String.
     */
    public final int switchIndex;
    public final Object receiver;
    public final Object payload;
    /**
     * Stored unchanged. Most branches pass flags | 1 to ComposeUpdater.updateChangedFlags, so for
     * flags 6 the value passed in is 7. Case 0 and the default branch pass a constant 1 there
     * instead and hand flags over as a separate argument.
     */
    public final int flags;

    /**
     * Fixes switchIndex at 11, so invoke takes the default branch and draws an AttachmentPreview
     * with modifier, text and flags.
     */
    public ComposeLambda(
            int unused,
            int flags,
            Modifier modifier,
            String text
    ) {
        this.switchIndex = 11;
        this.receiver = modifier;
        this.payload = text;
        this.flags = flags;
    }

    /**
     * Fixes switchIndex at 0, so invoke calls activity.m with the message and flags.
     */
    public ComposeLambda(
            MediaGalleryPreviewActivity activity,
            Message message,
            int flags,
            int unused
    ) {
        this.switchIndex = 0;
        this.receiver = activity;
        this.payload = message;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        int flags = this.flags;
        Object payload = this.payload;
        int switchIndex = this.switchIndex;

        Composer composer = (Composer) composerObj;
        Integer changed = (Integer) changedObj;

        switch (switchIndex) {

            case 0: {
                // getClass() is called only to throw NullPointerException when the change mask is
                // null. Every branch checks the mask this way, with getClass() or intValue(), and
                // otherwise ignores its value.
                changed.getClass();

                Be.e_2 attachmentUriGenerator = MediaGalleryPreviewActivity.h0;
                int changedFlags = ComposeUpdater.updateChangedFlags(1);

                Message message = (Message) payload;
                MediaGalleryPreviewActivity activity =
                        (MediaGalleryPreviewActivity) receiver;

                // flags goes in as its own argument here, and the changed mask is
                // updateChangedFlags(1), not a value derived from flags.
                activity.m(message, flags, composer, changedFlags);
                return unit;
            }

            case 1: {
                changed.intValue();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                Channel state = (Channel) receiver;
                User user = (User) payload;

                ChatListComponentsKt
                        .MessagePreview(state, user, composer, changedFlags);

                return unit;
            }

            case 2: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                Modifier modifier = (Modifier) receiver;
                Shimmer shape = (Shimmer) payload;

                ShimmerBoxKt
                        .ShimmerBox(modifier, shape, composer, changedFlags);

                return unit;
            }

            case 3: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                // The casts are the reverse of case 2: payload supplies the Modifier and receiver
                // the ShimmerColors, so a caller building this case must pass its arguments in
                // that order.
                ShimmerPlaceholdersKt
                        .ShimmerPlaceholder(
                                (Modifier) payload,
                                (ShimmerColors) receiver,
                                composer,
                                changedFlags
                        );

                return unit;
            }

            case 4: {
                changed.intValue();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                AvatarIndicatorKt.AvatarIndicator((BoxScope) receiver, (OnlineIndicatorAlignment) payload, composer, changedFlags);

                return unit;
            }

            case 5: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                T3_2
                        .f(
                                (String) receiver,
                                (Function0) payload,
                                composer,
                                changedFlags
                        );

                return unit;
            }

            case 6: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                // The RowScope constructor builds exactly this case, with the scope as receiver
                // and the command as payload.
                CommandItemsKt.CommandItem((RowScope) receiver, (Command) payload, composer, changedFlags);

                return unit;
            }

            case 7: {
                changed.intValue();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                RecordingControls
                        .FooterContent(
                                (MessageComposerState) receiver,
                                (Function1) payload,
                                composer,
                                changedFlags
                        );

                return unit;
            }

            case 8: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                RecordingControls
                        .CancelContent(
                                (MessageComposerState) receiver,
                                (Function0) payload,
                                composer,
                                changedFlags
                        );

                return unit;
            }

            case 9: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);

                MotionUtils.INSTANCE
                        .renderComposerState(
                                (MessageComposerState) receiver,
                                (RecordingActions) payload,
                                composer,
                                changedFlags
                        );

                return unit;
            }

            case 10: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
                MessageUtilsKt.renderAttachments((ColumnScope) receiver, (MessageItem) payload, composer, changedFlags);

                return unit;
            }

            default: {
                changed.getClass();
                int changedFlags = ComposeUpdater.updateChangedFlags(1);

                Modifier modifier = (Modifier) receiver;
                String text = (String) payload;

                // Unlike the other branches, flags is passed as a fifth argument after the changed
                // mask.
                AttachmentPreview
                        .draw(modifier, text, composer, changedFlags, flags);

                return unit;
            }
        }
    }

    public ComposeLambda(
            RowScope rowScope,
            Command command,
            int flags
    ) {
        this.switchIndex = 6;
        this.receiver = rowScope;
        this.payload = command;
        this.flags = flags;
    }

    /**
     * The caller picks the branch and must supply a receiver and payload of the types that branch
     * casts to; otherwise invoke fails with ClassCastException. An index outside 0 to 10 runs the
     * default branch.
     */
    public ComposeLambda(
            Object receiver,
            Object payload,
            int flags,
            int caseIndex
    ) {
        this.switchIndex = caseIndex;
        this.receiver = receiver;
        this.payload = payload;
        this.flags = flags;
    }
}
