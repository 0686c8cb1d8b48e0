// Stand-in for Realm Java 10.4.0 (io.realm: realm-android-library), whose native core and bytecode transformer
// cannot run on the JVM. Written from the app's callers (persistence/, mapper/, service/repository/ and
// KRealmExtensions): an in-memory store per configuration name that saves, updates by primary key, queries,
// sorts and deletes the entity classes (plain Kotlin vars, read through reflection on their fields). Objects
// link to rows of other classes; deleting a row unlinks it as Realm does. Transactions copy the tables and
// publish them on commit, so readers outside the transaction see the last committed data.
package io.realm

import android.content.Context
import io.realm.annotations.PrimaryKey
import java.io.Closeable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Date
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock

internal typealias Row = Map<String, Any?>
internal typealias Tables = MutableMap<Class<*>, LinkedHashMap<Any, Row>>

/** A link to the row [key] of the table of [cls]. */
internal data class Ref(val cls: Class<*>, val key: Any)

internal class Store {
    val lock = ReentrantLock()
    @Volatile var committed: Tables = HashMap()
    var working: Tables? = null
    @Volatile var writer: Thread? = null
    val schema = RealmSchema()

    companion object {
        private val stores = HashMap<String, Store>()
        fun of(configuration: RealmConfiguration) = synchronized(stores) { stores.getOrPut(configuration.realmFileName) { Store() } }
        fun delete(configuration: RealmConfiguration) = synchronized(stores) { stores.remove(configuration.realmFileName) != null }
    }
}

private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

/** The persisted fields of an entity class: every instance field below RealmObject. */
internal fun fieldsOf(cls: Class<*>): List<Field> = fieldCache.getOrPut(cls) {
    generateSequence(cls) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic }
        .onEach { it.isAccessible = true }
        .toList()
}

internal fun primaryKeyOf(cls: Class<*>): Field? = fieldsOf(cls).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

/** Realm's value order: null first, numbers by value, then the values' own order. */
internal fun compareRealmValues(a: Any?, b: Any?): Int = when {
    a == null || b == null -> compareValues(a != null, b != null)
    a is Number && b is Number ->
        if (a is Double || a is Float || b is Double || b is Float) a.toDouble().compareTo(b.toDouble())
        else a.toLong().compareTo(b.toLong())
    else -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b)
}

class Realm private constructor(val configuration: RealmConfiguration) : Closeable {
    private val store = Store.of(configuration)
    private var ownsTransaction = false

    fun interface Transaction {
        fun execute(realm: Realm)
    }

    val isInTransaction: Boolean
        get() = store.writer === Thread.currentThread()

    fun beginTransaction() {
        check(!isInTransaction) { "The Realm is already in a write transaction" }
        store.lock.lock()
        store.working = HashMap<Class<*>, LinkedHashMap<Any, Row>>().apply { store.committed.forEach { (c, t) -> put(c, LinkedHashMap(t)) } }
        store.writer = Thread.currentThread()
        ownsTransaction = true
    }

    fun commitTransaction() {
        store.committed = tables(write = true)
        endTransaction()
    }

    fun cancelTransaction() {
        tables(write = true)
        endTransaction()
    }

    private fun endTransaction() {
        store.working = null
        store.writer = null
        ownsTransaction = false
        store.lock.unlock()
    }

    /** Runs [transaction] in a write transaction; an exception cancels it and is thrown on. */
    fun executeTransaction(transaction: Transaction) {
        beginTransaction()
        try {
            transaction.execute(this)
        } catch (e: Throwable) {
            if (isInTransaction) cancelTransaction()
            throw e
        }
        if (isInTransaction) commitTransaction()
    }

    /** Closing a Realm whose own transaction is open cancels it. */
    override fun close() {
        if (ownsTransaction && isInTransaction) cancelTransaction()
    }

    fun <E : RealmObject> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    /** Adds [obj] and the objects it links to; an existing primary key is an error. */
    fun <E : RealmObject> copyToRealm(obj: E): E = copyIn(obj, update = false)

    /** Adds [obj] and the objects it links to, overwriting the rows with the same primary keys. */
    fun <E : RealmObject> copyToRealmOrUpdate(obj: E): E = copyIn(obj, update = true)

    /** An unmanaged deep copy of a managed object, as stored now. */
    fun <E : RealmObject> copyFromRealm(obj: E): E = copyFromRealm(listOf(obj)).first()

    fun <E : RealmObject> copyFromRealm(objects: Iterable<E>): List<E> {
        val seen = HashMap<Ref, Any>()
        return objects.map { obj ->
            val key = requireNotNull(obj.realmKey) { "Only valid managed objects can be copied from Realm." }
            @Suppress("UNCHECKED_CAST")
            materialize(tables(), Ref(obj.javaClass, key), false, seen) as E?
                ?: throw IllegalArgumentException("Only valid managed objects can be copied from Realm.")
        }
    }

