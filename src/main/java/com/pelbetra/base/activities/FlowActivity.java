/*
 * Shared base for the sign-in and sign-up activities. Subclasses call setUpPages with their pager,
 * and the pages reach back through the flow interfaces to switch pages, keep values in one map and
 * use the Facebook and Twitter login clients. Results of those SDKs' login screens and of the
 * pages' image choosers arrive here and are passed on. As each page's view attaches,
 * onFragmentViewAttached either hands the confirmation link to the verification page or starts
 * social sign-in on the registration page.
 */
package com.pelbetra.base.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.pelbetra.base.adapters.ViewPagerAdapter;
import com.pelbetra.base.dialogs.ImageChooserDialog;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.VerificationFragment;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.modals.Modal;
import com.pelbetra.base.utils.TextUtils;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the sign-in and registration flows, which run before anyone is signed in. The flow's
 * pages sit in a pager and move it with setPage; the values they share are kept here. A flow opened
 * from the confirmation link of its email starts on its verification page, which is handed the
 * link; otherwise the registration page starts the social sign-in it was opened for.
 */
public abstract class FlowActivity extends LanteniaActivity implements SocialFlowParent, FragmentViewAttachedListener {

    /**
     * Values shared by the pages; held only in memory and never saved by this class, so they do
     * not survive the activity being recreated.
     */
    private final Map<String, Object> data = new HashMap<>();

    private CallbackManager authFB;
    private TwitterAuthClient authTT;
    private ViewPager viewPager;
    /**
     * Confirmation link from setUpPages; empty or null means a normal start.
     */
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The SDK clients get the results of the login screens they open, see onActivityResult.
        authFB = CallbackManager.Factory.create();
        authTT = new TwitterAuthClient();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is offered to both SDK clients before anything else.
        authFB.onActivityResult(requestCode, resultCode, data);
        authTT.onActivityResult(requestCode, resultCode, data);
        // The pages' image choosers start the camera and gallery from this activity (3000, 3001),
        // on the page shown; only that page gets their results.
        if (requestCode == ImageChooserDialog.REQUEST_CAMERA || requestCode == ImageChooserDialog.REQUEST_GALLERY) {
            ((ViewPagerAdapter) viewPager.getAdapter()).getItem(viewPager.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
        }
        // The base class sees the result last, after the clients and the page.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected boolean shouldAssertLogin() {
        // Opts out of the base activity's signed-in check.
        return false;
    }

    @Override
    public List<Modal> getModals() {
        return Collections.emptyList();
    }

    /**
     * Every page is kept alive, so each page's view is created, and reported here, once.
     *
     * @param url the confirmation link the flow was opened with, or empty
     * @param verificationPage the page the link opens
     */
    protected void setUpPages(ViewPager viewPager, ViewPagerAdapter adapter, String url, int verificationPage) {
        this.viewPager = viewPager;
        this.url = url;
        // The limit is the page count, e.g. 4 for four pages, which reaches every page from any
        // position.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        // Without a link the pager stays on its first page; false jumps without the scroll
        // animation.
        if (!TextUtils.isEmpty(url)) {
            viewPager.setCurrentItem(verificationPage, false);
        }
    }

    @Override
    public void setPage(int page) {
        // Scrolls with animation, unlike the jump in setUpPages.
        viewPager.setCurrentItem(page);
    }

    @Override
    public void setData(String key, Object value) {
        // A later value under the same key replaces the earlier one.
        data.put(key, value);
    }

    @Override
    public Object getData(String key) {
        return data.get(key);
    }

    @Override
    public CallbackManager getAuthFB() {
        return authFB;
    }

    @Override
    public TwitterAuthClient getAuthTT() {
        return authTT;
    }

    @Override
    public void onFragmentViewAttached(Fragment fragment) {
        // The pager told the current page it is visible before the page had a view; tell it again.
        if (fragment.getUserVisibleHint()) {
            fragment.setUserVisibleHint(true);
        }
        // With no link, only the registration page acts, starting social sign-in; with a link,
        // only the verification page acts. Since each view attaches once, each action runs once
        // per page.
        if (TextUtils.isEmpty(url)) {
            if (fragment instanceof RegistrationFragment) {
                ((RegistrationFragment) fragment).processSocialLogin();
            }
        } else if (fragment instanceof VerificationFragment) {
            ((VerificationFragment) fragment).onConfirmPreuserEmail(url);
        }
    }
}
