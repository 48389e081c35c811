package tasks;

import U.h_2;
import U.i_2;
import U.q_2;
import U.t_2;

import W.a_2;
import W.b_2;

import Y.k_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskDao_Impl implements TaskDao {
  private final q_2 __db;

  private final i_2<Task> __insertionAdapterOfTask;

  private final h_2<Task> __deletionAdapterOfTask;

  private final h_2<Task> __updateAdapterOfTask;

  public TaskDao_Impl(q_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new i_2<Task>(__db) {
      @Override
      protected String e() {
        // nullif(?, 0) binds NULL instead of id 0, the default of a new Task. OR ABORT stops on a
        // constraint conflict such as a duplicate id.
        return "INSERT OR ABORT INTO `Task` (`id`,`task`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void i(k_2 stmt, Task value) {
        // Positions 1 to 3 follow the column order in the INSERT above.
        stmt.H(1, value.getId());
        if (value.getTask() == null) {
          stmt.v(2);
        } else {
          stmt.q(2, value.getTask());
        }
        if (value.getDescription() == null) {
          stmt.v(3);
        } else {
          stmt.q(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfTask = new h_2<Task>(__db) {
      @Override
      protected String e() {
        // Only the id is bound, so the other fields of the passed Task do not matter.
        return "DELETE FROM `Task` WHERE `id` = ?";
      }

      @Override
      protected void i(k_2 stmt, Task value) {
        stmt.H(1, value.getId());
      }
    };
    this.__updateAdapterOfTask = new h_2<Task>(__db) {
      @Override
      protected String e() {
        return "UPDATE OR ABORT `Task` SET `id` = ?,`task` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      protected void i(k_2 stmt, Task value) {
        // The id is bound twice. Position 4 picks the row and position 1 writes the same id back,
        // so the key never changes.
        stmt.H(1, value.getId());
        if (value.getTask() == null) {
          stmt.v(2);
        } else {
          stmt.q(2, value.getTask());
        }
        if (value.getDescription() == null) {
          stmt.v(3);
        } else {
          stmt.q(3, value.getDescription());
        }
        stmt.H(4, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final Task task) {
    __db.d();
    __db.e();
    // i() sits in finally, so it runs even when j() throws. z() is reached only when j() returns
    // normally.
    try {
      __insertionAdapterOfTask.j(task);
      __db.z();
    } finally {
      __db.i();
    }
  }

  @Override
  public List<Task> getAll() {
    // Lowercase task still names the `Task` table because SQL identifiers ignore case.
    final String _sql = "SELECT * FROM task ORDER BY id DESC";
    // The count is 0 because the query has no placeholders.
    final t_2 _statement = t_2.f(_sql, 0);
    __db.d();
    final Cursor _cursor = b_2.b(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter.
      final int _cursorIndexOfId = a_2.e(_cursor, "id");
      final int _cursorIndexOfTask = a_2.e(_cursor, "task");
      final int _cursorIndexOfDescription = a_2.e(_cursor, "description");
      // The list is sized from the row count. An empty table gives an empty list, never null.
      final List<Task> _result = new ArrayList<Task>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Task _item;
        _item = new Task();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTask;
        // The isNull check keeps a NULL column as Java null instead of relying on getString.
        if (_cursor.isNull(_cursorIndexOfTask)) {
          _tmpTask = null;
        } else {
          _tmpTask = _cursor.getString(_cursorIndexOfTask);
        }
        _item.setTask(_tmpTask);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and k() is called even if reading a row throws.
      _cursor.close();
      _statement.k();
    }
  }

  @Override
  public void delete(final Task task) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfTask.j(task);
      __db.z();
    } finally {
      __db.i();
    }
  }

  @Override
  public void update(final Task task) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfTask.j(task);
      __db.z();
    } finally {
      __db.i();
    }
  }
}
