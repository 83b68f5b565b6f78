/*
 * Supplies values on demand through the single invoke method, picking one branch by the kind fixed
 * at construction. Some branches build fresh objects on each call, such as UTC date formatters,
 * others return fixed log text or static fields, and two try to load optional handler classes by
 * reflection. When loading fails, those two pass a new CoreValueFactory of a message kind to
 * f_2.l, so one instance serves as the log message supplier for another.
 */
package app.core.utils;

import B7.f_2;

import Sg.p_2;

import T.o_2;

import Ui.r_2;
import Ui.t_2;
import Ui.y_2;

import com.moengage.campaigns.core.internal.CampaignsCoreHandlerImpl;
import com.moengage.core.internal.storage.encrypted.EncryptedStorageHandler;

import app.ui.compose3.g_2;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import sdk.logging.e_2;

public final class CoreValueFactory implements fh.a_2 {

    /**
     * Chooses the branch in invoke and never changes after construction, so an instance always
     * returns the same sort of value.
     */
    public final int kind;

    public CoreValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 have their own branch; any other value, including negatives, falls to the
        // default.
        switch (kind) {
            case 0: {
                // ISO-8601 timestamp with milliseconds, in UTC
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                // The pattern prints Z as a literal letter, so the zone must be set to UTC here or
                // local time would be printed with a false Z suffix; for example epoch 0 formats
                // as 1970-01-01T00:00:00.000Z.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // A new formatter is built on every call, so callers never share one
                // SimpleDateFormat, which is not thread-safe; Locale.US keeps the digits ASCII
                // whatever the device locale is.
                return simpleDateFormat;
            }

            case 1: {
                // ISO-8601 timestamp without milliseconds, in UTC
                SimpleDateFormat simpleDateFormat =
                        new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                // Same as kind 0 without the fraction, so epoch 0 formats as 1970-01-01T00:00:00Z.
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                return simpleDateFormat;
            }

            case 2: {
                return new o_2(300);
            }

            case 3: {
                // Kinds 3 to 19 return fixed log text and touch no state.
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services not found.";
            }

            case 4: {
                return "Core_AdIdHelper getAdvertisementInfo() : Google Play Services repairing.";
            }

            case 5: {
                return "Core_AdIdHelper getAdvertisementInfo() : ";
            }

            case 6: {
                return "Core_AnalyticsParser trafficSourceToJson() : ";
            }

            case 7: {
                return "Core_AnalyticsParser userSessionFromJsonString() : ";
            }

            case 8: {
                return "Core_AnalyticsParser fromJson() : ";
            }

            case 9: {
                return "Core_AnalyticsParser userSessionToJson() : ";
            }

            case 10: {
                return "Core_StorageUtils clearEncryptedStorage(): will clear storage";
            }

            case 11: {
                return "Core_StorageUtils clearEncryptedStorage(): completed";
            }

            case 12: {
                return "Core_StorageUtils clearEncryptedStorage(): ";
            }

            case 13: {
                return "Core_StorageUtils deleteEncryptedDatabase(): deleting encrypted storage";
            }

            case 14: {
                return "Core_StorageUtils deleteEncryptedDatabase(): completed";
            }

            case 15: {
                return "Core_StorageUtils deleteEncryptedDatabase(): ";
            }

            case 16: {
                return "Core_StorageUtils clearEncryptedSharedPreferences(): clearing shared preferences";
            }

            case 17: {
                return "Core_StorageUtils clearEncryptedSharedPreferences(): ";
            }

            case 18: {
                return "Core_DatabaseUtils isFieldExists() : No info found for table.";
            }

            case 19: {
                return "Core_DatabaseUtils isFieldExists() : ";
            }

            case 20: {
                CampaignsCoreHandlerImpl handler;
                // Any Throwable from reflective creation, not just a missing class, is caught,
                // logged with the kind 21 message and turned into a null result, so callers must
                // handle null.
                try {
                    Object obj = CampaignsCoreHandlerImpl.class.newInstance();
                    handler =
                            !(obj instanceof CampaignsCoreHandlerImpl) ? null : (CampaignsCoreHandlerImpl)obj;
                } catch (Throwable th) {
                    g_2 defaultLogger = e_2.b;
                    f_2.l(3, null, new CoreValueFactory(21), 6);
                    handler = null;
                }
                return handler;
            }

            case 21: {
                // reads the manager's handler field before returning the message
                p_2 campaignsCoreHandler = R8.a_2.a;
                return "Core_CampaignsCoreManager loadHandler() : CampaignsCore module not found";
            }

            case 22: {
                int cardManagerState = S8.a_2.a;
                return "Core_CardManager loadHandler() : Card module not found.";
            }

            case 23: {
                EncryptedStorageHandler encryptedStorageHandler = S9.a_2.a;
                return "Core_EncryptedStorageManager loadHandler() : Encrypted Storage module not found.";
            }

            case 24:
                try {
                    // Loading by name lets this compile without the class present; a failure to
                    // load or instantiate it is logged with the kind 25 message instead of thrown.
                    Class aClass = Class.forName("com.moengage.cards.ui.internal.CardUIHandlerImpl");
                    aClass.newInstance();
                } catch (Throwable th2) {
                    g_2 defaultLogger = e_2.b;
                    f_2.l(3, null, new CoreValueFactory(25), 6);
                }
                return null;

            case 25: {
                p_2 cardUiHandler = T8.a_2.a;
                return "Core_CardUIManager loadHandler() : CardsUI module not found";
            }

            case 26: {
                // Returns the wall-clock time in milliseconds, boxed as a Long.
                return System.currentTimeMillis();
            }

            case 27: {
                return y_2.b;
            }

            case 28: {
                return t_2.b;
            }

            default: {
                r_2 value;
                value = r_2.b;
                return value;
            }
        }
    }
}
