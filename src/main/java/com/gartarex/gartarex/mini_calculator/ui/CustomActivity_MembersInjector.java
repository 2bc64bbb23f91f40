/*
 * Fills five fields of a CustomActivity: the native ad dialog, progress bar maker, basic dialog,
 * setting data and image converter. The constructor or create keeps one provider per field, and
 * nothing is resolved until injectMembers runs. injectMembers then gets a value from each provider
 * and assigns it through a matching static setter. The setters write straight to the activity's
 * fields, so those fields must stay reachable from this package, and each setter can also be
 * called on its own to set a single field.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.util.ImageConverter;
import com.gartarex.gartarex.mini_calculator.util.ads.NativeAdDialog;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomActivity_MembersInjector implements MembersInjector<CustomActivity> {
  private final Provider<NativeAdDialog> nativeAdDialogProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<ImageConverter> imageConverterProvider;

  public CustomActivity_MembersInjector(Provider<NativeAdDialog> nativeAdDialogProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<ImageConverter> imageConverterProvider) {
    this.nativeAdDialogProvider = nativeAdDialogProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
    this.basicDialogProvider = basicDialogProvider;
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.imageConverterProvider = imageConverterProvider;
  }

  /**
   * Wraps the five providers without resolving any of them and returns the object typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CustomActivity> create(
      Provider<NativeAdDialog> nativeAdDialogProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<ImageConverter> imageConverterProvider) {
    return new CustomActivity_MembersInjector(nativeAdDialogProvider, progressBarMakerProvider, basicDialogProvider, settingBaseDataProvider, imageConverterProvider);
  }

  /**
   * Providers are read one at a time in field order. If one throws, the fields before it are
   * already set and the later ones stay untouched. Calling this again reassigns every field with
   * fresh provider results.
   */
  @Override
  public void injectMembers(CustomActivity instance) {
    injectNativeAdDialog(instance, nativeAdDialogProvider.get());
    injectProgressBarMaker(instance, progressBarMakerProvider.get());
    injectBasicDialog(instance, basicDialogProvider.get());
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    injectImageConverter(instance, imageConverterProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so passing null simply clears the field. The
   * other setters below work the same way.
   */
  public static void injectNativeAdDialog(CustomActivity instance, NativeAdDialog nativeAdDialog) {
    instance.nativeAdDialog = nativeAdDialog;
  }

  public static void injectProgressBarMaker(CustomActivity instance,
      ProgressBarMaker progressBarMaker) {
    instance.progressBarMaker = progressBarMaker;
  }

  public static void injectBasicDialog(CustomActivity instance, BasicDialog basicDialog) {
    instance.basicDialog = basicDialog;
  }

  public static void injectSettingBaseData(CustomActivity instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectImageConverter(CustomActivity instance, ImageConverter imageConverter) {
    instance.imageConverter = imageConverter;
  }
}
