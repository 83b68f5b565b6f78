/*
 * InstanceFactory whose create never returns: each call throws a JsonIOException that carries
 * message.
 */
package app.json;

import com.google.gson.JsonIOException;

import factories.InstanceFactory;

public final class ThrowingValue implements InstanceFactory {
    public String message;

    @Override // factories.InstanceFactory
    public Object create() {
        throw new JsonIOException(this.message);
    }
}
