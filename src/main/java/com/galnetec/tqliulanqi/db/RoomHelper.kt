/*
 * Holds one process-wide AppDatabase built by init, which must run before any code reads impl.
 */
package com.galnetec.tqliulanqi.db

import android.app.Application
import androidx.room.Room

object RoomHelper {

    /**
     * Reading before init throws, since lateinit has no value yet.
     */
    lateinit var  impl: AppDatabase

    const val startVersion = 1

    var currVersion =  1

    private lateinit var app: Application

    fun init(application: Application, dbName: String,currVersion:Int=1) {
        app = application
        this.currVersion = currVersion
        impl = Room.databaseBuilder(app, AppDatabase::class.java, dbName)
            .fallbackToDestructiveMigration().build()
    }
}
