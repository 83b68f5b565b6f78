/*
 * Updates the shared media-access state each time the observed lifecycle reaches ON_RESUME, and
 * ignores all other events. It reads the current visual access from MediaAccessProvider. In mode 0
 * it also checks the audio read permission and combines both into a MediaAccess. It writes the
 * result into the MutableState, then passes the state's value to onAccessUpdate, so the UI state
 * and the callback see the same value.
 */
package chat.composer;

import android.content.Context;
import android.os.Build;

import access.MediaAccess;
import access.VisualAccess;

import kotlin.NoWhenBranchMatchedException;

import ui.MediaAccessProvider;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import fh.l;

// Mode 0 reports combined audio and visual access, any other mode visual access only.
public final class MediaPermissionObserver implements LifecycleEventObserver {
    public final int mode;
    public final MutableState accessState;
    public final Context context;
    public final l onAccessUpdate;

    public MediaPermissionObserver(MutableState accessState, Context context, l onAccessUpdate, int mode) {
        this.mode = mode;
        this.accessState = accessState;
        this.context = context;
        this.onAccessUpdate = onAccessUpdate;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.mode) {
            case 0:
                if (event != Lifecycle.Event.ON_RESUME) {
                    return;
                }
                Context context = this.context;
                VisualAccess visualAccess = MediaAccessProvider.currentAccess(context);
                // From API 33 audio access is checked with READ_MEDIA_AUDIO, and on earlier
                // versions with READ_EXTERNAL_STORAGE. A check result of 0 counts as granted.
                boolean audioGranted = Build.VERSION.SDK_INT >= 33
                        ? U1.c_2.a(context, "android.permission.READ_MEDIA_AUDIO") == 0
                        : U1.c_2.a(context, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                MediaAccess mediaAccess;
                // Visual ordinals 0, 1 and 2 map to full, partial and no visual access, each
                // extended by audio when granted. For example, ordinal 1 with audio gives
                // AUDIO_AND_PARTIAL_VISUAL, and ordinal 2 without audio gives DENIED.
                switch (visualAccess.ordinal()) {
                    case 0:
                        mediaAccess = audioGranted ? MediaAccess.AUDIO_AND_FULL_VISUAL : MediaAccess.FULL_VISUAL;
                        break;
                    case 1:
                        mediaAccess = audioGranted ? MediaAccess.AUDIO_AND_PARTIAL_VISUAL : MediaAccess.PARTIAL_VISUAL;
                        break;
                    case 2:
                        mediaAccess = audioGranted ? MediaAccess.AUDIO : MediaAccess.DENIED;
                        break;
                    default:
                        // An ordinal outside 0 to 2 throws instead of falling back to some default
                        // access value.
                        throw new NoWhenBranchMatchedException();
                }
                // The callback gets the value read back from the state after the write, not the
                // local mediaAccess.
                MutableState stateHolder = this.accessState;
                stateHolder.setValue(mediaAccess);
                this.onAccessUpdate.invoke(stateHolder.getValue());
                break;
            default:
                if (event != Lifecycle.Event.ON_RESUME) {
                    return;
                }
                // In this mode the state holds the VisualAccess itself, not a MediaAccess, so
                // anyone reading it must expect that type.
                VisualAccess currentAccess = MediaAccessProvider.currentAccess(this.context);
                MutableState visualStateHolder = this.accessState;
                visualStateHolder.setValue(currentAccess);
                this.onAccessUpdate.invoke(visualStateHolder.getValue());
                break;
        }
    }
}
