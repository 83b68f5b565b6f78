/*
 * Writes a captured list through one of three ThreadRepository adapters, between calls to the
 * database's c and k: class id 0 uses threadAdapter and returns the List<Long> its r call
 * produces, 1 uses memberAdapter, and 2 or more uses eventAdapter, those two returning Sg.A_2.a.
 */
package app.support;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ThreadRepoCallable implements Callable {
    public final int $r8$classId;
    public final ThreadRepository this$0;
    public final ArrayList val$items;

    public ThreadRepoCallable(ThreadRepository threadRepository, ArrayList arrayList, int i) {
        this.$r8$classId = i;
        this.this$0 = threadRepository;
        this.val$items = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                ThreadRepository threadRepository = this.this$0;
                ChatDatabase_Impl chatDatabase_Impl = (ChatDatabase_Impl) threadRepository.database;
                // c comes first, the database's p runs only if the adapter call returns normally,
                // and k in finally runs on every path, so an adapter exception skips p, passes
                // through k and reaches the caller.
                chatDatabase_Impl.c();
                try {
                    // The list from r is handed back only after the database's p has run, so a
                    // caller never receives it when an exception skips that step.
                    java.util.List<Long> insertAndReturn = ((ChatEntityInsertAdapter) threadRepository.threadAdapter).r(this.val$items);
                    chatDatabase_Impl.p();
                    return insertAndReturn;
                } finally {
                    chatDatabase_Impl.k();
                }
            case 1:
                ThreadRepository threadRepository2 = this.this$0;
                ChatDatabase_Impl chatDatabase_Impl2 = (ChatDatabase_Impl) threadRepository2.database;
                chatDatabase_Impl2.c();
                try {
                    ((ChatEntityInsertAdapter) threadRepository2.memberAdapter).p(this.val$items);
                    chatDatabase_Impl2.p();
                    return Sg.A_2.a;
                } finally {
                    chatDatabase_Impl2.k();
                }
            default:
                ThreadRepository threadRepository3 = this.this$0;
                ChatDatabase_Impl chatDatabase_Impl3 = (ChatDatabase_Impl) threadRepository3.database;
                chatDatabase_Impl3.c();
                try {
                    ((ChatEntityInsertAdapter) threadRepository3.eventAdapter).p(this.val$items);
                    chatDatabase_Impl3.p();
                    return Sg.A_2.a;
                } finally {
                    chatDatabase_Impl3.k();
                }
        }
    }
}