    internal fun tables(write: Boolean = false): Tables = if (isInTransaction) store.working!! else {
        check(!write) { "Cannot modify managed objects outside of a write transaction." }
        store.committed
    }

    private fun <E : RealmObject> copyIn(obj: E, update: Boolean): E {
        val tables = tables(write = true)
        val ref = put(tables, obj, update, IdentityHashMap())
        @Suppress("UNCHECKED_CAST")
        return materialize(tables, ref, true, HashMap()) as E
    }

    private fun put(tables: Tables, obj: RealmObject, update: Boolean, done: IdentityHashMap<Any, Ref>): Ref {
        done[obj]?.let { return it }
        val cls = obj.javaClass
        val pk = primaryKeyOf(cls)
        require(pk != null || !update) { "A RealmObject with no @PrimaryKey cannot be updated: $cls" }
        val key = pk?.get(obj) ?: obj.realmKey ?: Any()
        val table = tables.getOrPut(cls) { LinkedHashMap() }
        require(pk == null || update || key !in table) { "Primary key value already exists: $key" }
        val ref = Ref(cls, key)
        done[obj] = ref
        table[key] = fieldsOf(cls).associate { it.name to valueIn(tables, it.get(obj), update, done) }
        return ref
    }

    private fun valueIn(tables: Tables, v: Any?, update: Boolean, done: IdentityHashMap<Any, Ref>): Any? = when (v) {
        is RealmObject -> put(tables, v, update, done)
        is List<*> -> v.map { valueIn(tables, it, update, done) }
        is Date -> Date(v.time)
        else -> v
    }

    internal fun materialize(tables: Tables, ref: Ref, managed: Boolean, seen: MutableMap<Ref, Any>): Any? {
        seen[ref]?.let { return it }
        val row = tables[ref.cls]?.get(ref.key) ?: return null
        val obj = ref.cls.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as RealmObject
        seen[ref] = obj
        if (managed) obj.realmKey = ref.key
        fieldsOf(ref.cls).forEach { it.set(obj, valueOut(tables, row[it.name], managed, seen)) }
        return obj
    }

    private fun valueOut(tables: Tables, v: Any?, managed: Boolean, seen: MutableMap<Ref, Any>): Any? = when (v) {
        is Ref -> materialize(tables, v, managed, seen)
        is List<*> -> RealmList<Any?>().apply { v.forEach { add(valueOut(tables, it, managed, seen)) } }
        is Date -> Date(v.time)
        else -> v
    }

    /** Removes a row and every link to it (link fields become null, lists drop it). */
    internal fun deleteRow(tables: Tables, dead: Ref) {
        tables[dead.cls]?.remove(dead.key)
        tables.values.forEach { table ->
            table.entries.forEach { row ->
                var copy: MutableMap<String, Any?>? = null
                row.value.forEach { (name, v) ->
                    val nv = when {
                        v == dead -> null
                        v is List<*> && dead in v -> v.filter { it != dead }
                        else -> v
                    }
                    if (nv !== v) (copy ?: HashMap(row.value).also { copy = it })[name] = nv
                }
                copy?.let { row.setValue(it) }
            }
        }
    }

