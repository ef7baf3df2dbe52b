/*
 * Makes SelectDynamicSlotActivity injectable. The activity class keys a map entry for the nested
 * factory, which builds a new activity-scoped graph from ActivityModule and FragmentBindingModule
 * for each instance.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.SelectDynamicSlotActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindSelectDynamicSlotActivity.SelectDynamicSlotActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSelectDynamicSlotActivity {
  private ActivityBindingModule_BindSelectDynamicSlotActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SelectDynamicSlotActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectDynamicSlotActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface SelectDynamicSlotActivitySubcomponent extends AndroidInjector<SelectDynamicSlotActivity> {
    // create binds the given SelectDynamicSlotActivity into the subcomponent, so the activity can
    // itself be injected by bindings in the installed modules. The returned injector then
    // populates the activity's fields.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectDynamicSlotActivity> {}
  }
}
