/*
 * Caches one service instance, built on first request around a network adapter.
 */
package app.sdk.instance

import android.content.Context
import core.model.serializers.SdkInstance
import network.NetworkAdapter
import service.ServiceInstance

internal object InstanceProvider {
  val instances = mutableMapOf<String, ServiceInstance>()

  private const val DEFAULT_INSTANCE = "YOUR_APP_ID"

  /**
   * Rechecks inside the lock so concurrent first calls create one instance; later calls get it
   * regardless of their arguments.
   */
  fun getInstance(context: Context, sdkInstance: SdkInstance): ServiceInstance =
    instances[DEFAULT_INSTANCE] ?: synchronized(instances) {
      (instances[DEFAULT_INSTANCE] ?: ServiceInstance(
        adapter = NetworkAdapter(sdkInstance),
      )).also {
        instances[DEFAULT_INSTANCE] = it
      }
    }
}
