/*
 * Maps the domain's executor abstractions onto Rx thread classes: a ThreadExecutor request yields
 * the injected IoThread, and a PostExecutionThread request yields the injected UiThread.
 */
package com.vallevex.multiflavortmpl.di.module

import com.vallevex.multiflavortmpl.domain.executor.PostExecutionThread
import com.vallevex.multiflavortmpl.domain.executor.ThreadExecutor
import com.vallevex.multiflavortmpl.utils.rx.IoThread
import com.vallevex.multiflavortmpl.utils.rx.UiThread

import dagger.Module
import dagger.Provides

/**
 * Neither provider carries a scope annotation, so Dagger runs it on every request.
 */
@Module
class ReactiveModule {

    /**
     * Provides thread executor
     */
    @Provides
    fun provideThreadExecutor(ioThread: IoThread): ThreadExecutor =
            ioThread as ThreadExecutor

    /**
     * Provides post execution thread
     */
    @Provides
    fun providePostExecutionThread(uiThread: UiThread): PostExecutionThread =
            uiThread as PostExecutionThread

}
