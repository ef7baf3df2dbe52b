/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.vallevex.multiflavortmpl.di.module

import dagger.Module

@Module
class FlowscapeModule
