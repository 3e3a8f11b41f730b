package com.melletec.myles.zero.repository.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class HomeData (var data:String) {
    /**
     * Left at 0, the key is assigned by Room on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
