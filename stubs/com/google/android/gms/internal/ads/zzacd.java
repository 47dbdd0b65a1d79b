// Stand-in for Play services' com.google.android.gms.internal.ads.zzacd (not served): the three flags that
// FlagsParcelCreator reads, readable.
package com.google.android.gms.internal.ads;

public final class zzacd {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    public zzacd(boolean a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
