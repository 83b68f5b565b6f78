/*
 * Event value with final fields that bundles a payload with its priority and optional product
 * data. The constructor checks only payload for null. A null productData is handled in equals,
 * hashCode and toString.
 */
package app.transport;

import com.google.android.datatransport.Priority;

public final class EventRecord {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventRecord(Object obj, Priority priority, ProductData productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord eventRecord = (EventRecord) obj;
            if (this.payload.equals(eventRecord.payload) && this.priority.equals(eventRecord.priority)) {
                ProductData productData = this.productData;
                ProductData productData2 = eventRecord.productData;
                if (productData == null ? productData2 == null : productData.equals(productData2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.payload.hashCode();
        int hashCode2 = this.priority.hashCode();
        ProductData productData = this.productData;
        // Folds the three hashes from a fixed seed with the multiplier 1000003. A null productData
        // adds 0, so records that are equal under equals get the same hash.
        return ((((-721379959 ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public final String toString() {
        // The code entry always prints as null because the class has no such field.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
