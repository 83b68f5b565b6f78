package app.notification;

/**
 * Stands in for the engagement SDK's (MoEngage's) in-app part of its remote config; the default
 * config carries it with no values set.
 */
public final class PageDetail {
}
