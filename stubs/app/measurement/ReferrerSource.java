package app.measurement;

/**
 * Stands in for the bundled measurement library's install-referrer reader: the app it reads for.
 */
public class ReferrerSource {
    public MeasurementApp app;
}
