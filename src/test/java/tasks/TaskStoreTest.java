/*
 * Exercises the app's task table through Store under Robolectric. It covers newest-first reading,
 * id assignment, updates and deletes keyed by id alone, and nulls for unset fields. It also covers
 * one shared holder whose data survives a reopen, and refusal of an existing Task table of another
 * shape. Each test resets the store afterwards, so every test starts with no open database and no
 * holder.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;
import java.util.concurrent.ExecutionException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskStoreTest {

    @After
    public void closeStore() throws Exception {
        Store.reset();
    }

    @Test
    public void storesTasksNewestFirstThenUpdatesAndDeletesThem() throws Exception {
        assertTrue(Store.all().isEmpty());
        Store.add("Milk", "Buy milk");
        Store.add("Mail", "Post the letter");

        List<Task> tasks = Store.all();
        // Mail was added second and comes first, so getAll lists newest first.
        assertEquals("Mail", tasks.get(0).getTask());
        assertEquals("Milk", tasks.get(1).getTask());
        assertEquals("Buy milk", tasks.get(1).getDescription());

        Task mail = tasks.get(0);
        mail.setTask("Letters");
        mail.setDescription("Post both letters");
        // Each DAO call goes through Store.off, on a thread of its own, as add and all do.
        Store.off(() -> {
            Store.dao().update(mail);
            return null;
        });
        Task milk = tasks.get(1);
        Store.off(() -> {
            Store.dao().delete(milk);
            return null;
        });

        tasks = Store.all();
        assertEquals(1, tasks.size());
        assertEquals(mail.getId(), tasks.get(0).getId());
        assertEquals("Letters", tasks.get(0).getTask());
        assertEquals("Post both letters", tasks.get(0).getDescription());
    }

    @Test
    public void aNewTaskGetsTheNextIdAndUpdateAndDeleteMatchTheIdAlone() throws Exception {
        Store.add("First", "One");
        Store.add("Second", "Two");
        List<Task> tasks = Store.all();
        // Index 0 is the second insert; ids rise by one per insert, so a first id of 1 gives a
        // second id of 2.
        int second = tasks.get(0).getId();
        int first = tasks.get(1).getId();
        assertTrue(first > 0);
        assertEquals(first + 1, second);

        // These objects carry only the right id, so delete still removes Second despite another
        // title, and update writes the unset description back as null.
        Task update = new Task();
        update.setId(first);
        update.setTask("First, changed");
        Task delete = new Task();
        delete.setId(second);
        delete.setTask("not the stored title");
        Store.off(() -> {
            Store.dao().update(update);
            Store.dao().delete(delete);
            return null;
        });

        tasks = Store.all();
        assertEquals(1, tasks.size());
        assertEquals(first, tasks.get(0).getId());
        assertEquals("First, changed", tasks.get(0).getTask());
        assertNull(tasks.get(0).getDescription());
    }

    @Test
    public void aMissingTitleOrDescriptionReadsBackAsNull() throws Exception {
        Store.add(null, null);
        Task task = Store.all().get(0);
        assertNull(task.getTask());
        assertNull(task.getDescription());
    }

    @Test
    public void theDatabaseIsSharedAndKeepsItsTasksWhenOpenedAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertSame(DatabaseHolder.getInstance(context), DatabaseHolder.getInstance(context));
        Store.add("Kept", "Across opens");

        // Reset closes the database and forgets the holder, so the next read reopens it from its
        // file.
        Store.reset();

        assertEquals("Kept", Store.all().get(0).getTask());
    }

    @Test
    public void aTaskTableOfAnotherShapeIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the OwnPrayers database file, with a Task table that lacks a description column,
        // before the holder first opens it.
        context.getDatabasePath("OwnPrayers").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("OwnPrayers"), null);
        old.execSQL("CREATE TABLE Task (id INTEGER PRIMARY KEY, task TEXT)");
        old.close();

        try {
            Store.all();
            fail("The Task table without a description column was accepted");
        } catch (ExecutionException e) {
            // The open fails on Store's worker thread, so the error arrives as the cause of an
            // ExecutionException; its message must contain Expected.
            assertTrue(e.getCause().getMessage(), e.getCause().getMessage().contains("Expected"));
        }
    }
}
