/*
 * Gives SurveyActivity its injector: the class key selects a factory, the factory creates a fresh
 * subcomponent, and that subcomponent injects the activity.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.survey.SurveyActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = ActivityBindingModule_BindSurveyActivity.SurveyActivitySubcomponent.class
)
public abstract class ActivityBindingModule_BindSurveyActivity {

    private ActivityBindingModule_BindSurveyActivity() {
        // This is a Module, no instances
    }

    @Binds
    @IntoMap
    @ClassKey(SurveyActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(
            SurveyActivitySubcomponent.Factory factory
    );

    @Subcomponent
    @ActivityScope
    public interface SurveyActivitySubcomponent extends AndroidInjector<SurveyActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SurveyActivity> {
        }
    }
}
