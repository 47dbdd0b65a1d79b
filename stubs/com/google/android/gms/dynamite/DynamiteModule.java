// Stand-in for Play services' com.google.android.gms.dynamite.DynamiteModule (the served basement lacks these
// members): the version-selection policy b that ModuleLoaderImpl implements, the version lookup a it is handed and
// the result b_2 it fills (a local version, b remote version, c selection: 1 remote, -1 local, 0 none).
package com.google.android.gms.dynamite;

import android.content.Context;

public final class DynamiteModule {
    public interface b {
        b_2 a(Context context, String moduleId, a versions);

        interface a {
            int a(Context context, String moduleId, boolean remote);

            int a(Context context, String moduleId);
        }

        final class b_2 {
            public int a;
            public int b;
            public int c;
        }
    }
}
