/*
 * Asks for a micro-community address in a paged flow run by a FlowParent. The arguments give the
 * next page and the nav indicators' total and active index. The action button is enabled only
 * while the field has text. It sends the lookup to the presenter and locks the input until
 * onCommunityLoaded or onCommunityFailed answers. Success hands the result to the host and moves
 * the flow on, while failure shows a not-found detail under the field. All texts use the root
 * community's word for a micro-community, in lower case.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.SlugContract;
import com.pelbetra.base.databinding.FragmentSlugBinding;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyInputView;

/**
 * Finds a micro-community by the address (slug) the user enters. The community found and its
 * client token are stored in the host under "community" and "access_token" for the later pages,
 * and the flow moves to nextPage.
 */
public class SlugFragment extends InjectedFragment<SlugContract.Presenter> implements SlugContract.View {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    public static final String EXTRA_NEXT_PAGE = "SlugFragment.extra_next_page";
    public static final String EXTRA_NAV_TOTAL = "SlugFragment.extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = "SlugFragment.extra_nav_current";

    protected FragmentSlugBinding binding;
    protected HoneyInputView inpSlug;

    /**
     * All three stay 0 when the fragment has no arguments.
     */
    private int nextPage;
    private int navTotal;
    private int navActive;

    public static SlugFragment newInstance(int nextPage, int navTotal, int navActive) {
        SlugFragment fragment = new SlugFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            nextPage = args.getInt(EXTRA_NEXT_PAGE);
            navTotal = args.getInt(EXTRA_NAV_TOTAL);
            navActive = args.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSlugBinding.inflate(inflater);
        inpSlug = binding.fragmentSlugSlug;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection comes before setUpView, which already uses the presenter.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        setUpView();
        setUpKeyboard();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            // The keyboard opens every time the page becomes visible. The presenter check skips
            // calls made before onViewCreated has run.
            AndroidUtils.showKeyboard(inpSlug);
        }
    }

    @Override
    public void onCommunityLoaded(Community community, AccessToken accessToken) {
        setEnabled(true);
        // setEnabled runs first, so the input unlocks even without a FlowParent host. The data is
        // stored before setPage so the next page can read it.
        if (getActivity() instanceof FlowParent) {
            FlowParent flowParent = (FlowParent) getActivity();
            flowParent.setData("community", community);
            flowParent.setData("access_token", accessToken);
            flowParent.setPage(nextPage);
        }
    }

    @Override
    public void onCommunityFailed() {
        setEnabled(true);
        // The field's detail line is replaced by the not-found message, which names the
        // micro-community word.
        inpSlug.setDetail(R.string.fragment_slug_detail_not_found, getCommunityName());
    }

    protected void onClickAction() {
        // Locked until the lookup answers, so one address is looked up at a time.
        setEnabled(false);
        presenter.getCommunity(inpSlug.getText());
    }

    private void setEnabled(boolean enabled) {
        inpSlug.setEnabled(enabled);
        binding.fragmentSlugAction.setEnabled(enabled);
    }

    /**
     * The root community's word for a micro-community, in lower case.
     */
    private String getCommunityName() {
        // Uses the configuration's locale and lower-cases the translation, so a translation of
        // "Chapter" shows as "chapter".
        return presenter.getRootCommunity()
                .getTranslation("micro_community_name", getResources().getConfiguration().locale)
                .toLowerCase();
    }

    private void setUpView() {
        Community community = presenter.getRootCommunity();
        String name = getCommunityName();

        binding.fragmentSlugNav.setTitle(community.getAccentColor(), getString(R.string.fragment_slug_title, name));
        binding.fragmentSlugNav.setIndicators(community.getAccentColor(), navTotal, navActive);
        binding.fragmentSlugNav.setIcon(R.drawable.ic_close_light, v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        inpSlug.setHint(R.string.fragment_sign_in_slug_hint, name);
        inpSlug.setDetail(R.string.fragment_sign_in_slug_detail, name);
        inpSlug.setInputType(HoneyInputView.Type.LOWERCASE);

        binding.fragmentSlugSubAction.setText(getString(R.string.fragment_slug_detail, name));

        binding.fragmentSlugAction.setTint(community.getAccentColor());
        binding.fragmentSlugAction.setText(R.string.fragment_slug_action);
        // Disabled until the text subscription below sees a non-empty value.
        binding.fragmentSlugAction.setEnabled(false);
        binding.fragmentSlugAction.setOnClickListener(v -> onClickAction());
        // Every text change re-enables the button only when the field is non-empty. The
        // subscription is kept with addDisposable.
        addDisposable(inpSlug.getObservable()
                .subscribe(slug -> binding.fragmentSlugAction.setEnabled(!TextUtils.isEmpty(slug))));
    }

    private void setUpKeyboard() {
        // Tapping anywhere outside the field closes the keyboard.
        binding.getRoot().setOnClickListener(v -> AndroidUtils.hideKeyboard(getActivity()));
        // The footer hides while the keyboard is open.
        binding.getRoot().setListener(visible -> binding.fragmentSlugFooter.setVisibility(visible ? View.GONE : View.VISIBLE));
    }
}
