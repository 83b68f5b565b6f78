package transport;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.EventContext;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

/**
 * Stands in for datatransport's event under a renamed name and with the bundled constructor
 * (payload, priority, product data): an event with no code and no event context, handed on to the
 * real {@link Event} that a transport schedules.
 */
public final class SendRequest extends Event<byte[]> {
    private final byte[] payload;
    private final Priority priority;
    private final ProductData productData;

    public SendRequest(byte[] payload, Priority priority, ProductData productData) {
        this.payload = payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getCode() {
        return null;
    }

    @Override
    public byte[] getPayload() {
        return payload;
    }

    @Override
    public Priority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    @Override
    public EventContext getEventContext() {
        return null;
    }
}
