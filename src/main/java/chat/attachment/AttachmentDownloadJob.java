/*
 * Runs one coroutine body that downloads a pending chat attachment once the held permission is
 * granted. The attachment waits in a shared MutableState. The body reads it and passes it to
 * AttachmentDownloader with two method references, one that builds the download URI and one that
 * adjusts the download request, then clears the state. invoke builds a fresh job through create
 * and runs its body at once; the body has no suspension point, so it always finishes in that call
 * and returns Unit.
 */
package chat.attachment;

import chat.preview.DownloadRequestInterceptor;

import chat.time.AttachmentUriGenerator;

import downloader.AttachmentDownloader;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.SuspendTask;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import app.masterproduct.ReceiverDispatcher;

import com.google.accompanist.permissions.PermissionsUtilKt;
import common.ResultChecks;

import functions.Function2;

import io.getstream.chat.android.models.Attachment;

import com.google.accompanist.permissions.PermissionState;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class AttachmentDownloadJob extends SuspendTask implements Function2 {
    public final PermissionState permissions;

    public final MutableState attachmentState;

    public final Context context;

    public final AttachmentUriGenerator uriResolver;

    public final DownloadRequestInterceptor downloadInterceptor;

    public AttachmentDownloadJob(
            final PermissionState permissions,
            final MutableState attachmentState,
            final Context context,
            final AttachmentUriGenerator uriResolver,
            final DownloadRequestInterceptor downloadInterceptor,
            final Continuation continuation
    ) {
        // The 2 passed to the superclass matches the two arguments invoke takes, the scope and the
        // continuation.
        super(2, continuation);
        this.permissions = permissions;
        this.attachmentState = attachmentState;
        this.context = context;
        this.uriResolver = uriResolver;
        this.downloadInterceptor = downloadInterceptor;
    }

    @Override
    public final Continuation create(final Continuation completion, final Object value) {
        return new AttachmentDownloadJob(
                permissions, attachmentState, context, uriResolver, downloadInterceptor, completion
        );
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(result);
        // Without the permission nothing happens and the state keeps its attachment, so a later
        // run after the grant can still pick it up.
        if (PermissionsUtilKt.isGranted(permissions.getStatus())) {
            final MutableState attachmentState = this.attachmentState;
            final Attachment attachment = (Attachment) attachmentState.getValue();
            // A null state means nothing is pending, so the downloader is not called.
            if (attachment != null) {
                // Wraps uriResolver.generateDownloadUri as a callable so the downloader can ask
                // for the target URI of this attachment.
                final ReceiverDispatcher downloadUriGenerator = new ReceiverDispatcher(
                        1, uriResolver, AttachmentUriGenerator.class, "generateDownloadUri", "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;", 0, 16
                );
                // Wraps downloadInterceptor.intercept the same way, giving the downloader a hook
                // that receives the DownloadManager.Request.
                final ReceiverDispatcher interceptorRef = new ReceiverDispatcher(
                        1, downloadInterceptor, DownloadRequestInterceptor.class, "intercept", "intercept(Landroid/app/DownloadManager$Request;)V", 0, 17
                );
                AttachmentDownloader.download(context, attachment, downloadUriGenerator, interceptorRef);
                // Clearing the state after the call stops the same attachment from being
                // downloaded again the next time the job runs.
                attachmentState.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope scope = (CoroutineScope) p1;
        // A new job is built around the caller's continuation, and this instance only supplies the
        // captured arguments.
        final AttachmentDownloadJob job = (AttachmentDownloadJob) create((Continuation) p2, scope);
        final Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
}
