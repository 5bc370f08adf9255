/*
 * Runs the profile step of a multi-page sign-up flow: a form with a picture, username, biography
 * and password, whose action button is enabled only while the inputs pass validation. Page indices
 * and indicator counts come from the fragment arguments. Flow data such as the community, access
 * token, flow key, social tokens and password is read from and written to the hosting FlowParent
 * activity. When the page becomes visible the presenter is given the community and token and asked
 * to load the session, and results come back through the View callbacks. The action sends the
 * fields to the presenter; on success the flow moves to the custom-fields page or migrates and
 * then moves to the next page.
 */
package com.pelbetra.base.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.ProfileCreationContract;
import com.pelbetra.base.databinding.FragmentProfileCreationBinding;
import com.pelbetra.base.dialogs.ImageChooserDialog;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Allows user to create their Preuser account.
 * <p>
 * To use this class, create an instance by using the {@link ProfileCreationFragment#newInstance(int, int, int, int, int)} method.
 */
public class ProfileCreationFragment extends InjectedFragment<ProfileCreationContract.Presenter>
        implements ProfileCreationContract.View {

    /**
     * Argument keys that newInstance writes and onCreate reads back; each value is a page index or
     * a navigation indicator count.
     */
    public static final String EXTRA_NEXT_PAGE = "ProfileCreationFragment.extra_next_page";
    public static final String EXTRA_PREV_PAGE = "ProfileCreationFragment.extra_prev_page";
    public static final String EXTRA_NEXT_PAGE_CF = "ProfileCreationFragment.extra_next_page_cf";
    public static final String EXTRA_NAV_TOTAL = "ProfileCreationFragment.extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = "ProfileCreationFragment.extra_nav_current";

    private static final String TAG = "ProfileCreationFragment";

    protected HoneyNavigationView navBar;
    protected HoneyInputImageView inpImage;
    protected HoneyInputView inpUsername, inpBiography, inpPassword;
    protected RelativeLayout footer;
    protected TextView txtSubAction;
    protected HoneyActionView btnAction;

    protected FragmentProfileCreationBinding binding;

    /**
     * Page indices passed to FlowParent.setPage; a negative nextPageCF skips the custom-fields
     * page in onSuccess. All stay 0 when no arguments bundle is present.
     */
    private int nextPage;
    private int prevPage;
    private int nextPageCF;
    private int navTotal;
    private int navActive;
    /**
     * Kept so onActivityResult can forward camera and gallery results to the dialog that started
     * them; null until the picture is first tapped.
     */
    private ImageChooserDialog imageChooserDialog;

    /**
     * @return a ProfileCreationFragment instance
     */
    public static ProfileCreationFragment newInstance(int prevPage, int nextPage, int nextPageCF, int navTotal, int navActive) {
        ProfileCreationFragment fragment = new ProfileCreationFragment();
        Bundle args = new Bundle();

        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NEXT_PAGE_CF, nextPageCF);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding views are cached in protected fields so the rest of the class uses them
        // directly.
        binding = FragmentProfileCreationBinding.inflate(inflater);
        navBar = binding.fragmentProfileCreationNav;
        inpImage = binding.fragmentProfileCreationImage;
        inpUsername = binding.fragmentProfileCreationUsername;
        inpBiography = binding.fragmentProfileCreationBio;
        inpPassword = binding.fragmentProfileCreationPassword;
        footer = binding.fragmentProfileCreationFooter;
        txtSubAction = binding.fragmentProfileCreationSubAction;
        btnAction = binding.fragmentProfileCreationAction;

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Injection must come first, because onViewAttached, setUpView and setUpValidators all use
        // the presenter.
        getViewComponent().inject(this);
        presenter.onViewAttached(this);
        setUpView();
        setUpValidators();
        setUpKeyboard();

        // Runs after setup, so a listening activity is handed a form that is already configured.
        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing key reads as 0, so absent values become page 0 and zero indicators.
        Bundle extras = getArguments();
        if (extras != null) {
            prevPage = extras.getInt(EXTRA_PREV_PAGE);
            nextPage = extras.getInt(EXTRA_NEXT_PAGE);
            nextPageCF = extras.getInt(EXTRA_NEXT_PAGE_CF);
            navTotal = extras.getInt(EXTRA_NAV_TOTAL);
            navActive = extras.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 3000 and 3001 are the image chooser's request codes
        if (resultCode == Activity.RESULT_OK && (requestCode == ImageChooserDialog.REQUEST_CAMERA || requestCode == ImageChooserDialog.REQUEST_GALLERY)) {
            // A result arriving before the picture was ever tapped has no dialog and is not
            // forwarded.
            if (imageChooserDialog != null) {
                imageChooserDialog.onActivityResult(requestCode, resultCode, data);
            }
        }
        // Every result also reaches the base class, whether or not it was forwarded.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onViewCreated has injected the presenter, so that case is skipped;
        // the data is pushed again each time the page becomes visible.
        if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
            FlowParent flowParent = (FlowParent) getActivity();
            presenter.setTargetCommunity((Community) flowParent.getData("community"));
            presenter.setAccessToken((AccessToken) flowParent.getData("access_token"));
            // The community and token are set first, so they are in place when the session is
            // loaded.
            presenter.loadSession();

            Map<String, Object> data = new HashMap<>();
            data.put("flow_type", getFlowType());
            presenter.logEvent("profile_creation_viewed", data);
            // The keyboard is hidden on every showing of the page, not only the first.
            AndroidUtils.hideKeyboard(inpUsername);
        }
    }

    @Override
    public void onPrecommunityLoaded(Precommunity precommunity) {
        // The adjective is the root community's translation for the device locale and is
        // lowercased before going into the text.
        String communityAdjective = presenter.getRootCommunity().getTranslation(
                "micro_community_name",
                getResources().getConfiguration().locale
        );

        if (getActivity() instanceof FlowParent) {
            // Only the "creation" flow names the precommunity; other flows keep the text set in
            // setUpView.
            if ("creation".equals(((FlowParent) getActivity()).getData("flow_key"))) {
                txtSubAction.setText(getString(R.string.fragment_profile_creation_detail_multi, precommunity.getName(), communityAdjective.toLowerCase()));
            }
        }
    }

    @Override
    public void onPreuserLoaded(Preuser preuser) {
        // Empty stored values leave the fields unchanged.
        if (!TextUtils.isEmpty(preuser.getUsername())) {
            inpUsername.setText(preuser.getUsername());
        }

        if (!TextUtils.isEmpty(preuser.getBiography())) {
            inpBiography.setText(preuser.getBiography());
        }

        // A Twitter token in the flow data wins over the stored username, because it is applied
        // last.
        if (getActivity() instanceof FlowParent) {
            TTTokenWrapper twitterObject = (TTTokenWrapper) ((FlowParent) getActivity()).getData("twitter");

            if (twitterObject != null) {
                inpUsername.setText(twitterObject.getUsername());
            }
        }
    }

    @Override
    public void onSuccess() {
        if (getActivity() instanceof FlowParent) {
            FlowParent flowParent = (FlowParent) getActivity();
            // The password goes into the flow data before any page change, so later steps can read
            // it.
            flowParent.setData("password", inpPassword.getText());

            // The custom-fields page is used only when its index is zero or more and the presenter
            // reports custom fields; otherwise migration runs, and its result returns through
            // onSuccessfulMigration or onError.
            if (nextPageCF >= 0 && presenter.hasOnboardingCustomFields()) {
                flowParent.setPage(nextPageCF);
            } else {
                presenter.migrate(flowParent);
            }
        }
    }

    @Override
    public void onSuccessfulMigration(boolean preapproved) {
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage);
            ((FlowParent) getActivity()).setData("preapproved", preapproved);
        }
    }

    @Override
    public void onImageUploaded(String urlString) {
        // The returned URL replaces the picture; the animation for it was toggled in onClickImage
        // when the file was chosen.
        inpImage.setImage(urlString);
    }

    /**
     * Re-enables the inputs and moves the flow to the page before the next one.
     *
     * @param t the error that occurred
     */
    @Override
    public void onError(Throwable t) {
        super.onError(t);

        // Undoes the locking done in onClickAction so the user can try again.
        btnAction.setEnabled(true);
        inpUsername.setEnabled(true);
        inpBiography.setEnabled(true);
        inpPassword.setEnabled(true);

        // For example, with nextPage 4 the flow is set to page 3, whatever page is showing.
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage - 1);
        }
    }

    protected void onClickAction() {
        // The inputs stay locked while the update runs and are unlocked only by onError.
        btnAction.setEnabled(false);
        inpUsername.setEnabled(false);
        inpBiography.setEnabled(false);
        inpPassword.setEnabled(false);

        // The password is sent even when its field is hidden for social sign-up, with whatever
        // text the field holds.
        Map<String, String> map = new HashMap<>();
        map.put("username", inpUsername.getText());
        map.put("biography", inpBiography.getText());
        map.put("password", inpPassword.getText());
        presenter.updatePreuser(map);
    }

    protected void onClickImage() {
        if (getActivity() != null) {
            // Each tap creates a new dialog, replacing the one that onActivityResult forwards to.
            imageChooserDialog = new ImageChooserDialog(getActivity());
            // Each chosen file first toggles the picture's animation on the main thread and is
            // then uploaded; an error goes through onError, which also unlocks the inputs and
            // changes the page.
            addDisposable(imageChooserDialog.show()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(file -> inpImage.toggleAnimation())
                    .subscribe(presenter::uploadImage, this::onError));
        }
    }

    private void setUpView() {
        if (getActivity() instanceof FlowParent) {
            // Nothing is configured unless the host is a FlowParent.
            String key = (String) ((FlowParent) getActivity()).getData("flow_key");
            Community community = presenter.getRootCommunity();
            String communityAdjective = community.getTranslation(
                    "micro_community_name",
                    getResources().getConfiguration().locale
            );

            navBar.setTitle(community.getAccentColor(), R.string.fragment_profile_creation_title);
            // The indicator count and the active indicator come from the fragment arguments.
            navBar.setIndicators(community.getAccentColor(), navTotal, navActive);
            inpImage.setImagePlaceholder(R.drawable.ic_upload, 40);
            inpImage.setTextPlaceHolder(R.string.fragment_profile_creation_detail_image);
            inpImage.setOnClickListener(view -> onClickImage());

            inpUsername.setHint(R.string.fragment_profile_creation_username_hint);
            inpUsername.setDetail(R.string.fragment_profile_creation_username_detail,
                    communityAdjective);
            inpBiography.setHint(R.string.fragment_profile_creation_bio_hint);
            inpBiography.setDetail(R.string.fragment_profile_creation_bio_detail);

            inpPassword.setHint(R.string.fragment_profile_creation_password_hint);
            inpPassword.setDetail(R.string.fragment_profile_creation_password_detail);
            inpPassword.setInputType(HoneyInputView.Type.PASSWORD);
            // Hidden when Facebook or Twitter data is present; the password check then passes
            // without a valid password.
            inpPassword.setVisibility(hasSocial() ? View.GONE : View.VISIBLE);
            inpPassword.setImage(R.drawable.ic_show, (v) -> inpPassword.togglePassword(Color.BLACK));

            // In the "creation" flow the precommunity name starts empty and is filled in by
            // onPrecommunityLoaded.
            if ("creation".equals(key)) {
                txtSubAction.setText(getString(R.string.fragment_profile_creation_detail_multi, "", communityAdjective.toLowerCase()));
            } else {
                txtSubAction.setText(R.string.fragment_profile_creation_detail);
            }

            btnAction.setTint(community.getAccentColor());
            btnAction.setText(R.string.fragment_profile_creation_action);
            // Stays disabled until the validator stream in setUpValidators enables it.
            btnAction.setEnabled(false);
            btnAction.setOnClickListener(view -> onClickAction());
        }
    }

    private void setUpValidators() {
        // Only a change of the username starts its availability check; the answer is awaited off
        // the main thread, and a newer username cancels the older check.
        Observable<Boolean> usernameChecked = inpUsername.getObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(uName -> checkUsername());
        // combineLatest emits only after each of the three streams has emitted once, so the button
        // stays disabled until then; the combiner ignores the values, and only the stored username
        // result and the password check decide.
        addDisposable(Observable.combineLatest(usernameChecked,
                inpBiography.getObservable(),
                inpPassword.getObservable(),
                (uName, bio, pass) -> true)
                .observeOn(AndroidSchedulers.mainThread())
                .map(input -> input && isValidUsername.get())
                .map(isValidPassword())
                .subscribe(btnAction::setEnabled));
    }

    // Keeps the last result while the field is not focused
    private final AtomicBoolean isValidUsername = new AtomicBoolean(false);

    /**
     * Checks the username as it is when it changes, while its field has the focus, and draws the
     * result once it is known. When the field is not focused, the result stored for it is reused.
     */
    private Observable<Boolean> checkUsername() {
        // An emission while the field is not focused skips the check and leaves isValidUsername
        // unchanged.
        if (!inpUsername.hasFocus()) {
            return Observable.just(true);
        }
        // The field is reset to invalid before each new check, so a check that does not run
        // (empty or short text) or has not answered yet never keeps an earlier valid result.
        isValidUsername.set(false);
        // The button is disabled at once so it cannot be pressed on a stale result while the check
        // is pending.
        btnAction.setEnabled(false);
        String text = inpUsername.getText();
        // Usernames of 1 to 3 characters are never checked remotely, so they stay invalid. If the
        // check fails, a fresh Available is used instead, so the result is that object's default
        // flag rather than an error.
        Observable<Boolean> available = TextUtils.isEmpty(text) || text.length() <= 3
                ? Observable.just(false)
                : presenter.validateUsername(text)
                        .onErrorReturn((t) -> new Available())
                        .map(a -> a.available)
                        .take(1)
                        .toObservable();
        // The stream always maps to true; the real result is stored in isValidUsername, which
        // setUpValidators reads.
        return available
                .observeOn(AndroidSchedulers.mainThread())
                .map(valid -> {
                    isValidUsername.set(valid);
                    // Empty text shows only the plain detail and no status word.
                    String detail = getString(R.string.fragment_profile_creation_username_detail);
                    String statusText = "";
                    if (!TextUtils.isEmpty(text)) {
                        detail = getString(R.string.fragment_profile_creation_username_detail_validation);
                        statusText = getString(valid
                                ? R.string.fragment_profile_creation_username_detail_available
                                : R.string.fragment_profile_creation_username_detail_taken);
                    }
                    drawValidations(inpUsername, detail, statusText, valid);
                    return true;
                });
    }

    private Function<Boolean, Boolean> isValidPassword() {
        // Keeps the last result while the field is not focused
        AtomicBoolean isValidInput = new AtomicBoolean(false);
        // setUpValidators calls isValidPassword once, so this single flag is shared by every later
        // emission.
        return input -> {
            if (inpPassword.hasFocus()) {
                isValidInput.set(false);
                String text = inpPassword.getText();
                String detail = getString(R.string.fragment_profile_creation_password_detail);
                String statusText = "";

                if (!TextUtils.isEmpty(text)) {
                    // find() accepts a match anywhere in the text, not only a match of the whole
                    // text.
                    isValidInput.set(HoneyInputView.VALIDATOR_PASSWORD.matcher(text).find());

                    detail = getString(R.string.fragment_profile_creation_password_detail_validation);
                    statusText = getString(isValidInput.get()
                            ? R.string.fragment_profile_creation_password_detail_valid
                            : R.string.fragment_profile_creation_password_detail_invalid);
                }

                drawValidations(inpPassword, detail, statusText, isValidInput.get());
            }

            // A social sign-up passes without a password; otherwise the last stored result
            // decides.
            return input && (isValidInput.get() || hasSocial());
        };
    }

    private void drawValidations(HoneyInputView honeyInputView, String detail, String statusText, boolean isValidInput) {
        int statusColor = getResources().getColor(
                isValidInput ? R.color.online_color : android.R.color.holo_red_dark);

        // The text is the detail, a space and the status; with a 10-character detail, colouring
        // starts at index 10 and covers the space and the status.
        SpannableString span = new SpannableString(String.format(Locale.ENGLISH, "%s %s", detail, statusText));
        span.setSpan(new ForegroundColorSpan(statusColor), detail.length(), span.length(), 0);
        honeyInputView.setDetail(span);
    }

    private void setUpKeyboard() {
        // Tapping anywhere on the root view outside the inputs hides the keyboard.
        binding.getRoot().setOnClickListener(view -> AndroidUtils.hideKeyboard(getActivity()));
        // The footer is hidden while the keyboard is shown, so it does not sit above the keyboard.
        binding.getRoot().setListener(isKeyboardVisible -> footer.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE));
    }

    private boolean hasSocial() {
        if (getActivity() instanceof FlowParent) {
            FlowParent flowParent = (FlowParent) getActivity();
            // Either social token on its own is enough to count as a social sign-up.
            return flowParent.getData("facebook") != null ||
                    flowParent.getData("twitter") != null;
        }
        return false;
    }

    private String getFlowType() {
        // A host that is not a FlowParent gives an empty flow type, and an empty flow key also
        // falls back to an empty string for the logged event.
        String flowType = getActivity() instanceof FlowParent
                ? (String) ((FlowParent) getActivity()).getData("flow_key") : "";

        return !TextUtils.isEmpty(flowType) ? flowType : "";
    }
}
