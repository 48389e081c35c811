/*
 * Serializable so the adapters can pass it as an Intent extra; TaskDao_Impl maps its id, task and
 * description to same-named columns, and insert turns an id of 0 into NULL.
 */
package tasks;

import java.io.Serializable;

public class Task implements Serializable {
    private int id;

    private String task;
    private String description;


    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getTask() {
        return task;
    }

    public void setDescription(String desc) {
        this.description = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTask(String task) {
        this.task = task;
    }
}
