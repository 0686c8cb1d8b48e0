/*
 * Stores Event objects in a single SQLite table and reads them back. insertEvent turns the four
 * parameter maps into BLOBs through SerializationUtils, and queryEvents reverses that for each row
 * to rebuild Event instances. deleteEvents removes rows by id. The open-helper callbacks and the
 * public methods hold one per-instance lock, and raising the schema version discards all stored
 * events rather than migrating them.
 */
package app.events

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import app.logging.Logger
import app.util.SerializationUtils

class EventsDatabaseHelper(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Guards this instance's table access. Kotlin synchronized is reentrant, so onUpgrade can call
     * onCreate and createTable while it already holds the lock.
     */
    private val lock = Any()

    companion object EventsDatabaseCompanion {
        const val DATABASE_NAME = "Events.db"
        const val DATABASE_VERSION = 3
        const val TABLE_NAME = "events"
        const val COLUMN_ID = "_id"
        const val COLUMN_EVENT_NAME = "name"
        const val COLUMN_EVENT_OCCURRED = "timestamp"
        const val COLUMN_STRING_PARAMETERS = "stringParameters"
        const val COLUMN_BOOLEAN_PARAMETERS = "booleanParameters"
        const val COLUMN_INTEGER_PARAMETERS = "integerParameters"
        const val COLUMN_DATE_PARAMETERS = "dateParameters"
        const val COLUMN_USER_DATA = "userData"

        // This is the projection for queryEvents. Values are read by column name, so reordering
        // this array does not change parsing.
        private val COLUMNS = arrayOf(
            COLUMN_ID,
            COLUMN_EVENT_NAME,
            COLUMN_EVENT_OCCURRED,
            COLUMN_STRING_PARAMETERS,
            COLUMN_BOOLEAN_PARAMETERS,
            COLUMN_INTEGER_PARAMETERS,
            COLUMN_DATE_PARAMETERS,
            COLUMN_USER_DATA
        )
    }

    override fun onCreate(database: SQLiteDatabase?) {
        synchronized(lock) {
            createTable(database)
        }
    }

    /**
     * Any upgrade drops the table and recreates it empty, so existing events are lost.
     */
    override fun onUpgrade(database: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        synchronized(lock) {
            dropTable(database)
            onCreate(database)
        }
    }

    fun createTable(database: SQLiteDatabase?) {
        synchronized(lock) {
            // _id is INTEGER PRIMARY KEY, so SQLite fills it with the row id when insertEvent
            // leaves it out. The timestamp column is declared REAL, while a Long is put in and
            // read back with getLong.
            val createTableStatement = ("CREATE TABLE IF NOT EXISTS $TABLE_NAME ("
                    + "$COLUMN_ID INTEGER PRIMARY KEY,"
                    + "$COLUMN_EVENT_NAME TEXT,"
                    + "$COLUMN_EVENT_OCCURRED REAL,"
                    + "$COLUMN_STRING_PARAMETERS BLOB, "
                    + "$COLUMN_BOOLEAN_PARAMETERS BLOB, "
                    + "$COLUMN_INTEGER_PARAMETERS BLOB, "
                    + "$COLUMN_DATE_PARAMETERS BLOB, "
                    + "$COLUMN_USER_DATA TEXT"
                    + ")")
            database?.execSQL(createTableStatement)
        }
    }

    fun dropTable(database: SQLiteDatabase?) {
        synchronized(lock) {
            val dropTableStatement = "DROP TABLE IF EXISTS $TABLE_NAME"
            database?.execSQL(dropTableStatement)
        }
    }

    /**
     * Event.id is not written. The returned value is the new row id, or -1 when
     * SQLiteDatabase.insert fails.
     */
    fun insertEvent(event: Event): Long {
        synchronized(lock) {
            val contentValues = ContentValues()
            contentValues.put(COLUMN_EVENT_NAME, event.name)
            contentValues.put(COLUMN_EVENT_OCCURRED, event.timestamp)
            val serializedStringParameters =
                SerializationUtils.serialize(event.stringParams)
            // A null serialization result leaves the column out, so it stores NULL. queryEvents
            // then falls back to an empty map if deserializing that value does not yield a map.
            if (serializedStringParameters != null) {
                contentValues.put(COLUMN_STRING_PARAMETERS, serializedStringParameters)
            }
            val serializedIntParameters =
                SerializationUtils.serialize(event.integerParams)
            if (serializedIntParameters != null) {
                contentValues.put(COLUMN_INTEGER_PARAMETERS, serializedIntParameters)
            }
            val serializedBooleanParameters =
                SerializationUtils.serialize(event.booleanParams)
            if (serializedBooleanParameters != null) {
                contentValues.put(COLUMN_BOOLEAN_PARAMETERS, serializedBooleanParameters)
            }
            val serializedDateParameters =
                SerializationUtils.serialize(event.dateParams)
            if (serializedDateParameters != null) {
                contentValues.put(COLUMN_DATE_PARAMETERS, serializedDateParameters)
            }
            // userData may be null and is then stored as SQL NULL.
            contentValues.put(COLUMN_USER_DATA, event.userData)
            return writableDatabase.insert(TABLE_NAME, null, contentValues)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @SuppressLint("Range")
    fun queryEvents(
        limit: Int? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null
    ): List<Event> {
        val eventsList = mutableListOf<Event>()

        synchronized(lock) {
            // limit becomes the SQL LIMIT text, and null means no limit. selection may use ?
            // placeholders bound from selectionArgs. No ORDER BY is given, so row order is
            // whatever SQLite returns.
            val cursor: Cursor? = readableDatabase.query(
                TABLE_NAME,
                COLUMNS,
                selection,
                selectionArgs,
                null,
                null,
                null,
                limit?.toString()
            )

            // use closes the cursor even if reading throws.
            cursor?.use {
                while (it.moveToNext()) {
                    // Each row is parsed inside runCatching, so one unreadable row is logged and
                    // skipped while the remaining rows are still returned.
                    runCatching {
                        val id = it.getInt(it.getColumnIndex(COLUMN_ID))
                        val name = it.getString(it.getColumnIndex(COLUMN_EVENT_NAME))
                        val timestamp = it.getLong(it.getColumnIndex(COLUMN_EVENT_OCCURRED))
                        val stringParamsSerialized =
                            it.getBlob(it.getColumnIndex(COLUMN_STRING_PARAMETERS))
                        // The as? cast only checks that the object is a MutableMap, not its key or
                        // value types. Anything else, including a null result, falls back to an
                        // empty map.
                        val stringParams =
                            (SerializationUtils.deserialize(stringParamsSerialized)
                                    as? MutableMap<String, String>
                                ?: mutableMapOf())
                        val boolParamsSerialized =
                            it.getBlob(it.getColumnIndex(COLUMN_BOOLEAN_PARAMETERS))
                        val boolParams =
                            (SerializationUtils.deserialize(boolParamsSerialized)
                                    as? MutableMap<String, Boolean>
                                ?: mutableMapOf())
                        val intParamsSerialized =
                            it.getBlob(it.getColumnIndex(COLUMN_INTEGER_PARAMETERS))
                        val intParam = (SerializationUtils.deserialize(intParamsSerialized)
                                as? MutableMap<String, Int> ?: mutableMapOf())
                        val dateParamsSerialized =
                            it.getBlob(it.getColumnIndex(COLUMN_DATE_PARAMETERS))
                        val dateParams =
                            (SerializationUtils.deserialize(dateParamsSerialized)
                                    as? MutableMap<String, Int>
                                ?: mutableMapOf())
                        val userData = it.getString(it.getColumnIndex(COLUMN_USER_DATA))

                        // Arguments follow the Event constructor order, where booleanParams comes
                        // before stringParams.
                        val event =
                            Event(
                                id,
                                name, timestamp, boolParams, stringParams, intParam, dateParams,
                                userData
                            )
                        eventsList.add(event)
                    }.onFailure {
                        Logger.error("EventsDatabaseHelper: cursor not able to read EventsDatabaseTable item")
                    }
                }
            }
        }

        return eventsList
    }

    /**
     * Issues one DELETE per id outside any explicit transaction. An empty list does nothing, and
     * an id with no matching row deletes nothing.
     */
    fun deleteEvents(ids: MutableList<Int>) {
        synchronized(lock) {
            ids.forEach { id -> writableDatabase.delete(TABLE_NAME, "$COLUMN_ID = $id", null) }
        }
    }
}
