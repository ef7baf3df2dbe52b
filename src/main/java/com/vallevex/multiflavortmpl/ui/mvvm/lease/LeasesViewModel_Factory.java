/*
 * Builds LeasesViewModel instances from a SavedStateHandle supplied at run time plus seven
 * dependencies taken from providers. get(handle) reads every provider afresh on each call and
 * passes the results with the handle to newInstance. newInstance calls the constructor in a fixed
 * argument order. create is a static shortcut for the constructor, and newInstance can be called
 * directly with plain values when no providers are at hand.
 */
package com.vallevex.multiflavortmpl.ui.mvvm.lease;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.vallevex.multiflavortmpl.domain.interactor.communities.GetCommunityTypeUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetMembershipLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.leases.GetPremiseLeasesUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.oauthtoken.GetBaseUrlUseCase;
import com.vallevex.multiflavortmpl.domain.interactor.user.GetUserUuidUseCase;
import com.vallevex.multiflavortmpl.utils.kotlin.coroutines.AppCoroutineScope;

import javax.inject.Provider;

@SuppressWarnings(value = {"unchecked", "rawtypes"})
public final class LeasesViewModel_Factory {
	// Providers are kept rather than values, so nothing is resolved until get runs.
	private final Provider<Application> applicationProvider;
	private final Provider<AppCoroutineScope> appCoroutineScopeProvider;
	private final Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider;
	private final Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider;
	private final Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider;
	private final Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider;
	private final Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider;

	public LeasesViewModel_Factory(Provider<Application> applicationProvider,
								   Provider<AppCoroutineScope> appCoroutineScopeProvider,
								   Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
								   Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider,
								   Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
								   Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider,
								   Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
		// Only stores the providers; no dependency is created while the factory is built.
		this.applicationProvider = applicationProvider;
		this.appCoroutineScopeProvider = appCoroutineScopeProvider;
		this.getBaseUrlUseCaseProvider = getBaseUrlUseCaseProvider;
		this.getCommunityTypeUseCaseProvider = getCommunityTypeUseCaseProvider;
		this.getPremiseLeasesUseCaseProvider = getPremiseLeasesUseCaseProvider;
		this.getMembershipLeasesUseCaseProvider = getMembershipLeasesUseCaseProvider;
		this.getUserUuidUseCaseProvider = getUserUuidUseCaseProvider;
	}

	// The handle comes from the caller because it belongs to each view model instance; every call
	// builds a new view model and calls get on all seven providers again.
	public LeasesViewModel get(SavedStateHandle savedStateHandle) {
		return newInstance(savedStateHandle, applicationProvider.get(), appCoroutineScopeProvider.get(), getBaseUrlUseCaseProvider.get(), getCommunityTypeUseCaseProvider.get(), getPremiseLeasesUseCaseProvider.get(), getMembershipLeasesUseCaseProvider.get(), getUserUuidUseCaseProvider.get());
	}

	public static LeasesViewModel_Factory create(Provider<Application> applicationProvider,
												 Provider<AppCoroutineScope> appCoroutineScopeProvider,
												 Provider<GetBaseUrlUseCase> getBaseUrlUseCaseProvider,
												 Provider<GetCommunityTypeUseCase> getCommunityTypeUseCaseProvider,
												 Provider<GetPremiseLeasesUseCase> getPremiseLeasesUseCaseProvider,
												 Provider<GetMembershipLeasesUseCase> getMembershipLeasesUseCaseProvider,
												 Provider<GetUserUuidUseCase> getUserUuidUseCaseProvider) {
		return new LeasesViewModel_Factory(applicationProvider, appCoroutineScopeProvider, getBaseUrlUseCaseProvider, getCommunityTypeUseCaseProvider, getPremiseLeasesUseCaseProvider, getMembershipLeasesUseCaseProvider, getUserUuidUseCaseProvider);
	}

	// The parameter order must match LeasesViewModel's constructor, since arguments are passed by
	// position.
	public static LeasesViewModel newInstance(SavedStateHandle savedState, Application application,
											  AppCoroutineScope appCoroutineScope,
											  GetBaseUrlUseCase getBaseUrlUseCase,
											  GetCommunityTypeUseCase getCommunityTypeUseCase,
											  GetPremiseLeasesUseCase getPremiseLeasesUseCase,
											  GetMembershipLeasesUseCase getMembershipLeasesUseCase,
											  GetUserUuidUseCase getUserUuidUseCase) {
		return new LeasesViewModel(savedState, application, appCoroutineScope, getBaseUrlUseCase, getCommunityTypeUseCase, getPremiseLeasesUseCase, getMembershipLeasesUseCase, getUserUuidUseCase);
	}
}
