/*
 * Maps a fixed index to one SQL statement string and adds nothing else of its own. createQuery
 * returns the text for queryIndex, and StatementStack is built on the EventBus passed in. Every
 * other override here throws UnsupportedOperationException. The statements delete or update rows
 * in stream chat tables (channel state, messages, reactions, threads, users, sync state) and in
 * the workspec, WorkProgress and SystemIdInfo tables, some bound through ? placeholders and some
 * clearing a whole table. TransactionCallable acquires a statement from an instance, runs it in a
 * transaction and releases it.
 */
package chat.flow;

import app.sql.stack.EventBus;
import app.sql.stack.StatementStack;
import app.values.info.ValueInfo;

public final class DeleteQuery extends StatementStack {

    /**
     * Set once at construction and never changed, so one instance always yields the same SQL text.
     * Values 0 to 28 select a specific statement, and every other value, including negatives,
     * falls to the default branch.
     */
    public final int queryIndex;

    public DeleteQuery(EventBus database, int queryIndex) {
        super(database);
        this.queryIndex = queryIndex;
    }

    @Override
    public final String createQuery() {
        // The ? markers are positional, so the statements expect different numbers of arguments:
        // case 2 takes three (hidden, hideMessagesBefore, cid), case 7 takes two (cid, then the
        // createdAt cutoff), and case 4 takes none.
        switch (queryIndex) {
            case 0:
                return "DELETE from stream_chat_channel_state WHERE cid = ?";
            case 1:
                return "UPDATE stream_chat_channel_state SET deletedAt = ? WHERE cid = ?";
            case 2:
                return "UPDATE stream_chat_channel_state SET hidden = ?, hideMessagesBefore = ? WHERE cid = ?";
            case 3:
                return "UPDATE stream_chat_channel_state SET hidden = ? WHERE cid = ?";
            case 4:
                return "DELETE FROM stream_chat_channel_state";
            case 5:
                return "DELETE FROM command_inner_entity";
            case 6:
                return "DELETE FROM stream_chat_channel_config";
            case 7:
                return "DELETE from stream_chat_message WHERE cid = ? AND createdAt < ?";
            case 8:
                return "DELETE from stream_chat_message WHERE cid = ? AND id = ?";
            case 9:
                return "DELETE from stream_chat_message WHERE cid = ?";
            case 10:
                return "DELETE FROM stream_chat_message";
            case 11:
                return "DELETE FROM stream_chat_reply_message";
            case 12:
                return "DELETE FROM stream_channel_query";
            case 13:
                return "UPDATE stream_chat_reaction SET deletedAt = ? WHERE userId = ? AND messageId = ?";
            case 14:
                return "DELETE FROM stream_chat_reaction";
            case 15:
                return "DELETE FROM stream_sync_state";
            case 16:
                return "DELETE from stream_chat_thread WHERE cid=?";
            case 17:
                return "DELETE from stream_chat_thread";
            case 18:
                return "DELETE from stream_chat_thread_order";
            case 19:
                return "DELETE FROM stream_chat_user";
            case 20:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 21:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 22:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 23:
                return "DELETE FROM WorkProgress";
            case 24:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 25:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 26:
                // 9223372036854775807 is Long.MAX_VALUE. The row changes only when both its id and
                // its override generation match, so a call with a different generation leaves the
                // row untouched.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 27:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 28:
                // Uses the same state list (2, 3, 5) as the default branch's delete, but negated,
                // so this update and that delete act on disjoint sets of rows.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            default:
                // Each candidate row in state 2, 3 or 5 must also pass the COUNT(*)=0 test. If any
                // dependency row with a matching prerequisite_id points to a work_spec_id whose
                // state is outside (2, 3, 5), the count is at least 1 and the row is kept.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
        }
    }

    // A shared statement holds no values and no nodes, so the value holder's and the node stack's
    // members are not offered.
    @Override
    public final void bindObject(int index, Object value) {
        // This override and the five after it throw UnsupportedOperationException on every call,
        // so code that holds this object through its supertype must not call bindObject,
        // bindOptional, invalidate, removeRange, moveRange or description.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void bindOptional(int index, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void invalidate() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void removeRange(int start, int end) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void moveRange(int from, int to, int count) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ValueInfo description() {
        throw new UnsupportedOperationException();
    }
}
