package cdn

/**
 * Authentication of the app's CDN upload client (chat attachments).
 */
class CdnAuth
