package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.libraryOld.DocumentPlaceholderActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger module that contributes the injector for DocumentPlaceholderActivity.
 */
@dagger.Module(subcomponents = ActivityBindingModule_BindDocumentPlaceholderActivity.DocumentPlaceholderActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindDocumentPlaceholderActivity {

    /**
     * Binds the subcomponent factory into the injector map under the
     * DocumentPlaceholderActivity key.
     *
     * @param builder The factory for this subcomponent.
     * @return The factory used to construct the subcomponent instance.
     */
    @Binds
    @IntoMap
    @ClassKey(DocumentPlaceholderActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocumentPlaceholderActivitySubcomponent.Factory builder);

    private ActivityBindingModule_BindDocumentPlaceholderActivity() {}

    /**
     * Activity-scoped subcomponent that injects DocumentPlaceholderActivity.
     */
    @ActivityScope
    @Subcomponent()
    public interface DocumentPlaceholderActivitySubcomponent
            extends AndroidInjector<DocumentPlaceholderActivity> {

        /**
         * No modules are listed, so this graph holds only the activity passed to create and the
         * bindings inherited from the parent component. Any other dependency of
         * DocumentPlaceholderActivity must come from the parent, or the build fails.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DocumentPlaceholderActivity> {
        }
    }
}
