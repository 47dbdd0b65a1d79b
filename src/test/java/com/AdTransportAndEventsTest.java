/*
 * Tests three transport pieces without a real network. GmsAssetNetwork sends requests through a
 * supplied HTTP stack and builds a queue with a disk cache. AdResponseWriter writes a
 * length-prefixed byte frame and closes its stream on success and on failure. EventReporter turns
 * reports into logged events with either a protobuf payload or a stack-trace payload.
 */
package com;

import static org.junit.Assert.*;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.StringRequest;
import com.google.protobuf.nano.CodedInputByteBufferNano;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdTransportAndEventsTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void networkSendsRequestsThroughItsStack() throws Exception {
        BaseHttpStack stack = new BaseHttpStack() {
            @Override
            public HttpResponse executeRequest(Request<?> request, Map<String, String> headers) {
                // The stub echoes the URL as the body, proving that the request reached this
                // stack.
                return new HttpResponse(200, Collections.emptyList(), request.getUrl().getBytes());
            }
        };
        GmsAssetNetwork network = new GmsAssetNetwork(context, stack);
        String url = "http://127.0.0.1/asset";
        assertEquals(url, new String(network.performRequest(new StringRequest(url, null, null)).data));
        // With a pattern that matches the URL, the request still completes with 200; the finally
        // block restores the pattern so other tests see the default.
        Flags.gmsAssetUrlPattern.value = ".*asset";
        try {
            assertEquals(200, network.performRequest(new StringRequest(url, null, null)).statusCode);
        } finally {
            Flags.gmsAssetUrlPattern.value = "";
        }

        RequestQueue queue = GmsAssetNetwork.createQueue(context);
        // The queue is stopped at once; only the location of its cache is checked.
        queue.stop();
        assertEquals(new File(context.getCacheDir(), "admob_volley"), ((DiskBasedCache) queue.getCache()).getFileForKey("k").getParentFile());
    }

    @Test
    public void writerFramesBytesAndClosesOnFailure() {
        boolean[] closed = new boolean[2];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        new AdResponseWriter(null, out, new byte[] {7, 8, 9}).run();
        // A four-byte big-endian length, here 3, precedes the data.
        assertArrayEquals(new byte[] {0, 0, 0, 3, 7, 8, 9}, out.toByteArray());
        assertTrue(closed[0]);

        OutputStream failing = new OutputStream() {
            @Override
            public void write(int b) throws IOException {
                // Every write fails, which drives the writer's error path.
                throw new IOException("broken pipe");
            }

            @Override
            public void close() {
                closed[1] = true;
            }
        };
        ShadowLog.clear();
        new AdResponseWriter(null, failing, new byte[] {1}).run();
        assertTrue(closed[1]);
        // The failure is logged with this message, and the stream is still closed.
        assertTrue(ShadowLog.getLogsForTag(Logger.TAG).stream().anyMatch(l -> "LargeParcelTeleporter.pipeData.1".equals(l.msg)));
    }

    @Test
    public void reporterSendsOneEventPerReport() throws Exception {
        EventReporter events = new EventReporter(new AppEnvironment(context, Runnable::run));
        // A secondary code of -1 becomes a null secondaryCode.
        events.report(7, -1, 42L);
        events.reportWithException(8, 3, 43L, new IllegalStateException("bad"));
        assertEquals(2, EventReporter.reporter.sent.size());
        LoggedEvent plain = EventReporter.reporter.sent.get(0);
        assertEquals(7, plain.eventCode);
        assertNull(plain.secondaryCode);
        CodedInputByteBufferNano in = CodedInputByteBufferNano.newInstance(plain.payload);
        // In protobuf, tag 10 is field 1 with wire type 2, a length-delimited value (the package
        // name), and tag 16 is field 2 as a varint (42). Tag 0 means the input has ended.
        assertEquals(10, in.readTag());
        assertEquals(context.getPackageName(), in.readString());
        assertEquals(16, in.readTag());
        assertEquals(42L, in.readInt64());
        assertEquals(0, in.readTag());

        LoggedEvent failed = EventReporter.reporter.sent.get(1);
        assertEquals(Integer.valueOf(3), failed.secondaryCode);
        String payload = new String(failed.payload, "UTF-8");
        // With an exception, the payload is the UTF-8 stack-trace text followed by the exception's
        // class name.
        assertTrue(payload.contains("java.lang.IllegalStateException: bad\n\tat com.AdTransportAndEventsTest"));
        assertTrue(payload.endsWith("java.lang.IllegalStateException"));

        // No context: dropped, nothing escapes.
        new EventReporter(new AppEnvironment(null, Runnable::run)).report(9, -1, 1L);
        assertEquals(0, EventReporter.reporter.sent.size());
    }
}
