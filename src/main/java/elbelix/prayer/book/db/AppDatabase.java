/*
 * Declares the database type whose single accessor hands out the TaskDao.
 */
package elbelix.prayer.book.db;

import androidx.room.RoomDatabase;

import tasks.TaskDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TaskDao taskDao();
}
