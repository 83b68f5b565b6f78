/* androidx's simple object pool under the renamed name that a pooled holder keeps. */
package pools

typealias ObjectPool = androidx.core.util.Pools.SimplePool<Any>
