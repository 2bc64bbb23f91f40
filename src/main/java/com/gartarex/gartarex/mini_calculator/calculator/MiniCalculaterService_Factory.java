/*
 * Builds MiniCalculaterService objects for Dagger. get() creates an empty instance through the
 * no-argument constructor, then fills its three fields by calling the static setters of
 * MiniCalculaterService_MembersInjector, each with a value pulled from the matching Provider.
 * Every get() call asks each provider again, so whether the collaborators are shared or new
 * depends on how those providers are scoped.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository;
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniCalculaterService_Factory implements Factory<MiniCalculaterService> {
  private final Provider<MiniCalculatorMaker> miniCalculatorMakerProvider;

  private final Provider<NotificationMaker> notificationMakerProvider;

  private final Provider<CustomRepository> repositoryProvider;

  public MiniCalculaterService_Factory(
      Provider<MiniCalculatorMaker> miniCalculatorMakerProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<CustomRepository> repositoryProvider) {
    this.miniCalculatorMakerProvider = miniCalculatorMakerProvider;
    this.notificationMakerProvider = notificationMakerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MiniCalculaterService get() {
    // The object is built first and only filled afterwards, so the MiniCalculaterService
    // constructor must not rely on miniCalculatorMaker, notificationMaker or repository being set;
    // they are assigned only after it returns.
    MiniCalculaterService instance = newInstance();
    MiniCalculaterService_MembersInjector.injectMiniCalculatorMaker(instance, miniCalculatorMakerProvider.get());
    MiniCalculaterService_MembersInjector.injectNotificationMaker(instance, notificationMakerProvider.get());
    MiniCalculaterService_MembersInjector.injectRepository(instance, repositoryProvider.get());
    return instance;
  }

  public static MiniCalculaterService_Factory create(
      Provider<MiniCalculatorMaker> miniCalculatorMakerProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<CustomRepository> repositoryProvider) {
    return new MiniCalculaterService_Factory(miniCalculatorMakerProvider, notificationMakerProvider, repositoryProvider);
  }

  public static MiniCalculaterService newInstance() {
    return new MiniCalculaterService();
  }
}
