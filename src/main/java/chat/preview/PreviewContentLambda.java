/*
 * Three composable bodies whose five untyped slots mean different things for each caseIndex. Each
 * skips with L() when the low two flag bits equal 2 and y() is true. Otherwise it calls R with a
 * fixed key and reads the slot cache with H(). It creates a callback and stores it with b0 only
 * when the slot holds the w0.l.a marker or an input changed, then calls p(false) and renders. Case
 * 0 shows the activity's s content, case 1 a t0.d0_2.c layout around ChatComposeLambda, and the
 * default e6.m5_2.b.
 */
package chat.preview;

import android.content.Context;

import app.chat.compose2.ChatComposeLambda;
import app.chat.compose2.DispatchLambda;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import t0.r1_2;

public final class PreviewContentLambda implements fh.p_2 {
    public final Object activity;
    public final Object callback;
    public final Object items;
    public final Object payload;
    public final int caseIndex;
    public final Object viewModel;

    public PreviewContentLambda(Object activity, Object payload, Object items, Object callback, Object viewModel, int i) {
        this.caseIndex = i;
        this.activity = activity;
        this.payload = payload;
        this.items = items;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Sg.A_2 result;
        w0.o_2 composer = (w0.o_2) obj;
        switch (this.caseIndex) {
            case 0:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    composer.R(1077208058);
                    // Using | rather than || makes both h calls run every time, so each input is
                    // checked even when the first already reports a change.
                    boolean changed = composer.h((Xb.a_2) this.callback) | composer.h((MediaGalleryPreviewActivity) this.activity);
                    Object onAction = composer.H();
                    if (changed || onAction == w0.l.a) {
                        final r1_2 state = (r1_2) this.viewModel;
                        final Xb.a_2 handler = (Xb.a_2) this.callback;
                        final MediaGalleryPreviewActivity activity = (MediaGalleryPreviewActivity) this.activity;
                        // Variant 2 of DispatchLambda captures the handler, the r1_2 held in
                        // viewModel and the activity; b0 stores it so later passes reuse it until
                        // an input changes.
                        onAction = new DispatchLambda(handler, state, activity, 2);
                        composer.b0(onAction);
                    }
                    composer.p(false);
                    final Be.e_2 galleryCompanion = MediaGalleryPreviewActivity.h0;
                    // items must be an ArrayList here or the cast throws ClassCastException.
                    final ArrayList items = (ArrayList) this.items;
                    ((MediaGalleryPreviewActivity) this.activity).s((p5.q_2) this.payload, items, (fh.a_2) onAction, composer, 0);
                }
                result = Sg.A_2.a;
                break;
            case 1:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    composer.R(1100504142);
                    Object properties = composer.H();
                    // No inputs are compared, so this callback is created only when the slot is
                    // empty and is then reused.
                    if (properties == w0.l.a) {
                        properties = new Nc.C_2(13);
                        composer.b0(properties);
                    }
                    composer.p(false);
                    // In case 1, activity holds a J0.o_2 and payload a Q0.X_2, and the other three
                    // slots feed variant 4 of ChatComposeLambda.
                    final J0.o_2 modifier = p1.k.a((J0.o_2) this.activity, false, (fh.l) properties);
                    final int mask = 62;
                    final t0.A_2 arrangement = t0.d0_2.n(mask, ((dd.z_2) composer.k(dd.g_2.b)).s);
                    final dd.y_2 style = (dd.y_2) composer.k(dd.g_2.a);
                    final int flags = 0;
                    final t0.x_2 shape = t0.d0_2.m(style.h, composer, flags);
                    final Q0.X_2 border = (Q0.X_2) this.payload;
                    final E0.d_2 content = E0.e_2.c(-1405960309, new ChatComposeLambda((c0.X_2) this.items, (E0.d_2) this.callback, (E0.d_2) this.viewModel, 4), composer);
                    t0.d0_2.c(modifier, border, shape, arrangement, null, content, composer, 196608, 16);
                }
                result = Sg.A_2.a;
                break;
            default:
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    composer.R(540918990);
                    boolean itemsChanged = composer.h((id.v_2) this.items);
                    boolean contextChanged = itemsChanged | composer.h((Context) this.callback);
                    // f, not h, checks the fh.l in viewModel; a change in any of the three inputs
                    // rebuilds onSelect.
                    boolean changed = contextChanged | composer.f((fh.l) this.viewModel);
                    Object onSelect = composer.H();
                    if (changed || onSelect == w0.l.a) {
                        onSelect = new Ae.l((id.v_2) this.items, (Context) this.callback, (fh.l) this.viewModel, 3);
                        composer.b0(onSelect);
                    }
                    composer.p(false);
                    // In the default case, activity holds the List and payload an fh.l, and both
                    // are passed straight to e6.m5_2.b.
                    e6.m5_2.b((List) this.activity, (fh.l) this.payload, (fh.l) onSelect, null, null, composer, 8);
                }
                result = Sg.A_2.a;
                break;
        }
        return result;
    }
}
