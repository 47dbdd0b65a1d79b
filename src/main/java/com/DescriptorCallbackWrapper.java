package com;

import android.os.ParcelFileDescriptor;

/** A {@link DescriptorCallbackBase} that passes the descriptor on to a {@link FileCallback}. */
public final class DescriptorCallbackWrapper extends DescriptorCallbackBase {
  public final FileCallback callback;

  /**
   * callbackOwner is accepted but never stored.
   */
  public DescriptorCallbackWrapper(ParcelCallbackOwner callbackOwner, FileCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void onDescriptor(ParcelFileDescriptor descriptor) {
    // Hands the same descriptor object straight to the callback.
    callback.onFile(descriptor);
  }
}
