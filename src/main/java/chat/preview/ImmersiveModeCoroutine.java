/*
 * A coroutine body that applies a window style to the gallery activity. invoke makes a fresh copy
 * bound to the given continuation through a, then runs h once on it. h builds one H_2 from
 * windowFlags and hands it as both style arguments to d.p_2.a along with the activity.
 */
package chat.preview;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

import d.H_2;
import d.G_2;
import d.p_2;

public final class ImmersiveModeCoroutine extends Yg.j_2 implements fh.p_2 {
    public final MediaGalleryPreviewActivity activity;
    public final boolean showSystemBars;
    public final int windowFlags;

    public ImmersiveModeCoroutine(boolean showSystemBars, int i, MediaGalleryPreviewActivity activity, Wg.d_2 continuation) {
        super(2, continuation);
        this.showSystemBars = showSystemBars;
        this.windowFlags = i;
        this.activity = activity;
    }

    @Override
    public final Wg.d_2 a(Wg.d_2 completion, Object obj) {
        int i = this.windowFlags;
        MediaGalleryPreviewActivity activity = this.activity;
        return new ImmersiveModeCoroutine(this.showSystemBars, i, activity, completion);
    }

    @Override
    public final Object h(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e6.g0_2.f(obj);
        H_2 style;
        // e.g. showSystemBars true and windowFlags 0 gives H_2(0, 0, 2, G_2.Z), while false gives
        // H_2(0, 0, 1, G_2.f0).
        if (this.showSystemBars) {
            style = new H_2(this.windowFlags, this.windowFlags, 2, G_2.Z);
        } else {
            style = new H_2(this.windowFlags, this.windowFlags, 1, G_2.f0);
        }
        p_2.a(this.activity, style, style);
        return Sg.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        final ImmersiveModeCoroutine coroutine = (ImmersiveModeCoroutine) a((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = Sg.A_2.a;
        coroutine.h(unit);
        return unit;
    }
}
