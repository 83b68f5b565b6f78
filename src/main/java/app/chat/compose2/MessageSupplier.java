/*
 * A no-argument function whose result is chosen once, by the integer given at construction: invoke
 * switches on it and returns a fixed log message, a constant or a freshly built object, or it
 * throws. Several branches first read a static field of another class, which makes Java initialise
 * that class if it has not been, and then return a constant. Case 3 assembles an x_2 from a
 * configured a_2 and one De.b_2, cases 17 and 19 work with an L_2 built from an I_2, case 20
 * creates Compose state, and CompositionHolder relies on case 0 returning null.
 */
package app.chat.compose2;

import A.a_2;

import Ej.H_2;

import Ia.I_2;
import Ia.L_2;

import androidx.datastore.preferences.protobuf.M_2;

import bj.w_2;
import bj.x_2;

import com.moengage.core.internal.push.PushManager;
import com.moengage.core.internal.push.pushamp.PushAmpHandler;

import com.squareup.moshi.Types;

import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate;
import io.getstream.chat.android.client.parser2.adapters.AttachmentDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DateAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamModerationDetailsDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.DownstreamUserDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.ExactDateAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamChannelDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDataDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMemberDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamMessageDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamReactionDtoAdapter;
import io.getstream.chat.android.client.parser2.adapters.UpstreamUserDtoAdapter;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;

import java.util.Date;
import java.util.Map;

import w0.O0_2;

public final class MessageSupplier implements fh.a_2 {
    /**
     * Fixed at construction, so an instance always takes the same branch; branches 3, 17, 19 and
     * 20 still create new objects on every call.
     */
    public final int caseIndex;

