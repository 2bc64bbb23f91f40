/*
 * Builds LettViewModel instances from a ColorRepository and an Application. get() draws both
 * values from the providers stored at construction and passes them to newInstance. newInstance
 * calls the constructor directly for callers that already hold the two values.
 */
package com.gartarex.gartarex.mini_calculator.custom.lett;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.ColorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LettViewModel_Factory implements Factory<LettViewModel> {
  private final Provider<ColorRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public LettViewModel_Factory(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public LettViewModel get() {
    // Fresh values are pulled from both providers on each get(), so whether two view models share
    // a repository depends on how that provider is bound.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static LettViewModel_Factory create(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new LettViewModel_Factory(repositoryProvider, appProvider);
  }

  /**
   * Arguments go to the constructor in its own order: the repository first, then the application.
   */
  public static LettViewModel newInstance(ColorRepository repository, Application app) {
    return new LettViewModel(repository, app);
  }
}
