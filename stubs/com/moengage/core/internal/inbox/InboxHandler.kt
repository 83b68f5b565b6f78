package com.moengage.core.internal.inbox

/**
 * Stands in for the MoEngage SDK's `InboxHandler`, the interface its optional inbox module
 * implements. The core looks the module up by class name; this build has no inbox module, so the
 * look-up fails and the core runs without one.
 */
interface InboxHandler
