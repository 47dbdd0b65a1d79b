/*
 * A Volley network layer that tries to serve some requests through Google Play services and falls
 * back to plain HTTP otherwise. createQueue builds and starts a request queue with a disk cache
 * and this network. performRequest diverts only cacheable GET requests whose URL matches a flag
 * pattern, and only when Play services meets a minimum version.
 */
package com;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;
import java.util.regex.Pattern;

@AdsInternal
public final class GmsAssetNetwork extends BasicNetwork {
    public final Context context;

    public GmsAssetNetwork(Context context, BaseHttpStack stack) {
        super(stack);
        this.context = context;
    }

    public static RequestQueue createQueue(Context context) {
        // The disk cache lives in an admob_volley folder under the app cache directory and is
        // capped at 20971520 bytes (20 MiB); HurlStack sends requests through HttpURLConnection.
        RequestQueue queue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "admob_volley"), 20971520), new GmsAssetNetwork(context, new HurlStack()));
        queue.start();
        return queue;
    }

    @Override
    public final NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Only cacheable GET requests whose URL fully matches the flag pattern try the
        // Play services path.
        if (request.shouldCache() && request.getMethod() == Request.Method.GET && Pattern.matches(ClientSingletons.flags().get(Flags.gmsAssetUrlPattern), request.getUrl())) {
            ClientSingletons.clientUtils();
            // Requests wait here for a Play services version of at least 13400000; an older
            // version goes straight to the HTTP path.
            if (PlayServicesUtil.hasMinVersion(this.context, 13400000)) {
                NetworkResponse response = new GmsAssetFetcher(this.context).fetch(request);
                // A null result from the fetcher falls through to the ordinary network request
                // below.
                if (response != null) {
                    Logger.verbose("Got gmscore asset response: " + request.getUrl());
                    return response;
                }
                Logger.verbose("Failed to get gmscore asset response: " + request.getUrl());
            }
        }
        return super.performRequest(request);
    }
}
