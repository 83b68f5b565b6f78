/*
 * Suspension state for ReplyDao.clearReplies with one list kept across the pause; h saves the
 * resumed value and re-enters clearReplies, passing null and this continuation.
 */
package app.support;

import java.util.ArrayList;

public final class DaoContinuationF extends Yg.c_2 {
    public ArrayList listA;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationF(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.clearReplies(null, this);
    }
}
