/*
 * Creates a MainViewModel from a CustomRepository and the Application, both read from providers
 * only when get is called.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<CustomRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public MainViewModel_Factory(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call constructs a separate view model, and no instance is cached in this factory.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static MainViewModel_Factory create(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new MainViewModel_Factory(repositoryProvider, appProvider);
  }

  /**
   * Lets a caller that already holds the repository and Application construct the view model
   * directly, without going through the providers.
   */
  public static MainViewModel newInstance(CustomRepository repository, Application app) {
    return new MainViewModel(repository, app);
  }
}
