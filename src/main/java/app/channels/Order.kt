package app.channels

import io.getstream.chat.android.models.querysort.QuerySorter

/** The order a list of channels or messages is shown in: [sort] compares two of them. */
class Order(val sort: QuerySorter<*>)
