/*
 * Inserts a captured list of entities through one of the ApiClient's ReplyInsertionAdapter
 * instances, between calls to the database's c and k: class id 0 uses insertionAdapter, any other
 * id uses attachmentInsertionAdapter, and both return Sg.A_2.a.
 */
package app.support;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReplyInsertCallable implements Callable {
    public final int $r8$classId;
    public final ApiClient this$0;
    public final ArrayList val$entities;

    public ReplyInsertCallable(ApiClient apiClient, ArrayList arrayList, int i) {
        this.$r8$classId = i;
        this.this$0 = apiClient;
        this.val$entities = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.$r8$classId) {
            case 0:
                ApiClient apiClient = this.this$0;
                ChatDatabase_Impl chatDatabase_Impl = (ChatDatabase_Impl) apiClient.database;
                // Order matters: c runs before the insert, the database's p runs only once the
                // adapter's p returns normally, and k sits in finally so it runs whether or not
                // the insert throws; a thrown exception skips p and propagates after k.
                chatDatabase_Impl.c();
                try {
                    ((ReplyInsertionAdapter) apiClient.insertionAdapter).p(this.val$entities);
                    chatDatabase_Impl.p();
                    return Sg.A_2.a;
                } finally {
                    chatDatabase_Impl.k();
                }
            default:
                ApiClient apiClient2 = this.this$0;
                ChatDatabase_Impl chatDatabase_Impl2 = (ChatDatabase_Impl) apiClient2.database;
                chatDatabase_Impl2.c();
                try {
                    ((ReplyInsertionAdapter) apiClient2.attachmentInsertionAdapter).p(this.val$entities);
                    chatDatabase_Impl2.p();
                    return Sg.A_2.a;
                } finally {
                    chatDatabase_Impl2.k();
                }
        }
    }
}
