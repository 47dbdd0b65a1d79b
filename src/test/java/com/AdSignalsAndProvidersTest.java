/*
 * Tests the reflective signal tasks, which look up a static method by class and method name and
 * write what it gives into a shared AdSignals.Builder. Here they are pointed at this class's own
 * static helpers. The environment runs work inline through Runnable::run, so every call() finishes
 * before its assertions. Further tests cover the executor and correlation providers, the
 * context-source factory and the producer builder. signatureCalls and dimensions are static fields
 * that the helpers bump or read.
 */
package com;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbai;

import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSignalsAndProvidersTest {
    /**
     * The tasks receive this class name and find the helper methods below through it.
     */
    static final String SELF = AdSignalsAndProvidersTest.class.getName();
    /**
     * Counts calls to show that a second task for the same package does not invoke the method
     * again.
     */
    static int signatureCalls;
    static int[] dimensions;

    public static String signature(Context context) {
        signatureCalls++;
        // The task base64-encodes this in URL-safe form: the bytes 0x61 0x62 0x3F give YWI/, and
        // the slash becomes an underscore, giving YWI_.
        return "ab?";
    }

    public static int[] dimensions(Context context) {
        return dimensions;
    }

    public static Boolean isTrue(Context context) {
        return Boolean.TRUE;
    }

    /**
     * Throws so that each task's failure path can be observed.
     */
    public static Object fail(Context context) {
        throw new IllegalStateException();
    }

    final Context context = RuntimeEnvironment.getApplication();
    final AppEnvironment environment = new AppEnvironment(context, Runnable::run);
    final AdSignals.Builder builder = new AdSignals.Builder();

    @Test
    public void packageSignatureIsEncodedAndComputedOncePerPackage() {
        new PackageSignatureTask(environment, SELF, "fail", builder, 0, 0, context).call();
        // A throwing method is recorded as "E".
        assertEquals("E", builder.signal);
        new PackageSignatureTask(environment, SELF, "signature", builder, 0, 0, context).call();
        new PackageSignatureTask(environment, SELF, "signature", builder, 0, 0, context).call();
        assertEquals("YWI_", builder.signal);
        assertEquals(1, signatureCalls);
    }

    @Test
    public void dimensionsKeepRotationOnMinValueAndMinusOneOnFailure() {
        dimensions = new int[] {320, 480, 90};
        new DimensionReader(environment, SELF, "dimensions", builder, 0, 0).call();
        // Integer.MIN_VALUE in the rotation slot leaves the earlier 90 in place, while width and
        // height are updated.
        dimensions = new int[] {640, 360, Integer.MIN_VALUE};
        new DimensionReader(environment, SELF, "dimensions", builder, 0, 0).call();
        assertEquals(640, builder.width);
        assertEquals(360, builder.height);
        assertEquals(90, builder.rotation);
        // When the method fails, both sizes become -1.
        new DimensionReader(environment, SELF, "fail", builder, 0, 0).call();
        assertEquals(-1, builder.width);
        assertEquals(-1, builder.height);
    }

    @Test
    public void booleanSignalRecordsResultOrFailure() {
        // An unknown method name leaves the result null rather than recording a failure.
        new ReflectiveBooleanTask(environment, SELF, "missing", builder, 0, 0).call();
        assertNull(builder.result);
        new ReflectiveBooleanTask(environment, SELF, "isTrue", builder, 0, 0).call();
        assertEquals(BoolResult.ENUM_TRUE, builder.result);
        new ReflectiveBooleanTask(environment, SELF, "fail", builder, 0, 0).call();
        assertEquals(BoolResult.ENUM_FAILURE, builder.result);
        assertArrayEquals(new int[] {0, 1, 2}, SourceTypeSwitchMap.SOURCE_TYPE_CASES);
    }

    @Test
    public void providersBuildWhatTheyProvide() throws Exception {
        RequestInfo request = new RequestInfo();
        // The correlation source always returns 5.
        request.correlationSource = () -> 5L;
        request.payload = "payload";
        TaskExecutor executor = (TaskExecutor) ExecutorProvider.getInstance().get();
        CorrelationInfo info = new ExecutorCorrelationProvider(executor, request).get().get();
        assertEquals(5, info.correlationId);
        assertSame("payload", info.payload);
        // A RemoteException from the source gives correlation id 0.
        assertEquals(0, ExecutorCorrelationProvider.getCorrelationId(() -> {
            throw new RemoteException();
        }));
        // Each get returns a new executor.
        assertNotSame(executor, ExecutorProvider.getInstance().get());

        zzbai version = new zzbai();
        ContextSource source = (ContextSource) ContextSourceFactory.create(() -> executor, () -> context, () -> version).get();
        assertSame(executor, source.executor);
        assertSame(context, source.context);
        assertSame(version, source.versionInfo);

        ProducerBuilder<String> producers = new ProducerBuilder<>(1, 1);
        Producer<String> one = new Producer<String>() {};
        ProducerSet<String> set = producers.addProducer(one).build();
        Producer<Collection<String>> many = new Producer<Collection<String>>() {};
        // Added after build, yet it still appears in the built set, so the set shares the
        // builder's lists.
        producers.addCollectionProducer(many);
        assertEquals(Collections.singletonList(one), set.producers);
        assertEquals(Collections.singletonList(many), set.collectionProducers);
    }
}
