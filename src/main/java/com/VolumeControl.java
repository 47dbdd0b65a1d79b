/*
 * Binder interface exposing one getter for a float volume.
 */
package com;

import android.os.IInterface;

public interface VolumeControl extends IInterface {
    float getVolume();
}
