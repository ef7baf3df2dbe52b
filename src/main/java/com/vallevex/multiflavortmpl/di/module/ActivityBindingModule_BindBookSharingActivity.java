/*
 * Spells out the injector for BookSharingActivity: a subcomponent with a factory, and a @Binds
 * entry that places that factory in the map of AndroidInjector.Factory objects under
 * BookSharingActivity.class. The dispatching injector reads that map when the activity is
 * injected.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.mvvm.sharing.sharings.book.BookSharingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindBookSharingActivity.BookSharingActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindBookSharingActivity {
  /**
   * Private constructor: the class only carries Dagger declarations and is never instantiated.
   */
  private ActivityBindingModule_BindBookSharingActivity() {}

  @Binds
  @IntoMap
  @ClassKey(BookSharingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BookSharingActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(modules = {ActivityModule.class, FragmentBindingModule.class})
  public interface BookSharingActivitySubcomponent
      extends AndroidInjector<BookSharingActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookSharingActivity> {}
  }
}
