/*
 * Fills a FuncFragment's settingBaseData field. injectMembers asks the stored provider for a value
 * and hands it to the static injectSettingBaseData, which can also be called directly when a value
 * is already in hand.
 */
package com.gartarex.gartarex.mini_calculator.custom.func;

import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuncFragment_MembersInjector implements MembersInjector<FuncFragment> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  public FuncFragment_MembersInjector(Provider<SettingBaseData> settingBaseDataProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
  }

  public static MembersInjector<FuncFragment> create(
      Provider<SettingBaseData> settingBaseDataProvider) {
    return new FuncFragment_MembersInjector(settingBaseDataProvider);
  }

  @Override
  public void injectMembers(FuncFragment instance) {
    // The provider is queried on every call, so whether fragments share one SettingBaseData
    // depends on how that provider is bound.
    injectSettingBaseData(instance, settingBaseDataProvider.get());
  }

  public static void injectSettingBaseData(FuncFragment instance,
      SettingBaseData settingBaseData) {
    // This is a direct field write, so settingBaseData in FuncFragment must be visible to this
    // package and must not be private.
    instance.settingBaseData = settingBaseData;
  }
}
