package com.vallevex.multiflavortmpl.di.qualifier;

import javax.inject.Qualifier;

/**
 * {@link Qualifier} annotation, create when we need inject a {@link android.content.Context} {@link Activity}.
 */
@Qualifier
public @interface ActivityContextQualifier {
}
