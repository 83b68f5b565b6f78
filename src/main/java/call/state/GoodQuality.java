/*
 * Fieldless quality level scored at 0.66. Equality needs only a matching type since the score
 * never varies, and the hash is that float's hash.
 */
package call.state;

public final class GoodQuality extends CallQuality {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoodQuality)) {
            return false;
        }
        return Float.compare(0.66F, 0.66F) == 0;
    }

    public int hashCode() {
        return Float.hashCode(0.66F);
    }

    public String toString() {
        return "Good(quality=0.66)";
    }
}
