/*
 * Implements both MessageTask callbacks as no-ops.
 */
package chat.connection;

/**
 * Listener whose callbacks do nothing.
 */
public final class SharedListener implements MessageTask {
    /**
     * Two distinct instances with identity equality, so SHARED never equals ALTERNATE.
     */
    public static final SharedListener SHARED = new SharedListener();
    public static final SharedListener ALTERNATE = new SharedListener();

    @Override
    public void onOpen() {
    }

    @Override
    public void onClose() {
    }
}
