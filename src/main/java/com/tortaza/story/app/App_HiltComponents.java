/*
 * Declares the Dagger component tree that Hilt uses for the app, as one holder class of nested
 * components and modules. SingletonC is the root, and small builder modules, each naming one
 * subcomponent, attach the children. ActivityRetainedC and ServiceC sit under SingletonC.
 * ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC, and
 * ViewWithFragmentC under FragmentC. A child sees every binding of its ancestors, so the app, DAO
 * and repository modules on the root reach every level. Each component lists the injector
 * interfaces of the classes it fills, plus Hilt entry points through which framework code fetches
 * the builder of the next level down.
 */
package com.tortaza.story.app;

import com.tortaza.story.app.di.AppModule;
import com.tortaza.story.app.di.DaoModule;
import com.tortaza.story.app.di.RepositoryModule;
import com.tortaza.story.presentation.activity.main.AdsViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.MainActivityViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.MainActivity_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.SettingsFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.SettingsViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeDialog_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.fonttype.FontTypeViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.settings.nightmode.NightModeDialog_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.nightmode.NightModeViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.RemindersListViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder.ReminderFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.settings.reminders.reminder.ReminderViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.splash.SplashFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.splash.SplashViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.CategoryListFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.CategoryListViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.StoryListViewModel_HiltModules;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryFragment_GeneratedInjector;
import com.tortaza.story.presentation.activity.main.fragment.splash.categorylist.storylist.story.StoryViewModel_HiltModules;
import com.tortaza.story.presentation.receiver.AlarmReceiver_GeneratedInjector;
import com.tortaza.story.presentation.receiver.BootReceiver_GeneratedInjector;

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
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested types; Dagger generates the concrete implementation of each
 * abstract component class.
 */
public final class App_HiltComponents {
    /**
     * The private constructor keeps the holder from being instantiated.
     */
    private App_HiltComponents() {}

    /**
     * Listing ActivityRetainedC under subcomponents makes it a child of whatever component
     * installs this module, here only SingletonC. Dagger then requires ActivityRetainedC to
     * declare a builder, which it does.
     */
    @dagger.Module(subcomponents = ActivityRetainedC.class)
    interface ActivityRetainedCBuilderModule {
        @Binds
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Makes ServiceC a child of SingletonC, the only component that installs this module.
     */
    @dagger.Module(subcomponents = ServiceC.class)
    interface ServiceCBuilderModule {
        /**
         * Exposes ServiceC's builder under Hilt's ServiceComponentBuilder type, which SingletonC
         * hands out through ServiceComponentBuilderEntryPoint.
         */
        @Binds
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Installed only in ActivityRetainedC, so each ActivityC is created under an activity-retained
     * component and sees its bindings.
     */
    @dagger.Module(subcomponents = ActivityC.class)
    interface ActivityCBuilderModule {
        /**
         * Binds Hilt's ActivityComponentBuilder to ActivityC.Builder, which ActivityRetainedC
         * exposes through ActivityComponentBuilderEntryPoint.
         */
        @Binds
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather
     * than its child, so view-model bindings cannot see activity-level bindings.
     */
    @dagger.Module(subcomponents = ViewModelC.class)
    interface ViewModelCBuilderModule {
        /**
         * Binds Hilt's ViewModelComponentBuilder to ViewModelC.Builder.
         */
        @Binds
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, so a ViewC hangs directly under an activity and not under a
     * fragment.
     */
    @dagger.Module(subcomponents = ViewC.class)
    interface ViewCBuilderModule {
        /**
         * Binds Hilt's ViewComponentBuilder to ViewC.Builder, which ActivityC reaches through
         * ViewComponentBuilderEntryPoint.
         */
        @Binds
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Installed in ActivityC, which makes FragmentC a child of the activity component, so
     * fragments see activity bindings.
     */
    @dagger.Module(subcomponents = FragmentC.class)
    interface FragmentCBuilderModule {
        /**
         * Binds Hilt's FragmentComponentBuilder to FragmentC.Builder, which ActivityC reaches
         * through FragmentComponentBuilderEntryPoint.
         */
        @Binds
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Installed only in FragmentC, so ViewWithFragmentC sits below a fragment, the deepest level
     * of the tree.
     */
    @dagger.Module(subcomponents = ViewWithFragmentC.class)
    interface ViewWithFragmentCBuilderModule {
        /**
         * Binds Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, which
         * FragmentC reaches through ViewWithFragmentComponentBuilderEntryPoint.
         */
        @Binds
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    @Singleton
    @Component(
            modules = {
                    AppModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class,
                    ApplicationContextModule.class,
                    DaoModule.class,
                    HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                    RepositoryModule.class,
            }
    )
    public abstract static class SingletonC implements App_GeneratedInjector,
            AlarmReceiver_GeneratedInjector,
            BootReceiver_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    @Subcomponent(
            modules = {
                    AdsViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    CategoryListViewModel_HiltModules.KeyModule.class,
                    FontTypeViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    MainActivityViewModel_HiltModules.KeyModule.class,
                    NightModeViewModel_HiltModules.KeyModule.class,
                    ReminderViewModel_HiltModules.KeyModule.class,
                    RemindersListViewModel_HiltModules.KeyModule.class,
                    SettingsViewModel_HiltModules.KeyModule.class,
                    SplashViewModel_HiltModules.KeyModule.class,
                    StoryListViewModel_HiltModules.KeyModule.class,
                    StoryViewModel_HiltModules.KeyModule.class,
            }
    )
    @ActivityRetainedScoped
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // The builder Dagger generates for this subcomponent. ActivityRetainedCBuilderModule binds
        // it to Hilt's builder type, so that binding would break without it.
        @dagger.Subcomponent.Builder
        interface Builder extends ActivityRetainedComponentBuilder {
        }
    }

