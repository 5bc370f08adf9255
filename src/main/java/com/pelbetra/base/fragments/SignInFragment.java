/*
 * Runs the email and password sign-in page of a paged sign-in flow, with an extra community slug
 * field for multi-community setups. Submitting locks the inputs, and the presenter then calls back
 * onSuccess to open the main screen, onPending to store the slug and move the flow to page 3, or
 * onError to unlock the fields and show a snackbar. A combined stream over the three inputs keeps
 * the action button enabled only while the required fields are filled. On single communities, a
 * picker sheet launched from the email field can start Facebook or Twitter login, whose results go
 * to the presenter. Page indices come from the arguments, and forgot-password moves the flow to
 * nextPage.
 */
package com.pelbetra.base.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.activities.SignInFlowActivity;
import com.pelbetra.base.contracts.SignInContract;
import com.pelbetra.base.databinding.FragmentSignInBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.User;
import com.pelbetra.base.rx.FacebookAuthReadObservable;
import com.pelbetra.base.rx.TwitterAuthObservable;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Fragment for handling basic UI of sign in page.
 */
public class SignInFragment extends InjectedFragment<SignInContract.Presenter> implements SignInContract.View {

    /**
     * Argument keys that newInstance writes and onCreate reads back into prevPage and nextPage.
     */
    public static final String EXTRA_PREV_PAGE = "SignInFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = "SignInFragment.extra_next_page";

    private static final String TAG = "SignInFragment";
    /**
     * Request code sent with the sign-in picker sheet launch in setUpView.
     */
    private static final int REQUEST_CODE = 3000;

    protected FragmentSignInBinding binding;

    /**
     * View references copied from the binding in onCreateView, so the rest of the class never goes
     * through the binding for them.
     */
    protected HoneyNavigationView navBar;
    protected HoneyInputView inpEmail;
    protected HoneyInputView inpPassword;
    protected HoneyInputView inpSlug;
    protected RelativeLayout footer;
    protected TextView btnSubAction;
    protected HoneyActionView btnAction;

    /**
     * These stay 0 when the fragment was created without arguments.
     */
    private int prevPage;
    private int nextPage;

    public SignInFragment() {
        // Required empty public constructor
    }

    public static SignInFragment newInstance(int prevPage, int nextPage) {
        SignInFragment fragment = new SignInFragment();

        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignInBinding.inflate(inflater);
        navBar = binding.fragmentSignInNav;
        inpEmail = binding.fragmentSignInEmail;
        inpPassword = binding.fragmentSignInPassword;
        inpSlug = binding.fragmentSignInSlug;
        footer = binding.fragmentSignInFooter;
        btnSubAction = binding.fragmentSignInSubAction;
        btnAction = binding.fragmentSignInAction;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The presenter must be injected and attached before setUpView, because setUpView reads
        // the root community and the provider flags from it. The host activity is told about the
        // view only if it implements the listener.
        ButterKnife.bind(this, view);
        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        setUpView();
        setUpKeyboard();
        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was not built through newInstance, and the page
        // fields then keep their default of 0.
        Bundle args = getArguments();
        if (args != null) {
            this.prevPage = args.getInt(EXTRA_PREV_PAGE);
            this.nextPage = args.getInt(EXTRA_NEXT_PAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result with a non-empty action extra is handled. The action string is mapped
        // to a code, for example facebook to 0, twitter to 1, email to 2 and cancel to 3, and any
        // other string stays at -1.
        if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(data.getStringExtra("SignInPickerSheetActivity.extra_action"))) {
            int action = -1;
            switch (data.getStringExtra("SignInPickerSheetActivity.extra_action")) {
                case "facebook":
                    action = 0;
                    break;
                case "twitter":
                    action = 1;
                    break;
                case "email":
                    action = 2;
                    break;
                case "cancel":
                    action = 3;
                    break;
            }
            // Only codes 0 and 1 do anything. Email, cancel and unknown actions leave the form as
            // it is. The button is disabled first so it cannot be pressed again while the social
            // login runs.
            switch (action) {
                case 0:
                    btnAction.setEnabled(false);
                    this.socialLoginFacebook();
                    break;
                case 1:
                    btnAction.setEnabled(false);
                    this.socialLoginTwitter();
                    break;
            }
        }
        // The superclass is called for every result, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The presenter is null until onViewCreated injects it, so an early visibility change
        // skips the logging and the keyboard.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && presenter != null) {
            presenter.logEvent("sign_in_viewed");
            AndroidUtils.showKeyboard(inpEmail);
        }
    }

    @Override
    public void onSuccess(@NonNull User user) {
        // A callback that arrives after the fragment has detached has no context, and the main
        // screen is then not started.
        if (getContext() != null) {
            startActivity(IntentFactory.main(getContext()));
        }
    }

