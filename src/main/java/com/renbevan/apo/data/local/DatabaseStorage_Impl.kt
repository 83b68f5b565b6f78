/*
 * Serves as the concrete Room database. createOpenHelper wraps SchemaCallback and two fixed hash
 * strings in a RoomOpenHelper and builds the SQLite helper from the configured factory. The
 * invalidation tracker watches the tracking_location and driver_activity tables, which
 * clearAllTables also empties. DAOs are created lazily on first request and then reused. No
 * auto-migrations, auto-migration specs or type converters are declared.
 */
package com.renbevan.apo.data.local

import app.support2.DriverActivityDao
import dao.LocationDao
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.RoomOpenHelper as OpenDelegate
import roomschema.SchemaCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration as ConnectionConfig
import kotlin.reflect.KClass
import java.util.Collections

@Suppress("ktlint", "KotlinNoActualForExpect")
public class DatabaseStorage_Impl : DatabaseStorage() {
  /**
   * The default lazy is synchronized, so concurrent first calls still share one LocationDao.
   */
  private val _locationDao: Lazy<LocationDao> = lazy {
    LocationDao(this)
  }

  private val _driverActivityDao: Lazy<DriverActivityDao> = lazy {
    DriverActivityDao(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): OpenHelper {
    val _openCallback: OpenDelegate = OpenDelegate(config, SchemaCallback(this),
        "5847357805a7eeef8d926e0f02320f44", "a78f8641803cb9d53afddf3319b06de2")
    val _sqliteConfig: ConnectionConfig = ConnectionConfig(config.context, config.name, _openCallback, false,
        false)
    // This throws if the configuration carries no open-helper factory.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      ArrayList<Migration>()

  /**
   * The two empty maps mean there are no shadow tables or views, so only these two named tables
   * are tracked for change notifications.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      HashMap(0), HashMap(0), "tracking_location", "driver_activity")

  /**
   * Each DAO maps to an empty list, meaning neither requires a type converter.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(LocationDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(DriverActivityDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getLocationDao(): LocationDao = _locationDao.value

  public override fun getDriverActivityDao(): DriverActivityDao = _driverActivityDao.value

  /** Empties both tables in one transaction (Room's clearAllTables). */
  public override fun clearAllTables() {
    performClear(false, "tracking_location", "driver_activity")
  }
}
