/*
 * Tells the presenter whether the auth service reports an authorized session, then waits for
 * onLoaded to choose the next screen. A non-null user opens the main screen and a null user opens
 * onboarding. Either way the splash finishes, and the isFinishing check turns any later onLoaded
 * call into a no-op.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.contracts.SplashContract;
import com.pelbetra.base.databinding.ActivitySplashBinding;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;

import java.util.Collections;
import java.util.List;

/**
 * The launcher. Shows while the presenter loads the community and, when signed in, the user; then
 * opens the main screen for a signed-in user, or the onboarding screen, and closes.
 */
public class SplashActivity extends InjectedActivity<SplashContract.Presenter> implements SplashContract.View {

    protected ActivitySplashBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        getViewComponent().inject(this);
        // inject must run first so that the presenter field is set; the authorized flag is read
        // once here and is not checked again.
        presenter.onViewAttached(this, getAppComponent().authService().isAuthorized());
    }

    /**
     * The splash opens before anyone is signed in.
     */
    @Override
    protected boolean shouldAssertLogin() {
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    /**
     * The user is null when nobody is signed in. The community may come twice (cached, then fetched):
     * only the first opens the next screen.
     */
    @Override
    public void onLoaded(Community community, User user) {
        if (isFinishing()) return;
        startActivity(user != null ? IntentFactory.main(this) : IntentFactory.onboarding(this));
        finish();
    }
}
