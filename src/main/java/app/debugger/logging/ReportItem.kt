package app.debugger.logging

/**
 * Ties a report's name and time text to its header.
 */
internal class ReportItem(
  public val name: String,
  public val time: String,
  public val remoteMessage: ReportHeader,
)
