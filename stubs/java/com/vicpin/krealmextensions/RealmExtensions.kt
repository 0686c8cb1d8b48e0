// Stand-in for KRealmExtensions 2.5.0 (com.github.vicpinm:krealmextensions, not served by Maven Central), written
// from its callers in service/repository/ (Database*Repository): per-class Realm configurations, transactions,
// save / delete, and queries as RxJava 2 Singles of unmanaged copies, over the io.realm stand-in.
package com.vicpin.krealmextensions

import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmQuery
import io.realm.annotations.PrimaryKey
import java.util.concurrent.ConcurrentHashMap

/** The Realm configuration registered for a model class; classes without one use the default Realm. */
object RealmConfigStore {
    private val configMap = ConcurrentHashMap<Class<out RealmObject>, RealmConfiguration>()

    fun <T : RealmObject> init(modelClass: Class<T>, realmCfg: RealmConfiguration) {
        configMap[modelClass] = realmCfg
    }

    fun <T : RealmObject> fetchConfiguration(modelClass: Class<T>): RealmConfiguration? = configMap[modelClass]
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

fun <T : RealmObject> getRealm(modelClass: Class<T>): Realm =
    RealmConfigStore.fetchConfiguration(modelClass)?.realm() ?: Realm.getDefaultInstance()

/** Runs [action] in a write transaction (joining one already open on this thread), then closes the Realm. */
fun Realm.transaction(action: (Realm) -> Unit) {
    use { if (!isInTransaction) executeTransaction { action(it) } else action(this) }
}

/** Stores this object and what it links to, replacing the stored one with the same primary key. */
fun <T : RealmObject> T.save() {
    getRealm(javaClass).transaction {
        val hasPrimaryKey = generateSequence<Class<*>>(javaClass) { it.superclass }
            .any { c -> c.declaredFields.any { f -> f.isAnnotationPresent(PrimaryKey::class.java) } }
        if (hasPrimaryKey) it.copyToRealmOrUpdate(this) else it.copyToRealm(this)
    }
}

/** Deletes the stored objects of this object's class that match [query]. */
inline fun <reified T : RealmObject> T.delete(crossinline query: RealmQuery<T>.() -> Unit) {
    getRealm(T::class.java).transaction { it.where(T::class.java).apply { query() }.findAll().deleteAllFromRealm() }
}

/** Unmanaged copies of the stored objects of [T] matching [query], read when subscribed. */
inline fun <reified T : RealmObject> queryAsSingle(crossinline query: RealmQuery<T>.() -> Unit): Single<List<T>> =
    Single.fromCallable { getRealm(T::class.java).use { it.copyFromRealm(it.where(T::class.java).apply { query() }.findAll()) } }

inline fun <reified T : RealmObject> queryAllAsSingle(): Single<List<T>> = queryAsSingle<T> {}
