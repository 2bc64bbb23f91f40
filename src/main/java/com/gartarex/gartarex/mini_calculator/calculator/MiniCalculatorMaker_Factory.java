/*
 * Builds MiniCalculatorMaker objects for Dagger in two stages. get() first passes a Context from
 * its provider into the constructor. It then sets the other four dependencies (settings data,
 * settings preferences, notification maker and image converter) through the static setters of
 * MiniCalculatorMaker_MembersInjector. Context is the only constructor argument, so it is the only
 * dependency available while the constructor runs.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

import android.content.Context;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.util.ImageConverter;
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniCalculatorMaker_Factory implements Factory<MiniCalculatorMaker> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<NotificationMaker> notificationMakerProvider;

  private final Provider<ImageConverter> imageConverterProvider;

  public MiniCalculatorMaker_Factory(Provider<Context> contextProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<ImageConverter> imageConverterProvider) {
    this.contextProvider = contextProvider;
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.notificationMakerProvider = notificationMakerProvider;
    this.imageConverterProvider = imageConverterProvider;
  }

  @Override
  public MiniCalculatorMaker get() {
    // The four field dependencies are assigned only after this call returns, so any work in the
    // MiniCalculatorMaker constructor that touched settingBaseData, calSettingPref,
    // notificationMaker or imageConverter would find them unset.
    MiniCalculatorMaker instance = newInstance(contextProvider.get());
    MiniCalculatorMaker_MembersInjector.injectSettingBaseData(instance, settingBaseDataProvider.get());
    MiniCalculatorMaker_MembersInjector.injectCalSettingPref(instance, calSettingPrefProvider.get());
    MiniCalculatorMaker_MembersInjector.injectNotificationMaker(instance, notificationMakerProvider.get());
    MiniCalculatorMaker_MembersInjector.injectImageConverter(instance, imageConverterProvider.get());
    return instance;
  }

  // Wraps the five providers without calling any of them; nothing is built until get() runs.
  public static MiniCalculatorMaker_Factory create(Provider<Context> contextProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<ImageConverter> imageConverterProvider) {
    return new MiniCalculatorMaker_Factory(contextProvider, settingBaseDataProvider, calSettingPrefProvider, notificationMakerProvider, imageConverterProvider);
  }

  // Creates the object with only a Context; the four injected fields stay unset until a caller
  // applies the members injector.
  public static MiniCalculatorMaker newInstance(Context context) {
    return new MiniCalculatorMaker(context);
  }
}
