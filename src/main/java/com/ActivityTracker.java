package com;

/**
 * Tracks the app's activities.
 */
public interface ActivityTracker {
}
