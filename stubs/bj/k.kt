/*
 * Holds compiled patterns only; the matching is left to callers.
 */
package bj

import java.util.regex.Pattern

/**
 * Stands in for the date-token patterns of okhttp's `Cookie` under its obfuscated name (okhttp
 * keeps them private): a time of day ([m]), a day of the month ([l]), a month's name ([k_2], whose
 * names sit in four-character slots) and a year ([j]), as an HTTP date's tokens are matched.
 */
object k {
    @JvmField
    val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")

    @JvmField
    val l: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val k_2: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
