/*
 * Packs many unrelated deferred actions into one Runnable whose integer kind picks the branch that
 * run() takes, with the two Object fields holding that branch's operands. Branches cast primary
 * and secondary to the types they expect, so the constructor used and the kind must agree with
 * what that branch reads. Branches cover measurement service bookkeeping, consent storage, screen
 * reporting, task continuation chaining, serial execution, list change animation, barcode detector
 * statistics and shutdown, reflective activity stopping, and reference cleanup. toString gives a
 * custom description only for kind 0.
 */
package chat.ui;

import barcode.BarcodeDetector;
import barcode.DetectorFactory;
import barcode.DetectorOptions;

import app.core.BaseService;

import eventconfig.ChannelConfigConverters;

import messaging.DispatcherProvider;
import messaging.Message;
import messaging.MessageDispatcher;

import app.support.ApiClient;

import executor.ActivityTask;
import executor.ConnectRunnable;

import requests.RequestBuilder;

import publishing.Publisher;
import publishing.Wrapper;

import app.gms.connection.BundleClassLoaders;

import results.VoidValue;

import animation.ChangeInfo;
import animation.ChangeListener;
import animation.ListAnimator;
import animation.ViewSnapshot;

import app.sql.stack.EventTask;
import app.sql.stack.SerialExecutor;

import typeface.TypefaceListener;

import publishing.Result;

import processing.ProcessorHolder;

import executor.NetworkAdapter;

import stats.StatsBuilder;

import stats.DriverActivityDao;

import app.media.bridge.CompositeDelegate;

import app.camera.EventBus;
import app.camera.MessageTask;

import app.call.ui.EventType;
import app.call.ui.Failures;
import app.call.ui.FutureUtils;
import app.call.ui.GroupedValues;
import app.call.ui.IconKt;
import app.call.ui.Key;
import app.call.ui.KeySet;
import app.call.ui.ModelType;
import app.call.ui.PayloadBuilder;
import app.call.ui.RandomAccessValues;
import app.call.ui.SequentialValues;
import app.call.ui.Statistics;
import app.call.ui.StatsResult;
import app.call.ui.SyncStateHolder;

import app.measurement.AppService;
import app.measurement.ConditionalProperty;
import app.measurement.ConsentSettings;
import app.measurement.ConsentSource;
import app.measurement.Event;
import app.measurement.EventManager;
import app.measurement.EventValue;
import app.measurement.IMeasurementService;
import app.measurement.InstallReferrerRequest;
import app.measurement.ListenerState;
import app.measurement.Logger;
import app.measurement.MeasurementApp;
import app.measurement.PreferenceStore;
import app.measurement.ReferrerSource;
import app.measurement.ScreenInfo;
import app.measurement.ScreenTracker;
import app.measurement.ServiceConnectionHolder;
import app.measurement.TaskProcessor;
import app.measurement.TriggerRecord;

import app.flow.internal.SyncStateConverters;

import tasks.CallScreenHost;
import tasks.Callback;
import tasks.CompletionSource;
import tasks.Continuation;
import tasks.ContinuationTask;
import tasks.Modifier2;
import tasks.Tasks;

import recreation.ActivityLifecycleTracker;
import recreation.ActivityRecreateHelper;

import refs.CleanupRef;
import refs.LifecycleAction;

import reporting.ReportEvent;
import reporting.Reporter;

import binder.InstallReferrerBinder;

import holders.DataPair;

import pages.PageDetail;

