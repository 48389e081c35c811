package tasks;

import U.p_2;

import android.content.Context;

import elbelix.prayer.book.db.AppDatabase;

public class DatabaseHolder {
    private Context context;
    private static DatabaseHolder instance;
    private AppDatabase database;

    private DatabaseHolder(Context context) {
        this.context = context;
        database = p_2
                .a(context, AppDatabase.class, "OwnPrayers")
                .d();
    }

    /**
     * This is synchronized so concurrent first calls build only one instance. Later calls ignore
     * their context and return the first one.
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
