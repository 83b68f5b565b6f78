/*
 * Implemented by accessors that can hand back the property they belong to.
 */
package app.reflect2;

public interface KPropertyHolder {
    KPropertyBase getProperty();
}
