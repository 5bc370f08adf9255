/*
 * Requests a password reset from an email address and, when the community has several members, a
 * community slug. The view is set up as soon as it is created: the action button is enabled only
 * while the email text matches the email pattern, and the footer hides while the keyboard is open.
 * A click sends both values to the presenter, saves the email on the host FlowParent and clears
 * the inputs. The presenter then answers through onSuccess, which moves the host to the next page,
 * or onError, which shows the first parsed error in a snackbar. The back arrow returns to the
 * previous page.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.ForgotPasswordContract;
import com.pelbetra.base.databinding.FragmentForgotPasswordBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.Success;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public class ForgotPasswordFragment extends InjectedFragment<ForgotPasswordContract.Presenter> implements ForgotPasswordContract.View {
    @SuppressWarnings("unused")
    private static final String TAG = ForgotPasswordFragment.class.getSimpleName();

    /**
     * Bundle keys for the pages that the back arrow and a successful reset move to.
     */
    public static final String EXTRA_PREV_PAGE = "ForgotPasswordFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = "ForgotPasswordFragment.extra_next_page";

    protected FragmentForgotPasswordBinding binding;
    protected KeyboardRelativeLayout root;
    protected HoneyNavigationView navBar;
    protected HoneyInputView inpEmail;
    protected HoneyInputView inpSlug;
    protected RelativeLayout footer;
    protected HoneyActionView btnAction;

    private int prevPage;
    private int nextPage;

    public static ForgotPasswordFragment newInstance(int prevPage, int nextPage) {
        ForgotPasswordFragment fragment = new ForgotPasswordFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentForgotPasswordBinding.inflate(inflater);
        // The root is a KeyboardRelativeLayout, whose keyboard-open listener setUpKeyboard uses to
        // hide the footer.
        root = binding.getRoot();
        navBar = binding.fragmentForgotPasswordNav;
        inpEmail = binding.fragmentForgotPasswordEmail;
        inpSlug = binding.fragmentForgotPasswordSlug;
        footer = binding.fragmentForgotPasswordFooter;
        btnAction = binding.fragmentForgotPasswordAction;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        getViewComponent().inject(this);
        // Order matters: setUpView calls presenter.getRootCommunity, so injection and attaching
        // must come first.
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
        Bundle args = getArguments();
        if (args != null) {
            prevPage = args.getInt(EXTRA_PREV_PAGE);
            nextPage = args.getInt(EXTRA_NEXT_PAGE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible, so the "viewed" event is logged each time the page
        // appears, and focus goes to the email field with the keyboard shown.
        if (isVisibleToUser && presenter != null) {
            presenter.logEvent("password_forgot_viewed");
            AndroidUtils.showKeyboard(inpEmail);
        }
    }

    @Override
    public void onSuccess(Success success) {
        // Navigation happens only when the host is a FlowParent; otherwise success changes nothing
        // on screen.
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (getActivity() != null) {
            // Only the first message from the parsed error is shown, anchored to the activity's
            // content view.
            Snackbar snackbar = Snackbar.make(getActivity().findViewById(android.R.id.content), ResponseError.parse(error).first(), Snackbar.LENGTH_SHORT);
            snackbar.show();
        }
    }

    protected void onClickAction() {
        // The request uses the raw field texts read before clearing. Saving the email and clearing
        // both fields happen only inside the FlowParent branch, so with another host the fields
        // keep their text.
        presenter.resetPassword(inpEmail.getText(), inpSlug.getText());
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setData("email", inpEmail.getText());
            inpEmail.setText("");
            inpSlug.setText("");
        }
    }

    private void setUpView() {
        Community community = presenter.getRootCommunity();
        // The community name is looked up for the device locale and lowercased before being put
        // into the slug hint and detail.
        String name = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);

        navBar.setTitle(community.getAccentColor(), R.string.fragment_forgot_password_title);
        navBar.setIcon(R.drawable.ic_arrow_back_light, (v) -> {
            if (getActivity() instanceof FlowParent) {
                ((FlowParent) getActivity()).setPage(prevPage);
            }
        });

        inpEmail.setHint(R.string.fragment_forgot_password_email_hint);
        inpEmail.setDetail(R.string.fragment_forgot_password_email_detail);
        inpEmail.setInputType(HoneyInputView.Type.EMAIL);

        inpSlug.setHint(R.string.fragment_forgot_password_slug_hint, name.toLowerCase());
        inpSlug.setDetail(R.string.fragment_forgot_password_slug_detail, name.toLowerCase());
        // The slug field is shown only for multi communities; when hidden, its current text is
        // still sent with the request.
        inpSlug.setVisibility(community.isMulti() ? View.VISIBLE: View.GONE);
        inpSlug.setInputType(HoneyInputView.Type.LOWERCASE);

        btnAction.setTint(community.getAccentColor());
        btnAction.setText(R.string.fragment_forgot_password_action);
        btnAction.setOnClickListener((v) -> onClickAction());

        // Each email emission maps to whether the pattern is found anywhere in the text (find, not
        // a whole-string match), and that result enables or disables the button. Registering the
        // subscription through addDisposable ties it to the fragment's disposables.
        addDisposable(inpEmail.getObservable()
                .map((email) -> HoneyInputView.VALIDATOR_EMAIL.matcher(email).find())
                .subscribe((match) -> btnAction.setEnabled(match)));
    }

    private void setUpKeyboard() {
        // Tapping empty background closes the keyboard.
        root.setOnClickListener((v) -> AndroidUtils.hideKeyboard(getActivity()));
        // The footer is hidden while the keyboard is open and shown again when it closes.
        root.setListener((isOpen) -> footer.setVisibility(isOpen ? View.GONE : View.VISIBLE));
    }
}
