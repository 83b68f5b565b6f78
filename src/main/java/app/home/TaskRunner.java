/*
 * Runnable that carries one of four jobs, chosen by taskType, over six loosely typed fields whose
 * meaning depends on the job. Type 0 polls a DownloadManager entry through a Handler once a second
 * until it succeeds, fails or disappears, then reports the outcome to the HomeViewModel. Type 1
 * updates a ScreenSession store's current screen, type 2 forwards the fields to an EventSink, and
 * any other type strips screen keys from a Bundle and sends a screen view. The constructor used
 * decides which casts run performs, so the field types must match the chosen job.
 */
package app.home;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;

import app.bridge.RejectPromiseCommand;
import app.measurement.EventSink;
import app.measurement.ScreenEvent;
import app.measurement.ScreenSession;
import app.measurement.ScreenStore;
import app.measurement.ScreenTracker;

import com.renbevan.apo.presentation.home.HomeViewModel;

public final class TaskRunner implements Runnable {
    /**
     * 0 is the download poll, 1 the screen session update and 2 the event record; any other value,
     * such as the 3 set by the ScreenTracker constructor, takes the screen view branch.
     */
    public final int taskType;

    /**
     * Holds a DownloadManager for type 0, a screen name String for types 1 and 2, and the options
     * Bundle for the screen view branch.
     */
    public final Object manager;

    public final Object model;

    public final Object key;

    /**
     * Used as the download id only in type 0; it is the event timestamp in type 1 and the screen
     * view branch, and the first recordEvent argument in type 2.
     */
    public final long downloadId;

    public final Object handler;

    /**
     * Used for types 1 and 2, with taskType set by the caller; handler must be a ScreenSession for
     * type 1 or an EventSink for type 2, or run throws ClassCastException.
     */
    public TaskRunner(final Object handler, final String key, final String manager, final Object model, final long downloadId, final int taskType) {
        this.taskType = taskType;
        this.key = key;
        this.manager = manager;
        this.model = model;
        this.downloadId = downloadId;
        this.handler = handler;
    }

    /**
     * Always selects the screen view branch; previousScreen goes into key and the timestamp into
     * downloadId.
     */
    public TaskRunner(final ScreenTracker screenTracker, final Bundle options, final ScreenEvent currentScreen, final ScreenEvent previousScreen, final long eventTimestamp) {
        this.taskType = 3;
        this.manager = options;
        this.model = currentScreen;
        this.key = previousScreen;
        this.downloadId = eventTimestamp;
        this.handler = screenTracker;
    }

    /**
     * Always type 0; handler must be the Handler that the poll reposts itself on.
     */
    public TaskRunner(final long downloadId, final DownloadManager manager, final HomeViewModel model, final String key, final Handler handler) {
        this.taskType = 0;
        this.downloadId = downloadId;
        this.manager = manager;
        this.model = model;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public final void run() {
        final long downloadId = this.downloadId;
        final Object model = this.model;
        final Object key = this.key;
        final Object handler = this.handler;
        final Object manager = this.manager;
        switch (this.taskType) {
            case 0:
                // Each run issues a new query filtered to this one download id.
                DownloadManager.Query setFilterById = new DownloadManager.Query().setFilterById(downloadId);
                final Cursor query = ((DownloadManager)manager).query(setFilterById);
                // A cursor with a first row is checked for its status; a non-null cursor with no
                // rows means the entry is gone and is rejected at once; a null cursor falls
                // through to another poll.
                if (query != null && query.moveToFirst()) {
                    final int columnIndex = query.getColumnIndex("status");
                    // 8 is DownloadManager.STATUS_SUCCESSFUL
                    if (columnIndex != -1 && query.getInt(columnIndex) == 8) {
                        ((HomeViewModel) model).sendCallStatus((String) key);
                        query.close();
                        return;
                    }
                    // Any other status, such as pending, running or paused, skips both returns, so
                    // the cursor is closed below and the poll is repeated.
                    if (columnIndex != -1 && query.getInt(columnIndex) == DownloadManager.STATUS_FAILED) {
                        ((HomeViewModel) model).setPendingRequest(new RejectPromiseCommand((String) key, "Download failed"));
                        query.close();
                        return;
                    }
                } else if (query != null) {
                    // The download no longer exists.
                    ((HomeViewModel) model).setPendingRequest(new RejectPromiseCommand((String) key, "Download failed"));
                    query.close();
                    return;
                }
                // Reached for a null cursor and for an unfinished download; the cursor is closed
                // first, then this same Runnable is reposted after 1000 ms, repeating until a
                // success, failure or missing entry returns.
                if (query != null) {
                    query.close();
                }
                ((Handler) handler).postDelayed((Runnable)this, 1000L);
                break;
            case 1: {
                final ScreenSession screenSession = (ScreenSession)handler;
                final String screenName = (String)key;
                // With a null screen name, the store takes manager as the current name and clears
                // the current event, but only when no name is stored yet or the stored name equals
                // manager; a different stored name is left in place.
                if (screenName == null) {
                    final ScreenStore store = screenSession.store;
                    store.getThreadChecker().checkThread();
                    final String currentScreenName = store.currentScreenName;
                    if (currentScreenName != null && !currentScreenName.equals((String) manager)) {
                        break;
                    }
                    store.currentScreenName = (String) manager;
                    store.currentScreen = null;
                    break;
                }
                else {
                    // With a name, a ScreenEvent is built from model, the name and downloadId, and
                    // it replaces the stored event, while manager replaces the stored name.
                    ScreenEvent screenEvent = new ScreenEvent((String) model, screenName, downloadId);
                    final ScreenStore store2 = screenSession.store;
                    store2.getThreadChecker().checkThread();
                    final String currentScreenName2 = store2.currentScreenName;
                    if (currentScreenName2 != null) {
                        currentScreenName2.equals((String) manager);
                    }
                    store2.currentScreenName = (String) manager;
                    store2.currentScreen = screenEvent;
                    break;
                }
            }
            // Type 2 passes downloadId, model, key and manager to the EventSink in that order.
            case 2:
                ((EventSink) handler).recordEvent(downloadId, model, (String) key, (String) manager);
                break;
            default:
                final Bundle bundle = (Bundle)manager;
                // screen_name and screen_class are removed from the passed Bundle itself, so its
                // owner sees them gone too, before the rest is built into a screen_view event
                // bundle.
                bundle.remove("screen_name");
                bundle.remove("screen_class");
                final ScreenTracker screenTracker = (ScreenTracker)handler;
                // The built bundle is sent along with the current and previous screens, the
                // timestamp and a flag of true.
                final Bundle buildEventBundle = screenTracker.getEventLogger().buildEventBundle("screen_view", bundle, null, false);
                screenTracker.sendScreenView((ScreenEvent) model, (ScreenEvent) key, downloadId, true, buildEventBundle);
                break;
        }
    }
}
