/*
 * Lists the HTTP logging levels; BASIC is the only one.
 */
package app.logging2;

/**
 * How much of each HTTP call the video client logs; LoggingLevel defaults to BASIC (request
 * and response lines).
 */
public enum HttpLogLevel {
    BASIC
}
