/*
 * Builds BackViewModel objects by passing a ColorRepository and the Application straight into its
 * constructor, pulling both from providers on each get() call. Unlike the calculator factories, it
 * has no field injection step, so the view model is complete once the constructor returns.
 */
package com.gartarex.gartarex.mini_calculator.custom.back;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.ColorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BackViewModel_Factory implements Factory<BackViewModel> {
  private final Provider<ColorRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public BackViewModel_Factory(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public BackViewModel get() {
    // The repository provider is asked before the application provider, matching the constructor's
    // argument order.
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static BackViewModel_Factory create(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new BackViewModel_Factory(repositoryProvider, appProvider);
  }

  public static BackViewModel newInstance(ColorRepository repository, Application app) {
    return new BackViewModel(repository, app);
  }
}
