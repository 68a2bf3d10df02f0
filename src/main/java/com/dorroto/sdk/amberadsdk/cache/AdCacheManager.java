package com.dorroto.sdk.amberadsdk.cache;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.dorroto.sdk.amberadsdk.ad.core.Ad;
import com.dorroto.sdk.amberadsdk.ad.loader.listener.AdDestroyable;
import com.dorroto.sdk.amberadsdk.banner.AdViewContainer;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Ad cache manager
 * Used to manage cached ad contents
 */
public class AdCacheManager {

  /**
   * One eagerly created instance, so every caller shares the same cache and lock.
   */
  private static final AdCacheManager instance = new AdCacheManager();

  public static AdCacheManager getInstance() {
    return instance;
  }

  /**
   * Keys are ad unit ids. Each value holds the ads cached under that id, kept in insertion order,
   * and an ad added twice is kept once.
   */
  private final LruCache<String, Set<Ad>> cache = new LruCache<>(128);
  /**
   * One lock guards the map and every set in it. It is reentrant, so release can call
   * destroyByKeys while already holding it.
   */
  private final ReentrantLock lock = new ReentrantLock();

  private AdCacheManager() {
  }

  /**
   * Unwrap ad
   */
  private Ad unwrap(Ad ad) {
    // A container is cached and released through its content, so the wrapper and its inner ad
    // resolve to the same entry.
    if (ad instanceof AdViewContainer) {
      return ((AdViewContainer) ad).getContent();
    }
    return ad;
  }

  /**
   * Add a ad to cache
   */
  public void add(Ad ad) {
    lock.lock();
    try {
      ad = unwrap(ad);
      // Only destroyable ads with a non-empty ad unit id are cached. Any other ad is ignored
      // without error.
      if (ad instanceof AdDestroyable) {
        final String key = ad.getAdUnitId();
        if (!TextUtils.isEmpty(key)) {
          Set<Ad> list = cache.get(key);
          if (list == null) {
            list = new LinkedHashSet<>();
            cache.put(key, list);
          }
          list.add(ad);
        }
      }
    } finally {
      lock.unlock();
    }
  }

  /**
   * Release a cached ad
   *
   * @param mode 1, only the current ad is destroyed and removed from the cache <br>
   *             2, the other cached ads with the same ad id are destroyed <br>
   *             3, all cached ads with the same ad id are destroyed and removed from the
   *             cache; an ad without an ad id is handled as 1.
   */
  public void release(Ad ad, int mode) {
    if (ad == null) {
      return;
    }
    lock.lock();
    try {
      ad = unwrap(ad);
      if (ad instanceof AdDestroyable) {
        String key = ad.getAdUnitId();
        // Mode 3 needs a key. Without one, only this ad is destroyed.
        if (mode == 3 && TextUtils.isEmpty(key)) {
          mode = 1;
        }
        // Modes other than 1, 2 and 3 do nothing.
        switch (mode) {
          case 1:
            ((AdDestroyable) ad).destroy();
            if (!TextUtils.isEmpty(key)) {
              Set<Ad> list = cache.get(key);
              if (list != null) {
                list.remove(ad);
              }
            }
            break;

          case 2:
            if (!TextUtils.isEmpty(key)) {
              Set<Ad> list = cache.get(key);
              if (list == null) {
                break;
              }
              // Iterating over a copy keeps the loop unaffected if destroy() changes the set on
              // this thread, which the reentrant lock would not block.
              Set<Ad> cacheCopy = new LinkedHashSet<>(list);
              for (Ad ad1 : cacheCopy) {
                // This compares by identity. The passed ad is skipped; the others are destroyed
                // but stay in the set.
                if (ad == ad1) {
                  continue;
                }
                if (ad1 instanceof AdDestroyable) {
                  ((AdDestroyable) ad1).destroy();
                }
              }
            }
            break;

          case 3:
            // This runs while the lock is held and relies on reentrancy for the nested lock()
            // call.
            destroyByKeys(Arrays.asList(key));
            break;
        }
      }
    } finally {
      lock.unlock();
    }
  }


  /**
   * Destroy cached ads of given keys
   */
  public void destroyByKeys(List<String> adKeys) {
    lock.lock();
    try {
      // A null list throws here. Null or empty keys inside the list are skipped.
      for (String adKey : adKeys) {
        if (!TextUtils.isEmpty(adKey)) {
          Set<Ad> list = cache.remove(adKey);
          if (list == null) {
            continue;
          }
          for (Ad ad : list) {
            if (ad instanceof AdDestroyable) {
              ((AdDestroyable) ad).destroy();
            }
          }
        }
      }
    } finally {
      lock.unlock();
    }
  }
}
