/*
 * Suspension state for ReplyDao.loadReplies, keeping four lists and the dao across a suspension; h
 * stores the value it resumes with, sets the top bit of label, and calls loadReplies again with
 * null and this object.
 */
package app.support;

import java.util.ArrayList;

public final class DaoContinuationE extends Yg.c_2 {
    public ReplyDao savedDao;
    public ArrayList listA;
    public ArrayList listB;
    public ArrayList listC;
    public ArrayList listD;
    public Object result;
    public int label;
    public final ReplyDao dao;

    public DaoContinuationE(ReplyDao replyDao, Yg.c_2 continuation) {
        super(continuation);
        this.dao = replyDao;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dao.loadReplies(null, this);
    }
}
