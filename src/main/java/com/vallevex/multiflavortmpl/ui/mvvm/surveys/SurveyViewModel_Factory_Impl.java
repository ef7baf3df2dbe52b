/*
 * Adapts SurveyViewModel_Factory to the SurveyViewModel.Factory interface by passing each create
 * call's SavedStateHandle to the delegate's get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.surveys;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SurveyViewModel_Factory_Impl implements SurveyViewModel.Factory {
  private final SurveyViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets the adapter only through
  // the static create.
  SurveyViewModel_Factory_Impl(SurveyViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SurveyViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SurveyViewModel.Factory> create(SurveyViewModel_Factory delegateFactory) {
    // InstanceFactory gives a Provider that returns this one adapter on every get(), so all
    // callers share it.
    return InstanceFactory.create(new SurveyViewModel_Factory_Impl(delegateFactory));
  }
}
