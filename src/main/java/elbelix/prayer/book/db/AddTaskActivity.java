/*
 * Collects a title and description from two text fields and, when the save menu item is chosen,
 * inserts them as a new Task through DatabaseHolder's database on a background AsyncTask.
 * Validation runs first on the main thread, and the write starts only when both fields pass. The
 * return to DbActivity happens in onPostExecute, after the insert has finished. The back item
 * returns to DbActivity without saving.
 */
package elbelix.prayer.book.db;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import tasks.DatabaseHolder;
import tasks.Task;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

public class AddTaskActivity extends AppCompatActivity {

    /**
     * Both fields are bound in onCreate and read by saveTask, so they are set before any menu item
     * can be chosen.
     */
    private EditText titleInput;
    private EditText descriptionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityAddTask);

        titleInput = findViewById(ViewIds.taskField);
        descriptionInput = findViewById(ViewIds.descriptionField);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.addTask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Every id, including ones matched by neither branch, ends with true, so the event always
        // counts as handled.
        if (id == ViewIds.save) {
            saveTask();
        } else if (id == ViewIds.back) {
            startActivity(new Intent(this, DbActivity.class));
            finish();
        }

        return true;
    }

    private void saveTask() {
        // Trimming means a field holding only spaces counts as empty: "   " becomes "" and fails
        // the check below.
        final String title = titleInput.getText().toString().trim();
        final String description = descriptionInput.getText().toString().trim();
        String noteDescription = getResources().getString(StringIds.descriptionRequired);
        String noteTitle = getResources().getString(StringIds.taskRequired);

        // The title is checked first, so when both fields are empty only the title gets the error
        // and focus, and nothing is saved.
        if (title.isEmpty()) {
            titleInput.setError(noteTitle);
            titleInput.requestFocus();
            return;
        }

        if (description.isEmpty()) {
            descriptionInput.setError(noteDescription);
            descriptionInput.requestFocus();
            return;
        }

        // The local class captures the final title and description; doInBackground runs on a
        // worker thread, and onPostExecute runs back on the UI thread after it returns.
        class SaveTaskTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                Task task = new Task();
                task.setTask(title);
                task.setDescription(description);

                DatabaseHolder.getInstance(getApplicationContext())
                        .getDatabase()
                        .taskDao()
                        .insert(task);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // DbActivity loads the list in its onCreate, so the new task shows there.
                finish();

                startActivity(new Intent(getApplicationContext(), DbActivity.class));
            }
        }

        SaveTaskTask saveTask = new SaveTaskTask();
        saveTask.execute();
    }

}
