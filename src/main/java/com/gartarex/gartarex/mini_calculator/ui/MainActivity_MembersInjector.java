/*
 * Fills six fields of a MainActivity: the histories adapter, settings preferences, basic dialog,
 * progress bar maker, setting data and rank dialog. The constructor or create stores one provider
 * per field without resolving any of them. injectMembers then reads each provider and writes the
 * value through a matching static setter. The setters assign the activity's fields directly, so
 * those fields must stay reachable from this package, and each setter can be used on its own to
 * set one field.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import com.gartarex.gartarex.mini_calculator.histories.HistoriesAdapter;
import com.gartarex.gartarex.mini_calculator.rank.RankDialog;
import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;
import com.gartarex.gartarex.mini_calculator.setting.SettingBaseData;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<HistoriesAdapter> historiesAdapterProvider;

  private final Provider<CalSettingPref> calSettingPrefProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  private final Provider<SettingBaseData> settingBaseDataProvider;

  private final Provider<RankDialog> rankDialogProvider;

  public MainActivity_MembersInjector(Provider<HistoriesAdapter> historiesAdapterProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<RankDialog> rankDialogProvider) {
    this.historiesAdapterProvider = historiesAdapterProvider;
    this.calSettingPrefProvider = calSettingPrefProvider;
    this.basicDialogProvider = basicDialogProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
    this.settingBaseDataProvider = settingBaseDataProvider;
    this.rankDialogProvider = rankDialogProvider;
  }

  /**
   * Keeps the six providers unresolved and returns the object through the MembersInjector
   * interface, so the caller decides when injection happens.
   */
  public static MembersInjector<MainActivity> create(
      Provider<HistoriesAdapter> historiesAdapterProvider,
      Provider<CalSettingPref> calSettingPrefProvider,
      Provider<BasicDialog> basicDialogProvider,
      Provider<ProgressBarMaker> progressBarMakerProvider,
      Provider<SettingBaseData> settingBaseDataProvider,
      Provider<RankDialog> rankDialogProvider) {
    return new MainActivity_MembersInjector(historiesAdapterProvider, calSettingPrefProvider, basicDialogProvider, progressBarMakerProvider, settingBaseDataProvider, rankDialogProvider);
  }

  /**
   * Fields are set strictly in this order, one provider call each. If a provider throws, for
   * example the fourth, the first three fields are already assigned and the last three keep their
   * old values. A second call reassigns all six fields with new provider results.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectHistoriesAdapter(instance, historiesAdapterProvider.get());
    injectCalSettingPref(instance, calSettingPrefProvider.get());
    injectBasicDialog(instance, basicDialogProvider.get());
    injectProgressBarMaker(instance, progressBarMakerProvider.get());
    injectSettingBaseData(instance, settingBaseDataProvider.get());
    injectRankDialog(instance, rankDialogProvider.get());
  }

  /**
   * Direct field write with no null check, so null clears the field. The other setters in this
   * class behave the same way.
   */
  public static void injectHistoriesAdapter(MainActivity instance,
      HistoriesAdapter historiesAdapter) {
    instance.historiesAdapter = historiesAdapter;
  }

  public static void injectCalSettingPref(MainActivity instance, CalSettingPref calSettingPref) {
    instance.calSettingPref = calSettingPref;
  }

  public static void injectBasicDialog(MainActivity instance, BasicDialog basicDialog) {
    instance.basicDialog = basicDialog;
  }

  public static void injectProgressBarMaker(MainActivity instance,
      ProgressBarMaker progressBarMaker) {
    instance.progressBarMaker = progressBarMaker;
  }

  public static void injectSettingBaseData(MainActivity instance,
      SettingBaseData settingBaseData) {
    instance.settingBaseData = settingBaseData;
  }

  public static void injectRankDialog(MainActivity instance, RankDialog rankDialog) {
    instance.rankDialog = rankDialog;
  }
}
