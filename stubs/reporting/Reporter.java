package reporting;

/**
 * Stands in for a bundled library's event reporter.
 */
public interface Reporter {
    void report(ReportEvent event);
}
