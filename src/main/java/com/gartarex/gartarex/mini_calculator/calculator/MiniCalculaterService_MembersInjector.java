/*
 * Sets the injected fields of a MiniCalculaterService that already exists. injectMembers reads one
 * value from each of three providers and writes it straight into the target, in the order
 * calculator maker, notification maker, repository. The static inject methods do the same single
 * assignments and are also called by MiniCalculaterService_Factory, so both paths fill the fields
 * the same way. The fields are written directly from this class, so in MiniCalculaterService,
 * which shares this package, they must not be private.
 */
package com.gartarex.gartarex.mini_calculator.calculator;

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository;
import com.gartarex.gartarex.mini_calculator.util.NotificationMaker;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MiniCalculaterService_MembersInjector implements MembersInjector<MiniCalculaterService> {
  private final Provider<MiniCalculatorMaker> miniCalculatorMakerProvider;

  private final Provider<NotificationMaker> notificationMakerProvider;

  private final Provider<CustomRepository> repositoryProvider;

  public MiniCalculaterService_MembersInjector(
      Provider<MiniCalculatorMaker> miniCalculatorMakerProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<CustomRepository> repositoryProvider) {
    this.miniCalculatorMakerProvider = miniCalculatorMakerProvider;
    this.notificationMakerProvider = notificationMakerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<MiniCalculaterService> create(
      Provider<MiniCalculatorMaker> miniCalculatorMakerProvider,
      Provider<NotificationMaker> notificationMakerProvider,
      Provider<CustomRepository> repositoryProvider) {
    return new MiniCalculaterService_MembersInjector(miniCalculatorMakerProvider, notificationMakerProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(MiniCalculaterService instance) {
    // Each provider's get() is called once per injection, so injecting the same instance twice
    // replaces its fields with whatever the providers hand out the second time.
    injectMiniCalculatorMaker(instance, miniCalculatorMakerProvider.get());
    injectNotificationMaker(instance, notificationMakerProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectMiniCalculatorMaker(MiniCalculaterService instance,
      MiniCalculatorMaker miniCalculatorMaker) {
    instance.miniCalculatorMaker = miniCalculatorMaker;
  }

  public static void injectNotificationMaker(MiniCalculaterService instance,
      NotificationMaker notificationMaker) {
    instance.notificationMaker = notificationMaker;
  }

  public static void injectRepository(MiniCalculaterService instance, CustomRepository repository) {
    instance.repository = repository;
  }
}
