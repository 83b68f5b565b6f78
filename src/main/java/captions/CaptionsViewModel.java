/*
 * Holds caption state: a cache of captions kept in insertion order, and flows for the caption
 * list, the caption mode and an enabled flag. It also owns a mutex and a coroutine scope on the
 * default dispatcher backed by its own job. trimCaptions keeps the cache bounded by dropping its
 * older half.
 */
package captions;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import io.getstream.android.video.generated.models.TranscriptionSettingsResponse;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import kotlin.sequences.SequencesKt;

public final class CaptionsViewModel {

    public final CaptionsSettings settings;
    public final MutableStateFlow captionsFlow;

    /**
     * Insertion order lets trimCaptions treat the first elements as the oldest, and an equal
     * caption is stored only once.
     */
    public final LinkedHashSet captions;
    public final MutableStateFlow modeFlow;

    public final MutableStateFlow enabledFlow;
    public final CoroutineScope scope;
    public Job collectJob;
    public Job cleanupJob;
    public final Mutex timer;

    public CaptionsViewModel() {
        settings = new CaptionsSettings();
        captionsFlow = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        // read-only views are created but not kept
        FlowKt.asStateFlow(captionsFlow);
        captions = new LinkedHashSet<>();
        // Captions start in disabled mode, with enabledFlow set to false.
        modeFlow = StateFlowKt.MutableStateFlow(TranscriptionSettingsResponse.ClosedCaptionMode.Disabled.INSTANCE);
        FlowKt.asStateFlow(modeFlow);
        enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CompletableJob job = JobKt.Job(null);
        // The scope gets a fresh parentless Job, so cancelling that job stops everything launched
        // here without affecting other scopes.
        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        timer = MutexKt.Mutex(false);
    }

    /**
     * Removes the older half of the cached captions when more than one is held.
     */
    public static final void trimCaptions(CaptionsViewModel viewModel) {
        Set captions = viewModel.captions;
        if (captions.size() > 1) {
            // This is integer division. With 5 captions half is 2, so the 2 oldest go and 3
            // remain; 0 or 1 captions leave the set untouched.
            int half = captions.size() / 2;
            // The oldest elements are copied into a separate set first, so the cache is not
            // modified while its own sequence is still being iterated.
            Iterator iterator = SequencesKt.take(CollectionsKt.asSequence(captions), half).iterator();
            Set oldest;
            if (!iterator.hasNext()) {
                oldest = SetsKt.emptySet();
            } else {
                Object first = iterator.next();
                if (!iterator.hasNext()) {
                    oldest = SetsKt.setOf(first);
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
