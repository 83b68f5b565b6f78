package appcore

/**
 * Marks the Application as the provider of the app-wide configuration that start-up builds:
 * the chat client, the analytics SDK and the device id.
 */
interface ConfigurationProvider
