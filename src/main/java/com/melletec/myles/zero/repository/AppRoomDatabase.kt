/*
 * Builds one shared Room database in the file "user_database" that holds the app_data table and
 * hands out its DAO.
 */
package com.melletec.myles.zero.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.melletec.myles.zero.repository.entity.AppData

@Database(entities = [AppData::class], version = 1)
abstract class AppRoomDatabase: RoomDatabase() {
    abstract fun getDao(): AppDao

    companion object {
        @Volatile
        private var INSTANCE: AppRoomDatabase? = null
        fun getDatabase(context: Context): AppRoomDatabase {
            // Reading the volatile field once lets callers skip the lock when the database already
            // exists.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // The application context is used so the database holds no shorter-lived context.
                val instance = Room.databaseBuilder(
                    context.applicationContext, AppRoomDatabase::class.java, "user_database"
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
