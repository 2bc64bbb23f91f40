/*
 * Fills the four field dependencies of a MiniCalculatorMaker after construction, reading settings
 * data, settings preferences, a notification maker and an image converter from their providers.
 * injectMembers applies them in that fixed order through the static single-field setters.
 * MiniCalculatorMaker_Factory also calls these setters directly after it builds an instance with a
 * Context. The Context is not handled here, since it goes through the constructor instead. The
 * fields are assigned directly, so they must be visible within the package.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.util.ImageConverter;
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniCalculatorMaker_MembersInjector implements MembersInjector<MiniCalculatorMaker> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<NotificationMaker> notificationMakerProvider;

  private final Provider<ImageConverter> imageConverterProvider;

  public MiniCalculatorMaker_MembersInjector(
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<ImageConverter> imageConverterProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.notificationMakerProvider = notificationMakerProvider;
    this.imageConverterProvider = imageConverterProvider;
  }

  public static MembersInjector<MiniCalculatorMaker> create(
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<ImageConverter> imageConverterProvider) {
    return new MiniCalculatorMaker_MembersInjector(settingBaseDataProvider, calSettingPrefProvider, notificationMakerProvider, imageConverterProvider);
  }

  @Override
  public void injectMembers(MiniCalculatorMaker instance) {
    // Each call pulls a value from its provider at injection time, so a provider that yields new
    // objects gives every injected MiniCalculatorMaker its own settings, notification and image
    // helpers.
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    injectCalSettingPref(instance, calSettingPrefProvider.get());
    injectNotificationMaker(instance, notificationMakerProvider.get());
    injectImageConverter(instance, imageConverterProvider.get());
  }

  // Writes the field with no null check; whatever the provider returned, null included, is stored
  // as is.
  public static void injectSettingBaseData(MiniCalculatorMaker instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectCalSettingPref(MiniCalculatorMaker instance,
      CalSettingPref calSettingPref) {
    instance.calSettingPref = calSettingPref;
  }

  public static void injectNotificationMaker(MiniCalculatorMaker instance,
      NotificationMaker notificationMaker) {
    instance.notificationMaker = notificationMaker;
  }

  public static void injectImageConverter(MiniCalculatorMaker instance,
      ImageConverter imageConverter) {
    instance.imageConverter = imageConverter;
  }
}
