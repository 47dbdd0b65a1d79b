/*
 * Submits a background task that, under the manager's state lock, passes the manager's context and
 * version string to its CSI reporter; start returns that task's future.
 */
package com;

/**
 * Configures an AppStateManager's CSI reporter in the background.
 */
public final class CsiRegistration {
    public final AppStateManager manager;

    public CsiRegistration(AppStateManager manager) {
        this.manager = manager;
    }

    public FutureResult<?> start() {
        return BackgroundTasks.submit(() -> {
            // Holding the lock keeps this configure from interleaving with other code that takes
            // the manager's state lock.
            synchronized (AppStateManager.stateLockOf(this.manager)) {
                AppStateManager.csiReporterOf(this.manager).configure(AppStateManager.contextOf(this.manager), AppStateManager.versionInfoOf(this.manager).a);
            }
            return null;
        });
    }
}
