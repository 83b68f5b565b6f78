/*
 * Call quality fixed at a score of 1.0 with no fields. Any ExcellentQuality equals any other,
 * because the float check compares that constant with itself.
 */
package call.state;

public final class ExcellentQuality extends CallQuality {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExcellentQuality)) {
            return false;
        }
        return Float.compare(1.0F, 1.0F) == 0;
    }

    public int hashCode() {
        return Float.hashCode(1.0F);
    }

    public String toString() {
        return "Excellent(quality=1.0)";
    }
}
