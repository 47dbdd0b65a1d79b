package com;

public final class TaskRunnable implements Runnable {
    public final tra task;
    public final bsa callback;

    public TaskRunnable(tra task, bsa callback) {
        this.task = task;
        this.callback = callback;
    }


    @Override
    public final void run() {
        tra.a(task).a(callback);
    }

}
