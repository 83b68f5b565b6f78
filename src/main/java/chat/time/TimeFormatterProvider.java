/*
 * Builds a new DateTimeFormatter on each call, chosen by kind: a 12-hour clock with an AM/PM
 * marker, a 24-hour clock, or the full weekday name for any other kind. Each uses the owner's
 * locale and the zone that is the system default at call time, which lets it format an Instant
 * directly.
 */
package chat.time;

import kotlin.jvm.functions.Function0;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

public final class TimeFormatterProvider implements Function0 {
    public final int kind;
    public final DateFormatter owner;

    public TimeFormatterProvider(DateFormatter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // For example 14:05 prints as 2:05 PM in an English locale.
                return DateTimeFormatter.ofPattern("h:mm a")
                        .withLocale(owner.locale)
                        .withZone(ZoneId.systemDefault());
            }
            case 1: {
                return DateTimeFormatter.ofPattern("HH:mm")
                        .withLocale(owner.locale)
                        .withZone(ZoneId.systemDefault());
            }
            default: {
                return DateTimeFormatter.ofPattern("EEEE")
                        .withLocale(owner.locale)
                        .withZone(ZoneId.systemDefault());
            }
        }
    }
}
