/*
 * Supplies DatabaseShoppingCartRepository objects, which take no dependencies, so one stateless
 * factory instance can serve every caller of create().
 */
package pl.zennolia.android.service.repository;

import dagger.internal.Factory;

public final class DatabaseShoppingCartRepository_Factory implements Factory<DatabaseShoppingCartRepository> {
  @Override
  public DatabaseShoppingCartRepository get() {
    return newInstance();
  }

  public static DatabaseShoppingCartRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DatabaseShoppingCartRepository newInstance() {
    return new DatabaseShoppingCartRepository();
  }

  /**
   * In this holder class the JVM initializes INSTANCE once, on the first call to create(), so the
   * shared factory needs no explicit locking.
   */
  private static final class InstanceHolder {
    private static final DatabaseShoppingCartRepository_Factory INSTANCE = new DatabaseShoppingCartRepository_Factory();
  }
}
