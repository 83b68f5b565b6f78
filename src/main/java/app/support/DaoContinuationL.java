/*
 * Suspension state for ReplyDao.upsertReplies; h keeps the value it resumes with in result, sets
 * the top bit of label, and re-enters upsertReplies with null and this object.
 */
package app.support;

public final class DaoContinuationL extends Yg.c_2 {
    public ReplyDao savedDao;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationL(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.upsertReplies(null, this);
    }
}
