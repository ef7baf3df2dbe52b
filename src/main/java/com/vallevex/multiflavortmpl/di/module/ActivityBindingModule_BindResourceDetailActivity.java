/*
 * Registers MySharingDetailListActivity for injection. A map entry keyed by its class supplies the
 * nested factory, and each injection creates a subcomponent holding ActivityModule,
 * FragmentBindingModule and the activity instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.managesharings.mysharings.detail.list.MySharingDetailListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindResourceDetailActivity.MySharingDetailListActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindResourceDetailActivity {
  private ActivityBindingModule_BindResourceDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MySharingDetailListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MySharingDetailListActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface MySharingDetailListActivitySubcomponent extends AndroidInjector<MySharingDetailListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MySharingDetailListActivity> {}
  }
}
