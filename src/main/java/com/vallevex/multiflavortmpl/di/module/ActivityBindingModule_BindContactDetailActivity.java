/*
 * Registers a factory for ContactDetailActivity's subcomponent in the class-keyed injector map,
 * with no modules of its own.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.contacts.detail.ContactDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindContactDetailActivity.ContactDetailActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindContactDetailActivity {
  private ActivityBindingModule_BindContactDetailActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ContactDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactDetailActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ContactDetailActivitySubcomponent
      extends AndroidInjector<ContactDetailActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactDetailActivity> {}
  }
}
