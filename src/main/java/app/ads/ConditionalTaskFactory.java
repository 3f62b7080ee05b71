/*
 * Builds the task list for a request: the base factory's tasks, with one PriorityTask added at the
 * end when the request has a config and useExtraTasks is set.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConditionalTaskFactory extends BaseTaskFactory {
    public static final int ID;

    static {
        ID = 0;
    }


    public ConditionalTaskFactory(Context context, String str, boolean z)
    {
        super(context, str, z);
    }


    @Override // app.ads.BaseTaskFactory
    public final List<Callable<Void>> createTasks(TaskRequest request, Context context, TaskCallback callback, TaskListener listener) {
        // Both branches pass a null listener to the base factory, so the listener argument never
        // reaches it.
        if (request.config != null && useExtraTasks) {
            int priority = request.getPriority();
            ArrayList list = new ArrayList<>();
            list.addAll(super.createTasks(request, context, callback, null));
            list.add(new PriorityTask(request, callback, priority));
            return list;
        }
        return super.createTasks(request, context, callback, null);
    }
}
