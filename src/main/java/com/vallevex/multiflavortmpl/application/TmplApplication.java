/*
 * Builds the Dagger component once per process in onCreate. Its inject call fills
 * dispatchingAndroidInjector, which androidInjector() then returns to dagger.android lookups.
 */
package com.vallevex.multiflavortmpl.application;

import android.app.Application;

import com.vallevex.multiflavortmpl.di.component.DaggerApplicationComponent;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the Dagger graph and hands out injectors to activities, fragments and services.
 * Libraries are started by androidx.startup initializers, not here.
 */
public class TmplApplication extends Application implements HasAndroidInjector {

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // super.onCreate runs first, then the graph is built and applied to this instance.
        // dispatchingAndroidInjector is null until this line completes.
        DaggerApplicationComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
