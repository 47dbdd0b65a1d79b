package com;

/** Render progress reported by the services, in percent (0..100). */
public interface ProgressListener {
    void onImageProgress(float progress);

    void onVideoProgress(float progress);

    void onProgressFinish(String outputPath);
}
