package com.vallevex.multiflavortmpl.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Generic scope declaration to empower custom injections
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ScopeIn {
  /**
   * Required member with no default, so every use must name a class.
   */
  Class<?> value();
}
