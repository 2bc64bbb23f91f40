/*
 * Builds TemplateViewModel instances for Dagger. get reads a color repository and the Application
 * from its two providers and passes them to newInstance, which calls the constructor. No instance
 * is cached, so every get returns a new view model.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.ColorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<ColorRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public TemplateViewModel_Factory(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public TemplateViewModel get() {
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static TemplateViewModel_Factory create(Provider<ColorRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new TemplateViewModel_Factory(repositoryProvider, appProvider);
  }

  /**
   * Lets callers that hold both dependencies build the view model directly.
   */
  public static TemplateViewModel newInstance(ColorRepository repository, Application app) {
    return new TemplateViewModel(repository, app);
  }
}
