/*
 * Checks the asset and file data sources and a source that splits one byte range across two
 * sources at a fixed offset. A recording TransferListener shows the order of the callbacks: start
 * on a successful open, a count for each read, and end on close. Files come from a JUnit temporary
 * folder, and assets from the framework assets that Robolectric serves.
 */
package com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;
import java.io.EOFException;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaSourcesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the listener's calls in order. */
    static final class Events implements TransferListener {
        final StringBuilder log = new StringBuilder();

        public void onTransferStart() { log.append("start "); }

        public void onBytesTransferred(int bytes) { log.append(bytes).append(' '); }

        public void onTransferEnd() { log.append("end "); }
    }

    /** A 1000-byte file holding (byte) i at i. */
    private Uri file() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), range(0, 1000));
        return Uri.fromFile(file);
    }

    private static byte[] range(int from, int length) {
        byte[] bytes = new byte[length];
        // The cast wraps past 127, so the bytes repeat every 256, matching what the test file
        // holds at each offset.
        for (int i = 0; i < length; i++) bytes[i] = (byte) (from + i);
        return bytes;
    }

    // The asset is one of the framework's, which Robolectric's AssetManager serves from android-all.
    @Test
    public void assetSourceReadsItsRangeAndTellsTheListener() throws Exception {
        byte[] asset;
        // Reads the asset straight from the classpath so the source's output can be compared with
        // it.
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/geoid_map/README.md")) {
            asset = in.readAllBytes();
        }
        Events events = new Events();
        AssetDataSource source = new AssetDataSource(RuntimeEnvironment.getApplication(), events);
        // A length of -1 means "to the end", so opening at offset 10 returns the remaining length.
        assertEquals(asset.length - 10, source.open(new SourceSpec(Uri.parse("file:///android_asset/geoid_map/README.md"), 10, -1, null)));
        byte[] buffer = new byte[200];
        // The buffer is larger than the remainder here, so one read returns all of it.
        int read = source.read(buffer, 0, 200);
        assertArrayEquals(Arrays.copyOfRange(asset, 10, asset.length), Arrays.copyOf(buffer, read));
        assertEquals(-1, source.read(buffer, 0, 200));
        source.close();
        // The second close adds nothing: the log holds a single end.
        source.close();
        assertEquals("start " + read + " end ", events.log.toString());
        // Paths with no scheme, with or without a leading slash, open the same asset; a length of
        // 4 bounds the open.
        for (String path : new String[] {"/geoid_map/README.md", "geoid_map/README.md"}) {
            assertEquals(4, source.open(new SourceSpec(Uri.parse(path), 0, 4, null)));
            source.close();
        }
    }

    @Test
    public void failedOpensEndNothing() throws Exception {
        Events events = new Events();
        AssetDataSource asset = new AssetDataSource(RuntimeEnvironment.getApplication(), events);
        FileDataSource file = new FileDataSource(events);
        try {
            asset.open(new SourceSpec(Uri.parse("file:///android_asset/none"), 0, -1, null));
            fail();
        } catch (SourceException expected) {
        }
        try {
            // Offset 1001 is past the end of the 1000-byte file, which surfaces as a
            // FileReadException wrapping an EOFException.
            file.open(new SourceSpec(file(), 1001, -1, null));
            fail();
        } catch (FileReadException expected) {
            assertTrue(expected.getCause() instanceof EOFException);
        }
        // Closing after failed opens reports nothing, since no start was ever logged.
        asset.close();
        file.close();
        assertEquals("", events.log.toString());
    }

    @Test
    public void fileSourceReadsOnlyItsRange() throws Exception {
        Events events = new Events();
        FileDataSource source = new FileDataSource(events);
        // To the end from 400 in a 1000-byte file is 1000 - 400 = 600.
        assertEquals(600, source.open(new SourceSpec(file(), 400, -1, null)));
        // An open then a close with no read logs "start end" with no byte count.
        source.close();
        assertEquals(10, source.open(new SourceSpec(file(), 400, 10, null)));
        byte[] buffer = new byte[100];
        assertEquals(10, source.read(buffer, 0, 100));
        assertArrayEquals(range(400, 10), Arrays.copyOf(buffer, 10));
        // Reading stops at the end of the range even though the file goes on.
        assertEquals(-1, source.read(buffer, 0, 100));
        source.close();
        assertEquals("start end start 10 end ", events.log.toString());
    }

    @Test
    public void splitSourceReadsOneRangeAcrossTheSplit() throws Exception {
        // The first source serves bytes before offset 100 and the second serves bytes from there
        // on.
        RangeSplitSource source = new RangeSplitSource(new FileDataSource(null), 100, new FileDataSource(null));
        // Bytes 90 to 119 take 10 from the first source and 20 from the second.
        assertEquals(30, source.open(new SourceSpec(file(), 90, 30, null)));
        byte[] buffer = new byte[30];
        // A single read returns all 30 bytes, crossing the split within one call.
        assertEquals(30, source.read(buffer, 0, 30));
        assertArrayEquals(range(90, 30), buffer);
        assertEquals(-1, source.read(buffer, 0, 30));
    }

    @Test
    public void splitSourceRangeEndingAtTheSplitKeepsAllItsBytes() throws Exception {
        RangeSplitSource source = new RangeSplitSource(new FileDataSource(null), 100, new FileDataSource(null));
        // Bytes 90 to 99 end exactly at the split; all ten come back, then the end of input.
        assertEquals(10, source.open(new SourceSpec(file(), 90, 10, null)));
        byte[] buffer = new byte[30];
        assertEquals(10, source.read(buffer, 0, 30));
        assertArrayEquals(range(90, 10), Arrays.copyOf(buffer, 10));
        assertEquals(-1, source.read(buffer, 0, 30));
    }
}
