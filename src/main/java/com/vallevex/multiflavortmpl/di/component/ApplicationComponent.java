/*
 * Declares the Dagger root component that joins the listed modules into one object graph. It is
 * created through its Builder, which takes the Application as a bound instance, and is then used
 * to inject TmplApplication.
 */
package com.vallevex.multiflavortmpl.di.component;

import android.app.Application;

import com.vallevex.multiflavortmpl.application.TmplApplication;
import com.vallevex.multiflavortmpl.di.module.ActivityBindingModule;
import com.vallevex.multiflavortmpl.di.module.DataModule;
import com.vallevex.multiflavortmpl.di.module.FlowscapeModule;
import com.vallevex.multiflavortmpl.di.module.MapperModule;
import com.vallevex.multiflavortmpl.di.module.ReactiveModule;
import com.vallevex.multiflavortmpl.di.module.RetrofitModule;
import com.vallevex.multiflavortmpl.di.module.ServiceBindingModule;
import com.vallevex.multiflavortmpl.di.module.usecases.UseCasesModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

/**
 * Root application component.
 */
@Component(
    modules = {
      AndroidInjectionModule.class,
      RetrofitModule.class,
      DataModule.class,
      UseCasesModule.class,
      MapperModule.class,
      FlowscapeModule.class,
      ReactiveModule.class,
      ActivityBindingModule.class,
      ServiceBindingModule.class
    }
)
public interface ApplicationComponent {
    /**
     * Builder of the component.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();
    }

    // Fills the injectable fields and methods of the given TmplApplication from this graph, so it
    // must run on a component returned by build.
    void inject(TmplApplication application);
}
