/*
 * A no-argument function type for time values whose CLOCK constant exposes
 * TimeSupplierCompanion.INSTANCE.
 */
package chat.time;

import kotlin.jvm.functions.Function0;

public interface TimeSupplier extends Function0 {
    TimeSupplierCompanion CLOCK = TimeSupplierCompanion.INSTANCE;
}
