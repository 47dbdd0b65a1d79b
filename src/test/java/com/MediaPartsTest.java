/*
 * Covers assorted media parts: reading packed sample sizes from an stz2 box, a fixed unseekable
 * position map, a speed-aware playback clock, delivery of a codec crypto error, an asynchronous
 * object pool, a lazily parsed box, time sources, a byte slicer and a rectangle. Robolectric's
 * paused system clock moves only on advanceBy, which makes the clock's positions exact. Each test
 * builds its own objects.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaCodec;
import android.os.SystemClock;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class MediaPartsTest {
    /** An stz2 box: 12 header bytes, field size, sample count 3, then the entries. */
    private static SampleReader stz2(int fieldSize, int... entries) {
        // Twelve header bytes, a four-byte field-size word and a four-byte count word make 20,
        // with the packed entries after them.
        byte[] bytes = new byte[20 + entries.length];
        // The field size sits in the last byte of the first word after the header.
        bytes[15] = (byte) fieldSize;
        // The sample count of 3 is the low byte of the next big-endian word.
        bytes[19] = 3;
        for (int i = 0; i < entries.length; i++) bytes[20 + i] = (byte) entries[i];
        return new SampleReader(new LeafBox(new ParsableBytes(bytes)));
    }

    @Test
    public void sampleReaderReadsEachFieldSize() {
        // With 4-bit fields each byte holds two samples, high nibble first: 0xA7 gives 10 and 7,
        // 0x50 gives 5, and its low nibble goes unread because the count is 3.
        SampleReader four = stz2(4, 0xA7, 0x50);
        assertEquals(3, four.getSampleCount());
        assertEquals(10, four.readSample());
        assertEquals(7, four.readSample());
        assertEquals(5, four.readSample());
        // An 8-bit field is one whole byte; a 16-bit field joins two bytes big-endian, 0xA7 then
        // 0x50 giving 0xA750.
        assertEquals(0xA7, stz2(8, 0xA7).readSample());
        assertEquals(0xA750, stz2(16, 0xA7, 0x50).readSample());
    }

    @Test
    public void fixedPositionIsUnseekableAtItsValue() {
        FixedPosition map = new FixedPosition(42);
        assertEquals(42, map.getValue());
        // Every time maps to position 0 and seeking is reported unavailable, so the value is all
        // the map carries.
        assertEquals(0, map.getPosition(5000));
        assertFalse(map.isSeekable());
    }

    @Test
    public void playbackClockRunsStopsJumpsAndChangesSpeed() {
        PlaybackClock clock = new PlaybackClock();
        clock.start();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(1000, clock.getPositionMs());
        // Setting the position rebases the clock, so one second later it reads 1500.
        clock.setPositionMs(500);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // The speed change does not rescale the second already run at 1x: the position right after
        // it is still 1500.
        clock.setSpeed(new PlaybackSpeed(2.0f));
        assertEquals(1500, clock.getPositionMs());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // At 2x, one more second adds 2000, giving 3500.
        assertEquals(3500, clock.getPositionMs());
        clock.stop();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // A stopped clock holds its position while time passes.
        assertEquals(3500, clock.getPositionMs());
        PlaybackClock copy = new PlaybackClock();
        copy.start();
        // The copy, already started, takes the stopped clock's 3500 and its 2x speed, so one
        // second later it reads 3500 + 2000 = 5500.
        copy.copyFrom(clock);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertEquals(5500, copy.getPositionMs());
    }

    @Test
    public void cryptoErrorReachesTheRenderersListener() {
        MediaCodec.CryptoException[] got = new MediaCodec.CryptoException[1];
        DecoderEventListener listener = new DecoderEventListener() {
            public void onCryptoError(MediaCodec.CryptoException e) { got[0] = e; }

            public void onDecoderEvent(DecoderEvent event) {}

            public void onDecoderInitialized(String name, long at, long took) {}
        };
        MediaCodec.CryptoException error = new MediaCodec.CryptoException(1, "no key");
        // Running the runnable passes the same exception instance to the listener of the renderer
        // it was built with.
        new CryptoErrorRunnable(new CodecTrackRenderer(listener), error).run();
        assertSame(error, got[0]);
    }

    @Test
    public void objectPoolTopsUpAndReusesReleasedValuesFirst() throws Exception {
        AtomicInteger made = new AtomicInteger();
        // Values come from a counter, so each new value is the next integer, and they are made on
        // a single-thread executor.
        ObjectPool<Integer> pool = new ObjectPool<>(made::incrementAndGet, new TaskExecutor(Executors.newSingleThreadExecutor()));
        FutureResult<Integer> first = pool.acquire();
        // get waits for the executor to produce the first value, 1.
        assertEquals(1, (int) first.get());
        pool.prefill(2);
        // prefill tops the idle set up to the given count, so after filling to 2, asking for 1
        // adds nothing.
        pool.prefill(1);
        assertEquals(2, pool.idle.size());
        // A released future is handed out again before the prefilled ones.
        pool.release(first);
        assertSame(first, pool.acquire());
    }

    @Test
    public void lazyBoxMapsAndParsesOnceKeepingUnreadBytes() {
        byte[] file = new byte[120];
        for (int i = 0; i < file.length; i++) file[i] = (byte) i;
        DataSource source = new DataSource() {
            // The source starts at 108, just past an 8-byte header that began at 100.
            long position = 108;

            public long position() { return position; }

            public void seek(long to) { position = to; }

            // The slice makes index 0 of the mapped buffer the file byte at start.
            public ByteBuffer map(long start, long size) { return ByteBuffer.wrap(file, (int) start, (int) size).slice(); }
        };
        int[] parses = {0};
        LazyParsedBox box = new LazyParsedBox("stz2") {
            public void parseContent(ByteBuffer content) {
                parses[0]++;
                // Reads two of the ten content bytes, leaving eight unread.
                content.getShort();
            }
        };
        // With an 8-byte header and 10 content bytes, the offset is 108 - 8 = 100 and the source
        // is moved past the content to 118.
        box.init(source, ByteBuffer.allocate(8), 10, null);
        assertEquals(100, box.offset);
        assertEquals(118, source.position());
        // The eight unread bytes are kept and start at 110, past the two the parser read, so
        // parsing already ran during init; the later parse() does not run it again.
        assertEquals(8, box.deadBytes.remaining());
        assertEquals(110, box.deadBytes.get(0));
        box.parse();
        assertEquals(1, parses[0]);
    }

    @Test
    public void systemTimeSourcePassesTheClocksThrough() {
        TimeSource time = SystemTimeSource.getInstance();
        // getInstance returns one shared instance.
        assertSame(time, SystemTimeSource.getInstance());
        // Robolectric's paused clock keeps elapsedRealtime fixed between advances, so the values
        // match exactly.
        assertEquals(SystemClock.elapsedRealtime(), time.elapsedRealtime());
        long nanos = System.nanoTime();
        // nanoTime must not go backwards, and the wall clock must agree with the system's within a
        // second.
        assertTrue(time.nanoTime() >= nanos && Math.abs(time.currentTimeMillis() - System.currentTimeMillis()) < 1000);
    }

    @Test
    public void byteArraySlicerTakesALength() {
        // The third argument is a length: from index 1, three bytes, giving 2, 3 and 4.
        assertArrayEquals(new byte[] {2, 3, 4}, new ByteArraySlicer().copyOfRange(new byte[] {1, 2, 3, 4, 5}, 1, 3));
    }

    @Test
    public void floatRectTurnsOriginAndSizeIntoEdges() {
        // Origin (10, 20), width 5, height -3, index 7: right is 10 + 5 = 15 and bottom is 20 - 3
        // = 17, so a negative height puts the bottom below the top value.
        FloatRect rect = new FloatRect(10, 20, 5, -3, 7);
        assertEquals(15, rect.getRight(), 0);
        assertEquals(17, rect.getBottom(), 0);
        assertEquals(7, rect.getIndex());
    }
}
