/*
 * Fills two fields of a LettFragment, templateDialog with a MyColorDialog and settingBaseData with
 * a SettingBaseData. Each field has its own provider, held from construction, and its own static
 * setter. injectMembers pulls one value from each provider and applies the setters in a fixed
 * order, while the setters can also be used singly with values already in hand.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett;

import com.gartarex.gartarex.mini_calculator.mycolor.MyColorDialog;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LettFragment_MembersInjector implements MembersInjector<LettFragment> {
  private final Provider<MyColorDialog> templateDialogProvider;

  private final Provider<SettingBaseData> settingBaseDataProvider;

  public LettFragment_MembersInjector(Provider<MyColorDialog> templateDialogProvider,
      Provider<SettingBaseData> settingBaseDataProvider) {
    this.templateDialogProvider = templateDialogProvider;
    this.settingBaseDataProvider = settingBaseDataProvider;
  }

  public static MembersInjector<LettFragment> create(
      Provider<MyColorDialog> templateDialogProvider,
      Provider<SettingBaseData> settingBaseDataProvider) {
    return new LettFragment_MembersInjector(templateDialogProvider, settingBaseDataProvider);
  }

  @Override
  public void injectMembers(LettFragment instance) {
    // Both providers are queried on every call, and templateDialog is assigned before
    // settingBaseData.
    injectTemplateDialog(instance, templateDialogProvider.get());
    injectSettingBaseData(instance, settingBaseDataProvider.get());
  }

  public static void injectTemplateDialog(LettFragment instance,
      MyColorDialog templateDialog) {
    // These are direct field writes, so both target fields in LettFragment must be reachable from
    // this package.
    instance.templateDialog = templateDialog;
  }

  public static void injectSettingBaseData(LettFragment instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }
}
