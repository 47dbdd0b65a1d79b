package com;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Turns a String into a Uri and hands it to a Uri loader: a path becomes a file Uri.
 */
public class StringModelLoader<T> implements ModelLoader<String, T> {
    public final ModelLoader<Uri, T> uriLoader;

    public StringModelLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public LoadData<T> buildLoadData(String model, int width, int height) {
        // A null or empty model gives no load data rather than a Uri.
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        Uri uri;
        // An absolute path goes straight to a file Uri and is never parsed as a Uri.
        if (model.startsWith("/")) {
            uri = Uri.fromFile(new File(model));
        } else {
            uri = Uri.parse(model);
            // A string with no scheme, such as a relative path, is taken as a file path.
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(model));
            }
        }
        return uriLoader.buildLoadData(uri, width, height);
    }
}
