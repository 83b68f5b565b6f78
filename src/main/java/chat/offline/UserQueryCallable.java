/*
 * Runs a prepared Room query over user rows and turns each row into a UserEntity. It reads
 * thirteen columns by name and decodes timestamps, integer flags and JSON-backed fields through
 * converters taken from the converters object. The caseIndex fixed at construction chooses the
 * result: 0 maps every row into a list, and any other value maps only the first row, or returns
 * null when there is none. Both paths follow the same sequence: cast the host, query, resolve
 * column indices, map rows, then close the cursor and release the statement in a finally block.
 */
package chat.offline;

import androidx.room.RoomSQLiteQuery;

import android.database.Cursor;

import com.google.android.gms.internal.measurement.E1_2;

import app.call.ui.ColumnLookup;
import app.call.ui.QueryHelper;

import time.DateConverter;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;
import io.getstream.chat.android.offline.repository.domain.user.internal.PrivacySettingsEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import converter.MapConverter;

public final class UserQueryCallable implements Callable {
    /**
     * Prepared Room query; call() releases it in its finally block, so an instance is good for one
     * call.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Supplies the database host and the per-row converters for privacy settings, mutes and extra
     * data; each is cast to a concrete type at use, so a wrong type fails with ClassCastException.
     */
    public final UserConverters converters;
    /**
     * 0 selects the list mapping; every other value, negatives included, selects the single-row
     * mapping.
     */
    public final int caseIndex;

    /**
     * Argument order differs from field order: converters first, then statement, then caseIndex.
     */
    public UserQueryCallable(UserConverters converters, RoomSQLiteQuery statement, int caseIndex) {
        this.caseIndex = caseIndex;
        this.converters = converters;
        this.statement = statement;
    }

