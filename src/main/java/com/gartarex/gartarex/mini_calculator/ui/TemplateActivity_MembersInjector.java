/*
 * Fills six dependency fields of a TemplateActivity: settings data, preferences, two adapters and
 * two dialogs. The constructor or create keeps one provider per dependency. injectMembers calls
 * get on each in turn and passes the value to the matching static inject method, which assigns the
 * activity's field directly. The static methods also stand alone, so code that already holds a
 * value can set one field without the injector. They write the fields from another class in the
 * package, so none of those fields can be private.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.template.ColorSelectAdapter;
import com.gartarex.gartarex.mini_calculator.template.TemplateAdapter;
import com.gartarex.gartarex.mini_calculator.util.ads.NativeAdDialog;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateActivity_MembersInjector implements MembersInjector<TemplateActivity> {
  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<TemplateAdapter> templateAdapterProvider;

  private final Provider<ColorSelectAdapter> colorSelectAdapterProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  private final Provider<NativeAdDialog> nativeAdDialogProvider;

  /**
   * Providers are kept as given, with no null checks. A null provider fails only when
   * injectMembers calls get on it.
   */
  public TemplateActivity_MembersInjector(Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<TemplateAdapter> templateAdapterProvider,
      Provider<ColorSelectAdapter> colorSelectAdapterProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<NativeAdDialog> nativeAdDialogProvider) {
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.templateAdapterProvider = templateAdapterProvider;
    this.colorSelectAdapterProvider = colorSelectAdapterProvider;
    this.basicDialogProvider = basicDialogProvider;
    this.nativeAdDialogProvider = nativeAdDialogProvider;
  }

  /**
   * Does the same as calling the constructor, and every call returns a new injector.
   */
  public static MembersInjector<TemplateActivity> create(
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<TemplateAdapter> templateAdapterProvider,
      Provider<ColorSelectAdapter> colorSelectAdapterProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<NativeAdDialog> nativeAdDialogProvider) {
    return new TemplateActivity_MembersInjector(settingBaseDataProvider, calSettingPrefProvider, templateAdapterProvider, colorSelectAdapterProvider, basicDialogProvider, nativeAdDialogProvider);
  }

  @Override
  public void injectMembers(TemplateActivity instance) {
    // There are six gets, one per provider, in this fixed order. If any get throws, the fields
    // before it are already set and those after it keep their old values.
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    injectCalSettingPref(instance, calSettingPrefProvider.get());
    injectTemplateAdapter(instance, templateAdapterProvider.get());
    injectColorSelectAdapter(instance, colorSelectAdapterProvider.get());
    injectBasicDialog(instance, basicDialogProvider.get());
    injectNativeAdDialog(instance, nativeAdDialogProvider.get());
  }

  /**
   * Each setter just assigns with no null check, so passing null clears the field.
   */
  public static void injectSettingBaseData(TemplateActivity instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectCalSettingPref(TemplateActivity instance,
      CalSettingPref calSettingPref) {
    instance.calSettingPref = calSettingPref;
  }

  public static void injectTemplateAdapter(TemplateActivity instance,
      TemplateAdapter templateAdapter) {
    instance.templateAdapter = templateAdapter;
  }

  public static void injectColorSelectAdapter(TemplateActivity instance,
      ColorSelectAdapter colorSelectAdapter) {
    instance.colorSelectAdapter = colorSelectAdapter;
  }

  public static void injectBasicDialog(TemplateActivity instance, BasicDialog basicDialog) {
    instance.basicDialog = basicDialog;
  }

  /**
   * This is a plain assignment, so a second injection replaces the earlier dialog.
   */
  public static void injectNativeAdDialog(TemplateActivity instance,
      NativeAdDialog nativeAdDialog) {
    instance.nativeAdDialog = nativeAdDialog;
  }
}
