/*
 * Robolectric tests of AppStateManager. They check that only the first initialize fixes the
 * context and version, while AdServices takes the latest version. A CSI reporter exists only when
 * its flag is on and is filled in off the test thread. The permission query is cached and can be
 * turned off by a flag. Resources are returned only when the version allows it, and errors are
 * counted and reported through the log.
 */
package com;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.google.android.gms.internal.ads.zzbai;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdAppStateManagerTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns a zzbai with a set to the given name and a_4 to the given flag.
     */
    static zzbai version(String name, boolean localResources) {
        zzbai v = new zzbai();
        v.a = name;
        v.a_4 = localResources;
        return v;
    }

    /**
     * The Flags values are static and shared by every test, so any change a test makes is undone
     * here before the next one runs.
     */
    @After
    public void resetFlags() {
        Flags.csiEnabled.value = false;
        Flags.errorSampleRate.value = 1.0f;
        Flags.disablePermissionQuery.value = false;
    }

    @Test
    public void initializesOnceAndRegistersCsiOnlyWhenEnabled() throws Exception {
        AppStateManager m = new AppStateManager();
        m.initialize(context, version("1", false));
        // The second call must not replace the stored version, yet AdServices.adUtils() does pick
        // up "2".
        m.initialize(context, version("2", false));
        assertSame(context.getApplicationContext(), m.getAppContext());
        assertEquals("1", m.versionInfo.a);
        assertNull(m.getCsiReporterSynced());
        assertEquals("2", AdServices.adUtils().version);

        Flags.csiEnabled.value = true;
        AppStateManager csi = new AppStateManager();
        csi.initialize(context, version("3", false));
        CsiReporter reporter = csi.getCsiReporterSynced();
        // The reporter's version is filled in asynchronously, so the test polls up to 200 times at
        // 10 ms, about 2 seconds.
        for (int i = 0; reporter.version == null && i < 200; i++) Thread.sleep(10);
        assertEquals("3", reporter.version);
        assertSame(context, reporter.context);
    }

    @Test
    public void listsGrantedPermissionsOnceUnlessDisabled() throws Exception {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.requestedPermissions = new String[] {"granted", "denied"};
        // 2 is PackageInfo.REQUESTED_PERMISSION_GRANTED and 1 is not, so only "granted" is listed.
        info.requestedPermissionsFlags = new int[] {2, 1};
        assertEquals(Collections.singletonList("granted"), AppStateManager.getRequestedPermissions(context));

        AppStateManager m = new AppStateManager();
        // Before initialize, the future yields an empty list.
        assertTrue(m.getRequestedPermissionsAsync().get().isEmpty());
        m.initialize(context, version("1", false));
        // Repeated calls return the same future, so the query runs once.
        assertSame(m.getRequestedPermissionsAsync(), m.getRequestedPermissionsAsync());
        assertEquals(Collections.singletonList("granted"), m.getRequestedPermissionsAsync().get());
        Flags.disablePermissionQuery.value = true;
        // Once the flag is set, the result is empty even though a cached result exists.
        assertTrue(m.getRequestedPermissionsAsync().get().isEmpty());
    }

    @Test
    public void givesResourcesOnlyByFlag() {
        AppStateManager m = new AppStateManager();
        m.initialize(context, version("1", true));
        assertSame(context.getResources(), m.getResources());
        // Clearing a_4 after initialize makes getResources return null and log a warning under
        // Logger.TAG.
        m.versionInfo.a_4 = false;
        ShadowLog.clear();
        assertNull(m.getResources());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag(Logger.TAG).get(0).type);
    }

    @Test
    public void countsAndReportsSampledErrors() {
        AppStateManager m = new AppStateManager();
        m.incrementActiveCount();
        m.incrementActiveCount();
        m.decrementActiveCount();
        assertEquals(1, m.getActiveCount());

        ShadowLog.clear();
        m.reportError(new IllegalStateException(), "first");
        // With a rate of 0 the sampled error is not logged, so only "first" appears.
        Flags.errorSampleRate.value = 0f;
        m.reportSampledError(new IllegalStateException(), "second");
        assertEquals(1, ShadowLog.getLogsForTag(Logger.TAG).size());
        assertEquals("first", ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
    }
}
