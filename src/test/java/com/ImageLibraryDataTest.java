package com;

import static org.junit.Assert.*;

import android.graphics.Bitmap;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ImageLibraryDataTest {
    /**
     * Counts calls to release() so a test can check how often a pooled key was handed back;
     * toString supplies the name the map's toString prints.
     */
    static class Key implements Releasable {
        final String name;
        int released;

        Key(String name) { this.name = name; }
        public void release() { released++; }
        public String toString() { return name; }
    }

    /**
     * The resource returns a fixed value and size and ignores recycle, which is all that code
     * reading only those two needs.
     */
    static <Z> Resource<Z> resource(Z value, int size) {
        return new Resource<Z>() {
            public Z get() { return value; }
            public int getSize() { return size; }
            public void recycle() { }
        };
    }

    /**
     * Each encode logs the bare id and each getId logs "id" plus the id, so the shared log shows
     * which encoder ran and how often an id was built.
     */
    static <T> ResourceEncoder<T> encoder(String id, List<String> log) {
        return new ResourceEncoder<T>() {
            public boolean encode(Resource<T> data, java.io.OutputStream os) { log.add(id); return true; }
            public String getId() { log.add("id" + id); return id; }
        };
    }

    @Test
    public void groupedLinkedMapPoolsByKeyAndEvictsTheLeastRecentlyReadGroup() {
        GroupedLinkedMap<Key, String> map = new GroupedLinkedMap<>();
        Key k1 = new Key("K1"), k2 = new Key("K2");
        // Two values go under each key, so each group holds two entries before anything is read.
        map.put(k1, "a");
        map.put(k1, "b");
        map.put(k2, "c");
        map.put(k2, "d");
        assertEquals("GroupedLinkedMap( {K1:2}, {K2:2} )", map.toString());
        // The group's newest value comes back first, and reading K2 makes it the most recently
        // read group, so eviction starts with K1.
        assertEquals("d", map.get(k2));
        // Eviction empties the least recently read group newest first (b, then a), then moves to
        // K2, where only c is left; an empty map gives null.
        assertEquals("b", map.removeLast());
        assertEquals("a", map.removeLast());
        assertEquals("c", map.removeLast());
        assertNull(map.removeLast());
        // These counts fix how many times the map released each key over the puts, the get and the
        // removals, so any change in when keys are released fails here.
        assertEquals(2, k1.released);
        assertEquals(3, k2.released);
    }

    @Test
    public void recyclablePoolReusesUpToTwentyItems() {
        RecyclablePool<Key> pool = new RecyclablePool<Key>() {
            public Key create() { return new Key("new"); }
        };
        Key recycled = new Key("old");
        // A recycled item is handed out before create is called; once the pool is empty, obtain
        // falls back to create.
        pool.recycle(recycled);
        assertSame(recycled, pool.obtain());
        assertEquals("new", pool.obtain().name);
        // Twenty-five returns into an empty pool leave only twenty, so returns past that cap are
        // not kept.
        for (int i = 0; i < 25; i++) {
            pool.recycle(new Key("k" + i));
        }
        assertEquals(20, pool.pool.size());
    }

    @Test
    public void keyDigestCacheGivesTheSha256HexOnceAndNullWhenTheKeyFails() {
        int[] writes = {0};
        // The key counts its writes into the digest, which shows whether the cache asked for it
        // again.
        CacheKey key = md -> { writes[0]++; md.update("abc".getBytes(StandardCharsets.UTF_8)); };
        KeyDigestCache cache = new KeyDigestCache();
        String abc = "ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad";
        assertEquals(abc, cache.digestKey(key));
        // The second call returns the same hex without writing the key again, because the digest
        // is kept per key after the first call.
        assertEquals(abc, cache.digestKey(key));
        assertEquals(1, writes[0]);
        // A key whose write throws UnsupportedEncodingException yields null instead of an
        // exception.
        assertNull(cache.digestKey(md -> { throw new UnsupportedEncodingException("x"); }));
    }

    @Test
    public void wrapperEncoderEncodesThroughTheOneResourcePresentAndBuildsItsIdOnce() {
        // Each holder wraps exactly one resource, and its size is that resource's size, 7 or 9.
        ImageResourceHolder bitmap = new ImageResourceHolder(resource((Bitmap) null, 7), null);
        ImageResourceHolder gif = new ImageResourceHolder(null, resource((GifDrawable) null, 9));
        assertEquals(7, bitmap.getSize());
        assertEquals(9, gif.getSize());
        List<String> log = new ArrayList<>();
        ImageWrapperEncoder encoder = new ImageWrapperEncoder(encoder("B", log), encoder("G", log));
        // Each encode goes to the sub-encoder that matches the resource the holder carries: B for
        // the bitmap, then G for the gif, as the log shows.
        assertTrue(encoder.encode(resource(bitmap, 0), null));
        assertTrue(encoder.encode(resource(gif, 0), null));
        // The id joins the bitmap encoder's id and then the gif encoder's; the repeat call logs
        // nothing more, so the id is built once and kept.
        assertEquals("BG", encoder.getId());
        assertEquals("BG", encoder.getId());
        assertEquals(Arrays.asList("B", "G", "idB", "idG"), log);
        // A holder with neither resource, or with both, is rejected.
        assertThrows(IllegalArgumentException.class, () -> new ImageResourceHolder(null, null));
        assertThrows(IllegalArgumentException.class,
                () -> new ImageResourceHolder(resource((Bitmap) null, 1), resource((GifDrawable) null, 1)));
    }

    @Test
    public void loadOptionsBuilderGivesDefaultsAndCopiesItsFields() {
        LoadOptions defaults = new LoadOptions.Builder().build();
        // Defaults: no retry, timeout -1, not progressive, sample size 1, priority 0, not from
        // cache, and no decoder.
        assertEquals(Arrays.asList(false, -1, false, 1, 0, false, null), Arrays.asList(defaults.isRetryEnabled(),
                defaults.getTimeoutMs(), defaults.isProgressive(), defaults.getSampleSize(), defaults.priority,
                defaults.isFromCache(), defaults.getDecoder()));
        DecoderOptions decoder = new DecoderOptions();
        LoadOptions.Builder builder = new LoadOptions.Builder().setRetryEnabled(true).setTimeoutMs(500)
                .setProgressive(true).setSampleSize(4).setDecoder(decoder);
        LoadOptions options = builder.build();
        // Changing the builder after build leaves the built options unchanged, so build copies the
        // fields instead of sharing the builder's state.
        builder.setRetryEnabled(false).setTimeoutMs(1).setSampleSize(2).setDecoder(null);
        assertEquals(Arrays.asList(true, 500, true, 4, decoder), Arrays.asList(options.isRetryEnabled(),
                options.getTimeoutMs(), options.isProgressive(), options.getSampleSize(), options.getDecoder()));
    }
}
