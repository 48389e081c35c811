/*
 * Declares the insert, list, delete and update operations that TaskDao_Impl runs on tasks.
 */
package tasks;

import java.util.List;

public interface TaskDao {
    void insert(Task task);

    List<Task> getAll();

    void delete(Task task);

    void update(Task task);
}
