/*
 * Edits one existing task. onCreate reads the Task passed in the intent extra "task" and fills the
 * two fields with it. The save button validates the trimmed text, writes it back into that same
 * Task object and calls update on a background AsyncTask, then returns to DbActivity. The menu's
 * back item returns to DbActivity without saving.
 */
package elbelix.prayer.book.db;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import tasks.DatabaseHolder;
import tasks.Task;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

public class UpdateTaskActivity extends AppCompatActivity {

    private EditText titleInput;
    private EditText descriptionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityUpdateTask);

        titleInput = findViewById(ViewIds.taskField);
        descriptionInput = findViewById(ViewIds.descriptionField);

        // The extra must be present and deserialize to a Task, because fillFields dereferences it
        // at once.
        final Task task = (Task) getIntent().getSerializableExtra("task");

        fillFields(task);

        // Save is a view in this layout with a click listener here, whereas AddTaskActivity
        // handles the same id as a menu item.
        findViewById(ViewIds.save).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener captures the Task from onCreate, so each submit writes to that same
                // object.
                submitTask(task);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This screen reuses the edit-task menu, and only its back item is handled.
        getMenuInflater().inflate(MenuIds.editTask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.back) {
            startActivity(new Intent(this, DbActivity.class));
            finish();
        }

        return true;
    }

    private void fillFields(Task task) {
        titleInput.setText(task.getTask());
        descriptionInput.setText(task.getDescription());
    }

    private void submitTask(final Task task) {
        final String title = titleInput.getText().toString().trim();
        final String description = descriptionInput.getText().toString().trim();
        String noteDescription = getResources().getString(StringIds.descriptionRequired);
        String noteTitle = getResources().getString(StringIds.taskRequired);

        // The title is checked first; a title of "  " trims to "" and stops here, before the
        // description is checked.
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

        class SubmitTaskTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The new values are set on the worker thread, on the object read from the intent,
                // just before it is passed to update.
                task.setTask(title);
                task.setDescription(description);

                DatabaseHolder.getInstance(getApplicationContext())
                        .getDatabase()
                        .taskDao()
                        .update(task);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // DbActivity reloads the list in onCreate, so the edited values show there.
                finish();

                startActivity(new Intent(UpdateTaskActivity.this, DbActivity.class));
            }
        }

        SubmitTaskTask submitTask = new SubmitTaskTask();
        submitTask.execute();
    }

}
