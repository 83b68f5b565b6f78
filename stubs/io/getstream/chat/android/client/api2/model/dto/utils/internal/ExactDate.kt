package io.getstream.chat.android.client.api2.model.dto.utils.internal

import java.util.Date

/**
 * Stand in for Stream Chat's exact date (io.getstream.chat.android.client.api2.model.dto.utils.internal.ExactDate),
 * which no registry serves: a date read from the chat service together with the text it was read
 * from, so it can be written back unchanged (to the last digit of its fraction).
 */
data class ExactDate(val date: Date, val rawDate: String)