    @Override
    public void onPending() {
        // The entered slug is stored in the flow data under the key slug before the flow switches
        // pages.
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setData("slug", inpSlug.getText());
            ((FlowParent) getActivity()).setPage(3);
        }
    }

    @Override
    public void onError(@NonNull Throwable message) {
        // Turns the inputs back on after they were locked by onClickAction. The button is turned
        // back on when the fields hold what the text watchers require.
        inpEmail.setEnabled(true);
        inpPassword.setEnabled(true);
        inpSlug.setEnabled(true);
        // Recomputes the same rule as the stream in setUpView. For example, on a multi community
        // with email and password filled but an empty slug, this gives false; on a single
        // community, the slug is ignored and the result is true.
        btnAction.setEnabled(!TextUtils.isEmpty(inpEmail.getText()) && !TextUtils.isEmpty(inpPassword.getText())
                && (!presenter.getRootCommunity().isMulti() || !TextUtils.isEmpty(inpSlug.getText())));
        // The snackbar needs the activity's content view, so nothing is shown once the fragment is
        // detached.
        if (getActivity() != null) {
            Snackbar.make(getActivity().findViewById(android.R.id.content), R.string.fragment_sign_in_error, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * All inputs and the button are locked before the request, and onError unlocks them. The slug
     * text is sent even when the slug field is hidden.
     */
    protected void onClickAction() {
        btnAction.setEnabled(false);
        inpEmail.setEnabled(false);
        inpPassword.setEnabled(false);
        inpSlug.setEnabled(false);
        presenter.authenticateUsername(inpEmail.getText(), inpPassword.getText(), inpSlug.getText());
    }

    /**
     * Forgot password moves the flow to the page index passed in as nextPage.
     */
    protected void onClickForgotPassword() {
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage);
        }
    }

    private void socialLoginFacebook() {
        if (getActivity() instanceof SignInFlowActivity) {
            // The Facebook login needs the SignInFlowActivity host. Results are moved to the main
            // thread before the presenter or onError sees them, and the subscription is registered
            // through addDisposable.
            addDisposable(new FacebookAuthReadObservable(getActivity(), ((SignInFlowActivity) getActivity()).getAuthFB()).login()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenter::authenticateFacebook, this::onError)
            );
        }
    }

    private void socialLoginTwitter() {
        if (getActivity() instanceof SignInFlowActivity) {
            // Twitter login follows the same pattern as Facebook: it needs the flow activity's
            // Twitter auth object, and tokens and failures are delivered on the main thread.
            addDisposable(new TwitterAuthObservable(new TwitterAuthObservable.TwitterAuthWrapper(((SignInFlowActivity) getActivity()).getAuthTT()), this.getActivity())
                    .authorize()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(presenter::authenticateTwitter, this::onError)
            );
        }
    }

    private void setUpView() {
        Community community = presenter.getRootCommunity();
        // The community name is translated for the device locale and used in lower case in the
        // slug hint and detail text.
        String name = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);

        navBar.setTitle(community.getAccentColor(), getString(R.string.fragment_sign_in_title, community.getName()));
        // The close icon finishes the whole host activity, not just this page.
        navBar.setIcon(R.drawable.ic_close_light, view -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        inpEmail.setHint(R.string.fragment_sign_in_email_hint);
        inpEmail.setDetail(R.string.fragment_sign_in_email_detail);
        inpEmail.setInputType(HoneyInputView.Type.EMAIL);
        // The provider picker is offered only on single communities, where the slug field is
        // hidden.
        if (!community.isMulti()) {
            inpEmail.setImage(R.drawable.ic_switch, view -> startActivityForResult(IntentFactory.signInPicker(view.getContext(), getString(R.string.activity_sign_in_picker_sheet_title_login), presenter.withFacebook(), presenter.withTwitter()), REQUEST_CODE));
        }

        inpPassword.setHint(R.string.fragment_sign_in_password_hint);
        inpPassword.setDetail(R.string.fragment_sign_in_password_detail);
        inpPassword.setInputType(HoneyInputView.Type.PASSWORD);
        // The icon switches the password field between hidden and visible text.
        inpPassword.setImage(R.drawable.ic_show, view -> inpPassword.togglePassword(Color.BLACK));

        inpSlug.setHint(R.string.fragment_sign_in_slug_hint, name.toLowerCase());
        inpSlug.setDetail(R.string.fragment_sign_in_slug_detail, name.toLowerCase());
        inpSlug.setInputType(HoneyInputView.Type.LOWERCASE);
        inpSlug.setVisibility(community.isMulti() ? View.VISIBLE : View.GONE);

        btnSubAction.setOnClickListener(view -> onClickForgotPassword());

        btnAction.setTint(community.getAccentColor());
        btnAction.setText(R.string.fragment_sign_in_action);
        btnAction.setOnClickListener(view -> onClickAction());
        // combineLatest emits only after each of the three inputs has emitted at least once, and
        // then after every change. The button is enabled when email and password are non-empty
        // and, on multi communities, the slug is non-empty too.
        addDisposable(Observable.combineLatest(
                inpEmail.getObservable().map(s -> !TextUtils.isEmpty(s)),
                inpPassword.getObservable().map(s -> !TextUtils.isEmpty(s)),
                inpSlug.getObservable().map(s -> !community.isMulti() || !TextUtils.isEmpty(s)),
                (hasEmail, hasPassword, hasSlug) -> hasEmail && hasPassword && hasSlug
        ).subscribe(enabled -> btnAction.setEnabled(enabled)));
    }

    private void setUpKeyboard() {
        // Tapping the background hides the keyboard. The footer is hidden while the root's
        // listener reports true and shown again when it reports false.
        binding.getRoot().setOnClickListener(v -> AndroidUtils.hideKeyboard(getActivity()));
        binding.getRoot().setListener(visible -> footer.setVisibility(visible ? View.GONE : View.VISIBLE));
    }
}
