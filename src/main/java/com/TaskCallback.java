package com;

/** The callback a TaskRunnable hands to its task's sink. */
public class TaskCallback {
}
