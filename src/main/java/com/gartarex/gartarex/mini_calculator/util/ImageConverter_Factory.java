/*
 * Builds ImageConverter objects for Dagger: get pulls a Context from the stored provider on every
 * call and passes it to newInstance, so each call yields a new converter.
 */
package com.gartarex.gartarex.mini_calculator.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageConverter_Factory implements Factory<ImageConverter> {
  private final Provider<Context> contextProvider;

  public ImageConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageConverter get() {
    // Nothing is cached, so two get calls give two distinct ImageConverter instances.
    return newInstance(contextProvider.get());
  }

  public static ImageConverter_Factory create(Provider<Context> contextProvider) {
    return new ImageConverter_Factory(contextProvider);
  }

  public static ImageConverter newInstance(Context context) {
    return new ImageConverter(context);
  }
}
