/*
 * Quality level scored 0.0 with no state. Every UnspecifiedQuality instance equals the others and
 * hashes as Float.hashCode(0.0F).
 */
package call.state;

public final class UnspecifiedQuality extends CallQuality {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnspecifiedQuality)) {
            return false;
        }
        return Float.compare(0.0F, 0.0F) == 0;
    }

    public int hashCode() {
        return Float.hashCode(0.0F);
    }

    public String toString() {
        return "UnSpecified(quality=0.0)";
    }
}
