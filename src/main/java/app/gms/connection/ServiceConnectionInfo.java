/*
 * Parcelable holder of extras, features, a version and an account, written in the safe-parcel
 * layout. An object header opens the record, each value is tagged with field number 1 to 4, and
 * the header is then finished.
 */
package app.gms.connection;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import safeparcel.ParcelWriter;

public final class ServiceConnectionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceConnectionInfo> CREATOR = new ParcelCreator(17);
    public Bundle extras;
    public Feature[] features;
    public int version;
    public android.accounts.Account account;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, extras);
        ParcelWriter.writeTypedArray(parcel, 2, features, i);
        // The version gets a hand-written field header declaring 4 bytes, followed by the raw int.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(version);
        ParcelWriter.writeParcelable(parcel, 4, account, i);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
