/*
 * Packs many small adapters into one class: the kind tag set by each constructor decides what the
 * slots first and second hold, and each interface method casts those slots to the types it
 * expects. Constructors fill the pair once, and first cannot change afterwards. The four boundary
 * methods share one loop over a text in first and an iterator wrapper in second, and the two
 * response callbacks pair a callback in first with its source in second. Calling a method on an
 * instance built for another kind fails on those casts.
 */
package app.core2;

import D2.F_2;

import Q.r_2;
import Q.s_2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.util.Log;

import app.core.ContextHolder;

import androidx.work.impl.WorkDatabase_Impl;

import bj.D_2;

import cache.MessageCache;

import com.google.android.gms.internal.measurement.B_2;
import com.google.android.gms.location.LocationRequest;

import app.call.ui.b0_2;
import app.call.ui.c6_2;
import app.call.ui.d5_2;

import app.call.ui2.P4_2;
import app.call.ui2.t3_2;

import g1.I_2;

import i1.E_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.HashMap;

import logging.LogContext;
import logging.LogRegistry;

import w0.P_2;
import androidx.compose.runtime.MutableState;

import yj.L_2;
import yj.U_2;
import yj.v_2;

public final class MultiAdapter implements H.c_2, G0.o_2, L5.n_2, B_2, t1.e_2, bj.f_2 {
    // What first and second hold depends on kind.
    public final int kind;
    public final Object first;
    public Object second;

    public MultiAdapter(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public MultiAdapter(Object second, int kind, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public MultiAdapter(Ld.k source) {
        this.kind = 12;
        this.second = new c6_2();
        this.first = source;
        P4_2.b();
    }

    public MultiAdapter(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new Ed.d_2(workDatabase, 4);
    }

    public MultiAdapter(E_2 owner, I_2 initialValue) {
        this.kind = 14;
        this.first = owner;
        this.second = w0.d_2.R(initialValue, P_2.h0);
    }

    public MultiAdapter(E.u_2 camera) {
        this.kind = 19;
        this.first = camera;
        F_2 liveData = new F_2();
        this.second = liveData;
        liveData.k(new C.e_2(5, null));
    }

    public MultiAdapter(Handler handler) {
        this.kind = 20;
        this.first = new HashMap();
        this.second = handler;
    }

    public MultiAdapter(MessageCache messageCache) {
        this.kind = 21;
        this.first = messageCache;
        this.second = new LogContext("Chat: GetMessageListenerDatabase");
    }

    /**
     * Kind 9 gets two empty lists and kind 15 a sixteen-slot y0.d_2 paired with a ReferenceQueue.
     * Every other kind passed here falls to the default pair of a new F_2 and an empty HashMap, so
     * both slots are still set.
     */
    public MultiAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 9:
                this.first = new ArrayList();
                this.second = new ArrayList();
                return;
            case 15:
                this.first = new y0.d_2(new Reference[16]);
                this.second = new ReferenceQueue();
                return;
            default:
                this.first = new F_2();
                this.second = new HashMap();
                return;
        }
    }

