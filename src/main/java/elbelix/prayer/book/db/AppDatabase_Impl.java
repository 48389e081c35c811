package elbelix.prayer.book.db;

import U.q_2;
import U.s_2;

import Y.g_2;
import Y.h_2;

import androidx.room.InvalidationTracker;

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
  private volatile TaskDao _taskDao;

  @Override
  protected h_2 h(U.f_2 configuration) {
    // The first hash string passed here is the same one written into room_master_table below. Keep
    // the two equal whenever the Task table changes.
    final s_2 _openCallback = new s_2(configuration, new s_2.b_2(1) {
      @Override
      public void a(g_2 db) {
        // This table shape must match the expected columns in g. id is an auto-increment integer
        // key, and task and description are nullable TEXT.
        db.p("CREATE TABLE IF NOT EXISTS `Task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task` TEXT, `description` TEXT)");
        db.p("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.p("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b88e1c8b3abc412f1306af7c28e9964b')");
      }

      @Override
      public void b(g_2 db) {
        // This drops the Task table, so every stored task is lost before the entries in h are
        // called.
        db.p("DROP TABLE IF EXISTS `Task`");
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(db);
          }
        }
      }

      @Override
      public void c(g_2 db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(db);
          }
        }
      }

      @Override
      public void d(g_2 db) {
        // The handle is stored before u and the entries in h run, so they all see the same db.
        AppDatabase_Impl.this.a = db;
        AppDatabase_Impl.this.u(db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(db);
          }
        }
      }

      @Override
      public void e(g_2 db) {
      }

      @Override
      public void f(g_2 db) {
        W.b_2.a(db);
      }

      @Override
      public s_2.c_2 g(g_2 db) {
        // Expected Task schema. Any difference from the table found makes g return false, with
        // both descriptions in the message.
        final HashMap<String, W.e_2.a_2> _columnsTask = new HashMap<String, W.e_2.a_2>(3);
        // Only id is NOT NULL with key position 1. task and description are nullable with position
        // 0.
        _columnsTask.put("id", new W.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsTask.put("task", new W.e_2.a_2("task", "TEXT", false, 0, null, 1));
        _columnsTask.put("description", new W.e_2.a_2("description", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysTask = new HashSet(0);
        final HashSet _indicesTask = new HashSet(0);
        final W.e_2 _infoTask = new W.e_2("Task", _columnsTask, _foreignKeysTask, _indicesTask);
        final W.e_2 _existingTask = W.e_2.a(db, "Task");
        if (! _infoTask.equals(_existingTask)) {
          return new s_2.c_2(false, "Task(elbelix.prayer.book.db.Task).\n"
                  + " Expected:\n" + _infoTask + "\n"
                  + " Found:\n" + _existingTask);
        }
        return new s_2.c_2(true, null);
      }
    }, "b88e1c8b3abc412f1306af7c28e9964b", "2f7d174e050387086803193686719034");
    final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.a)
        .c(configuration.b)
        .b(_openCallback)
        .a();
    final h_2 _helper = configuration.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker g() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Task is the only table named to the tracker. Any new table has to be listed here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Task");
  }

  @Override
  protected Map p() {
    final HashMap _typeConvertersMap = new HashMap();
    _typeConvertersMap.put(TaskDao.class, TaskDao_Impl.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set o() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List j(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  @Override
  public TaskDao taskDao() {
    // The volatile field lets later calls skip the lock. The second null check inside the lock
    // keeps two threads from each building a DAO.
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
