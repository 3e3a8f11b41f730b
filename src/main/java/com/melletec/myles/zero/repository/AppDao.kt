/*
 * Room data access for the app_data table: a replacing insert, an observable read and a delete of
 * all rows.
 */
package com.melletec.myles.zero.repository

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melletec.myles.zero.repository.entity.AppData

@Dao
interface AppDao {
    /**
     * A row whose id already exists is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppData(value: AppData)

    @Query("SELECT * FROM app_data")
    fun getAppData(): LiveData<AppData>

    @Query("DELETE FROM app_data")
    suspend fun deleteAppData();
}
