/*
 * When run, gets the task's sink through CallbackTask.sinkOf and passes the stored callback to it.
 */
package com;

public final class TaskRunnable implements Runnable {
    public final CallbackTask task;
    public final TaskCallback callback;

    public TaskRunnable(CallbackTask task, TaskCallback callback) {
        this.task = task;
        this.callback = callback;
    }


    @Override
    public final void run() {
        CallbackTask.sinkOf(task).accept(callback);
    }

}
