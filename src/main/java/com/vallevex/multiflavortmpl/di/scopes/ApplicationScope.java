package com.vallevex.multiflavortmpl.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit injections to be memorized at the
 * application scope.
 */

@Scope
@Retention(RetentionPolicy.CLASS)
public @interface ApplicationScope {}
