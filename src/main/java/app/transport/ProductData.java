/*
 * Wraps an optional integer product id as a value. Two instances are equal when both ids are null
 * or when the ids are equal.
 */
package app.transport;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer num) {
        this.productId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProductData) {
            ProductData productData = (ProductData) obj;
            Integer num = this.productId;
            if (num == null) {
                if (productData.productId == null) {
                    return true;
                }
            } else if (num.equals(productData.productId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Integer num = this.productId;
        // A null id hashes as 0 before the XOR, which matches equals treating two null ids as
        // equal.
        return (num == null ? 0 : num.hashCode()) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
