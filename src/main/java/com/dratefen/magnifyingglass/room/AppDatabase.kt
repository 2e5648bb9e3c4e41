/*
 * Defines one Room database file, app_info.db, with tables for PictureBean and MyNoteBean and a
 * DAO for each. It is built lazily, once per process, through getInstance.
 */
package com.dratefen.magnifyingglass.room

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dratefen.magnifyingglass.app.MainApplication
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.bean.PictureBean

@Database(entities = [PictureBean::class,MyNoteBean::class], exportSchema = false, version = 1)
abstract class AppDatabase : RoomDatabase() {

    abstract fun pictureDao(): PictureDao

    abstract fun myNoteDao(): MyNoteDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The volatile read skips the lock once the database exists, and the second check inside
         * synchronized stops two threads from each building one.
         */
        fun getInstance(): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase().also { INSTANCE = it }
            }

        /**
         * Uses the application context from MainApplication, which must already be set before the
         * first getInstance call.
         */
        private fun buildDatabase(): AppDatabase = Room.databaseBuilder(
            MainApplication.mContext,
            AppDatabase::class.java,
            "app_info.db"
        )
            .build()
    }
}
