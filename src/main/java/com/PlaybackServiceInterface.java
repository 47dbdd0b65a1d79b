/*
 * Android binder contract for remote playback control: a listener slot, start and pause, looping,
 * state and position queries, and overall and per-channel volume.
 */
package com;

import android.os.IInterface;

public interface PlaybackServiceInterface extends IInterface {
    public void setListener(PlaybackListener listener);

    public PlaybackListener getListener();

    public void pause();

    public void start();

    public boolean isPlaying();

    public void setLooping(boolean loop);

    public boolean isLooping();

    public float getVolume();

    public boolean isPrepared();

    public int getCurrentPosition();

    public float getLeftVolume();

    public float getRightVolume();
}