    companion object {
        @Volatile private var defaultConfiguration: RealmConfiguration? = null

        @JvmStatic fun init(context: Context) {
            if (defaultConfiguration == null) defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @JvmStatic fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic fun getDefaultConfiguration(): RealmConfiguration? = defaultConfiguration

        @JvmStatic fun getDefaultInstance(): Realm =
            getInstance(defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method."))

        @JvmStatic fun getInstance(configuration: RealmConfiguration): Realm = Realm(configuration)

        /** Drops everything stored under [configuration]. */
        @JvmStatic fun deleteRealm(configuration: RealmConfiguration): Boolean = Store.delete(configuration)
    }
}

class RealmConfiguration private constructor(
    val realmFileName: String,
    val schemaVersion: Long,
    val migration: RealmMigration?
) {
    class Builder {
        private var fileName = "default.realm"
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null

        fun name(filename: String) = apply { fileName = filename }
        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun build() = RealmConfiguration(fileName, schemaVersion, migration)
    }
}

abstract class RealmObject {
    /** The row key while this object is a managed (stored) copy. */
    @Transient internal var realmKey: Any? = null

    val isManaged: Boolean
        get() = realmKey != null
}

open class RealmList<E>(vararg objects: E) : ArrayList<E>(objects.asList())

enum class Sort { ASCENDING, DESCENDING }

class RealmQuery<E : RealmObject> internal constructor(private val realm: Realm, private val clazz: Class<E>) {
    private val conditions = ArrayList<(Row) -> Boolean>()
    private var order: Comparator<Row>? = null

    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> = apply {
        checkField(fieldName)
        conditions += { row -> row[fieldName].let { if (it is Number && value is Number) compareRealmValues(it, value) == 0 else it == value } }
    }

    @JvmOverloads
    fun sort(fieldName: String, sortOrder: Sort = Sort.ASCENDING): RealmQuery<E> = apply {
        checkField(fieldName)
        val byField = Comparator<Row> { a, b -> compareRealmValues(a[fieldName], b[fieldName]) }
        val next = if (sortOrder == Sort.ASCENDING) byField else byField.reversed()
        order = order?.thenComparing(next) ?: next
    }

    /** The largest value of a numeric field among the matches (Long or Double), or null when there is none. */
    fun max(fieldName: String): Number? {
        checkField(fieldName)
        val values = rows().mapNotNull { it.value[fieldName] as Number? }
        return when {
            values.isEmpty() -> null
            values.any { it is Double || it is Float } -> values.maxOf { it.toDouble() }
            else -> values.maxOf { it.toLong() }
        }
    }

    fun findAll(): RealmResults<E> {
        val tables = realm.tables()
        val seen = HashMap<Ref, Any>()
        @Suppress("UNCHECKED_CAST")
        return RealmResults(realm, clazz, rows().map { realm.materialize(tables, Ref(clazz, it.key), true, seen) as E })
    }

    fun findFirst(): E? = findAll().firstOrNull()

    private fun rows(): List<Map.Entry<Any, Row>> {
        val matches = realm.tables()[clazz]?.entries.orEmpty().filter { e -> conditions.all { it(e.value) } }
        return order?.let { o -> matches.sortedWith { a, b -> o.compare(a.value, b.value) } } ?: matches
    }

    private fun checkField(fieldName: String) {
        require(fieldsOf(clazz).any { it.name == fieldName }) { "Invalid query: field '$fieldName' not found in class '${clazz.simpleName}'." }
    }
}

class RealmResults<E : RealmObject> internal constructor(
    private val realm: Realm,
    private val clazz: Class<E>,
    private val items: List<E>
) : AbstractList<E>() {
    override val size: Int get() = items.size
    override fun get(index: Int): E = items[index]

    /** Deletes the matched objects; needs a write transaction. */
    fun deleteAllFromRealm(): Boolean {
        val tables = realm.tables(write = true)
        items.forEach { realm.deleteRow(tables, Ref(clazz, it.realmKey!!)) }
        return items.isNotEmpty()
    }
}

// Schema migration: the in-memory store starts empty in every process, so no migration ever runs on open.
// DynamicRealm gives a schema of class and field names per store that migrations can build and change.

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

class DynamicRealm private constructor(val configuration: RealmConfiguration) : Closeable {
    val schema: RealmSchema = Store.of(configuration).schema

    override fun close() {}

    companion object {
        @JvmStatic fun getInstance(configuration: RealmConfiguration): DynamicRealm = DynamicRealm(configuration)
    }
}

enum class FieldAttribute { INDEXED, PRIMARY_KEY, REQUIRED }

class RealmSchema internal constructor() {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    /** The class named [className], or null when the schema has none. */
    operator fun get(className: String): RealmObjectSchema? = synchronized(classes) { classes[className] }

    fun create(className: String): RealmObjectSchema = synchronized(classes) {
        require(className !in classes) { "Class already exists: $className" }
        RealmObjectSchema(className).also { classes[className] = it }
    }
}

class RealmObjectSchema internal constructor(val className: String) {
    private val fields = LinkedHashMap<String, MutableSet<FieldAttribute>>()

    /** Primitive types are added as required fields, other types as nullable ones. */
    fun addField(fieldName: String, fieldType: Class<*>?, vararg attributes: FieldAttribute): RealmObjectSchema =
        add(fieldName, attributes.toMutableSet().apply { if (fieldType?.isPrimitive == true) add(FieldAttribute.REQUIRED) })

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema = add(fieldName, mutableSetOf())

    fun addRealmListField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema = add(fieldName, mutableSetOf())

    fun addRealmListField(fieldName: String, primitiveType: Class<*>): RealmObjectSchema = add(fieldName, mutableSetOf())

    fun setNullable(fieldName: String, nullable: Boolean): RealmObjectSchema = apply {
        attributes(fieldName).apply { if (nullable) remove(FieldAttribute.REQUIRED) else add(FieldAttribute.REQUIRED) }
    }

    fun renameField(currentFieldName: String, newFieldName: String): RealmObjectSchema = apply {
        val attributes = attributes(currentFieldName)
        require(newFieldName !in fields) { "Field already exists in '$className': $newFieldName" }
        fields.remove(currentFieldName)
        fields[newFieldName] = attributes
    }

    fun hasField(fieldName: String): Boolean = fieldName in fields

    fun isNullable(fieldName: String): Boolean = FieldAttribute.REQUIRED !in attributes(fieldName)

    private fun attributes(fieldName: String) =
        fields[fieldName] ?: throw IllegalArgumentException("Field name doesn't exist on object '$className': $fieldName")

    private fun add(fieldName: String, attributes: MutableSet<FieldAttribute>) = apply {
        require(fieldName !in fields) { "Field already exists in '$className': $fieldName" }
        fields[fieldName] = attributes
    }
}