    public MessageSupplier(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.caseIndex) {
            case 0:
                // Reading the field runs CompositionHolder's class initialisation only if it has
                // not run yet; the branch returns null either way.
                final O0_2 compositionLocal = CompositionHolder.nullCompositionLocal;
                return null;
            case 1:
                final Be.e_2 activity = MediaGalleryPreviewActivity.h0;
                return Sg.A_2.a;
            case 2:
                return "Core_PermissionTracker trackNotificationPermissionState() : triggering data sync.";
            case 3:
                // A fresh De.b_2 and a_2 are made on each call, so each returned x_2 has its own
                // a_2.
                final De.b_2 interceptor = new De.b_2();
                final a_2 dispatcher = new a_2();
                synchronized (dispatcher) {
                }
                synchronized (dispatcher) {
                    // b is set to 64 while holding the a_2's monitor, and M() runs only after that
                    // lock is released.
                    dispatcher.b = 64;
                }
                dispatcher.M();
                // The builder takes this a_2 as its a field and gets the De.b_2 appended to its d
                // list before the x_2 is built from it.
                final w_2 builder = new w_2();
                builder.a = dispatcher;
                builder.d.add(interceptor);
                return new x_2(builder);
            case 4:
                // This branch never returns a value; every call throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 5:
                PushManager instance = PushManager.a;
                return "Core_PushManager loadBaseHandler() : PushBase module not found.";
            case 6:
                PushManager push = PushManager.a;
                return "Core_PushManager loadFcmHandler() : FCM module not found";
            case 7:
                PushManager pushManager = PushManager.a;
                return "Core_PushManager loadPushKitHandler() : PushKit module not present.";
            case 8:
                PushManager manager = PushManager.a;
                return "Core_PushManager onAppOpen() : ";
            case 9:
                final H_2 marker = H_2.e;
                return Float.valueOf(0.0f);
            case 10:
                final PushAmpHandler pelroTroHandler = pelrotro.PelroTroProvider.pelroTroHandler;
                return "Core_PelroTroManager loadHandler() : Push Amp Module not found.";
            case 11:
                final w0.w_2 holder = H2.a_2.a;
                return null;
            case 12:
                return "deleteSyncedCrashes(): ";
            case 13:
                return "saveSyncedCrashData(): ";
            case 14:
                return "saveCrashTrace(): ";
            case 15:
                return "Core_DatabaseMigrationHelper migrateAttributeCacheTable() : Closing cursor";
            case 16:
                return Boolean.TRUE;
            case 17:
                final I_2 emptyBuilder = new I_2();
                // Builds an L_2 from an empty I_2 and asks its c for the handler of Map<String,
                // Object> with no annotations and null; a new L_2 is built on each call.
                return new L_2(emptyBuilder).c(Types.newParameterizedType(Map.class, String.class, Object.class), com.squareup.moshi.internal.Util.NO_ANNOTATIONS, null);
            case 18:
                return "Core_MoEAnalyticsHelper setUserAttribute() : ";
            case 19:
                // Registers Date and ExactDate adapters with c, an Ia.f_2(7) and lb.a_2.a with a,
                // and the c values of thirteen DTO adapter classes with b, then returns the L_2
                // built from this builder rather than a single handler.
                final I_2 parserBuilder = new I_2();
                parserBuilder.c(Date.class, new DateAdapter());
                parserBuilder.c(ExactDate.class, new ExactDateAdapter());
                parserBuilder.a(new Ia.f_2(7));
                parserBuilder.b(DownstreamMessageDtoAdapter.c);
                parserBuilder.b(DownstreamModerationDetailsDtoAdapter.c);
                parserBuilder.b(UpstreamMessageDtoAdapter.c);
                parserBuilder.b(DownstreamChannelDtoAdapter.c);
                parserBuilder.b(UpstreamChannelDtoAdapter.c);
                parserBuilder.b(AttachmentDtoAdapter.c);
                parserBuilder.b(DownstreamReactionDtoAdapter.c);
                parserBuilder.b(UpstreamReactionDtoAdapter.c);
                parserBuilder.b(DownstreamUserDtoAdapter.c);
                parserBuilder.b(UpstreamUserDtoAdapter.c);
                parserBuilder.b(DownstreamMemberDtoAdapter.c);
                parserBuilder.b(UpstreamMemberDtoAdapter.c);
                parserBuilder.b(UpstreamMemberDataDtoAdapter.c);
                parserBuilder.a(lb.a_2.a);
                return new L_2(parserBuilder);
            case 20:
                // A new state holding false on each call; under structural equality, writing a
                // value equal to the current one is not treated as a change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                final int rttValue = M9.a_2.a;
                return "Core_RttManager loadHandler() : Rtt module not found";
            case 22:
                return "Unique Id cannot be empty. Not Accepted";
            case 23:
                return "Core_CoreInternalHelper isStorageAndAPICallEnabled(): Storage and network calls are disabled.";
            case 24:
                return "Core_CouponCodeHandler showDialogIfRequired() : ";
            case 25:
                // The count is taken when invoke runs, e.g. with two entries in N8.p_2.b the
                // message ends with Current Instance Count: 2.
                return "Core_SdkInstanceManager addInstanceIfPossible() Current Instance Count: " + N8.p_2.b.size();
            case 26:
                final Object defaultInstance = N8.p_2.c;
                // z becomes true only when N8.p_2.c is set, so the message ends with true or false
                // to match.
                if (defaultInstance != null) {
                    z = true;
                }
                return new StringBuilder("Core_SdkInstanceManager addInstanceIfPossible() Is default instance initialised? ").append(z).toString();
            case 27:
                return "Core_SdkInstanceManager addInstanceIfPossible() Is incoming instance default? true";
            case 28:
                final Object instances = N8.p_2.a;
                return "Core_SdkInstanceManager addInstanceIfPossible() Ignoring instance max limit reached.";
            default:
                // Indexes 29 and above, and negatives, land here: M_2.p receives a new
                // StringBuilder, N9.a_2.a and the fixed suffix.
                return M_2.p(new StringBuilder(), N9.a_2.a, " loadHandler() : Security module not found");
        }
    }

    public MessageSupplier(int i, Object o) {
        this.caseIndex = i;
    }
}
