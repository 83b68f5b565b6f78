package savedstate;

import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
public interface SavedStateOwner extends LifecycleOwner {
    public SavedStateRegistry getSavedStateRegistry();
}
