/*
 * Lets any request for a Context receive the Application instance the component was given.
 */
package com.vallevex.multiflavortmpl.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplicationModule {

    @Binds
    public abstract Context providesContext(Application application);
}
