// Stand-in for Google Play services' large-parcel teleporter (not served): com.AdResponseWriter only takes it.
package com.google.android.gms.internal.ads;

public class zzaru {
}
