/*
 * Holds one constant Set of 24 event-name strings, built once when the class is first loaded; the
 * class is abstract and only exposes this field.
 */
package app.push;

import java.util.Set;

import Tg.n_2;

public abstract class EventConstants
{
    /**
     * Includes EVENT_ACTION_COUPON_CODE_COPY, the event DialogClickHandler tracks after a coupon
     * copy; the raw Set type leaves element types unchecked by the compiler.
     */
    public static final Set reservedEventNames =
        n_2
        .U(new String[]{
            "NOTIFICATION_RECEIVED_MOE", 
            "NOTIFICATION_CLICKED_MOE", 
            "EVENT_ACTION_COUPON_CODE_COPY",
            "TOKEN_EVENT", 
            "MOE_IN_APP_SHOWN", 
            "MOE_IN_APP_CLICKED", 
            "MOE_IN_APP_AUTO_DISMISS", 
            "MOE_IN_APP_DISMISSED", 
            "MOE_APP_RATED", 
            "MOE_CARD_DELIVERED", 
            "MOE_CARD_IMPRESSION", 
            "MOE_CARD_CLICKED", 
            "MOE_CARD_DISMISSED", 
            "MOE_CARD_INBOX_CLICKED", 
            "NOTIFICATION_OFFLINE_MOE", 
            "DT_CAMPAIGN_SCHEDULED", 
            "EVENT_ACTION_ACTIVITY_START",
            "MOE_APP_EXIT",
            "INSTALL", 
            "UPDATE",
            "MOE_PERSONALIZATION_MESSAGE_SHOWN", 
            "MOE_PERSONALIZATION_MESSAGE_CLICKED", 
            "MOE_OFFERING_SHOWN", 
            "MOE_OFFERING_CLICKED"
        });
}
