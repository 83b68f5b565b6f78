/*
 * Wraps one mutable raw ArrayList that starts empty and is never replaced.
 */
package app.storage;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items = new ArrayList();
}
