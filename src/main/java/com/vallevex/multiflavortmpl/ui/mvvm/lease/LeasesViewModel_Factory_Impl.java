/*
 * Adapts LeasesViewModel_Factory to the LeasesViewModel.Factory interface by forwarding
 * create(handle) to the delegate's get.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.lease;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public final class LeasesViewModel_Factory_Impl implements LeasesViewModel.Factory {
	private final LeasesViewModel_Factory delegateFactory;

	// Package-private; other code obtains an instance through the static create.
	LeasesViewModel_Factory_Impl(LeasesViewModel_Factory delegateFactory) {
		this.delegateFactory = delegateFactory;
	}

	@Override
	public LeasesViewModel create(SavedStateHandle savedState) {
		return delegateFactory.get(savedState);
	}

	public static Provider<LeasesViewModel.Factory> create(LeasesViewModel_Factory delegateFactory) {
		// InstanceFactory wraps this single adapter, so each get on the returned provider yields
		// the same adapter.
		return InstanceFactory.create(new LeasesViewModel_Factory_Impl(delegateFactory));
	}
}
