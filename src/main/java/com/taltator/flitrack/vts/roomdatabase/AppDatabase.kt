/*
 * Builds the app's single Room database holding parking object details and attachment records,
 * with one DAO for each. getDatabase creates it lazily under double-checked locking, so every
 * caller shares one instance after the first call. An installed database at version 1 or 2 is
 * stepped through the two migrations in order before Room opens it at version 3.
 */
package com.taltator.flitrack.vts.roomdatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentDao
import com.taltator.flitrack.vts.roomdatabase.attachement.AttachmentItem
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetail
import com.taltator.flitrack.vts.roomdatabase.parkingdetail.ParkingObjectDetailDao

@Database(
    entities = [(ParkingObjectDetail::class), (AttachmentItem::class)],
    version = 3
)
abstract class AppDatabase : RoomDatabase() {

    abstract val attachmentDao: AttachmentDao
    abstract val parkingObjectDetailDao: ParkingObjectDetailDao


    // Accessors in the form the callers use them.


    companion object {
        @Volatile
        private var SINGLETON_INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getDatabase(context: Context): AppDatabase? {
            // The outer check skips the lock once the database exists. The inner check stops two
            // threads that both saw null from each building a database.
            if (SINGLETON_INSTANCE == null) {
                synchronized(AppDatabase::class.java) {
                    if (SINGLETON_INSTANCE == null) {
                        // The application context is used so the cached instance does not keep the
                        // caller's own context alive.
                        SINGLETON_INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "parking_mode_database"
                        ).addMigrations(MIGRATION_1_2, MIGRATION_2_3)
                            .build()
                    }
                }
            }
            return SINGLETON_INSTANCE
        }

        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_document_type` INTEGER NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `attachment_issue_date` TEXT DEFAULT '' NOT NULL, `attachment_expire_date` TEXT DEFAULT '' NOT NULL, `is_sync` INTEGER NOT NULL)")
            }
        }

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get an empty string for the new column. A version 1 database runs
                // both migrations: first the table is created, then this column is added.
                database.execSQL("ALTER TABLE `attachment_detail` ADD COLUMN  `document_name` TEXT DEFAULT '' NOT NULL ")
            }
        }


    }
}
