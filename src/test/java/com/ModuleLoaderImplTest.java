/*
 * Checks which module version the loader picks from the local and remote versions that a stub
 * callback reports.
 */
package com;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import org.junit.Test;

public class ModuleLoaderImplTest {
    /**
     * The three-argument callback answers the remote version and the two-argument one the local
     * version; the loader gets a null context.
     */
    private static DynamiteModule.b.b_2 select(int local, int remote) {
        return new ModuleLoaderImpl().a(null, "module", new DynamiteModule.b.a() {
            @Override
            public int a(Context context, String moduleId, boolean isRemote) {
                return remote;
            }

            @Override
            public int a(Context context, String moduleId) {
                return local;
            }
        });
    }

    @Test
    public void prefersTheRemoteVersionElseTheLocalOne() {
        // Remote 5 and local 2 give 5 in b and 1 in c; remote 0 gives local 2 in a and -1 in c;
        // both zero give 0 in c.
        DynamiteModule.b.b_2 remote = select(2, 5);
        assertEquals(5, remote.b);
        assertEquals(1, remote.c);
        DynamiteModule.b.b_2 local = select(2, 0);
        assertEquals(2, local.a);
        assertEquals(-1, local.c);
        assertEquals(0, select(0, 0).c);
    }
}
