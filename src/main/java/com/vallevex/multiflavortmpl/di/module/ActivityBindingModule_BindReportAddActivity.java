/*
 * Makes ReportAddActivity injectable. A map entry keyed by its class points at the nested factory,
 * which creates a subcomponent for each activity instance over ActivityModule and
 * FragmentBindingModule.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.module.activity.ActivityModule;
import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;
import com.vallevex.multiflavortmpl.ui.report.add.ReportAddActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBindingModule_BindReportAddActivity.ReportAddActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindReportAddActivity {
  private ActivityBindingModule_BindReportAddActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ReportAddActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReportAddActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent(
      modules = {
        ActivityModule.class,
        FragmentBindingModule.class
      }
  )
  public interface ReportAddActivitySubcomponent extends AndroidInjector<ReportAddActivity> {
    // create takes the ReportAddActivity instance and binds it into the new subcomponent. The
    // returned injector then fills the activity's @Inject members from that graph.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReportAddActivity> {}
  }
}
