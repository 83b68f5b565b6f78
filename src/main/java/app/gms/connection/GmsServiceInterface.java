/*
 * Marker interface: an IInterface that adds no members of its own.
 */
package app.gms.connection;

import android.os.IInterface;

public interface GmsServiceInterface extends IInterface {
}
