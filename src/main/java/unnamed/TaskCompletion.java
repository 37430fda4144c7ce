package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The completion side of a Play task that ends without a value (the review flow): getTask() is
 * the task, completed through setResult / trySetResult (TaskCompletionSource).
 */
public class TaskCompletion extends TaskCompletionSource<Void> {
}
