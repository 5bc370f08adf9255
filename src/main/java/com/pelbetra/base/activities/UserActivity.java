/*
 * Chooses the user id to show, falling back to the cached signed-in user's id when
 * TextUtils.isEmpty rejects the EXTRA_USER_ID extra. It then places a UserFragment for that id in
 * R.id.container. The fragment is placed only on first creation; after a recreation, the fragment
 * manager restores the existing fragment, so the check keeps it from being replaced by a new one.
 */
package com.pelbetra.base.activities;

import android.os.Bundle;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.UserViewContract;
import com.pelbetra.base.databinding.ActivityFragmentBinding;
import com.pelbetra.base.fragments.UserFragment;
import com.pelbetra.base.utils.TextUtils;

/**
 * Hosts the profile of the user with the given id or username; without one, the signed-in user's
 * own profile.
 */
public class UserActivity extends InjectedActivity<UserViewContract.Presenter> implements UserViewContract.View {

    private static final String EXTRA_USER_ID = "extra_user_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ActivityFragmentBinding.inflate(getLayoutInflater()).getRoot());
        getViewComponent().inject(this);
        presenter.onViewAttached(this);

        if (savedInstanceState == null) {
            String userId = getIntent().getStringExtra(EXTRA_USER_ID);
            if (TextUtils.isEmpty(userId)) {
                userId = presenter.getCachedUser().getId();
            }
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, UserFragment.newInstance(userId))
                    .commit();
        }
    }
}
