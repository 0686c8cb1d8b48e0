/*
 * Stores Event objects in a single SQLite "events" table. Each parameter map is turned into a BLOB
 * with toByteArray on insert and decoded with toAny on read, where anything that cannot be cast
 * falls back to an empty map. Every read and write runs inside synchronized(LOCK), so calls
 * through one helper instance run one at a time. A change of DATABASE_VERSION drops the table and
 * recreates it empty. getEventById is a thin wrapper over getEvents.
 */
package pl.quamerio.push.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import pl.quamerio.push.Logger
import pl.quamerio.push.extension.toAny
import pl.quamerio.push.extension.toByteArray

class EventsDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * LOCK belongs to this instance, so it only orders calls made through the same helper object.
     * Because synchronized is reentrant, onUpgrade can call onCreate while already holding it.
     */
    private val LOCK = Any()

    companion object {
        private const val DATABASE_NAME = "Events.db"

        // Raising this number makes onUpgrade run, which throws away every stored event.
        private const val DATABASE_VERSION = 3
        // Reads look columns up by name, so the order of this projection has no effect on
        // decoding.
        private val COLUMNS = arrayOf(
            "_id",
            "name",
            "timestamp",
            "stringParameters",
            "booleanParameters",
            "integerParameters",
            "dateParameters",
            "userData"
        )
    }

    override fun onCreate(db: SQLiteDatabase?) {
        synchronized(LOCK) {
            createTableIfNotExist(db)
        }
    }

    /**
     * This drops and rebuilds the table rather than migrating it, so rows from the old version are
     * lost.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        synchronized(LOCK) {
            dropTableIfExists(db)
            onCreate(db)
        }
    }

    internal fun createTableIfNotExist(db: SQLiteDatabase?) {
        synchronized(LOCK) {
            // _id INTEGER PRIMARY KEY makes _id an alias for SQLite's rowid, so the id that insert
            // returns is the row's _id.
            db?.execSQL(
                "CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY,name TEXT,timestamp REAL,stringParameters BLOB, booleanParameters BLOB, integerParameters BLOB, dateParameters BLOB, userData TEXT)"
            )
        }
    }

    internal fun dropTableIfExists(db: SQLiteDatabase?) {
        synchronized(LOCK) {
            db?.execSQL("DROP TABLE IF EXISTS events")
        }
    }

    internal fun clearTable() {
        synchronized(LOCK) {
            // This removes every row but keeps the table and its schema.
            this.writableDatabase.execSQL("DELETE FROM events")
        }
    }

    /**
     * event.id is ignored here; SQLite assigns a new _id, and this method returns it, or -1 if the
     * insert fails.
     */
    fun insertEvent(event: Event): Long {
        synchronized(LOCK) {
            val values = ContentValues().apply {
                put("name", event.name)
                put("timestamp", event.timestamp)
                // When toByteArray yields null, the column is left NULL, and getEvents later turns
                // that column into an empty map.
                event.stringParams.toByteArray()?.let { put("stringParameters", it) }
                event.integerParams.toByteArray()?.let { put("integerParameters", it) }
                event.booleanParams.toByteArray()?.let { put("booleanParameters", it) }
                event.dateParams.toByteArray()?.let { put("dateParameters", it) }
                put("userData", event.userData)
            }
            val newRowId = this.writableDatabase.insert("events", null, values)
            return newRowId
        }
    }

    /**
     * Each event is deleted with its own statement by id; an event whose id is UNDEFINED (-1)
     * matches no row.
     */
    internal fun deleteEvents(events: List<Event>) {
        synchronized(LOCK) {
            for (event in events) {
                this.writableDatabase.delete("events", "_id = ${event.id}", null)
            }
        }
    }

    internal fun deleteEventsById(ids: List<Int>) {
        synchronized(LOCK) {
            for (id in ids) {
                this.writableDatabase.delete("events", "_id = ${id}", null)
            }
        }
    }

    /**
     * This asks for at most one row, with the id bound as an argument, and returns null when no
     * row matches.
     */
    fun getEventById(id: Int): Event? {
        return getEvents(1, "_id = ?", arrayOf(id.toString())).getOrNull(0)
    }

    /**
     * With all arguments null, every row is returned. There is no ORDER BY, so row order is
     * whatever SQLite yields. limit is passed to the query as text, for example 1 becomes "1".
     */
    fun getEvents(
        limit: Int? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): List<Event> {
        synchronized(LOCK) {
            val events: MutableList<Event> = mutableListOf()
            readableDatabase.query(
                "events",
                COLUMNS,
                selection,
                selectionArgs,
                null,
                null,
                null,
                limit?.toString()
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // If a row fails to decode, it is logged and skipped, and the remaining rows
                    // are still returned.
                    kotlin.runCatching {
                        val id = cursor.getInt(cursor.getColumnIndex("_id"))
                        val name = cursor.getString(cursor.getColumnIndex("name"))
                        val timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"))
                        // The as? check only tests that the value is a MutableMap; the key and
                        // value types are not checked at runtime.
                        val stringParameters =
                            (cursor.getBlob(cursor.getColumnIndex("stringParameters"))
                                .toAny() as? MutableMap<String, String>) ?: mutableMapOf()
                        val booleanParameters =
                            (cursor.getBlob(cursor.getColumnIndex("booleanParameters"))
                                .toAny() as? MutableMap<String, Boolean>) ?: mutableMapOf()
                        val integerParameters =
                            (cursor.getBlob(cursor.getColumnIndex("integerParameters"))
                                .toAny() as? MutableMap<String, Int>) ?: mutableMapOf()
                        val dateParameters =
                            (cursor.getBlob(cursor.getColumnIndex("dateParameters"))
                                .toAny() as? MutableMap<String, Int>) ?: mutableMapOf()
                        val userData = cursor.getString(cursor.getColumnIndex("userData"))
                        events.add(
                            Event(
                                id,
                                name,
                                timestamp,
                                booleanParameters,
                                stringParameters,
                                integerParameters,
                                dateParameters,
                                userData
                            )
                        )
                    }.getOrElse {
                        Logger.error("EventsDatabaseHelper: cursor not able to read EventsDatabaseTable item")
                    }
                }
            }
            // The result is an empty list when no row matches or the query returns no cursor.
            return events
        }
    }
}
