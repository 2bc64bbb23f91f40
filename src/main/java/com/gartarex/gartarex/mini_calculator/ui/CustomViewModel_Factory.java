/*
 * Creates a CustomViewModel from a CustomRepository and the Application, each taken from its
 * provider at the moment get is called.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomViewModel_Factory implements Factory<CustomViewModel> {
  private final Provider<CustomRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public CustomViewModel_Factory(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public CustomViewModel get() {
    // Every call builds a new view model, and no instance is kept here, so any sharing must come
    // from the caller.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static CustomViewModel_Factory create(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new CustomViewModel_Factory(repositoryProvider, appProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both arguments can build the view model
   * directly.
   */
  public static CustomViewModel newInstance(CustomRepository repository, Application app) {
    return new CustomViewModel(repository, app);
  }
}
