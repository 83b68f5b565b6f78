/*
 * Holds the state of a suspended ReplyDao.syncReplies call, including a flow and a saved value; h
 * stores the resumed result and calls syncReplies again with this object.
 */
package app.support;

public final class DaoContinuationA extends Yg.c_2 {
    public Object savedValue;
    public kotlinx.coroutines.flow.Flow flow;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationA(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.syncReplies(this);
    }
}
