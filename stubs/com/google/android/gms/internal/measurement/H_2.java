package com.google.android.gms.internal.measurement;

import android.os.IInterface;

/**
 * Stands in for the install-referrer service's binder interface under its renamed name.
 */
public interface H_2 extends IInterface {
}
