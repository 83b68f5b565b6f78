/*
 * Gathers separate helpers. Two ResolverContext extensions build child contexts whose default
 * qualifiers are computed lazily. One routine drops Room FTS sync triggers from a SQLite database,
 * and a query wrapper copies windowed results into an in-memory cursor. A composable creates and
 * remembers a permission call state bound to a result launcher. Both resolver helpers reuse this
 * context's components and defer qualifier computation until first read.
 */
package app.call.ui

import android.database.AbstractWindowedCursor
import android.database.Cursor
import android.database.MatrixCursor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import annotations.AnnotationSet
import app.sql.stack.SafeRoomDatabase
import callbacks.ResultForwarder
import callstate.PermissionCallState as CallState
import callstate.CallStateCallbacks
import callstate.LauncherBinding
import contracts.ActivityContract as RequestContract
import descriptors.Declaration
import javamodel.TypeParameterOwner
import lazyjava.ResolverContext
import lazyresolve.TypeParameterLookup
import qualifiers.QualifierInitializer
import sqlite.SqlDatabase
import sqlstatement.SqlQuery
import app.call.ui2.PermissionLauncher as LauncherSupport
import typeparams.LazyTypeParameterLookup

object DatabaseUtils {

    /**
     * Creates a child context for [owner]. When [typeParameterOwner] is given, type parameters are
     * looked up through it; otherwise the lookup of this context is reused.
     */
    fun ResolverContext.withTypeQualifiers_Recd_ToA(
        owner: Declaration,
        typeParameterOwner: TypeParameterOwner? = null
    ): ResolverContext {
        // LazyThreadSafetyMode.NONE skips locking, so the initializer runs once only when the
        // value is first read from a single thread.
        val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE, QualifierInitializer(this, 1, owner))
        // With a type parameter owner, a fresh lookup is built from this context, the owner
        // declaration and that owner; without one, the parent's resolver is shared unchanged.
        val lookup: TypeParameterLookup = if (typeParameterOwner != null) {
            LazyTypeParameterLookup(this, owner, typeParameterOwner, 0)
        } else {
            typeParameterResolver
        }
        // The child keeps this context's components, so only the lookup and the default qualifiers
        // differ from the parent.
        return ResolverContext(components, lookup, defaultQualifiers)
    }

    /**
     * Returns this context, or a copy whose default qualifiers also take [additionalAnnotations] into account.
     */
    fun ResolverContext.withAnnotations_Recd_ToA(additionalAnnotations: AnnotationSet): ResolverContext {
        // An empty set returns the same instance, so no new context or lazy is created when
        // nothing would change.
        if (additionalAnnotations.isEmpty()) {
            return this
        }
        val defaultQualifiers = lazy(LazyThreadSafetyMode.NONE, QualifierInitializer(this, 2, additionalAnnotations))
        // The type parameter resolver is shared with the parent; only the default qualifiers are
        // replaced.
        return ResolverContext(components, typeParameterResolver, defaultQualifiers)
    }

    /**
     * Reads every trigger name from sqlite_master into a list first, and drops triggers only
     * afterwards. Because `use` closes the cursor before the loop, no schema change runs while the
     * query over sqlite_master is still open.
     */
    fun dropFtsSyncTriggers(db: SqlDatabase) {
        val triggers = buildList {
            db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getString(0))
                }
            }
        }
        triggers.forEach {
            // Only names with this prefix are dropped, so room_fts_content_sync_x_BEFORE_UPDATE
            // goes and any other trigger stays.
            if (it.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS $it")
            }
        }
    }

    /**
     * Runs the query; if [maybeCopy] is set and the cursor window does not hold every row,
     * the rows are copied into an in-memory cursor and the original one is closed.
     */
    fun queryAsMatrixCursor(db: SafeRoomDatabase, sqLiteQuery: SqlQuery, maybeCopy: Boolean): Cursor {
        val requery = db.query(sqLiteQuery)
        // Only a windowed cursor can hold fewer rows than its result; any other cursor is returned
        // as it is.
        if (maybeCopy && requery is AbstractWindowedCursor) {
            val rowCount: Int
            val count = requery.count
            // Without a window, rowCount equals count, so no copy is made.
            if (requery.hasWindow()) {
                rowCount = requery.window.numRows
            } else { rowCount = count }
            // The copy happens only when the window is short, e.g. 500 rows held of 2,000. When
            // all rows fit, the original cursor is returned still open.
            if (rowCount < count) {
                // `use` closes the original cursor after copying, even when the copy throws. The
                // return inside it hands back the copy.
                requery.use { c ->
                    // Create a MatrixCursor with the column names
                    val cursor = MatrixCursor(c.columnNames, c.count)

                    // Copy every row
                    while (c.moveToNext()) {
                        val row = arrayOfNulls<Any?>(c.columnCount)
                        for (i in 0 until c.columnCount) {
                            // The column type picks the getter, so integers are stored as Long,
                            // floats as Double and blobs as byte arrays. An unknown type aborts
                            // the whole copy.
                            row[i] = when (c.getType(i)) {  // Copy all column values
                                Cursor.FIELD_TYPE_NULL -> null
                                Cursor.FIELD_TYPE_INTEGER -> c.getLong(i)
                                Cursor.FIELD_TYPE_FLOAT -> c.getDouble(i)
                                Cursor.FIELD_TYPE_STRING -> c.getString(i)
                                Cursor.FIELD_TYPE_BLOB -> c.getBlob(i)
                                else -> throw IllegalStateException()
                            }
                        }
                        cursor.addRow(row)
                    }
                    return cursor
                }
            }
        }
        return requery
    }


    /**
     * The state is remembered without keys, so a later change of connectionKey does not create a
     * new state.
     */
    @Composable
    fun rememberCallState(
        connectionKey: String,
        onResult: (Boolean) -> Unit = CallStateCallbacks.defaultResult,
    ): CallState {
        val context = LocalContext.current
        val state = remember {
            CallState(connectionKey, context, CallStateSupport.hostActivity(context))
        }
        CallStateSupport.ObserveLifecycle(state, null)
        val statePerCallId_ = RequestContract(4)
        // The forwarder is rebuilt when state or onResult change, so the launcher always forwards
        // to the latest callback.
        val onCollectState = remember(state, onResult) {
            ResultForwarder(state, 18, onResult)
        }
        val state_ = LauncherSupport.rememberLauncher(statePerCallId_, onCollectState)
        // Binds the launcher to the state while both keys stay the same
        DisposableEffect(state, state_, LauncherBinding(state, state_, 1))
        return state
    }
}
