/*
 * Sets the two injected fields of a BackFragment: its settings data, and a MyColorDialog stored
 * under the field name templateDialog. injectMembers pulls one value from each provider and
 * assigns it through the static setters, settings first. This class never creates a BackFragment;
 * it only fills one that already exists.
 */
package com.gartarex.gartarex.mini_calculator.custom.back;

import com.gartarex.gartarex.mini_calculator.mycolor.MyColorDialog;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackFragment_MembersInjector implements MembersInjector<BackFragment> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<MyColorDialog> templateDialogProvider;

  public BackFragment_MembersInjector(Provider<SettingBaseData> settingBaseDataProvider,
      Provider<MyColorDialog> templateDialogProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.templateDialogProvider = templateDialogProvider;
  }

  public static MembersInjector<BackFragment> create(
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<MyColorDialog> templateDialogProvider) {
    return new BackFragment_MembersInjector(settingBaseDataProvider, templateDialogProvider);
  }

  @Override
  public void injectMembers(BackFragment instance) {
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    // A dialog is requested from its provider on every injection, so each injected fragment gets
    // whatever instance that provider's scope yields.
    injectTemplateDialog(instance, templateDialogProvider.get());
  }

  public static void injectSettingBaseData(BackFragment instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectTemplateDialog(BackFragment instance, MyColorDialog templateDialog) {
    instance.templateDialog = templateDialog;
  }
}
