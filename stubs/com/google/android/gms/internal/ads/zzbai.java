// Stand-in for Google Play services' ads version info (not served): only the fields that com.AppStateManager reads.
package com.google.android.gms.internal.ads;

public class zzbai {
    /** The version string handed to the CSI reporter and the ad utilities. */
    public String a;
    /** Whether resources come from the app's own context. */
    public boolean a_4;
}
