package com.gartarex.gartarex.mini_calculator;

import com.gartarex.gartarex.mini_calculator.setting.CalSettingPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppBase_MembersInjector implements MembersInjector<AppBase> {
    private final Provider<CalSettingPref> calSettingPrefProvider;

    public AppBase_MembersInjector(Provider<CalSettingPref> provider) {
        this.calSettingPrefProvider = provider;
    }

    public static MembersInjector<AppBase> create(Provider<CalSettingPref> provider) {
        return new AppBase_MembersInjector(provider);
    }

    @Override
    public void injectMembers(AppBase appBase) {
        // Calls get() on each injection; whether the instance is shared depends on the binding's
        // scope.
        injectCalSettingPref(appBase, this.calSettingPrefProvider.get());
    }

    /**
     * Assigns the field directly, so calSettingPref must not be private.
     */
    public static void injectCalSettingPref(AppBase appBase, CalSettingPref calSettingPref) {
        appBase.calSettingPref = calSettingPref;
    }
}
