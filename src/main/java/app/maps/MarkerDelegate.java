/*
 * Empty IInterface subtype that lets binder stubs and proxies share the MarkerDelegate type.
 */
package app.maps;

import android.os.IInterface;

public interface MarkerDelegate extends IInterface {
}
