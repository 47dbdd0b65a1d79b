/*
 * Writes a byte array to an output stream as a four-byte big-endian length followed by the bytes,
 * meant to run as a task; an I/O failure is logged and reported, and the stream is closed either
 * way.
 */
package com;

import com.google.android.gms.internal.ads.zzaru;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AdResponseWriter implements Runnable {
    public final OutputStream stream;
    public final byte[] data;

    public AdResponseWriter(zzaru teleporter, OutputStream stream, byte[] data) {
        this.stream = stream;
        this.data = data;
    }

    @Override
    public final void run() {
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(this.stream);
            // Length-prefixed payload.
            dataOutputStream.writeInt(this.data.length);
            dataOutputStream.write(this.data);
        } catch (IOException e) {
            Logger.error("Error transporting the ad response", e);
            AdServices.errorReporter().reportError(e, "LargeParcelTeleporter.pipeData.1");
        } finally {
            // Closing the wrapper also closes the stream under it; if the wrapper was never built,
            // the raw stream is closed instead.
            IoUtils.closeQuietly(dataOutputStream == null ? this.stream : dataOutputStream);
        }
    }
}
