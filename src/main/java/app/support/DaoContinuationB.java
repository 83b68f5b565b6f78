/*
 * Suspension state for ReplyDao.queryReplies; h keeps the resumed value in result, sets the top
 * bit of label, and re-enters queryReplies with a null first argument and this continuation.
 */
package app.support;

public final class DaoContinuationB extends Yg.c_2 {
    public ReplyDao savedDao;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationB(ReplyDao replyDao, Wg.d_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.queryReplies(null, this);
    }
}
