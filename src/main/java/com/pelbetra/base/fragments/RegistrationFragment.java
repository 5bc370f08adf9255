/*
 * Runs one registration page inside a paged flow hosted by an activity: it collects first name,
 * last name and email, requires the terms checkbox, and submits them to the presenter to create a
 * pre-user. newInstance packs page numbers, indicator counts and a social type into the arguments,
 * which onCreate reads back. onViewCreated injects the presenter, attaches this view and then
 * builds the layout, a reactive validator that turns the action button on and off, and keyboard
 * handling. When the page becomes visible, setUserVisibleHint picks the target community from the
 * flow type and logs a view event. Facebook or Twitter login hands tokens to the presenter and to
 * the host's shared data, and a successful submit moves the host flow to nextPage.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.activities.SocialFlowParent;
import com.pelbetra.base.contracts.RegistrationContract;
import com.pelbetra.base.databinding.FragmentRegistrationBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.models.TTTokenWrapper;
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
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegistrationFragment extends InjectedFragment<RegistrationContract.Presenter>
    implements RegistrationContract.View {
  /**
   * Keys into the arguments Bundle; newInstance writes them and onCreate reads them back through
   * the same constants.
   */
  public static final String EXTRA_PREV_PAGE =
      "RegistrationFragment.extra_prev_page";
  public static final String EXTRA_NEXT_PAGE =
      "RegistrationFragment.extra_next_page";
  public static final String EXTRA_SOCIAL_TYPE =
      "RegistrationFragment.extra_social_type";
  public static final String EXTRA_NAV_TOTAL =
      "RegistrationFragment.extra_nav_total";
  public static final String EXTRA_NAV_ACTIVE =
      "RegistrationFragment.extra_nav_current";

  private static final String TAG = "RegistrationFragment";

  protected FragmentRegistrationBinding binding;

  protected RelativeLayout footer;

  protected HoneyNavigationView navBar;

  protected HoneyInputView inpFirstName;

  protected HoneyInputView inpLastName;

  protected HoneyInputView inpEmail;

  protected CheckBox checkBoxTOS;

  protected TextView txtSubAction;

  protected HoneyActionView btnAction;

  /**
   * Filled from the arguments in onCreate. nextPage is the page set on the host after a successful
   * submit, navTotal and navActive drive the nav bar indicators, and socialType selects the social
   * login and suffixes the "source" field. Without arguments the ints stay 0 and socialType stays
   * null.
   */
  private int prevPage;
  private int nextPage;
  private int navTotal;
  private int navActive;
  private String socialType;

  /**
   * Passes an empty social type, which TextUtils.isEmpty treats as none: processSocialLogin then
   * does nothing and "source" is the flow type alone.
   */
  public static RegistrationFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive) {
    return newInstance(prevPage, nextPage, navTotal, navActive, "");
  }

  /**
   * The values travel in the arguments Bundle rather than fields, so Android can restore them when
   * it recreates the fragment.
   */
  public static RegistrationFragment newInstance(int prevPage, int nextPage, int navTotal, int navActive, String socialType) {
    RegistrationFragment fragment = new RegistrationFragment();
    Bundle args = new Bundle();
    args.putInt(EXTRA_PREV_PAGE, prevPage);
    args.putInt(EXTRA_NEXT_PAGE, nextPage);
    args.putInt(EXTRA_NAV_TOTAL, navTotal);
    args.putInt(EXTRA_NAV_ACTIVE, navActive);
    args.putString(EXTRA_SOCIAL_TYPE, socialType);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentRegistrationBinding.inflate(inflater);
    navBar = binding.fragmentRegistrationNav;
    inpFirstName = binding.fragmentRegistrationFirstName;
    inpLastName = binding.fragmentRegistrationLastName;
    inpEmail = binding.fragmentRegistrationEmail;
    footer = binding.fragmentRegistrationFooter;
    checkBoxTOS = binding.fragmentRegistrationRadio;
    txtSubAction = binding.fragmentRegistrationSubAction;
    btnAction = binding.fragmentRegistrationAction;
    return binding.getRoot();
  }

  @Override public void onViewCreated(
      View view, @Nullable Bundle savedInstanceState) {
    // Injection and attaching must come before setUpView and setUpValidators, because both call
    // the presenter.
    getViewComponent().inject(this);
    presenter.onViewAttached(this);
    // Automatically grey out action and deal with keyboard.
    setUpView();
    setUpValidators();
    setUpKeyboard();

    if (getActivity() instanceof FragmentViewAttachedListener) {
      ((FragmentViewAttachedListener) getActivity())
          .onFragmentViewAttached(this);
    }
  }

  /**
   * With no arguments the page fields keep their defaults.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      prevPage = args.getInt(EXTRA_PREV_PAGE);
      nextPage = args.getInt(EXTRA_NEXT_PAGE);
      navTotal = args.getInt(EXTRA_NAV_TOTAL);
      navActive = args.getInt(EXTRA_NAV_ACTIVE);
      socialType = args.getString(EXTRA_SOCIAL_TYPE);
    }
  }

  @Override public void setUserVisibleHint(
      boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This can be called before onViewCreated has injected the presenter, so the null check skips
    // the work until then.
    if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
      FlowParent flowParent = ((FlowParent) getActivity());
      // The join flows register into the root community. Every other flow key, including the ""
      // returned when none is set, takes the community and access token stored by earlier pages in
      // the host's data.
      switch (getFlowType()) {
        case "join_closed":
        case "join_open":
          presenter.setTargetCommunity(presenter.getRootCommunity());
          break;
        default:
          presenter.setTargetCommunity(
              ((Community)flowParent.getData("community")));
          presenter.setAccessToken(
              ((AccessToken)flowParent.getData("access_token")));
      }

      Map<String, Object> metadata = new HashMap<>();
      metadata.put("flow_type", getFlowType());
      metadata.put("social_type", socialType);
      presenter.logEvent("registration_viewed", metadata);
      // Re-enables inputs that onClickAction may have disabled, then focuses first name with the
      // keyboard shown.
      inpFirstName.setEnabled(true);
      inpLastName.setEnabled(true);
      inpEmail.setEnabled(true);
      AndroidUtils.showKeyboard(inpFirstName);
    }
  }

  @Override public void onPrecommunityLoaded(Precommunity precommunity) {
  }

  /**
   * Only non-empty values are copied, so a blank pre-user field never wipes text the user has
   * already typed.
   */
  @Override public void onPreuserLoaded(Preuser preuser) {
    if (!TextUtils.isEmpty(preuser.getFirstName())) {
      inpFirstName.setText(preuser.getFirstName());
    }
    if (!TextUtils.isEmpty(preuser.getLastName())) {
      inpLastName.setText(preuser.getLastName());
    }
    if (!TextUtils.isEmpty(preuser.getEmail())) {
      inpEmail.setText(preuser.getEmail());
    }
  }

  /**
   * Unlike onPreuserLoaded, this overwrites all three fields even when a value is empty.
   */
  @Override public void onSocialDetailsLoaded(String firstName, String lastName, String email) {
    inpFirstName.setText(firstName);
    inpLastName.setText(lastName);
    inpEmail.setText(email);
  }

  @Override public void onSuccess() {
  }

  /**
   * Stores is_old_session in the host data for later pages. The button is re-enabled so the page
   * works again if the user returns to it.
   */
  @Override public void onSuccess(boolean isOldSession) {
    if (getActivity() instanceof FlowParent) {
      ((FlowParent) getActivity()).setPage(nextPage);
      ((FlowParent) getActivity()).setData("is_old_session", isOldSession);
    }
    btnAction.setEnabled(true);
  }

  /**
   * Undoes the disabling done by onClickAction so the user can correct the input and retry.
   */
  @Override public void onError(Throwable throwable) {
    super.onError(throwable);
    btnAction.setEnabled(true);
    inpFirstName.setEnabled(true);
    inpLastName.setEnabled(true);
    inpEmail.setEnabled(true);
  }

  /**
   * Does nothing unless the host is a SocialFlowParent and socialType is exactly "facebook" or
   * "twitter"; any other value falls through the switch.
   */
  public void processSocialLogin() {
    if (getActivity() instanceof SocialFlowParent) {
      SocialFlowParent flowParent = ((SocialFlowParent)getActivity());
      if (!TextUtils.isEmpty(socialType)) {
        switch (socialType) {
          case "facebook":
            socialLoginFacebook(flowParent);
            break;
          case "twitter":
            socialLoginTwitter(flowParent);
            break;
        }
      }
    }
  }

  protected void socialLoginFacebook(SocialFlowParent flowParent) {
    if (getActivity() instanceof SocialFlowParent) {
      // The login result is handled on the main thread and wrapped in FBTokenWrapper. The
      // presenter then fetches the account details and the token is kept under "facebook". A
      // failure reports the error and finishes the host activity, which ends the whole flow.
      // addDisposable ties the subscription to this fragment.
      addDisposable(new FacebookAuthReadObservable(getActivity(), flowParent.getAuthFB()).login()
          .observeOn(AndroidSchedulers.mainThread())
          .map(FBTokenWrapper::new)
          .subscribe((FBTokenWrapper tokenWrapper) -> {
            presenter.getFacebookDetails(tokenWrapper);
            flowParent.setData("facebook", tokenWrapper);
          }, (Throwable throwable) -> {
            onError(throwable);
            getActivity().finish();
          }));
    }
  }

  protected void socialLoginTwitter(SocialFlowParent flowParent) {
    if (getActivity() instanceof SocialFlowParent) {
      // Same sequence as socialLoginFacebook: authorize, wrap as TTTokenWrapper, ask the presenter
      // for details and store the token under "twitter". A failure finishes the host activity.
      addDisposable(
          new TwitterAuthObservable(
              new TwitterAuthObservable.TwitterAuthWrapper(flowParent.getAuthTT()), getActivity())
              .authorize()
              .observeOn(AndroidSchedulers.mainThread())
              .map(TTTokenWrapper::new)
              .subscribe((TTTokenWrapper tokenWrapper) -> {
                presenter.getTwitterDetails(tokenWrapper);
                flowParent.setData("twitter", tokenWrapper);
              }, (Throwable throwable) -> {
                onError(throwable);
                getActivity().finish();
              }));
    }
  }

  /**
   * The button and inputs stay disabled until onSuccess or onError re-enables them, which blocks
   * duplicate submits. The name is first and last name joined by one space, so "Ada" and
   * "Lovelace" give "Ada Lovelace". "source" is the flow type, or flowType_socialType, for example
   * "join_open_facebook".
   */
  protected void onClickAction() {
    btnAction.setEnabled(false);
    inpFirstName.setEnabled(false);
    inpLastName.setEnabled(false);
    inpEmail.setEnabled(false);
    Map<String, String> fields = new HashMap<>();
    fields.put("email", inpEmail.getText());
    fields.put("name", inpFirstName.getText() + " " + inpLastName.getText());
    if (TextUtils.isEmpty(socialType)) {
      fields.put("source", getFlowType());
    } else {
      fields.put("source", String.format(Locale.US, "%s_%s", getFlowType(), socialType));
    }
    presenter.createPreuser(fields);
  }

  protected void onClickLegal() {
    if (getActivity() != null) {
      startActivity(IntentFactory.terms(getActivity(),
          true));
    }
  }

  private void setUpView() {
    // The root community's accent color tints the nav bar and button, and its name is inserted
    // into the email hint.
    Community community = presenter.getRootCommunity();
    // Nav Bar
    navBar.setTitle(community.getAccentColor(), R.string.fragment_registration_title);
    navBar.setIndicators(community.getAccentColor(), navTotal, navActive);
    navBar.setIcon(R.drawable.ic_close_light, view -> {
      if (getActivity() != null) {
        getActivity().finish();
      }
    });
    // Email Input
    inpEmail.setHint(R.string.fragment_registration_email_hint, community.getName());
    inpEmail.setDetail(R.string.fragment_registration_email_detail);
    inpEmail.setInputType(HoneyInputView.Type.EMAIL);
    // First Name Input
    inpFirstName.setHint(R.string.fragment_registration_first_name_hint);
    inpFirstName.setDetail(R.string.fragment_registration_first_name_detail);
    // Last Name Input
    inpLastName.setHint(R.string.fragment_registration_last_name_hint);
    inpLastName.setDetail(R.string.fragment_registration_last_name_detail);
    // Legal Text.
    txtSubAction.setText(Html.fromHtml(getString(R.string.fragment_registration_legal)));
    txtSubAction.setOnClickListener(view -> onClickLegal());
    // Action Button
    btnAction.setEnabled(false);
    btnAction.setTint(community.getAccentColor());
    btnAction.setText(R.string.fragment_registration_action);
    btnAction.setOnClickListener(view -> onClickAction());
  }

  private void setUpValidators() {
    Observable<CharSequence> firstNameObservable = inpFirstName.getObservable();
    Observable<CharSequence> lastNameObservable = inpLastName.getObservable();
    Observable<CharSequence> emailObservable = inpEmail.getObservable();
    // The checkbox stream emits only on changes, never an initial value. combineLatest waits until
    // every source has emitted once, so the button stays disabled until the box has been toggled
    // at least once.
    Observable<Boolean> tosObservable =
        Observable.create(emitter -> checkBoxTOS.setOnCheckedChangeListener((compoundButton, b) -> emitter.onNext(b)));

    // Receives the combined flag and returns a one-item stream of whether the email is usable. If
    // the pattern check fails, it restores the default detail text and emits false without
    // contacting the server. Pattern matching uses find(), so a match anywhere in the text is
    // enough.
    Function<Boolean, Observable<Boolean>> validateEmail = (Boolean updated) -> {
      String flowKey =
          (String) ((FlowParent) getActivity()).getData("flow_key");
      String email = inpEmail.getText();
      boolean isAvailable = updated;
      isAvailable = isAvailable &&
          HoneyInputView.VALIDATOR_EMAIL.matcher(email).find();
      if (!isAvailable) {
        inpEmail.setDetail(R.string.fragment_registration_email_detail);
        return Observable.just(false);
      }

      // Outside the "creation" flow, the email is checked for availability on the server.
      // That check runs on an io thread and its answer is handled back on the main thread.
      Observable<Boolean> availability = Observable.just(true);
      if (!"creation".equals(flowKey)) {
        availability = Observable.fromCallable(() -> presenter.validateEmail(email)
            .map(available -> available.available)
            .blockingFirst())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // A failed check counts as taken for this email only, so the validator keeps running.
            .onErrorReturnItem(false);
      }

      // Builds the detail as base plus a space plus a status word, and colors from the end of the
      // base to the end of the string. With base "Email" and status "available", the text is
      // "Email available" and the span runs from index 5, covering " available". For an empty
      // email the status is "", so only the trailing space is colored.
      return availability.map(emailAvailable -> {
      String detailBase = getString(R.string.fragment_registration_email_detail_base);
      String statusString = "";
      // Check if it's empty and needs to be set to default value.
      if (!TextUtils.isEmpty(email)) {
        statusString = getString(emailAvailable ?
            R.string.fragment_registration_email_detail_available :
            R.string.fragment_registration_email_detail_taken);
      }
      int statusColor = getResources().getColor(emailAvailable ?
          R.color.online_color : android.R.color.holo_red_dark);

      SpannableString spannableString = new SpannableString(String.format("%s %s",
          detailBase, statusString));
      spannableString.setSpan(new ForegroundColorSpan(statusColor), detailBase.length(),
          spannableString.length(), 0);
      // Update detail in real time.
      inpEmail.setDetail(spannableString);
      return emailAvailable;
      });
    };

    // Combine all inputs to validate the button.
    addDisposable(
        Observable.combineLatest(firstNameObservable, lastNameObservable, emailObservable, tosObservable,
            (firstName, lastName, email, b) -> {
              // The combiner ignores the values and always emits true; it only triggers a new
              // validation on each change, and later steps read the views directly. switchMap
              // drops an availability check that is still pending when newer input arrives, so
              // only the latest email's answer reaches the name and terms checks.
              return true;
            })
        .observeOn(AndroidSchedulers.mainThread())
        // If an email already exists, report error.
        .switchMap(validateEmail)
        // If first name isn't empty and is correct, return true.
        .map(updated ->
            updated &&
            !TextUtils.isEmpty(inpFirstName.getText()) &&
            HoneyInputView.VALIDATOR_NAME.matcher(inpFirstName.getText()).find())
        // If last name isn't empty and is correct, return true.
        .map(updated ->
            updated &&
            !TextUtils.isEmpty(inpLastName.getText()) &&
            HoneyInputView.VALIDATOR_NAME.matcher(inpLastName.getText()).find())
        // All good, finally return if TOS is checked.
        .map(updated -> updated && checkBoxTOS.isChecked())
        // Update button enabled.
        .subscribe(updated -> {
          // An error reaching this subscriber ends the chain under RxJava rules, so the button
          // would stop updating. Server failures never get here because they become false inside
          // validateEmail.
          btnAction.setEnabled(updated);
        }, throwable -> super.onError(throwable)));
  }

  /**
   * Tapping the background hides the keyboard. The root's listener hides the footer while the
   * keyboard is open and shows it again when the keyboard closes.
   */
  private void setUpKeyboard() {
    binding.getRoot().setOnClickListener(view -> {
      AndroidUtils.hideKeyboard(getActivity());
    });
    binding.getRoot().setListener((opened) -> {
      footer.setVisibility(opened ? View.GONE : View.VISIBLE);
    });
  }

  /**
   * Returns "" when the host is not a FlowParent or has no flow_key, and never null. The switch in
   * setUserVisibleHint depends on this, because switching on a null String throws a
   * NullPointerException.
   */
  private String getFlowType() {
    String flowType = getActivity() instanceof FlowParent ?
        (String) ((FlowParent) getActivity()).getData("flow_key") : "";
    return !TextUtils.isEmpty(flowType) ? flowType : "";
  }
}
