/*
 * Empty Dagger module: including it contributes no bindings to a component.
 */
package com.vallevex.multiflavortmpl.di.module.activity;

import dagger.Module;

@Module
public abstract class LoginActivityModule {
}
