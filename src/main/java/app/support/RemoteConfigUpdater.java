/*
 * Gathers several unrelated jobs behind seven Object fields whose meaning is set by whichever
 * constructor runs: reading a Remote Config update stream and scheduling fetch retries, building
 * and caching camera infos for a filtered camera id list, marking an AtomicMarkableReference and
 * posting one task to a worker through I.g_2 objects, and two setups from a ChatDatabase_Impl or
 * from Ai.t_2 holders. Each method casts the fields to the types one particular constructor
 * stored, so it works only on an instance built by that constructor. On the stream path
 * listenForUpdates feeds parseConfigStream, which calls scheduleRetry or notifyListeners; on the
 * camera path createCamera relies on the id list and info cache filled at construction.
 */
package app.support;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.util.Log;

import androidx.camera.camera2.internal.CameraUnavailableExceptionHelper;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import app.call.ui.b0_2;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import v.U_2;

public final class RemoteConfigUpdater {

    /**
     * Listener set on the stream path, the A.a_2 shared by every camera on the camera path, an
     * l7.g_2, the database, or an Ai.t_2 holder, depending on the constructor.
     */
    public final Object rolloutUpdateHandlerLinkedHashSet;

    /**
     * The connection read by listenForUpdates, the thread config on the camera path, or the worker
     * that markCameraAvailable posts to.
     */
    public final Object httpURLConnection;

    public Object settings;

    /**
     * On the camera path, the w.s_2 used to list ids, read characteristics and build infos and
     * cameras.
     */
    public final Object dbManager;

    /**
     * On the camera path, the filtered id list createCamera checks; on the stream path, the
     * callback told when the feature is disabled.
     */
    public final Object callback;

    public final Object scheduledExecutorService;

    /**
     * A Random for retry delays on the stream path and the per-id info cache on the camera path.
     */
    public final Object random;

    /**
     * The connection is read by listenForUpdates, settings supplies the stored template version,
     * callback is told when the server reports the feature disabled, and the set holds the
     * listeners notified on final failure.
     */
    public RemoteConfigUpdater(HttpURLConnection url, b8.g_2 settings,
                               b8.c_2 dbManager, LinkedHashSet<b8.k> firebaseRemoteConfig,
                               b8.k callback, ScheduledExecutorService executor) {
        httpURLConnection = url;
        this.settings = settings;
        this.dbManager = dbManager;
        rolloutUpdateHandlerLinkedHashSet = firebaseRemoteConfig;
        this.callback = callback;
        scheduledExecutorService = executor;
        this.random = new Random();
    }

    /**
     * Counts down fetch attempts for a newer template version: at zero every listener is notified,
     * otherwise a b8.b_2 task carrying the remaining count and version is scheduled.
     */
    public void scheduleRetry(final int numberOfRetries, final long newTemplateVersion) {
        if (numberOfRetries == 0) {
            new FirebaseRemoteConfigServerException(
                    "Unable to fetch the latest version of the template.");
            notifyListeners();
        } else {
            // nextInt(4) yields 0 to 3, so each retry runs between zero and three whole seconds
            // later.
            final int TIME_IN_SECONDS = ((Random) random).nextInt(4);
            ((ScheduledExecutorService) scheduledExecutorService).schedule(
                    new b8.b_2(this, numberOfRetries, newTemplateVersion),
                    TIME_IN_SECONDS,
                    TimeUnit.SECONDS);
        }
    }

