/*
 * Holds process-wide ad state that initialize sets up once: the application context, version info,
 * activity tracking, CSI reporting, a debug flag and a count of active items. Shared fields are
 * read and written under stateLock, while the permission query has its own lock so that its
 * background future is created at most once. Error reporting and the permission lookup read
 * context and versionInfo, so they depend on initialize having run first.
 */
package com;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.google.android.gms.internal.ads.zzbai;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

@AdsInternal
public final class AppStateManager {
    public Context context;
    public CsiReporter csiReporter = null;
    public AppMetrics appMetrics;
    public FutureResult<ArrayList<String>> permissionsFuture;
    public zzbai versionInfo;
    public final Object stateLock = new Object();
    public final ActivityTrackerImpl activityTracker = new ActivityTrackerImpl();
    /**
     * Built from activityTracker, which must already exist here; field initializers run in
     * declaration order.
     */
    public final CsiStateReporter csiStateReporter = new CsiStateReporter(ClientSingletons.timeSource(), this.activityTracker);
    public boolean initialized = false;
    /**
     * Stays null until setDebugEnabled is called, so callers can tell "unset" apart from false.
     */
    public Boolean debugEnabled = null;
    /**
     * Atomic, so the increment and decrement methods need no lock.
     */
    public final AtomicInteger activeCount = new AtomicInteger(0);
    public final IdleReporter idleReporter = new IdleReporter(null);
    public final Object permissionsLock = new Object();

    public final Resources getResources() {
        // Resources come from the app context only when this version-info flag is true; every
        // other path returns null, including a failed dynamite load.
        if (this.versionInfo.a_4) {
            return this.context.getResources();
        }
        try {
            DynamiteLoader.loadRemoteContext(this.context).getResources();
            return null;
        } catch (DynamiteLoadException e) {
            Logger.warn("Cannot load resource from dynamite apk or local jar", e);
            return null;
        }
    }

    public final Context getAppContext() {
        return this.context;
    }

    @TargetApi(23)
    public final void initialize(Context context, zzbai versionInfo) {
        synchronized (this.stateLock) {
            // The initialized flag, checked under the lock, makes repeat calls skip the whole
            // setup block.
            if (!this.initialized) {
                // Stores the application context, not the passed one, so the stored reference does
                // not depend on the caller's context.
                this.context = context.getApplicationContext();
                this.versionInfo = versionInfo;
                AdServices.lifecycleMonitor().register(this.csiStateReporter);
                this.activityTracker.initialize(this.context, null, true);
                ExceptionReporters.get(this.context, this.versionInfo);
                this.appMetrics = new AppMetrics(context.getApplicationContext(), this.versionInfo);
                AdServices.csiFactory();
                // A CSI reporter exists only when the flag is on; otherwise it stays null and no
                // registration is started.
                if (!ClientSingletons.flags().get(Flags.csiEnabled).booleanValue()) {
                    Logger.verbose("CsiReporterFactory: CSI is not enabled. No CSI reporter created.");
                    this.csiReporter = null;
                } else {
                    this.csiReporter = new CsiReporter();
                }
                if (this.csiReporter != null) {
                    FutureLogging.logFailures(new CsiRegistration(this).start(), "AppState.registerCsiReporter");
                }
                this.initialized = true;
                // Runs after context is set above, since the permission query returns an empty
                // result while context is null.
                getRequestedPermissionsAsync();
            }
        }
        // Outside the lock and the initialized check, so this runs on every call to initialize,
        // not only the first.
        AdServices.adUtils().initialize(context, versionInfo.a);
    }

    public final CsiReporter getCsiReporterSynced() {
        CsiReporter reporter;
        synchronized (this.stateLock) {
            reporter = this.csiReporter;
        }
        return reporter;
    }

    public final CsiStateReporter getCsiStateReporter() {
        return this.csiStateReporter;
    }

    public final ActivityTracker getActivityTracker() {
        ActivityTracker tracker;
        synchronized (this.stateLock) {
            tracker = this.activityTracker;
        }
        return tracker;
    }

    public final Boolean getDebugEnabled() {
        Boolean bool;
        synchronized (this.stateLock) {
            bool = this.debugEnabled;
        }
        return bool;
    }

    public final void setDebugEnabled(Boolean value) {
        synchronized (this.stateLock) {
            this.debugEnabled = value;
        }
    }

    public final void reportError(Throwable e, String tag) {
        ExceptionReporters.get(this.context, this.versionInfo).report(e, tag);
    }

    public final void reportSampledError(Throwable e, String tag) {
        // Same as reportError, but reports are sampled at the rate from the errorSampleRate flag.
        ExceptionReporters.get(this.context, this.versionInfo).report(e, tag, ClientSingletons.flags().get(Flags.errorSampleRate).floatValue());
    }

    public final void incrementActiveCount() {
        this.activeCount.incrementAndGet();
    }

    public final void decrementActiveCount() {
        this.activeCount.decrementAndGet();
    }

    public final int getActiveCount() {
        return this.activeCount.get();
    }

    public final void resetIdleReporter() {
        this.idleReporter.reset();
    }

    public final FutureResult<ArrayList<String>> getRequestedPermissionsAsync() {
        // Below Jelly Bean, before initialize, or when the flag disables the query, callers get an
        // already completed empty list and nothing is cached.
        if (!ApiLevels.isJellyBean() || this.context == null || ClientSingletons.flags().get(Flags.disablePermissionQuery).booleanValue()) {
            return FutureUtils.completed(new ArrayList<String>());
        }
        synchronized (this.permissionsLock) {
            // Later calls get the same future, so the package lookup happens once per instance.
            if (this.permissionsFuture != null) {
                return this.permissionsFuture;
            }
            // The lookup runs on a background task rather than on the calling thread.
            this.permissionsFuture = BackgroundTasks.submit(() -> getRequestedPermissions(ContextHelper.resolve(this.context)));
            return this.permissionsFuture;
        }
    }

    @TargetApi(16)
    public static ArrayList<String> getRequestedPermissions(Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        try {
            // GET_PERMISSIONS is needed for requestedPermissions to be filled in.
            PackageInfo packageInfo = PackageInfoLookup.of(context).getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_PERMISSIONS);
            // Both arrays must be present because the flags array is indexed in step with the
            // permission names.
            if (!(packageInfo.requestedPermissions == null || packageInfo.requestedPermissionsFlags == null)) {
                for (int i = 0; i < packageInfo.requestedPermissions.length; i++) {
                    // Only granted permissions are kept.
                    if ((packageInfo.requestedPermissionsFlags[i] & PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0) {
                        arrayList.add(packageInfo.requestedPermissions[i]);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: return the empty list.
        }
        return arrayList;
    }

    public static Context contextOf(AppStateManager appStateManager) {
        return appStateManager.context;
    }

    public static zzbai versionInfoOf(AppStateManager appStateManager) {
        return appStateManager.versionInfo;
    }

    public static CsiReporter csiReporterOf(AppStateManager appStateManager) {
        return appStateManager.csiReporter;
    }

    public static Object stateLockOf(AppStateManager appStateManager) {
        return appStateManager.stateLock;
    }
}
