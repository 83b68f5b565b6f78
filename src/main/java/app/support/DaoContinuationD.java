/*
 * Suspension state for the static ReplyDao.mergeReplies; h records the resumed value, sets the top
 * bit of label, and calls mergeReplies with the stored dao, null and this continuation.
 */
package app.support;

public final class DaoContinuationD extends Yg.c_2 {
    public ReplyDao savedDao;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationD(ReplyDao replyDao, Wg.d_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplyDao.mergeReplies(this.dao, null, this);
    }
}
