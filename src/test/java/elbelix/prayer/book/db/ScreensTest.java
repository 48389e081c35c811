/*
 * Drives the app's screens under Robolectric against the app's database, reached through Store.
 * Each test seeds tasks, builds an activity with start, acts on its views or options menu, then
 * checks the stored tasks, the next started activity and whether the screen is finishing.
 * AsyncTasks are held in a paused executor and run by settle, so store work happens at known
 * points. Store.reset after each test closes the database and drops its holder, so none outlives
 * the test.
 */
package elbelix.prayer.book.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.Menu;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import res.ViewIds;
import tasks.Store;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Shared by holdBackgroundWork and settle: tasks queued here run only when settle calls
     * runAll.
     */
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void holdBackgroundWork() {
        // Installed before each test and before any activity exists, so AsyncTasks a screen starts
        // wait here instead of running at once.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void closeStore() throws Exception {
        // Drops the holder so the next test's first Store call builds a new one.
        Store.reset();
    }

    @Test
    public void theListShowsTasksNewestFirstAndItsButtonsOpenTheOtherScreens() throws Exception {
        // Added in this order, Mail is the newer, so with newest first it is row 0 and Milk is row
        // 1.
        Store.add("Milk", "Buy milk");
        Store.add("Mail", "Post the letter");

        DbActivity list = start(DbActivity.class, null);
        assertTrue(bannerShown(list));
        assertEquals("Mail", rowText(list, 0, ViewIds.titleViewId));
        assertEquals("Post the letter", rowText(list, 0, ViewIds.descriptionViewId));
        assertEquals("Milk", rowText(list, 1, ViewIds.titleViewId));

        // Tapping a row opens the view screen with that row's task as the serializable task extra,
        // and the list finishes.
        row(list, 1).performClick();
        Intent view = assertStarted(list, ViewTaskActivity.class);
        assertEquals("Milk", ((Task) view.getSerializableExtra("task")).getTask());
        assertTrue(list.isFinishing());

        // Each further path starts a fresh list, since the previous one is already finishing.
        list = start(DbActivity.class, null);
        list.findViewById(ViewIds.addButton).performClick();
        assertStarted(list, AddTaskActivity.class);
        assertTrue(list.isFinishing());

        list = start(DbActivity.class, null);
        tapMenu(list, ViewIds.edit);
        assertStarted(list, EditTaskActivity.class);
        assertTrue(list.isFinishing());

        // Back leaves the list without starting any screen: no start is recorded, yet the list
        // finishes.
        list = start(DbActivity.class, null);
        tapMenu(list, ViewIds.back);
        assertNull(shadowOf(list).getNextStartedActivity());
        assertTrue(list.isFinishing());
    }

    @Test
    public void addingStoresTheTrimmedTaskAndOpensTheList() throws Exception {
        AddTaskActivity add = start(AddTaskActivity.class, null);
        // Padded input shows that saving trims both fields before storing them.
        type(add, " Milk ", "  Buy milk ");
        tapMenu(add, ViewIds.save);
        // Runs the queued main-thread and background work before the store is read and the started
        // screen is checked.
        settle();

        Task stored = Store.all().get(0);
        assertEquals("Milk", stored.getTask());
        assertEquals("Buy milk", stored.getDescription());
        assertStarted(add, DbActivity.class);
        assertTrue(add.isFinishing());

        add = start(AddTaskActivity.class, null);
        tapMenu(add, ViewIds.back);
        assertStarted(add, DbActivity.class);
        assertTrue(add.isFinishing());
    }

    @Test
    public void addingChecksTheBlankTitleFirstThenTheBlankDescription() throws Exception {
        AddTaskActivity add = start(AddTaskActivity.class, null);
        EditText title = add.findViewById(ViewIds.taskField);
        EditText description = add.findViewById(ViewIds.descriptionField);

        // With both fields blank, only the title gets an error and focus, so the title is checked
        // first and checking stops there.
        type(add, "   ", "");
        tapMenu(add, ViewIds.save);
        assertEquals("Title is required", title.getError().toString());
        assertNull(description.getError());
        assertTrue(title.hasFocus());

        type(add, "Milk", "   ");
        tapMenu(add, ViewIds.save);
        assertEquals("Description is required", description.getError().toString());
        assertTrue(description.hasFocus());

        // Even after queued work has run, nothing was stored and the screen stays open, so neither
        // failed save went through.
        settle();
        assertTrue(Store.all().isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void viewingShowsTheTaskAtTheKeptTextSizeAndDeletesOnlyOnYes() throws Exception {
        Store.add("Milk", "Buy milk");
        Task milk = Store.all().get(0);
        ViewTaskActivity view = start(ViewTaskActivity.class, milk);
        assertTrue(bannerShown(view));
        TextView title = view.findViewById(ViewIds.taskField);
        assertEquals("Milk", title.getText().toString());
        assertEquals("Buy milk", ((TextView) view.findViewById(ViewIds.descriptionField)).getText().toString());
        // With no stored size the title is 20 sp, compared in pixels to within 0.01.
        assertEquals(sp(view, 20), title.getTextSize(), 0.01f);

        tapMenu(view, ViewIds.delete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete this task?", shadowOf(dialog).getTitle().toString());
        // The negative button leaves the task stored and the screen open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(1, Store.all().size());
        assertFalse(view.isFinishing());

        tapMenu(view, ViewIds.delete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(Store.all().isEmpty());
        assertStarted(view, DbActivity.class);
        assertTrue(view.isFinishing());

        // A value of 30 under velkostTextu, in the preferences file of that name, makes the next
        // view screen show its title at 30 sp; commit writes it before that screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("velkostTextu", Context.MODE_PRIVATE)
                .edit().putInt("velkostTextu", 30).commit();
        view = start(ViewTaskActivity.class, milk);
        assertEquals(sp(view, 30), ((TextView) view.findViewById(ViewIds.taskField)).getTextSize(), 0.01f);
        tapMenu(view, ViewIds.edit);
        assertStarted(view, EditTaskActivity.class);
        assertTrue(view.isFinishing());

        view = start(ViewTaskActivity.class, milk);
        tapMenu(view, ViewIds.back);
        assertStarted(view, DbActivity.class);
        assertTrue(view.isFinishing());
    }

    @Test
    public void theEditListOpensTheTappedTaskAndItsBackOpensTheList() throws Exception {
        Store.add("Milk", "Buy milk");
        Store.add("Mail", "Post the letter");

        EditTaskActivity edit = start(EditTaskActivity.class, null);
        assertTrue(bannerShown(edit));
        assertEquals("Mail", rowText(edit, 0, ViewIds.titleViewId));
        // Row 1 is the older task, so its description is Milk's.
        assertEquals("Buy milk", rowText(edit, 1, ViewIds.descriptionViewId));

        row(edit, 1).performClick();
        Intent update = assertStarted(edit, UpdateTaskActivity.class);
        assertEquals("Milk", ((Task) update.getSerializableExtra("task")).getTask());
        assertTrue(edit.isFinishing());

        edit = start(EditTaskActivity.class, null);
        tapMenu(edit, ViewIds.back);
        assertStarted(edit, DbActivity.class);
        // Unlike the other screens, back here starts the list but leaves this screen unfinished.
        assertFalse(edit.isFinishing());
    }

    @Test
    public void updatingKeepsTheIdAndChecksTheFieldsLikeAdding() throws Exception {
        Store.add("Milk", "Buy milk");
        Store.add("Mail", "Post the letter");
        // Index 1 is the older of the two, Milk, since the store lists newest first.
        Task milk = Store.all().get(1);

        UpdateTaskActivity update = start(UpdateTaskActivity.class, milk);
        EditText title = update.findViewById(ViewIds.taskField);
        assertEquals("Milk", title.getText().toString());
        assertEquals("Buy milk", ((EditText) update.findViewById(ViewIds.descriptionField)).getText().toString());

        type(update, " ", "Buy oat milk");
        // On this screen save is a view in the layout, clicked directly, not an options-menu item
        // as on the add screen.
        update.findViewById(ViewIds.save).performClick();
        assertEquals("Title is required", title.getError().toString());

        type(update, " Oat milk ", "Buy oat milk");
        update.findViewById(ViewIds.save).performClick();
        settle();
        List<Task> tasks = Store.all();
        assertEquals(2, tasks.size());
        // The updated task keeps its id and its place as the older row, and the other task is
        // untouched.
        assertEquals(milk.getId(), tasks.get(1).getId());
        assertEquals("Oat milk", tasks.get(1).getTask());
        assertEquals("Mail", tasks.get(0).getTask());
        assertStarted(update, DbActivity.class);
        assertTrue(update.isFinishing());

        update = start(UpdateTaskActivity.class, milk);
        tapMenu(update, ViewIds.back);
        assertStarted(update, DbActivity.class);
        assertTrue(update.isFinishing());
    }

    @Test
    public void noBannerLoadsOnceBought() throws Exception {
        Store.add("Milk", "Buy milk");
        // A purchased value of ZAKUPENE in the default preferences leaves every banner below
        // without a background, so none was loaded.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("purchased", "ZAKUPENE").commit();

        assertFalse(bannerShown(start(DbActivity.class, null)));
        assertFalse(bannerShown(start(EditTaskActivity.class, null)));
        assertFalse(bannerShown(start(ViewTaskActivity.class, Store.all().get(0))));
    }

    /**
     * Builds the screen through its whole start-up, with the task, if any, as the task extra, then
     * settles so work started during setup has run before the caller inspects the screen.
     */
    private <T extends Activity> T start(Class<T> screen, Task task) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        if (task != null) {
            intent.putExtra("task", task);
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs what the main thread has queued and the AsyncTasks off it, until neither has more.
     */
    private void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
    }

    /**
     * Builds the screen's options menu as the action bar does and selects one of its items.
     */
    private static void tapMenu(Activity activity, int itemId) {
        // The activity's own onCreateOptionsMenu fills the RoboMenu, and the assertion fails early
        // when the screen lacks the item.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(itemId));
        activity.onOptionsItemSelected(menu.findItem(itemId));
    }

    private static void type(Activity activity, String title, String description) {
        ((EditText) activity.findViewById(ViewIds.taskField)).setText(title);
        ((EditText) activity.findViewById(ViewIds.descriptionField)).setText(description);
    }

    private static android.view.View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(ViewIds.recyclerView);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // row must have been bound during start.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(Activity activity, int position, int viewId) {
        return ((TextView) row(activity, position).findViewById(viewId)).getText().toString();
    }

    private static boolean bannerShown(Activity activity) {
        // AdView gets a background only when a request is loaded through b, so a null background
        // means no banner was loaded.
        return activity.findViewById(ViewIds.adView).getBackground() != null;
    }

    private static Intent assertStarted(Activity activity, Class<? extends Activity> screen) {
        // Removes the start it returns from the recorded list, so one start is checked once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static float sp(Activity activity, int size) {
        // getTextSize reports pixels, so sizes are converted from sp with the screen's display
        // metrics; with a scaled density of 1.0, 20 sp gives 20 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, activity.getResources().getDisplayMetrics());
    }
}
