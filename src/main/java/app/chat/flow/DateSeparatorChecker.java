/*
 * Tells whether two messages fall on different calendar days, comparing day of year and year in
 * the default zone of Calendar.getInstance. The second message's date comes from
 * MessageDates.dateOrDefault with DefaultDates.EPOCH as fallback, and the first message's
 * createdAt falls back to EPOCH too. Mode 0 still compares when the first message is null; any
 * other mode answers false for a null first message.
 */
package app.chat.flow;

import messagefilter.MessageDates;
import app.util.dates.DefaultDates;

import io.getstream.chat.android.models.Message;

import java.util.Calendar;
import java.util.Date;

public final class DateSeparatorChecker {
    public final int mode;

    public DateSeparatorChecker(int i) {
        this.mode = i;
    }

    public final boolean isDifferentDay(Message message, Message message2) {
        switch (this.mode) {
            case 0: {
                Date date = DefaultDates.EPOCH;
                Date dateOrDefault = MessageDates.dateOrDefault(message2, date);
                if (message != null) {
                    Date createdAt = MessageDates.createdAt(message);
                    if (createdAt != null) {
                        date = createdAt;
                    }
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateOrDefault);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(date);
                // Both fields must match to count as the same day: day 5 of two different years
                // differs on year, so the result is true, while a null first message against a
                // second message dated on the EPOCH day gives false.
                return !(calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR));
            }
            default: {
                // Any mode other than 0, such as 1, reaches here, so a missing first message never
                // counts as a different day.
                if (message == null) {
                    return false;
                }
                Date date2 = DefaultDates.EPOCH;
                Date dateOrDefault = MessageDates.dateOrDefault(message2, date2);
                Date createdAtOrDefault = MessageDates.createdAt(message);
                if (createdAtOrDefault == null) {
                    createdAtOrDefault = date2;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateOrDefault);
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTime(createdAtOrDefault);
                boolean z = false;
                // Same rule as mode 0: the last day of one year against the first of the next
                // gives day numbers 365 or 366 versus 1, so z stays false and the method returns
                // true.
                if (calendar.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR) && calendar.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)) {
                    z = true;
                }
                return !z;
            }
        }
    }
}
