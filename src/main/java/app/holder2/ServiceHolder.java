/*
 * Exposes one HolderService instance through the ServiceContract type.
 */
package app.holder2;

import services.ServiceContract;

public final class ServiceHolder implements ServiceContract {

    public final HolderService service = new HolderService();
}
