package remote

/**
 * Stands in for Remote Config's fetch response (the SDK is not served): what one fetch of the
 * config returned. Nothing in the tree reads its members, so it has none.
 */
class FetchResponse
