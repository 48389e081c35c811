package tasks;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: the app's store through DatabaseHolder, called from a thread of its own, as Room
 * refuses the main thread that tests run on.
 */
public final class Store {

    private Store() {
    }

    public static TaskDao dao() {
        return DatabaseHolder.getInstance(RuntimeEnvironment.getApplication()).getDatabase().taskDao();
    }

    public static <T> T off(Callable<T> work) throws Exception {
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(work).get();
        } finally {
            thread.shutdown();
        }
    }

    public static void add(String title, String description) throws Exception {
        Task task = new Task();
        task.setTask(title);
        task.setDescription(description);
        off(() -> {
            dao().insert(task);
            return null;
        });
    }

    public static List<Task> all() throws Exception {
        return off(() -> dao().getAll());
    }

    /**
     * Closes the database and forgets the holder, which would otherwise outlive the test.
     */
    public static void reset() throws Exception {
        Field instance = DatabaseHolder.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseHolder holder = (DatabaseHolder) instance.get(null);
        if (holder != null) {
            holder.getDatabase().close();
        }
        instance.set(null, null);
    }
}
