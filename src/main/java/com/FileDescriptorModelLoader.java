package com;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/**
 * A model loader that turns Strings into ParcelFileDescriptors by way of a Uri loader.
 */
public class FileDescriptorModelLoader extends StringModelLoader<ParcelFileDescriptor> implements DescriptorLoader<String> {
  public FileDescriptorModelLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
    super(uriLoader);
  }

  /**
   * Factory for creating {@link FileDescriptorModelLoader}s from {@link String} to
   * {@link android.os.ParcelFileDescriptor}.
   */
  public static class Factory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    @Override
    public ModelLoader<String, ParcelFileDescriptor> build(Context context, LoaderFactoryRegistry multiFactory) {
      // On each build, asks the registry for its Uri to ParcelFileDescriptor loader and passes it
      // to the StringModelLoader base.
      return new FileDescriptorModelLoader(
          multiFactory.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
