package com;

/**
 * Fetches the data for one load.
 */
public interface LoadData<T> {
    /**
     * Loads the data at the given priority.
     */
    T a(Ek priority) throws Exception;

    /**
     * Releases what {@link #a(Ek)} opened.
     */
    void a();

    void cancel();

    String getId();
}