    /**
     * Returns either an ArrayList of UserEntity or a single UserEntity or null, depending on
     * caseIndex, so callers must cast according to the index they constructed with.
     */
    @Override
    public Object call() throws IOException {
        switch (caseIndex) {
            case 0:
                // The host is cast to the generated database implementation before querying; a
                // host of another type fails here with ClassCastException.
                ChatDatabase_Impl db = (ChatDatabase_Impl) converters.getHost();
                RoomSQLiteQuery statement = this.statement;
                Cursor cursor = QueryHelper.query(db,
                        statement,
                        false);
                try {
                    // Column indices are resolved once by name before iterating, so the row loop
                    // reads by index and the column order in the query does not matter.
                    int id = ColumnLookup.columnIndexOrThrow(cursor, "id");
                    int originalId = ColumnLookup.columnIndexOrThrow(cursor, "originalId");
                    int name = ColumnLookup.columnIndexOrThrow(cursor, "name");
                    int imageIndex = ColumnLookup.columnIndexOrThrow(cursor, "image");
                    int roleIndex = ColumnLookup.columnIndexOrThrow(cursor, "role");
                    int createdAtIndex = ColumnLookup.columnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = ColumnLookup.columnIndexOrThrow(cursor, "updatedAt");
                    int lastActiveIndex = ColumnLookup.columnIndexOrThrow(cursor, "lastActive");
                    int invisibleIndex = ColumnLookup.columnIndexOrThrow(cursor, "invisible");
                    int privacySettingsIndex = ColumnLookup.columnIndexOrThrow(cursor, "privacySettings");
                    int bannedIndex = ColumnLookup.columnIndexOrThrow(cursor, "banned");
                    int mutesIndex = ColumnLookup.columnIndexOrThrow(cursor, "mutes");
                    int extraDataIndex = ColumnLookup.columnIndexOrThrow(cursor, "extraData");

                    // Capacity comes from the row count; a query with no rows yields an empty
                    // list, never null.
                    ArrayList usersList = new ArrayList<>(cursor.getCount());

                    // The cursor starts before the first row, so moveToNext visits every row
                    // exactly once, in cursor order.
                    while (cursor.moveToNext()) {
                        String idArg;
                        // The text columns are read directly with getString, with no isNull check,
                        // unlike the timestamp and JSON columns below.
                        idArg = cursor.getString(id);
                        String originalIdArg;
                        originalIdArg = cursor.getString(originalId);
                        String nameArg;
                        nameArg = cursor.getString(name);
                        String imageArg;
                        imageArg = cursor.getString(imageIndex);
                        String roleArg;
                        roleArg = cursor.getString(roleIndex);
                        Date createdAtArg;
                        Long _tmp;
                        // Checking isNull first keeps a missing timestamp as a null Long for
                        // DateConverter.toDate rather than depending on what getLong returns for
                        // NULL; the same pattern repeats for updatedAt and lastActive.
                        if (cursor.isNull(createdAtIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getLong(createdAtIndex);
                        }
                        createdAtArg = DateConverter.toDate(_tmp);
                        Date updatedAtArg;
                        Long _tmp_1;
                        if (cursor.isNull(updatedAtIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getLong(updatedAtIndex);
                        }
                        updatedAtArg = DateConverter.toDate(_tmp_1);
                        Date lastActiveArg;
                        Long _tmp_2;
                        if (cursor.isNull(lastActiveIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getLong(lastActiveIndex);
                        }
                        lastActiveArg = DateConverter.toDate(_tmp_2);
                        boolean invisibleArg;
                        int _tmp_3;
                        _tmp_3 = cursor.getInt(invisibleIndex);
                        // Flags are stored as integers: 0 gives false and any other value, such as
                        // 1 or -1, gives true; banned uses the same rule.
                        invisibleArg = _tmp_3 != 0;
                        PrivacySettingsEntity privacySettingsArg;
                        String _tmp_4;
                        if (cursor.isNull(privacySettingsIndex)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getString(privacySettingsIndex);
                        }
                        // The privacy-settings converter is fetched again on every row; only a
                        // non-null column string is parsed as JSON, so NULL yields a null
                        // privacySettings without calling the adapter.
                        MapConverter privacySettingsConverter = (MapConverter) converters.getDescriptor();
                        if (_tmp_4 != null) {
                            privacySettingsArg = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(_tmp_4);
                        } else {
                            privacySettingsArg = null;
                        }
                        boolean bannedArg;
                        int _tmp_5;
                        _tmp_5 = cursor.getInt(bannedIndex);
                        bannedArg = _tmp_5 != 0;
                        List mutesArg;
                        String _tmp_6;
                        if (cursor.isNull(mutesIndex)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = cursor.getString(mutesIndex);
                        }
                        // Unlike privacy settings, a NULL mutes column is still handed to M0 as
                        // null; if M0 returns null the whole call fails with
                        // IllegalStateException, discarding rows already mapped, while finally
                        // still closes the cursor.
                        mutesArg = ((E1_2) converters.getAnnotationClassId()).M0(_tmp_6);
                        if (mutesArg == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        } else {
                            Map extraDataArg;
                            String _tmp_7;
                            if (cursor.isNull(extraDataIndex)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(extraDataIndex);
                            }
                            // Extra data follows the same rule: the possibly null string goes to
                            // toExtraData, and a null map aborts the call.
                            extraDataArg = ((MapConverter) converters.getResults()).toExtraData(_tmp_7);
                            if (extraDataArg == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            } else {
                                // Arguments follow the order of the column lookups above, so
                                // adding a column means updating the lookup block and this call in
                                // both switch branches.
                                UserEntity _item = new UserEntity(idArg, originalIdArg, nameArg, imageArg, roleArg, createdAtArg, updatedAtArg, lastActiveArg, invisibleArg, privacySettingsArg, bannedArg, mutesArg, extraDataArg);
                                usersList.add(_item);
                            }
                        }
                    }
                    // Reached only after every row has mapped without an exception.
                    return usersList;
                } finally {
                    cursor.close();
                    // finally runs on success and on any exception, closing the cursor before
                    // releasing the statement.
                    statement.release();
                }
            default:
                // db, statement and cursor were declared in case 0 and share the switch block's
                // scope, so this branch assigns them instead of redeclaring.
                db = (ChatDatabase_Impl) this.converters.getHost();
                statement = this.statement;
                cursor = QueryHelper.query(db,
                        statement,
                        false);
                try {
                    int id = ColumnLookup.columnIndexOrThrow(cursor, "id");
                    int originalId = ColumnLookup.columnIndexOrThrow(cursor, "originalId");
                    int name = ColumnLookup.columnIndexOrThrow(cursor, "name");
                    int imageIndex = ColumnLookup.columnIndexOrThrow(cursor, "image");
                    int roleIndex = ColumnLookup.columnIndexOrThrow(cursor, "role");
                    int createdAtIndex = ColumnLookup.columnIndexOrThrow(cursor, "createdAt");
                    int updatedAtIndex = ColumnLookup.columnIndexOrThrow(cursor, "updatedAt");
                    int lastActiveIndex = ColumnLookup.columnIndexOrThrow(cursor, "lastActive");
                    int invisibleIndex = ColumnLookup.columnIndexOrThrow(cursor, "invisible");
                    int privacySettingsIndex = ColumnLookup.columnIndexOrThrow(cursor, "privacySettings");
                    int bannedIndex = ColumnLookup.columnIndexOrThrow(cursor, "banned");
                    int mutesIndex = ColumnLookup.columnIndexOrThrow(cursor, "mutes");
                    int extraDataIndex = ColumnLookup.columnIndexOrThrow(cursor, "extraData");

                    // Stays null when the query returns no rows, and that null is what the caller
                    // receives.
                    UserEntity result = null;
                    // moveToFirst reads only the first row; any further rows are left unread.
                    if (cursor.moveToFirst()) {
                        String idArg;
                        idArg = cursor.getString(id);
                        String originalIdArg;
                        originalIdArg = cursor.getString(originalId);
                        String nameArg;
                        nameArg = cursor.getString(name);
                        String imageArg;
                        imageArg = cursor.getString(imageIndex);
                        String roleArg;
                        roleArg = cursor.getString(roleIndex);
                        Date createdAtArg;
                        Long _tmp;
                        if (cursor.isNull(createdAtIndex)) {
                            _tmp = null;
                        } else {
                            _tmp = cursor.getLong(createdAtIndex);
                        }
                        createdAtArg = DateConverter.toDate(_tmp);
                        Date updatedAtArg;
                        Long _tmp_1;
                        if (cursor.isNull(updatedAtIndex)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = cursor.getLong(updatedAtIndex);
                        }
                        updatedAtArg = DateConverter.toDate(_tmp_1);
                        Date lastActiveArg;
                        Long _tmp_2;
                        if (cursor.isNull(lastActiveIndex)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = cursor.getLong(lastActiveIndex);
                        }
                        lastActiveArg = DateConverter.toDate(_tmp_2);
                        boolean invisibleArg;
                        int _tmp_3;
                        _tmp_3 = cursor.getInt(invisibleIndex);
                        invisibleArg = _tmp_3 != 0;
                        PrivacySettingsEntity privacySettingsArg;
                        String _tmp_4;
                        if (cursor.isNull(privacySettingsIndex)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = cursor.getString(privacySettingsIndex);
                        }
                        MapConverter privacySettingsConverter = (MapConverter) converters.getDescriptor();
                        if (_tmp_4 != null) {
                            privacySettingsArg = (PrivacySettingsEntity) privacySettingsConverter.adapter.fromJson(_tmp_4);
                        } else {
                            privacySettingsArg = null;
                        }
                        boolean bannedArg;
                        int _tmp_5;
                        _tmp_5 = cursor.getInt(bannedIndex);
                        bannedArg = _tmp_5 != 0;
                        List mutesArg;
                        String _tmp_6;
                        if (cursor.isNull(mutesIndex)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = cursor.getString(mutesIndex);
                        }
                        mutesArg = ((E1_2) converters.getAnnotationClassId()).M0(_tmp_6);
                        if (mutesArg == null) {
                            // The same null checks as the list branch apply, so a null mutes list
                            // or extra-data map throws instead of returning null.
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        } else {
                            Map extraDataArg;
                            String _tmp_7;
                            if (cursor.isNull(extraDataIndex)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = cursor.getString(extraDataIndex);
                            }
                            extraDataArg = ((MapConverter) converters.getResults()).toExtraData(_tmp_7);
                            if (extraDataArg == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.Object>', but it was NULL.");
                            } else {
                                result = new UserEntity(idArg, originalIdArg, nameArg, imageArg, roleArg, createdAtArg, updatedAtArg, lastActiveArg, invisibleArg, privacySettingsArg, bannedArg, mutesArg, extraDataArg);
                            }
                        }
                    }
                    return result;
                } finally {
                    cursor.close();
                    // The statement is released here too, on both the found and the not-found
                    // path.
                    statement.release();
                }
        }
    }
}
