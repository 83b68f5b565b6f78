package notification

import push.PushDeviceGenerator

/**
 * Push settings of the chat client: the option bits the app sets and the generators of the push
 * devices to register.
 */
class NotificationConfig(
    val options: Int,
    val pushDeviceGenerators: List<PushDeviceGenerator>,
)
