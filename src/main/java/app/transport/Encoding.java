/*
 * Value type naming an encoding. A null name is rejected in the constructor, and two instances are
 * equal exactly when their names are equal.
 */
package app.transport;

import androidx.datastore.preferences.protobuf.M_2;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // Equal names give equal hashes after the XOR, which keeps hashCode consistent with
        // equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return M_2.p(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
