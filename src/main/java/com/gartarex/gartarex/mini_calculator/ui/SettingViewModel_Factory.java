/*
 * Builds SettingViewModel instances for Dagger. get reads a repository and the Application from
 * its two providers and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so every get yields a new view model.
 */
package com.gartarex.gartarex.mini_calculator.ui;

import android.app.Application;

import com.gartarex.gartarex.mini_calculator.repository.CustomRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingViewModel_Factory implements Factory<SettingViewModel> {
  private final Provider<CustomRepository> repositoryProvider;

  private final Provider<Application> appProvider;

  public SettingViewModel_Factory(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SettingViewModel get() {
    return newInstance(repositoryProvider.get(), appProvider.get());
  }

  public static SettingViewModel_Factory create(Provider<CustomRepository> repositoryProvider,
      Provider<Application> appProvider) {
    return new SettingViewModel_Factory(repositoryProvider, appProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers.
   */
  public static SettingViewModel newInstance(CustomRepository repository, Application app) {
    return new SettingViewModel(repository, app);
  }
}
