/*
 * Quality level for a score of 0.33, held only as a literal inside its methods. Two PoorQuality
 * objects always compare equal and share Float.hashCode(0.33F).
 */
package call.state;

public final class PoorQuality extends CallQuality {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoorQuality)) {
            return false;
        }
        return Float.compare(0.33F, 0.33F) == 0;
    }

    public int hashCode() {
        return Float.hashCode(0.33F);
    }

    public String toString() {
        return "Poor(quality=0.33)";
    }
}
