/*
 * Lists all tasks for editing. It uses the same background load through DatabaseHolder as
 * DbActivity, but hands the result to UpdateTaskAdapter instead. It reads the same stored
 * preference before showing the ad area. There is no add button, and the menu reacts only to back,
 * which starts DbActivity.
 */
package elbelix.prayer.book.db;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import tasks.DatabaseHolder;
import tasks.Task;
import tasks.UpdateTaskAdapter;
import res.LayoutIds;
import res.MenuIds;
import res.ViewIds;

public class EditTaskActivity extends AppCompatActivity {

    private RecyclerView taskList;
    /**
     * Set only in initAds, when the stored "purchased" value matches.
     */
    private boolean isPurchased = false;
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityEditTask);

        initAds();

        taskList = findViewById(ViewIds.recyclerView);
        // The layout manager must be in place before the adapter is set in onPostExecute.
        taskList.setLayoutManager(new LinearLayoutManager(this));

        loadTasks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.editTask, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.back) {
            // finish is not called here, so this screen stays on the back stack beneath the new
            // list.
            startActivity(new Intent(this, DbActivity.class));
        }

        // Every id returns true, matched or not.
        return true;
    }

    private void loadTasks() {
        class LoadTasksTask extends AsyncTask<Void, Void, List<Task>> {

            @Override
            protected List<Task> doInBackground(Void... voids) {
                // Runs on a worker thread; the list goes to onPostExecute on the UI thread.
                return DatabaseHolder.getInstance(getApplicationContext())
                        .getDatabase()
                        .taskDao()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<Task> tasks) {
                super.onPostExecute(tasks);
                // UpdateTaskAdapter gets this activity as context along with the loaded tasks.
                UpdateTaskAdapter adapter = new UpdateTaskAdapter(EditTaskActivity.this, tasks);
                taskList.setAdapter(adapter);
            }
        }

        LoadTasksTask loadTasks = new LoadTasksTask();
        loadTasks.execute();
    }

    /*################################################## Reklamy ##################################################*/

    private void initAds() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The default is "" rather than null, and the match ignores case, exactly as in
        // DbActivity.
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
