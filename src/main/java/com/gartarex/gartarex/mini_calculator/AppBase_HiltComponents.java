package com.gartarex.gartarex.mini_calculator;

import com.gartarex.gartarex.mini_calculator.calculator.MiniCalculaterService_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.back.BackFragment_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.back.BackViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.custom.func.FuncFragment_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.icon.IconFragment_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.image.ImageFragment_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.lett.LettFragment_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.custom.lett.LettViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.histories.HistoriesModule;
import com.gartarex.gartarex.mini_calculator.mycolor.MyColorDialogModule;
import com.gartarex.gartarex.mini_calculator.rank.RankModule;
import com.gartarex.gartarex.mini_calculator.repository.RepositoryModule;
import com.gartarex.gartarex.mini_calculator.setting.PrefEntryPoint;
import com.gartarex.gartarex.mini_calculator.setting.SettingModule;
import com.gartarex.gartarex.mini_calculator.template.TemplateModule;
import com.gartarex.gartarex.mini_calculator.ui.CustomActivity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.ui.CustomViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.ui.MainActivity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.ui.MainViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.ui.RankActivity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.ui.SettingActivity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.ui.SettingViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.ui.TemplateActivity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.ui.TemplateViewModel_HiltModules;
import com.gartarex.gartarex.mini_calculator.ui.activity.BaseActicity_GeneratedInjector;
import com.gartarex.gartarex.mini_calculator.util.ads.AdmobModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the component tree, which is built by the builder modules below. SingletonC owns
 * ActivityRetainedC and ServiceC. ActivityRetainedC owns ActivityC and ViewModelC. ActivityC owns
 * FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. A child sees every binding of its
 * parents, never the reverse.
 */
public final class AppBase_HiltComponents {
    /**
     * Private, so the holder itself is never instantiated from outside.
     */
    private AppBase_HiltComponents() {
    }

    @Component(modules = {ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class, ApplicationContextModule.class, HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class, RepositoryModule.class, SettingModule.class})
    @Singleton
    public static abstract class SingletonC implements AppBase_GeneratedInjector, PrefEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
    }

    /**
     * Per-activity component. AdmobModule, HistoriesModule, MyColorDialogModule, RankModule and
     * TemplateModule bindings exist only here and in its children, so view models and services
     * cannot depend on them. A new injectable activity needs its injector interface added to this
     * implements list.
     */
    @Subcomponent(modules = {AdmobModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class, HiltWrapper_ActivityModule.class, HiltWrapper_DefaultViewModelFactories_ActivityModule.class, HistoriesModule.class, MyColorDialogModule.class, RankModule.class, TemplateModule.class})
    public static abstract class ActivityC implements CustomActivity_GeneratedInjector, MainActivity_GeneratedInjector, RankActivity_GeneratedInjector, SettingActivity_GeneratedInjector, TemplateActivity_GeneratedInjector, BaseActicity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {

        // ActivityCBuilderModule binds this to ActivityComponentBuilder; renaming or removing it
        // breaks that binding.
        @Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * A child of ActivityRetainedC rather than ActivityC, so activity bindings are not visible
     * here. Each view model lists its BindsModule here and its KeyModule in ActivityRetainedC, and
     * the two lists must stay matched.
     */
    @Subcomponent(modules = {BackViewModel_HiltModules.BindsModule.class, CustomViewModel_HiltModules.BindsModule.class, HiltWrapper_HiltViewModelFactory_ViewModelModule.class, LettViewModel_HiltModules.BindsModule.class, MainViewModel_HiltModules.BindsModule.class, SettingViewModel_HiltModules.BindsModule.class, TemplateViewModel_HiltModules.BindsModule.class})
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }

    /**
     * Parent of both ActivityC and ViewModelC, so anything installed here is shared by an activity
     * and its view models.
     */
    @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class, BackViewModel_HiltModules.KeyModule.class, CustomViewModel_HiltModules.KeyModule.class, HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class, HiltWrapper_SavedStateHandleModule.class, LettViewModel_HiltModules.KeyModule.class, MainViewModel_HiltModules.KeyModule.class, SettingViewModel_HiltModules.KeyModule.class, TemplateViewModel_HiltModules.KeyModule.class})
    @dagger.hilt.android.scopes.ActivityRetainedScoped
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Child of ActivityC, so the fragment injectors listed here see activity and singleton
     * bindings.
     */
    @Subcomponent(modules = {ViewWithFragmentCBuilderModule.class})
    public static abstract class FragmentC implements BackFragment_GeneratedInjector, FuncFragment_GeneratedInjector, IconFragment_GeneratedInjector, ImageFragment_GeneratedInjector, LettFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Has no modules of its own; views get only bindings inherited from ActivityC and above.
     */
    @Subcomponent
    public static abstract class ViewC implements ViewComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Child of FragmentC with no modules, so it adds nothing beyond fragment bindings.
     */
    @Subcomponent
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * Sits directly under SingletonC, so MiniCalculaterService can use singleton bindings but none
     * from the activity components.
     */
    @Subcomponent
    public static abstract class ServiceC implements ServiceComponent, MiniCalculaterService_GeneratedInjector, GeneratedComponent {

        @Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * The subcomponents attribute makes ViewWithFragmentC a child of the component that installs
     * this module, here FragmentC.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC its child.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes ViewC its child.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ViewModelC its child.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, which makes ActivityC its child.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Installed in SingletonC, which makes ActivityRetainedC its child.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in SingletonC, which makes ServiceC its child.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }
}
