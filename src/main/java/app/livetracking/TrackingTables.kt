package app.livetracking

import app.support2.DriverActivityDao
import com.renbevan.apo.data.local.DatabaseStorage

/**
 * The driver_activity DAO of the app's database, under the property name that the stop path of
 * the tracking service reads.
 */
internal val DatabaseStorage.driverActivityDao: DriverActivityDao get() = getDriverActivityDao()
