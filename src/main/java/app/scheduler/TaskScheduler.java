package app.scheduler;

import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {

    /**
     * Interval between repeated runs: 30 seconds, i.e. 30000 ms.
     */
    private static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30);

    private static final long LONG_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(1);

    private final HandlerTaskQueue queue;
    private int counter;

    public TaskScheduler(HandlerTaskQueue queue) {
        this.queue = queue;
        counter = 0;
    }

    public void cancel(String taskId) {
        queue.cancel(taskId);
    }

    /**
     * Ids come out as the fixed prefix plus 0, 1, 2 and so on.
     */
    public String post(Runnable runnable) {
        return schedule("TASK_ID_TRIGGER_GENERIC_TASK", runnable);
    }

    // The task id is the given prefix followed by a running counter, so every call schedules a new task.
    public String schedule(String postfix, Runnable runnable) {
        HandlerTaskQueue handler = queue;
        String taskId = postfix + (counter++);
        // Runs once right away, then every DELAY_MILLIS until the returned id is cancelled.
        handler.scheduleOnMain(taskId, runnable, 0, DELAY_MILLIS);
        return taskId;
    }
}