    /**
     * Has no modules of its own, so a service gets only the bindings of SingletonC through it, and
     * no service injector interface is listed here.
     */
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        /**
         * Inherits its methods from Hilt's ServiceComponentBuilder, and Dagger implements it.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends ServiceComponentBuilder {
        }
    }

    /**
     * The per-activity component. Only MainActivity's injector is listed, so it is the one
     * activity injected here. HiltWrapper_ActivityModule and the default view-model factory module
     * supply activity-level bindings, and the builder entry points let Hilt create fragment and
     * view components beneath it.
     */
    @Subcomponent(
            modules = {
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class,
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
            }
    )
    public abstract static class ActivityC implements MainActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
        // The Dagger builder for ActivityC, bound by ActivityCBuilderModule.
        @dagger.Subcomponent.Builder
        interface Builder extends ActivityComponentBuilder {
        }
    }

    /**
     * Has no modules and no injectors, so a view injected from an activity sees only the bindings
     * of ActivityC and its ancestors.
     */
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        /**
         * Bound to Hilt's ViewComponentBuilder by ViewCBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends ViewComponentBuilder {
        }
    }

    /**
     * Has no modules and no injectors, so it adds nothing to the bindings inherited from FragmentC
     * and above.
     */
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Bound to Hilt's ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
         */
        @dagger.Subcomponent.Builder
        interface Builder extends ViewWithFragmentComponentBuilder {
        }
    }

    /**
     * The per-fragment component. Each listed injector adds an injection method for one fragment
     * or dialog, nine in all, each filled from FragmentC and its ancestors. FragmentEntryPoint
     * supplies the default view-model factories for fragments. The nested builder module and its
     * entry point let views inside a fragment get a ViewWithFragmentC.
     */
    @Subcomponent(
            modules = {
                    ViewWithFragmentCBuilderModule.class,
            }
    )
    public abstract static class FragmentC implements SettingsFragment_GeneratedInjector,
            FontTypeDialog_GeneratedInjector,
            NightModeDialog_GeneratedInjector,
            RemindersListFragment_GeneratedInjector,
            ReminderFragment_GeneratedInjector,
            SplashFragment_GeneratedInjector,
            CategoryListFragment_GeneratedInjector,
            StoryListFragment_GeneratedInjector,
            StoryFragment_GeneratedInjector,
            FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        // The Dagger builder for FragmentC, bound by FragmentCBuilderModule.
        @dagger.Subcomponent.Builder
        interface Builder extends FragmentComponentBuilder {
        }
    }

    /**
     * Hilt builds one per view model, as a child of ActivityRetainedC. Each BindsModule here
     * matches a KeyModule installed in that parent. HiltViewModelFactory's module and
     * ViewModelFactoriesEntryPoint let the factory reach the view-model bindings installed here.
     */
    @Subcomponent(
            modules = {
                    AdsViewModel_HiltModules.BindsModule.class,
                    CategoryListViewModel_HiltModules.BindsModule.class,
                    FontTypeViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    MainActivityViewModel_HiltModules.BindsModule.class,
                    NightModeViewModel_HiltModules.BindsModule.class,
                    ReminderViewModel_HiltModules.BindsModule.class,
                    RemindersListViewModel_HiltModules.BindsModule.class,
                    SettingsViewModel_HiltModules.BindsModule.class,
                    SplashViewModel_HiltModules.BindsModule.class,
                    StoryListViewModel_HiltModules.BindsModule.class,
                    StoryViewModel_HiltModules.BindsModule.class,
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        // The Dagger builder for ViewModelC, bound by ViewModelCBuilderModule.
        @dagger.Subcomponent.Builder
        interface Builder extends ViewModelComponentBuilder {
        }
    }
}
