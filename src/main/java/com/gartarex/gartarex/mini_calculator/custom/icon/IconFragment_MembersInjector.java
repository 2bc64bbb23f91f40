/*
 * Fills an IconFragment's settingBaseData field. injectMembers takes a value from the provider
 * given at construction and passes it to the static injectSettingBaseData, which other code may
 * also call with a value it already has.
 */
package com.gartarex.gartarex.mini_calculator.custom.icon;

import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IconFragment_MembersInjector implements MembersInjector<IconFragment> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  public IconFragment_MembersInjector(Provider<SettingBaseData> settingBaseDataProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
  }

  public static MembersInjector<IconFragment> create(
      Provider<SettingBaseData> settingBaseDataProvider) {
    return new IconFragment_MembersInjector(settingBaseDataProvider);
  }

  @Override
  public void injectMembers(IconFragment instance) {
    // Each injection makes a new get() call on the provider; whether the result is shared across
    // fragments depends on the provider's binding.
    injectSettingBaseData(instance, settingBaseDataProvider.get());
  }

  public static void injectSettingBaseData(IconFragment instance,
      SettingBaseData settingBaseData) {
    // Writes the field directly, so IconFragment must keep settingBaseData non-private and visible
    // in this package.
    instance.settingBaseData = settingBaseData;
  }
}
