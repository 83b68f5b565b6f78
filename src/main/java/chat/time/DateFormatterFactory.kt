package chat.time

import android.content.Context
import java.util.Locale

/**
 * Factory to create a configured [DateFormatter].
 */
public object DateFormatterFactory {

    /**
     * Creates a configured [DateFormatter].
     *
     * @param context The Context used to access resources.
     */
    public fun createFormatter(context: Context): DateFormatter =
        DateFormatter(
            context,
            locale = Locale.getDefault(),
        )
}
