package push

import android.content.Context

/**
 * Source of the push device the chat client registers: the Firebase Cloud Messaging token of
 * this app install.
 */
class PushDeviceGenerator(val context: Context)
