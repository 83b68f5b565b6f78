package app.debugger.logging

/**
 * A report header made of a message, an optional error text and key-value pairs. Equality checks
 * all three, and the hash folds them with factor 31, counting a null error text as zero. Its text
 * form is labelled RemoteMessage.
 */
internal class ReportHeader(
  val message: String,
  val errorString: String?,
  val logData: List<LogData>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportHeader) return false
    if (message != other.message) return false
    if (logData != other.logData) return false
    if (errorString != other.errorString) return false
    return true
  }

  override fun hashCode(): Int {
    var result = message.hashCode()
    result = 31 * result + logData.hashCode()
    result = 31 * result + (errorString?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "RemoteMessage(message=$message, logData=$logData, errorString=$errorString)"
}
