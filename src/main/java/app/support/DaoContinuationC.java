/*
 * Suspension state for ReplyDao.replaceReplies; items, iterator and results let a loop over a
 * collection pick up at the element it stopped on, and h re-enters replaceReplies with null and
 * this object.
 */
package app.support;

import java.util.Collection;
import java.util.Iterator;

public final class DaoContinuationC extends Yg.c_2 {
    public ReplyDao savedDao;
    public Collection items;
    public Iterator iterator;
    public Collection results;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationC(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.replaceReplies(null, this);
    }
}
