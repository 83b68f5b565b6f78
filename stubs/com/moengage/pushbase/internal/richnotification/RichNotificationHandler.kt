package com.moengage.pushbase.internal.richnotification

/**
 * Stands in for the MoEngage SDK's `RichNotificationHandler`, the interface its optional
 * rich-notification modules implement. The push code looks a module up by class name; this build
 * has no such module, so the look-up fails and push runs without one.
 */
interface RichNotificationHandler