    /**
     * Kind 7 fills parallel colour and stop arrays sized by colors. positions needs at least as
     * many entries as colors, or get throws IndexOutOfBoundsException, and extra positions are
     * dropped. Example: two colours with positions [0.0, 0.3, 1.0] give stops [0.0, 0.3].
     */
    public MultiAdapter(ArrayList colors, ArrayList positions) {
        this.kind = 7;
        int size = colors.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            int[] colorArray = (int[]) this.first;
            float[] positionArray = (float[]) this.second;
            colorArray[i] = ((Integer) colors.get(i)).intValue();
            positionArray[i] = ((Float) positions.get(i)).floatValue();
        }
    }

    public MultiAdapter(int startColor, int endColor) {
        this.kind = 7;
        this.first = new int[]{startColor, endColor};
        this.second = new float[]{0.0f, 1.0f};
    }

    public MultiAdapter(int startColor, int centerColor, int endColor) {
        this.kind = 7;
        this.first = new int[]{startColor, centerColor, endColor};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 13 stores a platform label in first and an optional version text in second, checking a
     * string resource before an asset file.
     */
    public MultiAdapter(ContextHolder holder) {
        this.kind = 13;
        Context context = (Context) holder.context;
        int resourceId = k7.g_2.e(context, "com.google.firebase.crashlytics.unity_version", "string");
        if (resourceId != 0) {
            this.first = "Unity";
            String string = context.getResources().getString(resourceId);
            this.second = string;
            String message = v.p_2.d("Unity Editor version is: ", string);
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null);
                return;
            }
            return;
        }
        // The asset counts as present only if opening it succeeds. An IOException or a missing
        // AssetManager counts as absent. The stream is closed at once because only its existence
        // matters.
        boolean hasFlutterAssets = true;
        if (context.getAssets() != null) {
            try {
                InputStream open = context.getAssets().open("flutter_assets/NOTICES.Z");
                if (open != null) {
                    open.close();
                }
            } catch (IOException unused) {
                hasFlutterAssets = false;
            }
        } else {
            hasFlutterAssets = false;
        }
        if (hasFlutterAssets) {
            this.first = "Flutter";
            this.second = null;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
            }
            return;
        }
        this.first = null;
        this.second = null;
    }

    @Override
    public final void I(Throwable throwable) {
        // Kind 1 clears the owner's Z slot only if it still holds this observer, so an observer
        // set later stays in place. Every other kind rethrows the cause inside an
        // IllegalStateException.
        switch (this.kind) {
            case 1:
                d5_2.b();
                D.k observer = (D.k) this.first;
                D.ObserverSlot owner = (D.ObserverSlot) this.second;
                if (((D.k) owner.Z) == observer) {
                    owner.Z = null;
                    return;
                }
                return;
            default:
                throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", throwable);
        }
    }

    @Override
    public final void J(Object obj, Object obj2) {
        b6.o_2 client = (b6.o_2) obj;
        s6.h_2 taskSource = (s6.h_2) obj2;
        client.C((C.c_2) this.first, (LocationRequest) this.second, taskSource);
    }

    @Override
    public final void j(bj.e_2 call, IOException exception) {
        try {
            ((yj.f_2) this.first).g((v_2) this.second, exception);
        } catch (Throwable throwable) {
            U_2.t(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public final void q(bj.e_2 call, D_2 rawResponse) {
        yj.f_2 callback = (yj.f_2) this.first;
        v_2 source = (v_2) this.second;
        L_2 response;
        try {
            response = source.c(rawResponse);
        } catch (Throwable throwable) {
            U_2.t(throwable);
            try {
                callback.g(source, throwable);
            } catch (Throwable callbackError) {
                U_2.t(callbackError);
                callbackError.printStackTrace();
            }
            return;
        }
        try {
            callback.j(source, response);
        } catch (Throwable throwable) {
            U_2.t(throwable);
            throwable.printStackTrace();
        }
    }

    @Override
    public final int a(int offset) {
        Q6.p_2 wordIterator;
        do {
            wordIterator = (Q6.p_2) this.second;
            wordIterator.a(offset);
            offset = ((BreakIterator) wordIterator.e).preceding(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    @Override
    public final void b(Object obj) {
        switch (this.kind) {
            case 1:
                return;
            default:
                t3_2.g("Unexpected result from SurfaceRequest. Surface was provided twice.", ((C.i_2) obj).a != 3);
                b0_2.f("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
                ((SurfaceTexture) this.first).release();
                s_2 implementation = ((r_2) this.second).X;
                if (implementation.j != null) {
                    implementation.j = null;
                    return;
                }
                return;
        }
    }

    @Override
    public final int c(int offset) {
        Q6.p_2 wordIterator;
        do {
            wordIterator = (Q6.p_2) this.second;
            wordIterator.a(offset);
            offset = ((BreakIterator) wordIterator.e).following(offset);
            if (offset == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    @Override
    public final Object d(G0.c_2 scope, Object obj) {
        return ((fh.p_2) this.first).invoke(scope, obj);
    }

    @Override
    public final int e(int offset) {
        Q6.p_2 wordIterator;
        do {
            wordIterator = (Q6.p_2) this.second;
            wordIterator.a(offset);
            offset = ((BreakIterator) wordIterator.e).following(offset);
            if (offset == -1) {
                return -1;
            }
            if (offset == ((CharSequence) this.first).length()) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset)));
        return offset;
    }

    @Override
    public final int f(int offset) {
        Q6.p_2 wordIterator;
        do {
            wordIterator = (Q6.p_2) this.second;
            wordIterator.a(offset);
            offset = ((BreakIterator) wordIterator.e).preceding(offset);
            if (offset == -1 || offset == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.first).charAt(offset - 1)));
        return offset;
    }

    public void createMarkerFile() {
        // Creates an empty file named by first in the directory held in fileStore.b. createNewFile
        // leaves an existing file alone, and an IOException is only logged, so the caller is not
        // told the creation failed.
        String str = (String) this.first;
        try {
            p7.b_2 fileStore = (p7.b_2) this.second;
            new File((File) fileStore.b, str).createNewFile();
        } catch (IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + str, e);
        }
    }

    public final I_2 resolveState() {
        // Reads the current value of the state that the kind 14 constructor put in second.
        return (I_2) ((MutableState) this.second).getValue();
    }

    @Override
    public final Scope i(com.google.android.gms.internal.measurement.o_2 value) {
        Scope scope = ((Scope) this.first).copy();
        String str = (String) this.second;
        scope.put(str, value);
        return scope;
    }
}
