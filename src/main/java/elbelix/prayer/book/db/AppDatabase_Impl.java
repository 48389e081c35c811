/*
 * Implements AppDatabase for Room with one table, Task. createOpenHelper wires a RoomOpenHelper
 * delegate that creates, validates and opens that table and passes each event on to the registered
 * callbacks. The other overrides supply what Room asks for: an invalidation tracker watching Task,
 * the converter map from TaskDao_Impl, and empty auto-migration lists. taskDao lazily builds a
 * single TaskDao_Impl that every caller shares. clearAllTables empties Task but keeps the table
 * itself.
 */
package elbelix.prayer.book.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tasks.TaskDao;
import tasks.TaskDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked first check in taskDao sees an instance fully built by another
  // thread.
  private volatile TaskDao _taskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version this code expects.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // This table shape must match the expected columns in onValidateSchema. id is an
        // auto-increment integer key, and task and description are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `description` TEXT)");
        // room_master_table holds one row of identity hash; INSERT OR REPLACE keeps it at that
        // single row if creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b88e1c8b3abc412f1306af7c28e9964b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // This drops the Task table, so every stored task is lost before the entries in mCallbacks
        // are called.
        db.execSQL("DROP TABLE IF EXISTS `Task`");
        // mCallbacks may be null when no callbacks were registered, hence the same null check in
        // onCreate and onOpen.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before internalInitInvalidationTracker and the entries in mCallbacks
        // run, so they all see the same db.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Runs after a migration has completed; onPreMigrate above does nothing.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected Task schema. Any difference from the table found makes this return an invalid
        // result, with both descriptions in the message.
        final HashMap<String, TableInfo.Column> _columnsTask = new HashMap<String, TableInfo.Column>(3);
        // Arguments are name, type, not-null flag and primary-key position, then the default
        // value; id is not-null at key position 1, while task and description allow null and are
        // outside the key.
        _columnsTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTask.put("task", new TableInfo.Column("task", "TEXT", false, 0, null, 1));
        _columnsTask.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        // The empty sets state that the expected table has no foreign keys and no indices.
        final HashSet _foreignKeysTask = new HashSet(0);
        final HashSet _indicesTask = new HashSet(0);
        final TableInfo _infoTask = new TableInfo("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final TableInfo _existingTask = TableInfo.read(db, "Task");
        if (! _infoTask.equals(_existingTask)) {
          return new RoomOpenHelper.ValidationResult(false, "Task(elbelix.prayer.book.db.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b88e1c8b3abc412f1306af7c28e9964b", "2f7d174e050387086803193686719034");
    // The helper is built from the context and database name that Room was configured with, and
    // _openCallback is attached so creation, opening and validation all pass through the delegate
    // above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room refuses this call on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    try {
      super.beginTransaction();
      // DELETE removes rows but not the table, and SQLite does not reset the AUTOINCREMENT counter
      // this way, so the next insert continues after the highest id ever used.
      super.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `Task`");
      super.setTransactionSuccessful();
    } finally {
      // If the DELETE throws, setTransactionSuccessful is never reached, so endTransaction rolls
      // the change back.
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only Task is observed; there are no shadow tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task");
  }

  @Override
  protected Map getRequiredTypeConverters() {
    final HashMap _typeConvertersMap = new HashMap();
    // TaskDao is mapped to the converter classes TaskDao_Impl says it needs, so Room can check
    // that they were supplied.
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public TaskDao taskDao() {
    // Fast path without a lock; the second check inside the lock means two threads racing on the
    // first call still create only one TaskDao_Impl.
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
