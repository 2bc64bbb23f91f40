/*
 * Supplies an ImageFragment with its imageConverter. injectMembers fetches a converter from the
 * stored provider and routes it through the static injectImageConverter, which also works on its
 * own when a converter is already available.
 */
package com.gartarex.gartarex.mini_calculator.custom.image;

import com.gartarex.gartarex.mini_calculator.util.ImageConverter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFragment_MembersInjector implements MembersInjector<ImageFragment> {
  private final Provider<ImageConverter> imageConverterProvider;

  public ImageFragment_MembersInjector(Provider<ImageConverter> imageConverterProvider) {
    this.imageConverterProvider = imageConverterProvider;
  }

  public static MembersInjector<ImageFragment> create(
      Provider<ImageConverter> imageConverterProvider) {
    return new ImageFragment_MembersInjector(imageConverterProvider);
  }

  @Override
  public void injectMembers(ImageFragment instance) {
    // get() runs once per injected fragment; the provider's binding decides whether converters are
    // shared.
    injectImageConverter(instance, imageConverterProvider.get());
  }

  public static void injectImageConverter(ImageFragment instance, ImageConverter imageConverter) {
    // Direct assignment, so imageConverter in ImageFragment must stay visible to this package.
    instance.imageConverter = imageConverter;
  }
}
