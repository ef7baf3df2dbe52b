package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.baseWebviews.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Dagger must know all subcomponents that serve as the child components of the @Component to which we bind this module.
 * We need this in order to make a parent component and all of its children share certain components and
 * modules which should live as long as the parent, like the @Singleton scope
 */
@Module(subcomponents = ActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindWebViewActivity {

    /**
     * The constructor is private because the module holds only abstract binding declarations and
     * is never instantiated.
     */
    private ActivityBindingModule_BindWebViewActivity() {
    }

    /**
     * Bind subcomponents for AndroidInjector within modules using @Binds and @IntoMap.
     */
    @Binds
    @IntoMap
    @ClassKey(WebViewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Factory factory);

    /**
     * Each WebViewActivity injection gets its own subcomponent, so ActivityScope objects live only
     * as long as that instance and can still reach parent bindings.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        // Dagger implements this factory; the map binding below files it under the WebViewActivity
        // class key.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WebViewActivity> {
        }
    }

}
