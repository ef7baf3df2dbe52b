/*
 * Supplies an ApiInterfaceHolder through RetrofitModule.provideApiInterfaceHolder, which takes no
 * arguments. The ApiInterfaceAuth factory in this document consumes that type. This class keeps no
 * instance, so each get() calls the module again.
 */
package com.vallevex.multiflavortmpl.di.module;

import com.vallevex.multiflavortmpl.di.holders.ApiInterfaceHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideApiInterfaceHolderFactory implements Factory<ApiInterfaceHolder> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideApiInterfaceHolderFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ApiInterfaceHolder get() {
    return provideApiInterfaceHolder(module);
  }

  public static RetrofitModule_ProvideApiInterfaceHolderFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideApiInterfaceHolderFactory(module);
  }

  public static ApiInterfaceHolder provideApiInterfaceHolder(RetrofitModule instance) {
    // Rejects a null holder with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiInterfaceHolder());
  }
}
