package com;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

/**
 * Fetches a request's asset from Play services' own asset source. Play services is an outside program that this
 * project does not rebuild: no asset source is available, so fetch answers null and the request goes to the network.
 */
public final class GmsAssetFetcher {
    public final Context context;

    public GmsAssetFetcher(Context context) {
        this.context = context;
    }

    public NetworkResponse fetch(Request<?> request) {
        // The request is neither inspected nor changed; null is the only answer.
        return null;
    }
}
