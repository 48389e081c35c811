/*
 * Lazily builds one Room AppDatabase stored under the name "OwnPrayers" and hands the same holder,
 * and so the same database, to every caller.
 */
package tasks;

import androidx.room.Room;

import android.content.Context;

import elbelix.prayer.book.db.AppDatabase;

public class DatabaseHolder {
    private Context context;
    private static DatabaseHolder instance;
    private AppDatabase database;

    private DatabaseHolder(Context context) {
        this.context = context;
        database = Room
                .databaseBuilder(context, AppDatabase.class, "OwnPrayers")
                .build();
    }

    /**
     * synchronized stops two concurrent first calls from building two databases; only the context
     * from the first call is used, and later arguments are ignored.
     */
    public static synchronized DatabaseHolder getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHolder(context);
        }

        return instance;
    }

    public AppDatabase getDatabase() {
        return database;
    }
}
