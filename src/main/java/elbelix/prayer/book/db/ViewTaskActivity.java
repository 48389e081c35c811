/*
 * Shows one task, read from the intent extra "task", in two text views whose size comes from a
 * stored preference. The menu offers delete, edit and back. Delete opens a confirmation dialog;
 * only the positive button calls deleteTask, which removes the task on a background AsyncTask and
 * then returns to DbActivity. Edit opens the EditTaskActivity list and back opens DbActivity, and
 * both finish this screen.
 */
package elbelix.prayer.book.db;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import tasks.DatabaseHolder;
import tasks.Task;
import res.LayoutIds;
import res.MenuIds;
import res.StringIds;
import res.ViewIds;

public class ViewTaskActivity extends AppCompatActivity {

    private TextView titleView;
    private TextView descriptionView;
    /**
     * Kept so that the menu handler can pass the task on display to the delete dialog.
     */
    private Task currentTask;
    private boolean isPurchased = false;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityViewTask);

        initAds();

        titleView = findViewById(ViewIds.taskField);
        descriptionView = findViewById(ViewIds.descriptionField);

        // The extra must be present, because showTask dereferences the task straight away.
        Task task = (Task) getIntent().getSerializableExtra("task");
        currentTask = task;

        showTask(task);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.viewTask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Assigned in the edit or back branch; any other id returns before startActivity, so
        // intent is always set when it is used.
        Intent intent;

        if (id == ViewIds.delete) {
            // Delete does not finish this screen; navigation happens only after the deletion
            // completes.
            showDeleteDialog(currentTask);
        }

        else {
            if (id == ViewIds.edit) {
                intent = new Intent(ViewTaskActivity.this, EditTaskActivity.class);
            }

            else if (id == ViewIds.back) {
                intent = new Intent(ViewTaskActivity.this, DbActivity.class);
            }
            else {
                return true;
            }
            startActivity(intent);
            finish();
        }
        return true;
    }

    /**
     * The parameter is final so that the positive-button listener can capture it.
     */
    private void showDeleteDialog(final Task task) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        // The title, like both button labels, is given as a string resource id.
        alert.setTitle(StringIds.deleteTitle);

        alert.setPositiveButton(StringIds.dialogPositive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only this button leads to a database change.
                deleteTask(task);
            }
        });

        alert.setNegativeButton(StringIds.dialogNegative, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //cancel dialog
            }
        });

        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }

    private void deleteTask(Task task) {

        class DeleteTaskTask extends AsyncTask<Void, Void, Void> {

            @Override
            protected Void doInBackground(Void... voids) {

                // The delete call runs on a worker thread, off the UI thread.
                DatabaseHolder.getInstance(getApplicationContext())
                        .getDatabase()
                        .taskDao()
                        .delete(task);

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // The new list is opened and loads in its own onCreate, so the deleted task no
                // longer appears.
                startActivity(new Intent(ViewTaskActivity.this, DbActivity.class));
                finish();
            }
        }

        DeleteTaskTask deleteTask = new DeleteTaskTask();
        deleteTask.execute();
    }

    private void showTask(Task task) {
        titleView.setText(task.getTask());
        descriptionView.setText(task.getDescription());

        // The preferences file and the key are both named "velkostTextu", and 20 is used when no
        // value was ever stored.
        SharedPreferences prefs = getSharedPreferences("velkostTextu", Context.MODE_PRIVATE);
        int size = prefs.getInt("velkostTextu",20);
        // setTextSize takes scaled pixels, so a stored 24 makes both views 24sp and an unset value
        // gives 20sp.
        titleView.setTextSize(size);
        descriptionView.setTextSize(size);
    }

    /*################################################## Reklamy ##################################################*/

    private void initAds() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is "" rather than null, and the match ignores case, as in the other screens.
        String purchased = preferences.getString("purchased", "");

        if (purchased.equalsIgnoreCase("zakupene")) {
            isPurchased = true;
        }

        if (!isPurchased) {
            loadAd();
        }
    }
    private void loadAd() {
        // Reached only when the flag is unset; otherwise adView stays null.
        adView = findViewById(ViewIds.adView);
        r0.g_2 adRequest = new r0.g_2.a_2().g();
        adView.b(adRequest);
    }
}
