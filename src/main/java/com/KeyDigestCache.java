/*
 * Maps a CacheKey to the hex form of a SHA-256 digest built by the key itself. Up to 1000 results
 * are kept in an LruMap guarded by locking on the map.
 */
package com;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class KeyDigestCache {
  public final LruMap<CacheKey, String> cache =
      new LruMap<>(1000);

  public String digestKey(CacheKey key) {
    String digestString;
    synchronized (cache) {
      digestString = cache.get(key);
    }

    // The lock is released while hashing. Two threads that miss on the same key may both compute,
    // and the later put overwrites the earlier one.
    if (digestString == null) {
      try {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        key.updateDigest(messageDigest);
        digestString = HexEncoder.encode(messageDigest.digest());
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      } catch (NoSuchAlgorithmException e) {
        e.printStackTrace();
      }

      synchronized (cache) {
        cache.put(key, digestString);
      }
    }
    return digestString;
  }
}
