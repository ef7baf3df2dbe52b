/*
 * Because getDefaultViewModelProviderFactory() is overridden, ViewModelProvider(this) and by
 * viewModels() pick up the injected factory without being passed one. The overrideAnimation flag
 * links onCreate and finish, so one call to disableOverrideAnimation() turns off both custom
 * transitions. Subclasses reach their fragments' injectors through androidInjector().
 */
package com.vallevex.multiflavortmpl.base.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallevex.multiflavortmpl.base.factory.InjectingSavedStateViewModelFactory;

import javax.inject.Inject;

import dagger.Lazy;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Injects the activity before onCreate, hands its fragments their injectors and builds view models
 * through the injected factory. Opening and closing slide in unless disableOverrideAnimation() was
 * called before super.onCreate.
 */
public abstract class BaseDaggerActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Lazy, so the factory is built only when a view model is first requested, not during
     * injection.
     */
    @Inject
    Lazy<InjectingSavedStateViewModelFactory> abstractViewModelFactory;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /**
     * Read by both onCreate and finish, so clearing it after onCreate still removes the closing
     * transition.
     */
    private boolean overrideAnimation = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before super.onCreate, because fragments restored there look up
        // androidInjector(), which reads the field set here.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        if (overrideAnimation) {
            // Sets the enter animation for this activity and the exit animation for the one below
            // it.
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so it replaces the closing transition: the previous activity
        // fades in while this one slides out to the right.
        if (overrideAnimation) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }

    /**
     * Keeps the system's own transition for this activity.
     */
    protected void disableOverrideAnimation() {
        overrideAnimation = false;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Intent extras become default arguments, so a view model's SavedStateHandle starts with
        // them. A new factory is made on every call.
        return abstractViewModelFactory.get().create(this, getIntent() != null ? getIntent().getExtras() : null);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
