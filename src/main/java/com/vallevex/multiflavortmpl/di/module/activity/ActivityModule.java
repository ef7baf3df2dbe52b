/*
 * Lets any component that includes this module satisfy a Context request with the Application.
 */
package com.vallevex.multiflavortmpl.di.module.activity;

import android.app.Application;
import android.content.Context;

import com.vallevex.multiflavortmpl.di.scopes.ActivityScope;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActivityModule {
    @ActivityScope @Binds
    public abstract Context providesContext(Application application);
}
