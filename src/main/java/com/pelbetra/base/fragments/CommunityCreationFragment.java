/*
 * Runs one page of a multi-page flow in which the user names a new community, picks its icon and
 * chooses a subdomain slug, then sends them to the presenter. The arguments from newInstance set
 * the target pages and the indicator position. onViewCreated injects the presenter, builds the
 * views and wires reactive validators that derive a slug from the name, check whether it is
 * available and enable the action button. Submitting locks the inputs until the presenter calls
 * onSuccess, which moves the FlowParent to nextPage, or onError, which unlocks them. An image
 * picked through ImageChooserDialog is handed to the presenter to upload.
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

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.CommunityCreationContract;
import com.pelbetra.base.databinding.FragmentCommunityCreationBinding;
import com.pelbetra.base.dialogs.ImageChooserDialog;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputImageView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CommunityCreationFragment extends InjectedFragment<CommunityCreationContract.Presenter> implements
        CommunityCreationContract.View {

    private static final String TAG = "CommunityCreationFragment";

    /**
     * Bundle keys are prefixed with TAG, so they cannot clash with keys of the same name from
     * other fragments.
     */
    public static final String EXTRA_PREV_PAGE = TAG + ".extra_prev_page";
    public static final String EXTRA_NEXT_PAGE = TAG + ".extra_next_page";
    public static final String EXTRA_NAV_TOTAL = TAG + ".extra_nav_total";
    public static final String EXTRA_NAV_ACTIVE = TAG + ".extra_nav_current";

    protected FragmentCommunityCreationBinding binding;

    /**
     * Page indices passed to FlowParent.setPage; navTotal and navActive size and highlight the nav
     * bar indicators.
     */
    private int prevPage;
    private int nextPage;
    private int navTotal;
    private int navActive;

    protected KeyboardRelativeLayout root;
    protected HoneyNavigationView navBar;
    protected HoneyInputImageView inpImage;
    protected HoneyInputView inpName;
    protected HoneyInputView inpCover;
    protected HoneyInputView inpDomain;
    protected RelativeLayout footer;
    protected HoneyActionView btnAction;

    /**
     * Kept in a field so that onActivityResult can hand camera and gallery results back to the
     * dialog that started the request.
     */
    private ImageChooserDialog imageChooserDialog;


    /**
     * Stores the arguments in a Bundle so they survive recreation; onCreate reads them back into
     * the fields.
     */
    public static CommunityCreationFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive) {
        CommunityCreationFragment frag = new CommunityCreationFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_PREV_PAGE, prevPage);
        args.putInt(EXTRA_NEXT_PAGE, nextPage);
        args.putInt(EXTRA_NAV_TOTAL, navTotal);
        args.putInt(EXTRA_NAV_ACTIVE, navActive);
        frag.setArguments(args);
        return frag;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommunityCreationBinding.inflate(inflater);
        root = binding.getRoot();

        // set up views
        navBar = binding.fragmentCommunityCreationNav;
        inpImage = binding.fragmentCommunityCreationImage;
        inpName = binding.fragmentCommunityCreationName;
        inpCover = binding.fragmentCommunityCreationDomainMask;
        inpDomain = binding.fragmentCommunityCreationDomain;
        footer = binding.fragmentCommunityCreationFooter;
        btnAction = binding.fragmentCommunityCreationAction;

        return binding.getRoot();
    }

    /**
     * Order matters: dependencies must be injected and the view attached before setUpView and
     * setUpValidators, because both call presenter.getCommunity(). The host activity is notified
     * last, once the page is fully set up.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bind views
        ButterKnife.bind(this, view);
        // Inject dependencies
        getViewComponent().inject(this);
        // Attach this view to the presenter
        presenter.onViewAttached(this);
        // set up views
        setUpView();
        // set up validators
        setUpValidators();
        setUpKeyboard();

        if (getActivity() instanceof FragmentViewAttachedListener) {
            ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // If there are no arguments, the page and nav fields keep their default of 0.
        if (args != null) {
            prevPage = args.getInt(EXTRA_PREV_PAGE);
            nextPage = args.getInt(EXTRA_NEXT_PAGE);
            navTotal = args.getInt(EXTRA_NAV_TOTAL);
            navActive = args.getInt(EXTRA_NAV_ACTIVE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful camera or gallery results are forwarded. If no dialog has been opened in
        // this fragment instance, the result is dropped.
        if (resultCode == Activity.RESULT_OK) {
            // image chooser request codes
            if (requestCode == ImageChooserDialog.REQUEST_CAMERA || requestCode == ImageChooserDialog.REQUEST_GALLERY) {
                if (imageChooserDialog != null) {
                    imageChooserDialog.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // presenter is still null until injection in onViewCreated, so a visibility change that
        // arrives before the view exists loads nothing and logs nothing. Each later time the page
        // becomes visible, the session is reloaded, the view is logged and the name field takes
        // focus with the keyboard open.
        if (isVisibleToUser && presenter != null) {
            presenter.loadSession();
            // send analytics Event
            Map<String, Object> params = new HashMap<>();
            params.put("flow_type", getFlowType());
            presenter.logEvent("micro_network_creation_viewed", params);
            // Open keyboard
            AndroidUtils.showKeyboard(inpName);
        }
    }

    @Override
    public void onPreuserLoaded(Preuser preuser) {

    }

    @Override
    public void onPrecommunityLoaded(Precommunity precommunity) {
        // Pre-fills only the values that exist. The slug is set after the name, so the stored slug
        // is the domain value the field is left with.
        if (precommunity.getIcon() != null) inpImage.setImage(precommunity.getIcon().getLowResolution());
        if (!TextUtils.isEmpty(precommunity.getName())) inpName.setText(precommunity.getName());
        if (!TextUtils.isEmpty(precommunity.getSlug())) inpDomain.setText(precommunity.getSlug());
    }

    /**
     * Success moves the flow forward and unlocks the inputs that onClickAction disabled.
     */
    @Override
    public void onSuccess() {
        if (getActivity() instanceof FlowParent) {
            ((FlowParent) getActivity()).setPage(nextPage);
        }
        btnAction.setEnabled(true);
        inpName.setEnabled(true);
        inpDomain.setEnabled(true);
    }

    @Override
    public void onImageUploaded(String url) {
        inpImage.setImage(url);
    }

    @Override
    public void onImageError(Throwable response) {
        // The animation was toggled on when the file was picked, so toggling it again here ends
        // the loading state.
        inpImage.toggleAnimation();
        showToast(R.string.fragment_community_creation_detail_image_error);
    }

    /**
     * Unlocks the inputs so the user can retry after a failed submit.
     */
    @Override
    public void onError(Throwable error) {
        super.onError(error);
        btnAction.setEnabled(true);
        inpName.setEnabled(true);
        inpDomain.setEnabled(true);
    }


    // Click Actions -----------------------------------------------------------------------------


    protected void onClickAction() {
        // Locking the button and fields prevents a second submit, and stops edits while the
        // request is in flight.
        btnAction.setEnabled(false);
        inpName.setEnabled(false);
        inpDomain.setEnabled(false);

        Map<String, String> params = new HashMap<>();
        params.put("name", inpName.getText());
        params.put("slug", inpDomain.getText());

        presenter.createPrecommunity(params);
    }

    protected void onClickImage() {
        if (getActivity() != null) {
            imageChooserDialog = new ImageChooserDialog(getActivity());
            // Each picked file first toggles the image view's loading animation on the main
            // thread, then is passed to presenter.uploadImage. The subscription is added to the
            // fragment's disposables.
            this.addDisposable(imageChooserDialog.show()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(file -> inpImage.toggleAnimation())
                    .subscribe(presenter::uploadImage, this::onError));
        }
    }


    // Utilities ---------------------------------------------------------------------------------

    private void setUpView() {
        // grab static network info
        Community community = presenter.getCommunity();
        String communityName = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);
        // set up nav bar and indicators
        navBar.setTitle(community.getAccentColor(), getString(R.string.fragment_community_creation_title, communityName));
        navBar.setIndicators(community.getAccentColor(), navTotal, navActive);
        // set up picture
        inpImage.setImagePlaceholder(R.drawable.ic_upload_pic);
        inpImage.setTextPlaceHolder(R.string.fragment_community_creation_detail_image);
        inpImage.setOnClickListener(v -> onClickImage());
        // set up name field
        inpName.setHint(R.string.fragment_community_creation_name_hint, communityName);
        inpName.setDetail(R.string.fragment_community_creation_name_detail, communityName);
        // set up domain area
        inpCover.setHint(R.string.fragment_community_creation_domain_hint, community.getDomain());
        // The cover field is a read-only preview; setUpValidators fills it with the full address
        // made from the slug.
        inpCover.setTextColor(Color.GRAY);
        inpCover.setEnabled(false);
        // set up action button
        btnAction.setTint(community.getAccentColor());
        btnAction.setText(R.string.fragment_community_creation_action);
        // The button starts disabled and is only enabled by the combined validator once both the
        // name and the slug pass.
        btnAction.setEnabled(false);
        btnAction.setOnClickListener(v -> onClickAction());
    }

    /**
     * The name stream copies each distinct name into the domain field, so typing a name proposes a
     * slug. It reports true when the name is non-empty. The domain stream normalises each value
     * and writes it back if it changed. The cover preview shows the slug plus a dot plus the
     * domain, or stays empty.
     */
    private void setUpValidators() {
        Community community = presenter.getCommunity();
        String domain = community.getDomain();

        // local validators
        Observable<Boolean> nameValidator = inpName.getObservable()
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .doOnNext(name -> inpDomain.setText(name))
                .map(name -> !TextUtils.isEmpty(name))
                .share();
        Observable<Boolean> fieldValidator = inpDomain.getObservable()
                .map(CharSequence::toString)
                .distinctUntilChanged()
                .map(slug -> slug.toLowerCase(Locale.US).trim().replaceAll(" ", "-").replaceAll("[^a-zA-Z0-9-]", ""))
                .doOnNext(slug -> {
                    if (!slug.equals(inpDomain.getText())) inpDomain.setText(slug);
                    inpCover.setText(!TextUtils.isEmpty(slug) ? String.format(Locale.US, "%s.%s", slug, domain) : slug);
                })
                .switchMap(slug -> presenter.validateSlug(slug).toObservable()
                        .map(Available::isAvailable)
                        .onErrorReturnItem(false))
                .share();
        // combineLatest emits nothing until both fields have emitted at least once, then emits on
        // every change of either one; the button is enabled only when both are true.
        this.addDisposable(Observable.combineLatest(nameValidator, fieldValidator, (nameValid, fieldValid) -> nameValid && fieldValid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    String communityName = community.getTranslation("micro_community_name", getResources().getConfiguration().locale);
                    String detail = getString(R.string.fragment_community_creation_domain_detail, communityName);
                    // The status word is omitted while the domain field is empty, so only the base
                    // detail text is shown.
                    String form = !TextUtils.isEmpty(inpDomain.getText()) ? getString(valid ? R.string.fragment_community_creation_domain_detail_available : R.string.fragment_community_creation_domain_detail_taken) : "";
                    int color = getResources().getColor(valid ? R.color.online_color : android.R.color.holo_red_dark);
                    SpannableString spannable = new SpannableString(String.format(Locale.US, "%s %s", detail, form));
                    // Colours everything after the base detail. Example: with detail "Your domain"
                    // (11 chars) and form "available", the span covers indices 11 to 21, which is
                    // the separating space and "available".
                    spannable.setSpan(new ForegroundColorSpan(color), detail.length(), spannable.length(), 0);
                    inpDomain.setDetail(spannable);
                    btnAction.setEnabled(valid);
                }));
    }

    private void setUpKeyboard() {
        root.setOnClickListener(v -> AndroidUtils.hideKeyboard(getActivity()));
        // Hides the footer while the keyboard is shown, and tapping the empty background closes
        // the keyboard.
        root.setListener(keyboard -> footer.setVisibility(keyboard ? View.GONE : View.VISIBLE));
    }


    private String getFlowType() {
        // Falls back to an empty string when the host is not a FlowParent or the stored value is
        // empty, so the analytics parameter always has a string.
        String flowType = (getActivity() instanceof FlowParent) ? (String) ((FlowParent) getActivity()).getData("flow_key") : "";
        if (TextUtils.isEmpty(flowType)) flowType = "";
        return flowType;
    }

}
