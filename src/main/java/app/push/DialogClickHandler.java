/*
 * Handles dialog button clicks, with the meaning of the three untyped fields set by kind. For kind
 * 0 the click puts the coupon string on the clipboard, shows a short toast, then builds an M_2
 * task that is queued as a TRACK_EVENT job; the event name is one of the entries in
 * EventConstants. Any other kind passes the dialog and the clicked index straight to
 * LaterDialogFragment.i.
 */
package app.push;

import C.M_2;

import I.g_2;

import N8.p_2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.moengage.pushbase.internal.fragments.LaterDialogFragment;

import core.task.Job;

import java.io.Serializable;
import java.util.LinkedHashMap;

import o9.n_2;
import o9.w_2;

import ti.l;

/**
 * Dialog click listener: kind 0 copies a coupon code to the clipboard and tracks
 * EVENT_ACTION_COUPON_CODE_COPY, any other kind forwards the click to LaterDialogFragment.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int kind;

    /**
     * Must be an Activity for kind 0 and a LaterDialogFragment otherwise; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * A String coupon code for kind 0, a LinkedHashMap otherwise.
     */
    public final Serializable data;

    /**
     * A w_2 for kind 0, a CharSequence array otherwise.
     */
    public final Object extra;

    public DialogClickHandler(Object target, Serializable data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface di, int i) {
        switch (kind) {

            case 0: {
                Context context = (Activity) target;
                String cop = (String) data;
                // The string is the Context.CLIPBOARD_SERVICE name; the clip carries the label
                // coupon code alongside the copied text.
                ClipboardManager clipboardManager =
                        (ClipboardManager) context.getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("coupon code", cop);
                clipboardManager.setPrimaryClip(clipData);
                if (!l.F("Coupon code copied to clipboard")) {
                    Toast.makeText(context, "Coupon code copied to clipboard", Toast.LENGTH_SHORT).show();
                }
                g_2 eventParams = new g_2(1, false);
                eventParams.a(cop, "coupon_code");
                n_2 instanceMeta = ((w_2) extra).a;
                // Tracking is skipped without error when p_2.c returns no instance for the
                // instance's app id, but the copy and the toast have already happened.
                w_2 analytics = p_2.c(instanceMeta.appId);
                if (analytics != null) {
                    M_2 trackEventTask = new M_2(
                            analytics,
                            context,
                            "EVENT_ACTION_COUPON_CODE_COPY",
                            eventParams,
                            1
                    );
                    Job job = new Job("TRACK_EVENT", false, trackEventTask);
                    analytics.f.G(job);
                }
            }
            break;

            default: {
                LinkedHashMap map = (LinkedHashMap) data;
                // The raw dialog and button index from onClick are forwarded unchanged.
                LaterDialogFragment.i((LaterDialogFragment) target, map, (CharSequence[]) extra, di, i);
            }
            break;
        }
    }
}
