/*
 * Fills five dependency fields of a RankActivity from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then asks each provider for a value and passes
 * it to a static inject method, which writes it straight into the activity's field. The static
 * methods can also be called on their own, so code that already holds the values can set fields
 * without building this injector. The fields are assigned from another class, so none of them can
 * be private.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import com.gartarex.gartarex.mini_calculator.rank.MyLocale;
import com.gartarex.gartarex.mini_calculator.rank.RankAdapter;
import com.gartarex.gartarex.mini_calculator.rank.RankDialog;
import com.gartarex.gartarex.mini_calculator.util.view.BasicDialog;
import com.gartarex.gartarex.mini_calculator.util.view.ProgressBarMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RankActivity_MembersInjector implements MembersInjector<RankActivity> {
  private final Provider<RankAdapter> rankAdapterProvider;

  private final Provider<BasicDialog> basicDialogProvider;

  private final Provider<RankDialog> rankDialogProvider;

  private final Provider<MyLocale> myLocaleProvider;

  private final Provider<ProgressBarMaker> progressBarMakerProvider;

  /**
   * Providers are stored without checks. A null provider only fails later, when injectMembers
   * calls get on it.
   */
  public RankActivity_MembersInjector(Provider<RankAdapter> rankAdapterProvider,
      Provider<BasicDialog> basicDialogProvider, Provider<RankDialog> rankDialogProvider,
      Provider<MyLocale> myLocaleProvider, Provider<ProgressBarMaker> progressBarMakerProvider) {
    this.rankAdapterProvider = rankAdapterProvider;
    this.basicDialogProvider = basicDialogProvider;
    this.rankDialogProvider = rankDialogProvider;
    this.myLocaleProvider = myLocaleProvider;
    this.progressBarMakerProvider = progressBarMakerProvider;
  }

  /**
   * This static factory does the same as the constructor, and each call returns a new injector.
   */
  public static MembersInjector<RankActivity> create(Provider<RankAdapter> rankAdapterProvider,
      Provider<BasicDialog> basicDialogProvider, Provider<RankDialog> rankDialogProvider,
      Provider<MyLocale> myLocaleProvider, Provider<ProgressBarMaker> progressBarMakerProvider) {
    return new RankActivity_MembersInjector(rankAdapterProvider, basicDialogProvider, rankDialogProvider, myLocaleProvider, progressBarMakerProvider);
  }

  @Override
  public void injectMembers(RankActivity instance) {
    // Fields are set in the listed order, with one get per provider per call. If a get throws, the
    // fields before it are already set and the fields after it keep their old values.
    injectRankAdapter(instance, rankAdapterProvider.get());
    injectBasicDialog(instance, basicDialogProvider.get());
    injectRankDialog(instance, rankDialogProvider.get());
    injectMyLocale(instance, myLocaleProvider.get());
    injectProgressBarMaker(instance, progressBarMakerProvider.get());
  }

  /**
   * This is a plain assignment, so a later call overwrites the adapter already in the field.
   */
  public static void injectRankAdapter(RankActivity instance, RankAdapter rankAdapter) {
    instance.rankAdapter = rankAdapter;
  }

  public static void injectBasicDialog(RankActivity instance, BasicDialog basicDialog) {
    instance.basicDialog = basicDialog;
  }

  public static void injectRankDialog(RankActivity instance, RankDialog rankDialog) {
    instance.rankDialog = rankDialog;
  }

  public static void injectMyLocale(RankActivity instance, MyLocale myLocale) {
    instance.myLocale = myLocale;
  }

  public static void injectProgressBarMaker(RankActivity instance,
      ProgressBarMaker progressBarMaker) {
    instance.progressBarMaker = progressBarMaker;
  }
}
