/*
 * Mutable holder for one Apo reference, null until value is assigned.
 */
package app.holder;

import com.renbevan.apo.Apo;

public final class ApoHolder {

    public Apo value;
}
