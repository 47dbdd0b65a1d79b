package com;

import com.bumptech.glide.Priority;

/**
 * Fetches the data for one load.
 */
public interface LoadData<T> {
    /**
     * Loads the data at the given priority.
     */
    T loadData(Priority priority) throws Exception;

    /**
     * Releases what {@link #loadData(Priority)} opened.
     */
    void cleanup();

    void cancel();

    String getId();
}
