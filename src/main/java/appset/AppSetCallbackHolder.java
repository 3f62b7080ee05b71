/*
 * Callback that carries the task source, which gets settled when the app set ID result arrives
 * over binder.
 */
package appset;

import tasks.TaskSource;

public final class AppSetCallbackHolder extends AppSetIdCallbackBase {
    public final TaskSource taskSource;

    public AppSetCallbackHolder(TaskSource taskSource) {
        this.taskSource = taskSource;
    }
}
