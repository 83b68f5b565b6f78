package app.measurement;

/**
 * Stands in for the bundled measurement library's install-referrer request: the package asked
 * about and where the answer goes.
 */
public class InstallReferrerRequest {
    public ReferrerSource referrerSource;
    public String packageName;
}
