package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.report.list.IssueV1CategoriesActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for IssueV1CategoriesActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindIssueV1CategoriesActivity.IssueV1CategoriesActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindIssueV1CategoriesActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * IssueV1CategoriesActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(IssueV1CategoriesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IssueV1CategoriesActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindIssueV1CategoriesActivity() {}

    /**
     * Activity-scoped subcomponent that injects IssueV1CategoriesActivity.
     */
    @ActivityScope
    @Subcomponent(
            modules = {
                    ActivityModule.class,
                    FragmentBindingModule.class
            })
    public interface IssueV1CategoriesActivitySubcomponent
            extends AndroidInjector<IssueV1CategoriesActivity> {

        // Dagger generates this factory. The inherited create(IssueV1CategoriesActivity) binds
        // that activity into a new subcomponent, so ActivityModule and FragmentBindingModule can
        // inject it. Each injected activity gets its own subcomponent, so @ActivityScope bindings
        // are never shared between two activity instances.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<IssueV1CategoriesActivity> {
        }
    }
}
