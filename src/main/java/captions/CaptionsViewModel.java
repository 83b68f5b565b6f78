package captions;

import collections.CollectionJoiner;
import collections.EmptyItemSet;
import collections.EmptyItems;
import collections.SetFactory;
import dispatch.TaskDispatcher;
import Ai.CallStateFlow;
import Ai.FlowUtils;
import flows.ReadOnlyFlow;
import helpers.ContextUtils;
import io.getstream.android.video.generated.models.TranscriptionSettingsResponse;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import jobs.CoroutineLauncherKt;
import jobs.Dispatching;
import jobs.ParentJob;
import jobs.ViewCallback;
import locks.AsyncLock;
import locks.MutexFactory;
import scopes.TaskScope;
import sequences.TreeSequence;

/**
 * Holds caption state flows, an ordered caption cache and its own coroutine scope.
 */
public final class CaptionsViewModel {

    public final CaptionsSettings settings;
    public final CallStateFlow captionsFlow;

    /**
     * Insertion order is kept, so the first elements iterated are the oldest ones, which
     * trimCaptions relies on.
     */
    public final LinkedHashSet captions;
    public final CallStateFlow modeFlow;

    public final CallStateFlow enabledFlow;
    public final TaskScope scope;
    public ViewCallback collectJob;
    public ViewCallback cleanupJob;
    public final AsyncLock timer;

    public CaptionsViewModel() {
        settings = new CaptionsSettings();
        captionsFlow = FlowUtils.stateOf(EmptyItems.INSTANCE);
        // read-only views are created but not kept
        new ReadOnlyFlow(captionsFlow);
        captions = new LinkedHashSet<>();
        modeFlow = FlowUtils.stateOf(TranscriptionSettingsResponse.ClosedCaptionMode.Disabled.INSTANCE);
        new ReadOnlyFlow(modeFlow);
        enabledFlow = FlowUtils.stateOf(Boolean.FALSE);
        TaskDispatcher dispatcher = Dispatching.dispatcher;
        ParentJob job = CoroutineLauncherKt.newJob();
        // Work runs on the shared dispatcher under a job created here for this view model.
        scope = CoroutineLauncherKt.scopeOf(ContextUtils.combine(dispatcher, job));
        timer = MutexFactory.create();
    }

    /**
     * Removes the older half of the cached captions when more than one is held.
     */
    public static final void trimCaptions(CaptionsViewModel viewModel) {
        Set captions = viewModel.captions;
        if (captions.size() > 1) {
            // Rounds down. With 5 captions 2 are removed and 3 kept, and with 2 captions 1 is
            // removed.
            int half = captions.size() / 2;
            // The oldest are copied into a separate set first, so captions is not changed while
            // its own elements are still being iterated.
            Iterator iterator = TreeSequence.take(CollectionJoiner.asSequence(captions), half).iterator();
            Set oldest;
            if (!iterator.hasNext()) {
                oldest = EmptyItemSet.INSTANCE;
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    oldest = SetFactory.single(first);
                } else {
                    AbstractCollection collection = new LinkedHashSet<>();
                    collection.add(first);
                    while (iterator.hasNext()) {
                        collection.add(iterator.next());
                    }
                    oldest = (Set) collection;
                }
            }
            captions.removeAll((Collection) oldest);
        }
    }
}
