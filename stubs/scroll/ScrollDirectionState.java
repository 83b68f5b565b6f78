package scroll;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's default scrollable state as DirectionTrackingTransform reads it: the
 * delta function it was made with, and whether the last delta went forward or backward.
 */
public final class ScrollDirectionState {
    public final Object transformFunction;
    public final MutableState<Boolean> isForward =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> isBackward =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public ScrollDirectionState(Function1<Float, Float> onDelta) {
        this.transformFunction = onDelta;
    }
}
