package reporting;

/**
 * Stands in for a bundled library's reported event.
 */
public class ReportEvent {
}
