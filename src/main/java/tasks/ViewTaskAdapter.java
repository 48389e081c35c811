/*
 * Lists tasks with the same row binding as UpdateTaskAdapter: each row is inflated from
 * taskItemLayout and shows the task text and description. A tap starts ViewTaskActivity with the
 * tapped Task as the "task" extra and then finishes the host, which must be a DbActivity or the
 * cast throws ClassCastException.
 */
package tasks;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import elbelix.prayer.book.db.DbActivity;
import elbelix.prayer.book.db.ViewTaskActivity;

import java.util.List;

import res.LayoutIds;
import res.ViewIds;

public class ViewTaskAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<Task> tasks;

    public ViewTaskAdapter(Context context, List<Task> tasks) {
        this.context = context;
        // Stored by reference, so later changes to the caller's list are what getItemCount and
        // onBindViewHolder see.
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always returns this TaskViewHolder type; the raw
        // adapter base passes the holder untyped.
        TaskViewHolder taskViewHolder = (TaskViewHolder) holder;
        Task task = tasks.get(position);
        taskViewHolder.titleView.setText(task.getTask());
        taskViewHolder.descriptionView.setText(task.getDescription());
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(LayoutIds.taskItemLayout, parent, false);
        return new TaskViewHolder(view);
    }

    class TaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
        TextView titleView;
        TextView descriptionView;

        public TaskViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(ViewIds.titleViewId);
            descriptionView = itemView.findViewById(ViewIds.descriptionViewId);
            // Registering the holder as the listener lets onClick read the tapped row's adapter
            // position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index from getAdapterPosition() must still be valid in tasks when the click arrives.
            Task task = tasks.get(getAdapterPosition());
            Intent intent = new Intent(context, ViewTaskActivity.class);
            intent.putExtra("task", task);
            // startActivity comes before finish, so the host is still a live context when the new
            // activity is requested.
            context.startActivity(intent);
            ((DbActivity) context).finish();
        }
    }

}
