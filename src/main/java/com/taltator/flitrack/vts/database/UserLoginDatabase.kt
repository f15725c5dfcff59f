/*
 * Stores username and password pairs in one SQLite table through an SQLiteOpenHelper that
 * getInstance shares as a single instance. The public methods call openDatabase to put the
 * writable database into the db field, run their statement, and then call closeDatabase.
 * insertUserloginData updates the password when the username is already stored and inserts a new
 * row otherwise. getUserLoginData reads every row into AutoCorrectItem objects, and deleteRecord
 * clears the table.
 */
package com.taltator.flitrack.vts.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.taltator.flitrack.vts.models.AutoCorrectItem

class UserLoginDatabase(context: Context?) :
        SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * Set by openDatabase and used by every query method. closeDatabase dereferences it with !!,
     * so openDatabase must run first.
     */
    private var db: SQLiteDatabase? = null
    private var password: String? = null

    override fun onCreate(db: SQLiteDatabase) {
        // The username column has no UNIQUE constraint. Usernames stay distinct only because
        // insertUserloginData looks up the name before it inserts.
        val sql = "CREATE TABLE $TABLE_LOCATION (id integer primary key autoincrement, username TEXT , password TEXT)"
        db.execSQL(sql)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL("DROP TABLE IF EXISTS $TABLE_LOCATION")
    }

    private fun openDatabase() {
        db = writableDatabase
    }

    private fun closeDatabase() {
        db!!.close()
    }

    fun insertUserloginData(userName: String, password: String?) {
        openDatabase()
        // The ? placeholder binds userName, so the name is passed as an argument and is not
        // concatenated into the SQL.
        val cursor = db!!.rawQuery("SELECT id FROM " + TABLE_LOCATION + " where username = ?", arrayOf(userName))

        cursor?.let {
            val values = ContentValues()
            // The password goes into both branches, but the username is added only for an insert,
            // so an update changes just the password.
            values.put("password", password)

            // Example: the first call for "a" inserts a row with id 1. A second call for "a" finds
            // one row and updates the password of id 1 instead of adding a duplicate.
            if (cursor.getCount() == 0) {
                values.put("username", userName)
                db!!.insert(TABLE_LOCATION, null, values)
            } else {
                cursor.moveToFirst()
                // If several rows share the username, only the first row returned is updated.
                db!!.update(TABLE_LOCATION, values, "id =?", arrayOf("" + cursor.getInt(0)))
            }
            cursor.close()
        }
        closeDatabase()
    }

    fun getUserLoginData(): ArrayList<AutoCorrectItem> {
        openDatabase()
        val list = ArrayList<AutoCorrectItem>()
        try {
            val cursor = db!!.rawQuery("SELECT * FROM tblUserData", null)
            cursor.moveToFirst()
            while (!cursor.isAfterLast()) {
                // Columns are looked up by name, so this loop does not depend on the order of the
                // columns in the table.
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val userName = cursor.getString(cursor.getColumnIndex("username"))
                val password = cursor.getString(cursor.getColumnIndex("password"))

                list.add(AutoCorrectItem(id.toString(), userName, password))
                cursor.moveToNext()
            }
            cursor.close()
            // The close calls sit inside the try, so they run only when the loop finishes without
            // an exception.
            closeDatabase()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Returns the rows collected before any failure. The list is empty when the table is empty
        // or the query itself fails.
        return list
    }
    fun deleteRecord() {
        try {
            Log.e("DatabaseHelper", "deleteNotification")
            openDatabase()
            // Removes all rows but keeps the table, so later inserts work without recreating it.
            db!!.execSQL("delete from $TABLE_LOCATION")
            closeDatabase()
        } catch (e: java.lang.Exception) {
            Log.e("Error in deleteRecord", ""+e.message)
            e.printStackTrace()
        }
    }


    // Accessors in the form the callers use them.
    val userLoginData: ArrayList<AutoCorrectItem>
        /**
         * The property's default getter would be named getUserLoginData and clash with the
         * function above. The JvmName gives it a different JVM name, and it just delegates to that
         * function.
         */
        @JvmName("userLoginDataProperty") get() = getUserLoginData()

    companion object {
        private val DATABASE_NAME = "userLogin.DB"
        private val TABLE_LOCATION = "tblUserData"
        private var sInstance: UserLoginDatabase? = null

        // Synchronized makes concurrent first calls create only one instance.
        @Synchronized
        fun getInstance(context: Context?): UserLoginDatabase {
            if (sInstance == null) {
                // Only the context from the first call is used. Later calls return the existing
                // instance and ignore their context.
                sInstance = UserLoginDatabase(context)
            }
            return sInstance as UserLoginDatabase
        }
    }
}
