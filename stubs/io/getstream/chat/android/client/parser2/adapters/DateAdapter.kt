package io.getstream.chat.android.client.parser2.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * Stand in for Stream Chat's date adapters (io.getstream.chat.android.client.parser2.adapters),
 * which no registry serves: the chat service's dates are ISO-8601 UTC text.
 */

/** Reads and writes a date as ISO-8601 UTC text with milliseconds; null and empty text read as null. */
class DateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val text = reader.nextString()
        return if (text.isEmpty()) null else parseDate(text)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(value))
        }
    }
}

/** Reads a date keeping its text, and writes the text back as it was read. */
class ExactDateAdapter : JsonAdapter<ExactDate>() {
    override fun fromJson(reader: JsonReader): ExactDate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        val text = reader.nextString()
        val date = if (text.isEmpty()) null else parseDate(text)
        return date?.let { ExactDate(it, text) }
    }

    override fun toJson(writer: JsonWriter, value: ExactDate?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(value.rawDate)
        }
    }
}

/** A UTC formatter of [pattern]; a new one each time, as SimpleDateFormat is not thread-safe. */
private fun format(pattern: String): SimpleDateFormat =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

/**
 * [text] as a date: the fraction is cut to milliseconds (the service may send microseconds), and
 * text without a fraction is read too; text in neither form reads as null.
 */
private fun parseDate(text: String): Date? {
    val fraction = Regex("\\.(\\d+)Z$").find(text)
    return try {
        if (fraction == null) {
            format("yyyy-MM-dd'T'HH:mm:ss'Z'").parse(text)
        } else {
            val millis = fraction.groupValues[1].padEnd(3, '0').take(3)
            format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(text.substring(0, fraction.range.first) + "." + millis + "Z")
        }
    } catch (e: ParseException) {
        null
    }
}
