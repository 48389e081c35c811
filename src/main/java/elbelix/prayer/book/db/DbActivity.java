/*
 * Lists all saved tasks in a RecyclerView. onCreate sets up the list, reads a stored preference
 * for the ad area, then loads every task from DatabaseHolder on a background AsyncTask and hands
 * the result to ViewTaskAdapter. The floating button opens AddTaskActivity and the edit item opens
 * EditTaskActivity. Both finish this screen, so a fresh DbActivity, started by those screens,
 * reloads the list.
 */
package elbelix.prayer.book.db;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import tasks.DatabaseHolder;
import tasks.Task;
import tasks.ViewTaskAdapter;
import res.LayoutIds;
import res.MenuIds;
import res.ViewIds;

public class DbActivity extends AppCompatActivity {

    private RecyclerView taskList;
    private FloatingActionButton addButton;
    /**
     * Starts false and is set only in initAds when the stored preference matches.
     */
    private boolean isPurchased = false;
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityDb);

        initAds();

        taskList = findViewById(ViewIds.recyclerView);
        // The layout manager is attached before the adapter arrives in onPostExecute, because
        // RecyclerView skips layout without one.
        taskList.setLayoutManager(new LinearLayoutManager(this));

        addButton = findViewById(ViewIds.addButton);

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DbActivity.this, AddTaskActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The load runs once, in onCreate, so changes made elsewhere appear only when this
        // activity is created again.
        loadTasks();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.db, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == ViewIds.edit) {
            startActivity(new Intent(this, EditTaskActivity.class));
            finish();
        }

        else if (id == ViewIds.back) {
            // Back only closes this screen and starts nothing new.
            finish();
        }

        return true;
    }

    private void loadTasks() {

        class LoadTasksTask extends AsyncTask<Void, Void, List<Task>> {

            @Override
            protected List<Task> doInBackground(Void... voids) {
                // Runs on a worker thread; the returned list is delivered to onPostExecute on the
                // UI thread.
                return DatabaseHolder.getInstance(getApplicationContext())
                        .getDatabase()
                        .taskDao()
                        .getAll();
            }

            @Override
            protected void onPostExecute(List<Task> tasks) {
                super.onPostExecute(tasks);
                // The adapter gets this activity as its context together with the loaded list.
                ViewTaskAdapter adapter = new ViewTaskAdapter(DbActivity.this, tasks);
                taskList.setAdapter(adapter);
            }
        }

        LoadTasksTask loadTasks = new LoadTasksTask();
        loadTasks.execute();
    }

    /*################################################## Reklamy ##################################################*/

    private void initAds() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key yields "" rather than null, so the comparison below cannot throw; because
        // it ignores case, "ZAKUPENE" matches as well.
        String purchased = preferences.getString("purchased", "");

        if (purchased.equalsIgnoreCase("zakupene")) {
            isPurchased = true;
        }

        if (!isPurchased) {
            loadAd();
        }
    }
    private void loadAd() {
        // adView is looked up only when the flag is unset; otherwise the field stays null.
        adView = findViewById(ViewIds.adView);
        // The object built here is used only as the argument to adView.b on the next line.
        r0.g_2 adRequest = new r0.g_2.a_2().g();
        adView.b(adRequest);
    }
}
