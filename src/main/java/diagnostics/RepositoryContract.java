/*
 * Declares boolean checks over crash records, synced crash entries, strings, a long value and
 * readiness, plus a list lookup and a count over an ArrayList.
 */
package diagnostics;

import app.crash.model.CrashDataEntity;
import app.crash.model.SyncedCrashEntity;

import java.util.ArrayList;
import java.util.List;

public interface RepositoryContract {

    boolean matches(CrashDataEntity crashData);

    boolean isEmpty();

    boolean contains(String str);

    boolean isExpired(long j);

    boolean isSupported(SyncedCrashEntity syncedCrash);

    boolean exists(String str);

    List getAll();

    boolean isReady();

    int countItems(ArrayList arrayList);
}
