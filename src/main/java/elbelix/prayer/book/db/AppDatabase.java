package elbelix.prayer.book.db;

import U.q_2;

import tasks.TaskDao;

/**
 * Database type that exposes the task DAO. AppDatabase_Impl provides the concrete version.
 */
public abstract class AppDatabase extends q_2 {
    public abstract TaskDao taskDao();
}