    /**
     * Reads the whole response through parseConfigStream; an IOException ends the read with a
     * debug log instead of propagating, and the finally block disconnects the connection on every
     * exit.
     */
    public void listenForUpdates() {
        HttpURLConnection connection = (HttpURLConnection) httpURLConnection;
        try {
            InputStream httpStream = connection.getInputStream();
            parseConfigStream(httpStream);
            httpStream.close();
        } catch (IOException ex) {
            Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the" +
                    " connection...", ex);
        } finally {
            connection.disconnect();
        }
    }

    public void parseConfigStream(InputStream inputStream) throws IOException {
        // Lines are read as UTF-8 until end of stream, a feature-disabled message, or an empty
        // listener set.
        final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
        String buffer = "";
        String line;

        while ((line = reader.readLine()) != null) {
            buffer = Ab.a_2.h(buffer, line);

            // Only a line holding a closing brace triggers a parse, so a message spread over
            // several lines gathers in buffer until its end arrives.
            if (line.contains("}")) {
                // Keep only the text from the first '{' through the last '}'.
                int firstOpenBrace = buffer.indexOf('{');
                int lastCloseBrace = buffer.lastIndexOf('}');
                String jsonString = "";
                // E.g. buffer x{"a":1}y is cut to {"a":1}; with no brace pair in order, such as }
                // before {, the result is empty.
                if (firstOpenBrace >= 0 && lastCloseBrace >= 0 && firstOpenBrace < lastCloseBrace) {
                    jsonString = buffer.substring(firstOpenBrace, lastCloseBrace + 1);
                }
                buffer = jsonString;
                // An empty result drops the gathered text and reads on; buffer is already empty,
                // so skipping the reset below changes nothing.
                if (buffer.isEmpty()) {
                    continue;
                }

                try {
                    final JSONObject jsonObject = new JSONObject(buffer);
                    // A true featureDisabled flag calls the update callback once and stops reading
                    // for good; the reader and stream are still closed after the loop.
                    if (jsonObject.has("featureDisabled")
                            && jsonObject.getBoolean("featureDisabled")) {
                        b8.k updateCallback = (b8.k) callback;
                        new FirebaseRemoteConfigServerException(
                                "The server is temporarily unavailable. Try again in a few minutes.");
                        updateCallback.a();
                        break;
                    }

                    // Stop reading when no listener is left.
                    boolean noListeners;
                    // Read under this object's monitor, the same one notifyListeners holds while
                    // it walks the set.
                    synchronized (this) {
                        noListeners = ((LinkedHashSet) rolloutUpdateHandlerLinkedHashSet).isEmpty();
                    }
                    if (noListeners) {
                        break;
                    }

                    if (jsonObject.has("latestTemplateVersionNumber")) {
                        // Compares against the version saved under last_template_version, 0 when
                        // none is stored: stored 5 and message 7 schedules three tries for version
                        // 7, while a message of 5 or lower does nothing.
                        final long currentVersion = ((b8.g_2) settings).g.a.getLong(
                                "last_template_version", 0L);
                        final long latestTemplateVersionNumber =
                                jsonObject.getLong("latestTemplateVersionNumber");

                        if (latestTemplateVersionNumber > currentVersion) {
                            final int numberOfTries = 3;
                            scheduleRetry(numberOfTries, latestTemplateVersionNumber);
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON notifies every listener and logs, then reading continues with
                    // the next message.
                    new FirebaseRemoteConfigClientException(
                            "Unable to parse config update message.", e.getCause());
                    notifyListeners();
                    Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e);
                }
                // Clearing after each parsed message makes the next one start from an empty
                // buffer.
                buffer = "";
            }
        }
        reader.close();
        inputStream.close();
    }

    /**
     * Calls a() on each listener in insertion order, holding this object's monitor for the whole
     * pass.
     */
    public synchronized void notifyListeners() {
        Iterator iterator = ((LinkedHashSet) rolloutUpdateHandlerLinkedHashSet).iterator();
        while (iterator.hasNext()) {
            ((b8.k) iterator.next()).a();
        }
    }

    /**
     * Opens a w.s_2 for the context, lists camera ids, narrows them by selector and capability,
     * and sets up the A.a_2 and E.u_2 that createCamera hands to every camera; camera access
     * failures surface as InitializationException.
     */
    public RemoteConfigUpdater(Context context, E.b_2 threadConfig, C.o_2 cameraSelector) throws InitializationException {
        // The info cache must be set before the id scan, because the selector branch calls
        // getCameraInfo.
        random = new HashMap<>();
        httpURLConnection = threadConfig;
        dbManager = w.s_2.a(context, threadConfig.b);
        scheduledExecutorService = U_2.b(context);
        ArrayList availableCameraIds;
        try {
            availableCameraIds = new ArrayList<>();
            r3.q_2 managerImpl = ((w.s_2) dbManager).a;
            String[] cameraIdList;
            try {
                cameraIdList = ((CameraManager) managerImpl.Y).getCameraIdList();
            } catch (CameraAccessException e) {
                throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
            }
            List<String> allCameraIds = Arrays.asList(cameraIdList);
            // Without a selector every id the camera manager reports is kept.
            if (cameraSelector == null) {
                for (String cameraId : allCameraIds) {
                    availableCameraIds.add(cameraId);
                }
            } else {
                String skippedCameraId;
                try {
                    // f6.s_2.a names one id to leave out of the selector's candidates; an
                    // IllegalStateException there means none is left out.
                    skippedCameraId = f6.s_2.a((w.s_2) dbManager, cameraSelector.c(), allCameraIds);
                } catch (IllegalStateException e) {
                    skippedCameraId = null;
                }

                final ArrayList cameraInternalList = new ArrayList<>();
                for (String cameraId : allCameraIds) {
                    if (cameraId.equals(skippedCameraId)) {
                        continue;
                    }
                    cameraInternalList.add(getCameraInfo(cameraId));
                }

                // Each info the selector returns gives its id back through c().
                Iterator it = cameraSelector.a(cameraInternalList).iterator();
                while (it.hasNext()) {
                    availableCameraIds.add(((E.q_2) it.next()).c());
                }
            }
        } catch (CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(cameraAccessExceptionCompat));
        } catch (CameraUnavailableException cameraUnavailableException) {
            throw new InitializationException(cameraUnavailableException);
        }
        ArrayList cameraIds2 = new ArrayList<>();
        for (String cameraId : (ArrayList<String>) availableCameraIds) {
            // Ids 0 and 1 are kept without any capability check.
            if (cameraId.equals("0") || cameraId.equals("1")) {
                cameraIds2.add(cameraId);
                continue;
            }

            // When Build.FINGERPRINT equals robolectric the check is skipped and every id is kept.
            if (!"robolectric".equals(Build.FINGERPRINT)) {
                int[] availableCapabilities;
                try {
                    availableCapabilities = (int[]) ((w.s_2) dbManager).b(cameraId).a(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                } catch (CameraAccessExceptionCompat cameraAccessExceptionCompat2) {
                    throw new InitializationException(CameraUnavailableExceptionHelper.createFrom(cameraAccessExceptionCompat2));
                }
                boolean backwardCompatible = false;
                // Capability value 0 is REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE; a
                // camera whose list lacks it, or has no list, is logged and dropped, so id 2 with
                // capabilities {1, 3} is dropped.
                if (availableCapabilities != null) {
                    for (int capability : availableCapabilities) {
                        if (capability == 0) {
                            // Mark camera as backward compatible for filtering purposes
                            backwardCompatible = true;
                            break;
                        }
                    }
                }
                if (!backwardCompatible) {
                    b0_2.f("Camera2CameraFactory", "Camera " + cameraId + " is filtered out because its capabilities do not contain REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE.");
                    continue;
                }
            }

            cameraIds2.add(cameraId);
        }
        // The filtered list becomes the allow-list createCamera checks.
        callback = cameraIds2;
        rolloutUpdateHandlerLinkedHashSet = new A.a_2((w.s_2) dbManager);
        // The E.u_2 is built over the A.a_2 and also added to its c list.
        E.u_2 cameraStateMachine = new E.u_2((A.a_2) rolloutUpdateHandlerLinkedHashSet);
        settings = cameraStateMachine;
        ((ArrayList) ((A.a_2) rolloutUpdateHandlerLinkedHashSet).c).add(cameraStateMachine);
    }

    /**
     * Builds two I.g_2 objects given this instance, one with flag false and one with flag true;
     * markCameraAvailable works through the one in callback.
     */
    public RemoteConfigUpdater(String name, p7.b_2 storage, s4.c_2 worker) {
        dbManager = new I.g_2(this, false);
        callback = new I.g_2(this, true);
        scheduledExecutorService = new fj.m_2();
        random = new AtomicMarkableReference<>(null, false);
        settings = name;
        rolloutUpdateHandlerLinkedHashSet = new l7.g_2(storage);
        httpURLConnection = worker;
    }

    /**
     * httpURLConnection is assigned last, so every other field is already set when this instance
     * is passed to Bd.d_2.
     */
    public RemoteConfigUpdater(ChatDatabase_Impl database) {
        settings = new zd.d_2(1);
        dbManager = new s4.c_2(16);
        callback = new zd.e_2(2);
        scheduledExecutorService = new B7.f_2(21);
        random = new zd.a_2(0);
        rolloutUpdateHandlerLinkedHashSet = database;
        httpURLConnection = new Bd.d_2(this, database, 2);
    }

    /**
     * The scope argument is not read; rolloutUpdateHandlerLinkedHashSet and httpURLConnection
     * refer to one Ai.t_2 holder started at 0.
     */
    public RemoteConfigUpdater(kotlinx.coroutines.CoroutineScope unused) {
        Integer zero = 0;
        rolloutUpdateHandlerLinkedHashSet = Ai.t_2.c(zero);
        httpURLConnection = rolloutUpdateHandlerLinkedHashSet;
        settings = Ai.t_2.c("");
        dbManager = Ai.t_2.c("");
        callback = Ai.t_2.c(zero);
        scheduledExecutorService = Ai.t_2.c(0.0F);
        random = Ai.t_2.c("");
    }

    /**
     * Only ids kept by the camera constructor are accepted, so one dropped for lacking backward
     * compatibility gets IllegalArgumentException; the camera gets the cached info plus the shared
     * w.s_2, A.a_2, E.u_2, thread config parts and U_2.
     */
    public v.r_2 createCamera(String cameraId) throws CameraUnavailableException {
        if (!((ArrayList) callback).contains(cameraId)) {
            throw new IllegalArgumentException("The given camera id is not on the available camera id list.");
        }
        v.t_2 cameraInfo = getCameraInfo(cameraId);
        E.b_2 threadConfig = (E.b_2) httpURLConnection;
        return new v.r_2((w.s_2) dbManager, cameraId, cameraInfo,
                (A.a_2) rolloutUpdateHandlerLinkedHashSet, (E.u_2) settings,
                threadConfig.a, threadConfig.b, (U_2) scheduledExecutorService);
    }

    /**
     * Returns one v.t_2 per id for the life of this instance, building and caching it on first
     * request; a CameraAccessExceptionCompat while building is rethrown as
     * CameraUnavailableException and nothing is cached.
     */
    public v.t_2 getCameraInfo(String cameraId) throws CameraUnavailableException {
        HashMap map = (HashMap) random;
        try {
            v.t_2 info = (v.t_2) map.get(cameraId);
            if (info == null) {
                info = new v.t_2(cameraId, (w.s_2) dbManager);
                map.put(cameraId, info);
            }
            return info;
        } catch (CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            throw CameraUnavailableExceptionHelper.createFrom(cameraAccessExceptionCompat);
        }
    }

    /**
     * Under the lock of the I.g_2 in callback, returns early unless the l7.d_2 held in keys.b
     * accepts cameraId through b; otherwise sets the mark on keys.b and keeps its reference.
     */
    public void markCameraAvailable(String cameraId) {
        I.g_2 keys = (I.g_2) callback;
        synchronized (keys) {
            if (!((l7.d_2) ((AtomicMarkableReference) keys.b).getReference()).b(cameraId)) {
                return;
            }
            AtomicMarkableReference reference = (AtomicMarkableReference) keys.b;
            reference.set((l7.d_2) reference.getReference(), true);
        }
        M3.m_2 task = new M3.m_2(3, keys);
        AtomicReference pending = (AtomicReference) keys.c;
        // The task is posted to the worker of the RemoteConfigUpdater in keys.d only when this
        // call installs it into an empty keys.c; if a task is already there the compare fails,
        // pending.get() is non-null and the loop ends without posting.
        do {
            if (pending.compareAndSet(null, task)) {
                ((s4.c_2) ((RemoteConfigUpdater) keys.d).httpURLConnection).v(task);
                break;
            }
        } while (pending.get() == null);
    }
}
