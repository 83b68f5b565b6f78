/*
 * Declares the Room database exposing driver-activity and location DAOs, with a concrete subclass
 * providing them.
 */
package com.renbevan.apo.data.local

import app.support2.DriverActivityDao
import dao.LocationDao
import androidx.room.RoomDatabase

abstract class DatabaseStorage : RoomDatabase() {
    abstract fun getDriverActivityDao() : DriverActivityDao
    abstract fun getLocationDao() : LocationDao
}
