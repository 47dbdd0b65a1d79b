// Stand-in for Play services' com.google.android.gms.common.api.Status (the served basement has no public
// constructor of this form): the values StatusCreator reads, readable.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

public final class Status {
    public final int versionCode;
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;

    public Status(int versionCode, int statusCode, String statusMessage, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
    }
}