import com.google.android.gms.internal.measurement.F_2;
import com.google.android.gms.internal.measurement.H_2;
import com.google.android.gms.internal.measurement.I_2;
import com.google.android.gms.tasks.RuntimeExecutionException;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run() and toString(); it is final, so one instance performs the same
     * action every time it runs.
     */
    public final int kind;
    /**
     * First operand; its type depends on kind, for example the DataPair for kind 0 or the
     * AppService for kinds 13 to 15.
     */
    public Object primary;
    /**
     * Second operand; for kind 12 it is the AppService and for kind 8 the Statistics whose
     * aggregated entries are reported.
     */
    public Object secondary;

    /**
     * Leaves both operands null, so they must be assigned before run(): the kind 12 branch casts
     * secondary to AppService and iterates primary as a list of trigger records.
     */
    public TaskRunnable() {
        this.kind = 12;
    }

    /**
     * General form that stores the operands in the order given.
     */
    public TaskRunnable(int i, Object primary, Object secondary, boolean z) {
        this.kind = i;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Builds the kind 8 statistics job: secondary is the Statistics to drain and primary is the
     * factory whose detector decides the model type.
     */
    public TaskRunnable(Statistics statistics, DetectorFactory detectorFactory) {
        this.kind = 8;
        EventType eventType = EventType.UNKNOWN_EVENT;
        this.secondary = statistics;
        this.primary = detectorFactory;
    }

    /**
     * The order is reversed here: the first argument becomes secondary and the third becomes
     * primary, matching branches that read their receiver from secondary.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Builds the kind 10 install referrer query, keeping the request as primary and the object
     * later used as the referrer binder as secondary.
     */
    public TaskRunnable(InstallReferrerRequest installReferrerRequest, H_2 h2, InstallReferrerRequest installReferrerRequest2) {
        this.kind = 10;
        this.secondary = h2;
        this.primary = installReferrerRequest;
    }

    /**
     * Dispatches on kind; every branch ends in a return or a throw, so no case falls through into
     * the next.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reads the outcome of the trigger registration future. Success, an
                // ExecutionException and any other RuntimeException or Error all clear registered
                // and flush the queue before logging, so the pending queue advances whichever way
                // the future ended.
                DataPair dataPair = (DataPair) this.primary;
                AppService appService = (AppService) dataPair.primary;
                TaskExecutor future = (TaskExecutor) this.secondary;
                try {
                    FutureUtils.getDone(future);
                } catch (ExecutionException e) {
                    // The wrapped cause is logged, not the ExecutionException itself.
                    Throwable cause = e.getCause();
                    appService.checkThread();
                    appService.registered = false;
                    appService.flushQueue();
                    appService.getLogger().errorLogger.log(cause, "registerTriggerAsync failed with throwable");
                    return;
                } catch (RuntimeException | Error e) {
                    appService.checkThread();
                    appService.registered = false;
                    appService.flushQueue();
                    appService.getLogger().errorLogger.log(e, "registerTriggerAsync failed with throwable");
                    return;
                }
                // Success path: the same reset, then the trigger URI from the pair's secondary is
                // logged at info level.
                appService.checkThread();
                appService.registered = false;
                appService.flushQueue();
                Logger logger = appService.getLogger();
                TriggerRecord triggerRecord = (TriggerRecord) dataPair.secondary;
                logger.infoLogger.log(triggerRecord.uri, "registerTriggerAsync ran. uri");
                return;
            }
            // Dispatches primary as a message, with the shared empty value as its payload.
            case 1:
                ((MessageDispatcher) (DispatcherProvider) this.secondary).dispatch((Message) this.primary, VoidValue.INSTANCE);
                return;
            case 2: {
                ActivityTask activityTask = (ActivityTask) this.secondary;
                IBinder iBinder = (IBinder) this.primary;
                // Holding the task's lock keeps the adapter and state changes atomic with respect
                // to other code synchronized on the same task.
                synchronized (activityTask) {
                    if (iBinder == null) {
                        activityTask.log("Null service connection");
                    } else {
                        try {
                            // Wrapping the binder can throw RemoteException; in that case the
                            // error is logged and state is left unchanged, so no connect step is
                            // scheduled.
                            activityTask.adapter = new NetworkAdapter(iBinder);
                        } catch (RemoteException e) {
                            activityTask.log(e.getMessage());
                            return;
                        }
                        // The state is set before the ConnectRunnable is queued on the scheduler,
                        // while the lock is still held.
                        activityTask.state = 2;
                        ((ScheduledExecutorService) activityTask.executors.scheduler).execute(new ConnectRunnable(activityTask, 0));
                    }
                }
                return;
            }
            case 3:
                // A wrapper that holds null publishes nothing.
                Result result = (Result) ((Wrapper) this.secondary).value;
                if (result != null) {
                    ((Publisher) this.primary).publish(result);
                    return;
                }
                return;
            // Records primary as the token of the activity currently being recreated.
            case 4:
                ((ActivityLifecycleTracker) this.secondary).currentlyRecreatingToken = this.primary;
                return;
            case 5:
                try {
                    // Prefers the three-argument performStop that takes a reason string; when that
                    // method handle is null it falls back to the legacy two-argument form. Both
                    // are invoked on secondary, with primary as the first argument.
                    Method method = ActivityRecreateHelper.performStopMethod;
                    Object obj = this.primary;
                    Object obj2 = this.secondary;
                    if (method != null) {
                        method.invoke(obj2, obj, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreateHelper.performStopLegacyMethod.invoke(obj2, obj, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e2) {
                    // Only a plain "Unable to stop" failure is passed on; others are ignored
                    if (e2.getClass() != RuntimeException.class || e2.getMessage() == null || !e2.getMessage().startsWith("Unable to stop")) {
                        return;
                    }
                    throw e2;
                } catch (Throwable th) {
                    // Any other failure, including exceptions wrapped by invoke, is logged and
                    // swallowed rather than thrown.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                    return;
                }
            case 6:
                // Each pending change animates two snapshots over changeDuration: the old view
                // moves by the position delta and fades to 0, while the new view returns to zero
                // translation and fades to 1.
                for (ChangeInfo changeInfo : (ArrayList<ChangeInfo>) this.secondary) {
                    ListAnimator listAnimator = (ListAnimator) this.primary;
                    listAnimator.getClass();
                    ViewSnapshot viewSnapshot = changeInfo.oldSnapshot;
                    View view = viewSnapshot == null ? null : viewSnapshot.view;
                    ViewSnapshot viewSnapshot2 = changeInfo.newSnapshot;
                    View view2 = viewSnapshot2 != null ? viewSnapshot2.view : null;
                    ArrayList arrayList = listAnimator.changeAnimations;
                    long j = listAnimator.changeDuration;
                    if (view != null) {
                        ViewPropertyAnimator duration = view.animate().setDuration(j);
                        // The snapshot is added to changeAnimations before its animation is
                        // started.
                        arrayList.add(changeInfo.oldSnapshot);
                        // Example: fromX 10 and toX 40 give translationX 30, so the old view
                        // slides 30 pixels toward the new position.
                        duration.translationX(changeInfo.toX - changeInfo.fromX);
                        duration.translationY(changeInfo.toY - changeInfo.fromY);
                        duration.alpha(0.0f).setListener(new ChangeListener(listAnimator, changeInfo, duration, view, 0)).start();
                    }
                    if (view2 != null) {
                        ViewPropertyAnimator animate = view2.animate();
                        arrayList.add(changeInfo.newSnapshot);
                        animate.translationX(0.0f).translationY(0.0f).setDuration(j).alpha(1.0f).setListener(new ChangeListener(listAnimator, changeInfo, animate, view2, 1)).start();
                    }
                }
                // Once every change has started, the batch list is emptied and removed from
                // pendingChanges, so pendingChanges no longer holds it.
                ArrayList arrayList2 = (ArrayList) this.secondary;
                arrayList2.clear();
                ((ListAnimator) this.primary).pendingChanges.remove(arrayList2);
                return;
            case 7:
                // Delivers the loaded typeface only while the delegate still holds a listener;
                // when the target is null the typeface is dropped.
                TypefaceListener typefaceListener = (TypefaceListener) ((CompositeDelegate) this.secondary).target;
                if (typefaceListener != null) {
                    typefaceListener.onLoaded((Typeface) this.primary);
                    return;
                }
                return;
            case 8:
                Statistics statistics = (Statistics) this.secondary;
                // Only the aggregated barcode detection entry is processed; when it is absent
                // nothing is sent and the map is left unchanged.
                GroupedValues groupedValues = (GroupedValues) statistics.map.get(EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION);
                if (groupedValues != null) {
                    // One report is built per key, each from that key's list of recorded Long
                    // values.
                    for (Object key : (KeySet) groupedValues.keys()) {
                        Collection collection = (Collection) groupedValues.map.get(key);
                        // A key with no stored collection gets an empty list with capacity 3.
                        if (collection == null) {
                            collection = new ArrayList(3);
                        }
                        List list = (List) collection;
                        // The values are copied into a fresh ArrayList, using the random-access or
                        // sequential view according to the stored list's kind, so sorting does not
                        // reorder the stored data.
                        ArrayList arrayList3 = new ArrayList(list instanceof RandomAccess ? new RandomAccessValues(groupedValues, key, list, null) : new SequentialValues(groupedValues, key, list, null));
                        // percentile is then called on the ascending copy with 100, 75, 50, 25 and
                        // 0 to fill max, p75, median, p25 and min.
                        Collections.sort(arrayList3);
                        StatsBuilder statsBuilder = new StatsBuilder();
                        Iterator it = arrayList3.iterator();
                        long j2 = 0;
                        while (it.hasNext()) {
                            j2 += ((Long) it.next()).longValue();
                        }
                        // The mean uses integer division: values 3, 5 and 10 sum to 18 and give 6.
                        // Each statistic is masked with 0x7fffffffffffffff, which clears the sign
                        // bit so the stored value is never negative; for example, -1 becomes
                        // Long.MAX_VALUE.
                        statsBuilder.mean = (j2 / arrayList3.size()) & 0x7fffffffffffffffL;
                        statsBuilder.max = Statistics.percentile(arrayList3, 100.0d) & 0x7fffffffffffffffL;
                        statsBuilder.p75 = Statistics.percentile(arrayList3, 75.0d) & 0x7fffffffffffffffL;
                        statsBuilder.median = Statistics.percentile(arrayList3, 50.0d) & 0x7fffffffffffffffL;
                        statsBuilder.p25 = Statistics.percentile(arrayList3, 25.0d) & 0x7fffffffffffffffL;
                        statsBuilder.min = Statistics.percentile(arrayList3, 0.0d) & 0x7fffffffffffffffL;
                        StatsResult statsResult = new StatsResult(statsBuilder);
                        int size = arrayList3.size();
                        DetectorFactory detectorFactory = (DetectorFactory) this.primary;
                        Key key2 = (Key) key;
                        BarcodeDetector barcodeDetector = (BarcodeDetector) detectorFactory.detector;
                        ChannelConfigConverters channelConfigConverters = new ChannelConfigConverters();
                        // The detector's thick flag picks the model type reported with the
                        // statistics.
                        channelConfigConverters.modelType = barcodeDetector.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        DriverActivityDao driverActivityDao = new DriverActivityDao(12);
                        // The sample count is masked to a non-negative int in the same way.
                        driverActivityDao.size = size & 0x7fffffff;
                        driverActivityDao.key = key2;
                        driverActivityDao.stats = statsResult;
                        channelConfigConverters.payload = new PayloadBuilder(driverActivityDao);
                        RequestBuilder requestBuilder = new RequestBuilder(channelConfigConverters, 0);
                        String tag = statistics.getTag();
                        // The event is handed to LifecycleAction for execution, tagged with the
                        // statistics' tag.
                        LifecycleAction.INSTANCE.execute(new EventTask(statistics, requestBuilder, EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION, tag, 1));
                    }
                    // Removing the entry after all keys are reported means the next run starts
                    // from fresh samples.
                    statistics.map.remove(EventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION);
                    return;
                }
                return;
            // Lets the processor holder handle the given API client.
            case 9:
                ProcessorHolder.handleApi((ProcessorHolder) this.primary, (ApiClient) this.secondary);
                return;
            case 10:
                // Builds a request bundle holding the caller's package name, sends it through the
                // binder and reads a Bundle back from the reply parcel.
                ReferrerSource referrerSource = ((InstallReferrerRequest) this.primary).referrerSource;
                MeasurementApp measurementApp = referrerSource.app;
                // Requires the helper to be initialized and the current thread to be the helper's
                // thread before the call.
                MeasurementApp.checkInitialized(measurementApp.helper);
                measurementApp.helper.checkThread();
                Logger logger2 = measurementApp.helperLogger;
                Bundle bundle = new Bundle();
                bundle.putString("package_name", ((InstallReferrerRequest) this.primary).packageName);
                try {
                    InstallReferrerBinder installReferrerBinder = (I_2) this.secondary;
                    Parcel obtainParcel = installReferrerBinder.obtainParcel();
                    F_2.c(obtainParcel, bundle);
                    Parcel transact = installReferrerBinder.transact(obtainParcel, 1);
                    Bundle bundle2 = (Bundle) F_2.a(transact, Bundle.CREATOR);
                    // The reply parcel is recycled once the Bundle has been read from it.
                    transact.recycle();
                    bundle = bundle2;
                    // A null reply is logged as an error; any exception during the call is logged
                    // with its message instead of being thrown.
                    if (bundle == null) {
                        MeasurementApp.checkInitialized(logger2);
                        logger2.errorLogger.logMessage("Install Referrer Service returned a null response");
                    }
                } catch (Exception e3) {
                    MeasurementApp.checkInitialized(logger2);
                    logger2.errorLogger.log(e3.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementApp measurementApp2 = referrerSource.app;
                MeasurementApp.checkInitialized(measurementApp2.helper);
                measurementApp2.helper.checkThread();
                throw new IllegalStateException("Unexpected call on client side");
            case 11:
                // Requires the manager to be ready, then looks up listener state by the property's
                // name; when no listener is found, nothing happens.
                TaskProcessor taskProcessor = (TaskProcessor) this.primary;
                taskProcessor.manager.checkReady();
                ConditionalProperty conditionalProperty = (ConditionalProperty) this.secondary;
                Object obj3 = conditionalProperty.holder.get();
                EventManager eventManager = taskProcessor.manager;
                // An empty holder is reported to the manager as an update, and a filled one as an
                // insert.
                if (obj3 == null) {
                    eventManager.getClass();
                    String str2 = conditionalProperty.name;
                    BundleClassLoaders.checkNotNull(str2);
                    ListenerState findListener = eventManager.findListener(str2);
                    if (findListener != null) {
                        eventManager.onUpdate(conditionalProperty, findListener);
                        return;
                    }
                    return;
                }
                eventManager.getClass();
                String str3 = conditionalProperty.name;
                BundleClassLoaders.checkNotNull(str3);
                ListenerState findListener2 = eventManager.findListener(str3);
                if (findListener2 != null) {
                    eventManager.onInsert(conditionalProperty, findListener2);
                    return;
                }
                return;
            // Re-queues triggers whose last recorded run is missing or older than their minimum
            // timestamp, and does so only on API level 30 or higher.
            case 12:
                ((AppService) this.secondary).checkThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray triggerTimestamps = ((AppService) this.secondary).getPreferences().getTriggerTimestamps();
                    for (TriggerRecord triggerRecord : (List<TriggerRecord>) this.primary) {
                        // Example: a stored time of 100 with minTimestamp 150 queues the trigger,
                        // a stored time of 200 skips it, and an id absent from the array always
                        // queues it.
                        if (!triggerTimestamps.contains(triggerRecord.id) || ((Long) triggerTimestamps.get(triggerRecord.id)).longValue() < triggerRecord.minTimestamp) {
                            ((AppService) this.secondary).getPendingTriggers().add(triggerRecord);
                        }
                    }
                    ((AppService) this.secondary).flushQueue();
                    return;
                }
                return;
            case 13:
                ((AppService) this.primary).checkThread();
                ((AppService) this.primary).assertReady();
                // Name and origin must be non-empty and value must be non-null; these checks run
                // before the enabled test.
                Bundle bundle3 = (Bundle) this.secondary;
                String string = bundle3.getString("name");
                String string2 = bundle3.getString("origin");
                BundleClassLoaders.checkNotEmpty(string);
                BundleClassLoaders.checkNotEmpty(string2);
                BundleClassLoaders.checkNotNull(bundle3.get("value"));
                MeasurementApp measurementApp3 = (MeasurementApp) ((AppService) this.primary).app;
                // When measurement is disabled, the property only produces a warning and is never
                // stored.
                if (!measurementApp3.isEnabled()) {
                    ((AppService) this.primary).getLogger().warnLogger.logMessage("Conditional property not set since app measurement is disabled");
                    return;
                }
                // The value record carries the triggered timestamp, the value, the name and the
                // origin from the bundle.
                EventValue eventValue = new EventValue(bundle3.getLong("triggered_timestamp"), bundle3.get("value"), string, string2);
                Event buildEvent;
                Event buildEvent2;
                Event buildEvent3;
                try {
                    bundle3.getString("app_id");
                    // The triggered, timed-out and expired events are built in that order; if any
                    // build throws IllegalArgumentException, the whole property is dropped without
                    // logging.
                    buildEvent = ((AppService) this.primary).getEventBuilder().buildEvent(bundle3.getString("triggered_event_name"), bundle3.getBundle("triggered_event_params"), string2, 0L, true);
                    bundle3.getString("app_id");
                    buildEvent2 = ((AppService) this.primary).getEventBuilder().buildEvent(bundle3.getString("timed_out_event_name"), bundle3.getBundle("timed_out_event_params"), string2, 0L, true);
                    bundle3.getString("app_id");
                    buildEvent3 = ((AppService) this.primary).getEventBuilder().buildEvent(bundle3.getString("expired_event_name"), bundle3.getBundle("expired_event_params"), string2, 0L, true);
                } catch (IllegalArgumentException e4) {
                    return;
                }
                // Assembles the property from the bundle's creation time, trigger event name,
                // trigger timeout and time to live, with false as its fifth argument, then stores
                // it.
                ConditionalProperty conditionalProperty2 = new ConditionalProperty(bundle3.getString("app_id"), string2, eventValue, bundle3.getLong("creation_timestamp"), false, bundle3.getString("trigger_event_name"), buildEvent2, bundle3.getLong("trigger_timeout"), buildEvent, bundle3.getLong("time_to_live"), buildEvent3);
                measurementApp3.getEventStore().insertCondition(conditionalProperty2);
                return;
            // Applies the Boolean in secondary to the service's enabled setting, passing true as
            // the second argument.
            case 14:
                ((AppService) this.primary).setEnabled((Boolean) this.secondary, true);
                return;
            case 15:
                // Compares the proposed consent settings with those saved under
                // dma_consent_settings.
                BaseService baseService = (AppService) this.primary;
                PreferenceStore preferences = baseService.getPreferences();
                preferences.checkThread();
                preferences.checkThread();
                ConsentSettings parse = ConsentSettings.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null));
                ConsentSettings consentSettings = (ConsentSettings) this.secondary;
                int i2 = parse.precedence;
                ConsentSource consentSource = ConsentSource.DEFAULT;
                int i3 = consentSettings.precedence;
                // A lower or equal precedence number wins. With 2 saved, a proposed 1 or 2
                // overwrites the saved string and updates the event store, while a proposed 3 is
                // only logged.
                if (i3 <= i2) {
                    SharedPreferences.Editor edit = preferences.getSharedPreferences().edit();
                    edit.putString("dma_consent_settings", consentSettings.raw);
                    // apply commits to memory at once and writes to disk asynchronously.
                    edit.apply();
                    ((MeasurementApp) baseService.app).getEventStore().setConsent(false);
                    return;
                }
                baseService.getLogger().debugLogger.log(Integer.valueOf(i3), "Lower precedence consent source ignored, proposed source");
                return;
            case 16:
                // Without a bound service, the screen is not sent and only an error is logged.
                ScreenTracker screenTracker = (ScreenTracker) this.primary;
                IMeasurementService iMeasurementService = screenTracker.service;
                if (iMeasurementService == null) {
                    screenTracker.getLogger().errorLogger.logMessage("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screenInfo = (ScreenInfo) this.secondary;
                    // A null screen is sent as timestamp 0 with null name and class, along with
                    // the package name.
                    if (screenInfo == null) {
                        iMeasurementService.setCurrentScreen(0L, null, null, ((MeasurementApp) screenTracker.app).context.getPackageName());
                    } else {
                        iMeasurementService.setCurrentScreen(screenInfo.timestamp, screenInfo.name, screenInfo.className, ((MeasurementApp) screenTracker.app).context.getPackageName());
                    }
                    // Pending work is flushed only after the screen call succeeds; a
                    // RemoteException skips it.
                    screenTracker.sendPending();
                    return;
                } catch (RemoteException e5) {
                    screenTracker.getLogger().errorLogger.log(e5, "Failed to send current screen to the service");
                    return;
                }
            case 17:
                // Locks the holder so the connecting flag and the service hand-off do not
                // interleave with other code synchronized on it.
                synchronized (this.primary) {
                    ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder) this.primary;
                    // connecting is cleared whether or not the service is attached.
                    serviceConnectionHolder.connecting = false;
                    // The new service is attached only when the tracker is not already connected;
                    // pending and then queued work are sent afterwards.
                    if (!serviceConnectionHolder.tracker.isConnected()) {
                        ServiceConnectionHolder serviceConnectionHolder2 = (ServiceConnectionHolder) this.primary;
                        serviceConnectionHolder2.tracker.getLogger().warnLogger.logMessage("Connected to service");
                        ScreenTracker screenTracker2 = ((ServiceConnectionHolder) this.primary).tracker;
                        IMeasurementService connectedService = (IMeasurementService) this.secondary;
                        screenTracker2.checkThread();
                        screenTracker2.service = connectedService;
                        screenTracker2.sendPending();
                        screenTracker2.sendQueued();
                    }
                }
                return;
            case 18:
                // Queues primary on the manager's executor thread. The list is created on first
                // use, and drain runs the new entry along with anything already waiting.
                EventManager eventManager2 = (EventManager) this.secondary;
                eventManager2.checkReady();
                eventManager2.getExecutor().checkThread();
                if (eventManager2.pendingRunnables == null) {
                    eventManager2.pendingRunnables = new ArrayList();
                }
                eventManager2.pendingRunnables.add((Runnable) this.primary);
                eventManager2.drain();
                return;
            case 19:
                // The finally block schedules the next task even when the current one throws, so
                // one failure does not stall the serial executor; the scheduling is done under the
                // executor's lock.
                try {
                    ((Runnable) this.primary).run();
                    return;
                } finally {
                    synchronized (((SerialExecutor) this.secondary).getLock()) {
                        ((SerialExecutor) this.secondary).scheduleNext();
                    }
                }
            case 20: {
                // Runs the continuation on the finished task in secondary. Errors it throws fail
                // the callback; a RuntimeExecutionException is unwrapped to its cause when that
                // cause is an Exception.
                ContinuationTask continuationTask = (ContinuationTask) this.primary;
                Modifier2 task;
                try {
                    task = (Modifier2) continuationTask.continuation.then((Modifier2) this.secondary);
                } catch (RuntimeExecutionException e7) {
                    if (e7.getCause() instanceof Exception) {
                        continuationTask.callback.setError((Exception) e7.getCause());
                        return;
                    } else {
                        continuationTask.callback.setError(e7);
                        return;
                    }
                } catch (Exception e8) {
                    continuationTask.callback.setError(e8);
                    return;
                }
                // A null task returned by the continuation is treated as a failure.
                if (task == null) {
                    continuationTask.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                // The continuation task listens for success, failure and completion of the
                // returned task on the direct executor, so its own outcome follows that task.
                task.addOnSuccessListener(Tasks.DIRECT_EXECUTOR, continuationTask);
                task.addOnFailureListener(Tasks.DIRECT_EXECUTOR, continuationTask);
                task.addOnCompleteListener(Tasks.DIRECT_EXECUTOR, continuationTask);
                return;
            }
            case 21:
                // Under the continuation's lock, passes the finished task's exception to the
                // callback if a callback is still set; the exception must be non-null.
                synchronized (((CallScreenHost) this.primary).continuation) {
                    Callback callback = ((CallScreenHost) this.primary).callback;
                    if (callback != null) {
                        Exception exception = ((Modifier2) this.secondary).getException();
                        BundleClassLoaders.checkNotNull(exception);
                        callback.setException(exception);
                    }
                }
                return;
            case 22: {
                // Works like kind 20 but feeds the continuation the finished task's result, and
                // reports outcomes on the host itself.
                CallScreenHost callScreenHost = (CallScreenHost) this.primary;
                Modifier2 task;
                try {
                    task = ((Continuation) callScreenHost.continuation).then(((Modifier2) this.secondary).getResult());
                } catch (RuntimeExecutionException e9) {
                    if (e9.getCause() instanceof Exception) {
                        callScreenHost.setException((Exception) e9.getCause());
                        return;
                    } else {
                        callScreenHost.setException(e9);
                        return;
                    }
                } catch (CancellationException e10) {
                    callScreenHost.cancel();
                    return;
                } catch (Exception e11) {
                    callScreenHost.setException(e11);
                    return;
                }
                if (task == null) {
                    callScreenHost.setException(new NullPointerException("Continuation returned null"));
                    return;
                }
                task.addOnSuccessListener(Tasks.DIRECT_EXECUTOR, callScreenHost);
                task.addOnFailureListener(Tasks.DIRECT_EXECUTOR, callScreenHost);
                task.addOnCompleteListener(Tasks.DIRECT_EXECUTOR, callScreenHost);
                return;
            }
            case 23:
                // Each remove() blocks until a reference is collected. Only a reference still
                // present in its registry is cleared, so one already removed elsewhere is skipped.
                Set set = (Set) this.primary;
                ReferenceQueue referenceQueue = (ReferenceQueue) this.secondary;
                // Drains collected references until every tracked one is gone
                while (!set.isEmpty()) {
                    try {
                        CleanupRef cleanupRef = (CleanupRef) referenceQueue.remove();
                        if (cleanupRef.registry.remove(cleanupRef)) {
                            cleanupRef.clear();
                            cleanupRef.owner.getClass();
                        }
                    } catch (InterruptedException e12) {
                    }
                }
                return;
            case 24:
                // Releases one user of the detector; checkArgument fails if the count drops below
                // zero.
                CompletionSource completionSource = (CompletionSource) this.primary;
                BarcodeDetector barcodeDetector2 = (BarcodeDetector) this.secondary;
                int decrementAndGet = barcodeDetector2.pendingCount.decrementAndGet();
                BundleClassLoaders.checkArgument(decrementAndGet >= 0);
                // Only the last release frees the tracker, marks detectors as closed, reports a
                // close event carrying the detector's options and clears running.
                if (decrementAndGet == 0) {
                    synchronized (barcodeDetector2) {
                        barcodeDetector2.tracker.release();
                        BarcodeDetector.closed = true;
                        Statistics statistics2 = barcodeDetector2.statistics;
                        ChannelConfigConverters channelConfigConverters2 = new ChannelConfigConverters();
                        channelConfigConverters2.modelType = barcodeDetector2.thick ? ModelType.TYPE_THICK : ModelType.TYPE_THIN;
                        SyncStateConverters syncStateConverters = new SyncStateConverters(22, false);
                        syncStateConverters.options = DetectorOptions.describe(barcodeDetector2.options);
                        channelConfigConverters2.syncState = new SyncStateHolder(syncStateConverters);
                        RequestBuilder requestBuilder2 = new RequestBuilder(channelConfigConverters2, 0);
                        String tag2 = statistics2.getTag();
                        LifecycleAction.INSTANCE.execute(new EventTask(statistics2, requestBuilder2, EventType.ON_DEVICE_BARCODE_CLOSE, tag2, 1));
                    }
                    barcodeDetector2.running.set(false);
                }
                // The shared pending and listener collections are cleared, and the completion
                // source finishes with null, on every release and not only the last.
                MessageTask.pending.clear();
                EventBus.listeners.clear();
                completionSource.setResult(null);
                return;
            // Hands the event in secondary to the reporter.
            case 25:
                ((Reporter) this.primary).report((ReportEvent) this.secondary);
                return;
            // Any kind not listed, including values outside 0 to 25, attaches the wrapped
            // throwable from primary to whatever IconKt.load returns for the page detail.
            default:
                IconKt.load((PageDetail) this.secondary).attach(Failures.wrap((Throwable) this.primary));
                return;
        }
    }

    /**
     * Only kind 0 gets a custom description, built from the class's simple name with the primary
     * DataPair nested under a fresh pair; all other kinds use Object's default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                DriverActivityDao driverActivityDao = new DriverActivityDao(TaskRunnable.class.getSimpleName());
                DataPair dataPair = new DataPair(9);
                ((DataPair) driverActivityDao.stats).primary = dataPair;
                driverActivityDao.stats = dataPair;
                dataPair.secondary = (DataPair) this.primary;
                return driverActivityDao.toString();
            default:
                return super.toString();
        }
    }
}
