/*
 * Resolves the launcher activity from the package manager and builds it through its full start-up.
 * It then lets queued main-thread and AsyncTask work run out, and prints the screen's title and
 * class name followed by the visible text of its content view, walked depth-first.
 */
package elbelix.prayer.book.db;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app with Robolectric as its host: the launcher activity that the manifest names,
 * with the real application, then prints what its screen shows. Not a test: the README's start
 * command runs it alone (mvn test -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        PausedExecutorService background = new PausedExecutorService();
        // Installed before the activity is built, so AsyncTasks started during setup wait in this
        // executor and run only when runAll is called.
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Runs the main looper and the held tasks in turn until a pass finds no task, since a
        // finished AsyncTask posts its result to the main looper, which can start more.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);

        System.out.println("== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ")");
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // An empty list prints a notice rather than nothing; a list with rows is a ViewGroup and
        // falls through to print its bound rows' text.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter().getItemCount() == 0) {
            System.out.println("(the list is empty)");
        } else if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
