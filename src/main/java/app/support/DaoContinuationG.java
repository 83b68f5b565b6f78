/*
 * Suspension state for ReplyDao.searchReplies, keeping a name, QueryOptions and a
 * ComparisonOperator across the pause; h saves the resumed value, sets the top bit of label, and
 * re-enters searchReplies with two nulls and this object.
 */
package app.support;

import app.query.QueryOptions;
import jb.ComparisonOperator;

public final class DaoContinuationG extends Yg.c_2 {
    public ReplyDao savedDao;
    public String name;
    public QueryOptions options;
    public ComparisonOperator operator;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationG(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.searchReplies(null, null, this);
    }
}
