/*
 * Routes a message to one of two callbacks by its sync status. A completed message goes to the
 * synced callback, together with the resolver, position, enabled flag, options, interceptor,
 * listener and a false flag. Any other status sends only the message to the failure callback.
 */
package chat.ui.attachment;

import callbacks.PreviewListener;

import chat.preview.DownloadRequestInterceptor;

import chat.time.AttachmentUriGenerator;

import io.getstream.chat.android.models.Message;

import io.getstream.chat.android.models.SyncStatus;

public final class SyncedMessageAction implements fh.a_2 {
    public final fh.v_2 $onSynced;
    public final Message $message;
    public final e.h_2 $resourceResolver;
    public final fh.l $onFailed;
    public final DownloadRequestInterceptor $config;
    public final int $position;
    public final boolean $enabled;
    public final AttachmentUriGenerator $options;
    public final PreviewListener $listener;

    /**
     * Parameters are stored by name, not by position: the first callback is the synced one, the
     * second is the failure one, and the handler goes into the config field.
     */
    public SyncedMessageAction(Message message, fh.v_2 function, e.h_2 resourceResolver, int position, boolean enabled, AttachmentUriGenerator options, DownloadRequestInterceptor handler, PreviewListener listener, fh.l function2) {
        this.$message = message;
        this.$onFailed = function2;
        this.$listener = listener;
        this.$config = handler;
        this.$options = options;
        this.$resourceResolver = resourceResolver;
        this.$enabled = enabled;
        this.$position = position;
        this.$onSynced = function;
    }

    @Override
    public final Object invoke() {
        Message message = this.$message;
        if (message.getSyncStatus() == SyncStatus.COMPLETED) {
            // Position and enabled are boxed because the eight-argument callback takes objects;
            // the final argument is always false.
            this.$onSynced.invoke(this.$resourceResolver, this.$message, Integer.valueOf(this.$position), Boolean.valueOf(this.$enabled), this.$options, this.$config, this.$listener, Boolean.FALSE);
        } else {
            this.$onFailed.invoke(message);
        }
        return Sg.A_2.a;
    }
}
