package chain

import executor.MessengerIpcClient

/**
 * The interceptor chain of one analytics SDK request: the current request step, the SDK
 * instance, logging, and `proceed` to run the next interceptor.
 */
typealias InterceptorChain = MessengerIpcClient
