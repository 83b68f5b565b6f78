/*
 * Bundles one of the eighteen branches of call() with the object that branch needs, so a single
 * Callable type can produce many different results. Most branches take a DeleteQuery or
 * ActivityQuery and an EventBus from a holder object, acquire a SqliteInsertStatement, run it
 * inside a transaction and return Unit.INSTANCE. The other branches run a Runnable, connect a
 * snapshot through ConnectionManager, pass a session id to a new object, or drive a measurement
 * client. The branch is fixed at construction by caseIndex, and state must hold the object that
 * branch casts to by the time call() runs.
 */
package chat.flow;

import app.gms.connection.ConnectionManager;
import app.call.ui.CallSnapshot;
import app.call.ui.ScreenRunnable;
import app.call.ui2.CallState;
import app.core2.ActivityQuery;
import app.database.SqliteInsertStatement;
import sync.SyncStateConverters;
import app.camera.CameraRequest;
import app.measurement.EventRecord;
import app.measurement.MeasurementCall;
import app.measurement.MeasurementCallback;
import app.measurement.MeasurementChecks;
import app.measurement.MeasurementSession;
import app.measurement.ReplyMessageInnerEntity;
import app.support.ApiClient;
import app.support.ApiRequest;
import app.support2.ChatCampaignStore;
import app.support2.DriverActivityDao;
import app.sql.stack.EventBus;
import kotlin.Unit;
import chat.query.ChannelQueryConverters;
import chat.reaction.ReactionConverters;
import app.holder3.ThreadConverters;
import app.holder3.ThreadOrderConverters;
import chat.offline.UserConverters;

import com.google.android.gms.internal.measurement.o2_2;

import java.util.concurrent.Callable;

// Runs a statement inside a transaction or another task, picked by caseIndex.
public final class TransactionCallable implements Callable {

    /**
     * Values 0 to 16 select their own branch. 17 and any other value, including negatives, run the
     * default branch, which expects a ChatCampaignStore in state.
     */
    public final int caseIndex;
    /**
     * Not final, so it can be set after construction. The no-argument constructor leaves it null,
     * and case 14 then throws NullPointerException at session.sessionId unless state is assigned
     * before call().
     */
    public Object state;

    /**
     * The caller must match state to caseIndex: case 0 needs a ChannelStateConverters, case 1 a
     * Runnable, and so on. A mismatch fails with ClassCastException inside call(), not here.
     */
    public TransactionCallable(int caseIndex, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public TransactionCallable() {
        // id = 14
        this.caseIndex = 14;
    }

    /**
     * Only call is kept as state, and case 15 reaches the client and its entity through it.
     */
    public TransactionCallable(
            MeasurementCall call,
            EventRecord eventRecord,
            String tag
    ) {
        // id = 15
        this.caseIndex = 15;
        this.state = call;
    }

    @Override
    public final Object call() {
        // Every transactional branch keeps the same order: acquire the statement, begin the
        // transaction, update, mark it successful, end it, then release the statement. The two
        // nested finally blocks pair end with begin and release with acquire, even when update
        // throws.
        switch (caseIndex) {

            case 0: {
                ChannelStateConverters holder =
                        (ChannelStateConverters) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                // Acquired before beginTransaction and released in the outer finally, so the
                // statement goes back to the query even when beginTransaction itself throws.
                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        // Reached only if update returns normally, so an exception from update
                        // leaves the transaction unmarked when endTransaction runs.
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                // Returns Unit.INSTANCE rather than null, so every statement branch (cases 0 to 9,
                // 16 and the default) gives callers a non-null result.
                return Unit.INSTANCE;
            }

            case 1: {
                // Runs on the calling thread and returns null, as case 13 also does.
                Runnable runnable = (Runnable) state;
                runnable.run();
                return null;
            }

            case 2: {
                ApiRequest holder =
                        (ApiRequest) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 3: {
                ApiClient holder =
                        (ApiClient) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                ChannelQueryConverters holder =
                        (ChannelQueryConverters) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 5: {
                ReactionConverters holder =
                        (ReactionConverters) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 6: {
                SyncStateConverters holder =
                        (SyncStateConverters) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 7: {
                ThreadConverters holder =
                        (ThreadConverters) state;

                DeleteQuery query =
                        (DeleteQuery) holder.deleteQuery;

                EventBus database =
                        (EventBus) holder.database;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 8: {
                ThreadOrderConverters holder =
                        (ThreadOrderConverters) state;

                // This holder exposes the query as tertiary and the database as primary, not as
                // deleteQuery and database. The steps that follow match the other delete branches.
                DeleteQuery query =
                        (DeleteQuery) holder.tertiary;

                EventBus database =
                        (EventBus) holder.primary;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 9: {
                UserConverters holder =
                        (UserConverters) state;

                // Reads both objects through getters instead of fields. The casts still require
                // the getters to return a DeleteQuery and an EventBus.
                DeleteQuery query =
                        (DeleteQuery) holder.getSourceElement();

                EventBus database =
                        (EventBus) holder.getDatabase();

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            case 10: {
                CameraRequest holder =
                        (CameraRequest) state;

                // getClass() is called only for the NullPointerException it throws on a null
                // holder, before holder.snapshot is read. call() then returns whatever
                // ConnectionManager.INSTANCE.connect gives for that snapshot, and cases 11 and 12
                // do the same with other holder types.
                holder.getClass();

                return ConnectionManager.INSTANCE
                        .connect(holder.snapshot);
            }

            case 11: {
                CallSnapshot holder =
                        (CallSnapshot) state;

                holder.getClass();

                return ConnectionManager.INSTANCE
                        .connect(holder.snapshot);
            }

            case 12: {
                CallState holder =
                        (CallState) state;

                holder.getClass();

                return ConnectionManager.INSTANCE
                        .connect(holder.snapshot);
            }

            case 13: {
                ScreenRunnable runnable =
                        (ScreenRunnable) state;

                runnable.run();
                return null;
            }

            case 14: {
                MeasurementSession session =
                        (MeasurementSession) state;

                // Only the session's sessionId is passed on, and the new object is the result of
                // call(). No statement or transaction is involved.
                return new o2_2(session.sessionId);
            }

            case 15: {
                MeasurementCall call =
                        (MeasurementCall) state;

                // Connects the client before reading its entity, then validates and prepares that
                // entity in that order.
                call.client.connect();

                ReplyMessageInnerEntity entity =
                        call.client.entity;

                MeasurementChecks
                        .validate(entity);

                entity.prepare();

                ((MeasurementCallback) entity.callback).getClass();

                // This branch never returns a value. The cast and getClass() on the callback throw
                // first if it is not a non-null MeasurementCallback; otherwise it always throws
                // IllegalStateException, so a caller of call() with caseIndex 15 always gets an
                // exception.
                throw new IllegalStateException(
                        "Unexpected call on client side"
                );
            }

            case 16: {
                DriverActivityDao holder =
                        (DriverActivityDao) state;

                EventBus database =
                        (EventBus) holder.database;

                // Case 16 and the default use an ActivityQuery from holder.query instead of a
                // DeleteQuery, but they acquire, update and release it the same way.
                ActivityQuery query =
                        (ActivityQuery) holder.query;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }

            default: {
                // Also reached for caseIndex 17 and for any index the switch does not list.
                ChatCampaignStore holder =
                        (ChatCampaignStore) state;

                EventBus database =
                        (EventBus) holder.database;

                ActivityQuery query =
                        (ActivityQuery) holder.query;

                SqliteInsertStatement statement =
                        query.acquire();

                try {
                    database.beginTransaction();
                    try {
                        statement.update();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    query.release(statement);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
