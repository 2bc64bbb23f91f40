/*
 * Sets three dependency fields of a SettingActivity from Dagger providers. create stores the
 * providers, and injectMembers pulls one value from each and passes it to a static inject method
 * that assigns the field directly. The static setters work without an injector instance when the
 * values are already at hand.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  /**
   * There are no null checks here, so a missing provider surfaces as an exception only when
   * injectMembers runs.
   */
  public SettingActivity_MembersInjector(Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<BasicDialog> basicDialogProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.basicDialogProvider = basicDialogProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<BasicDialog> basicDialogProvider) {
    return new SettingActivity_MembersInjector(settingBaseDataProvider, calSettingPrefProvider, basicDialogProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // The order is settings data, then the preference, then the dialog. An exception from one get
    // leaves the later fields untouched.
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    injectCalSettingPref(instance, calSettingPrefProvider.get());
    injectBasicDialog(instance, basicDialogProvider.get());
  }

  public static void injectSettingBaseData(SettingActivity instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectCalSettingPref(SettingActivity instance,
      CalSettingPref calSettingPref) {
    instance.calSettingPref = calSettingPref;
  }

  /**
   * Overwrites any dialog already in the field.
   */
  public static void injectBasicDialog(SettingActivity instance, BasicDialog basicDialog) {
    instance.basicDialog = basicDialog;
  }
}
