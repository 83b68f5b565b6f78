/*
 * Function object that casts its argument to T.e_2 and hands it to ThreadRepository.handleAdd when
 * the class id is 0, or to handleRemove for every other id, returning Sg.A_2.a in both cases.
 */
package app.support;

public final class ReplyEventHandler implements fh.l {
    public final int $r8$classId;
    public final ThreadRepository this$0;

    public ReplyEventHandler(ThreadRepository threadRepository, int i) {
        this.$r8$classId = i;
        this.this$0 = threadRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        T.e_2 threadEvent = (T.e_2) obj;
        switch (i) {
            case 0:
                this.this$0.handleAdd(threadEvent);
                return Sg.A_2.a;
            default:
                this.this$0.handleRemove(threadEvent);
                return Sg.A_2.a;
        }
    }
}
