/*
 * Stands in for Play services' shared safe-parcel creator under its renamed name: the kind says
 * which class it reads. Kind 17 reads the connection info (app.gms.connection.ServiceConnectionInfo)
 * through the served library's SafeParcelReader, field ids 1 to 4 as its writer writes them.
 */
package creators;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.gms.connection.ServiceConnectionInfo;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only kind 17 has a reader in this stub; any other kind throws IllegalStateException here
        // and in newArray, where the shared creator would read that kind's class.
        if (kind != 17) {
            throw new IllegalStateException("No reader for parcel kind " + kind);
        }
        ServiceConnectionInfo info = new ServiceConnectionInfo();
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    info.extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    info.features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    info.version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    info.account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return info;
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 17) {
            throw new IllegalStateException("No reader for parcel kind " + kind);
        }
        return new ServiceConnectionInfo[size];
    }
}
