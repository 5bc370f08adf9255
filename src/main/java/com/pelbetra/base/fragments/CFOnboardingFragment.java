/*
 * Shows one onboarding step where the user fills in a community's custom fields before the flow
 * moves on. When the fragment becomes visible, it copies the community and access token from the
 * hosting FlowParent activity into the presenter and requests the fields. onCustomFieldsLoaded
 * builds one view per field and merges their validity streams to enable or disable the action
 * button. Clicking the action gathers each field's store key and value for presenter.save.
 * onSuccess asks the presenter to migrate, and onSuccessfulMigration sends the parent to nextPage.
 * Page numbers and nav indicator counts come from the arguments, which onCreate reads.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.CFOnboardingContract;
import com.pelbetra.base.databinding.FragmentCfOnboardingBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.AccessToken;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.Precommunity;
import com.pelbetra.base.models.Preuser;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.views.CustomFieldView;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;
import com.pelbetra.base.views.StringCustomFieldView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CFOnboardingFragment extends InjectedFragment<CFOnboardingContract.Presenter>
    implements CFOnboardingContract.View {
  private static final String TAG = CFOnboardingFragment.class.getSimpleName();

  /**
   * Argument keys carry the class's simple name as a prefix, so they are distinct from keys
   * written by other fragments into a bundle.
   */
  public static final String EXTRA_PREV_PAGE = TAG + ".extra_prev_page";
  public static final String EXTRA_NEXT_PAGE = TAG + ".extra_next_page";
  public static final String EXTRA_NAV_TOTAL = TAG + ".extra_nav_total";
  public static final String EXTRA_NAV_ACTIVE = TAG + ".extra_nav_current";

  /**
   * Holds the field views in display order. It is rebuilt on every load and is used both to route
   * activity results and to collect values on save.
   */
  private List<CustomFieldView> customFieldViews = new LinkedList<>();
  /**
   * Subscription that keeps the action button's enabled state in step with field validity;
   * onCommunityReloaded disposes it before the fields are rebuilt.
   */
  private Disposable validityDisposable;
  private int prevPage;
  private int nextPage;
  private int navTotal;
  private int navActive;
  protected FragmentCfOnboardingBinding binding;

  protected KeyboardRelativeLayout root;
  protected HoneyNavigationView navBar;
  protected LinearLayout containerFields;
  protected RelativeLayout footer;
  protected TextView txtSubAction;
  protected HoneyActionView btnAction;

  /**
   * Page and nav values travel as fragment arguments, and onCreate reads them back into fields.
   */
  public static CFOnboardingFragment newInstance(int prevPage, int nextPage, int navTotal,
      int navActive) {
    CFOnboardingFragment fragment = new CFOnboardingFragment();
    Bundle extras = new Bundle();
    extras.putInt(EXTRA_PREV_PAGE, prevPage);
    extras.putInt(EXTRA_NEXT_PAGE, nextPage);
    extras.putInt(EXTRA_NAV_TOTAL, navTotal);
    extras.putInt(EXTRA_NAV_ACTIVE, navActive);
    fragment.setArguments(extras);
    return fragment;
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = FragmentCfOnboardingBinding.inflate(inflater);
    root = binding.getRoot();
    navBar = binding.fragmentCfOnboardingNav;
    containerFields = binding.fragmentCfOnboardingFields;
    footer = binding.fragmentCfOnboardingFooter;
    txtSubAction = binding.fragmentCfOnboardingSubAction;
    btnAction = binding.fragmentCfOnboardingAction;
    return binding.getRoot();
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    ButterKnife.bind(this, view);
    // Injection must come before onViewAttached and setUpView, because setUpView reads the root
    // community from the presenter.
    getViewComponent().inject(this);
    presenter.onViewAttached(this);
    setUpView();
    setUpKeyboard();

    if (getActivity() instanceof FragmentViewAttachedListener) {
      ((FragmentViewAttachedListener) getActivity()).onFragmentViewAttached(this);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle extras = getArguments();
    // Without arguments, all four values stay 0, so nextPage would point the flow at page 0.
    if (extras != null) {
      prevPage = extras.getInt(EXTRA_PREV_PAGE);
      nextPage = extras.getInt(EXTRA_NEXT_PAGE);
      navTotal = extras.getInt(EXTRA_NAV_TOTAL);
      navActive = extras.getInt(EXTRA_NAV_ACTIVE);
    }
  }

  /**
   * Offers the result to each field view in turn. The first view that reports it as handled ends
   * the search, and only an unhandled result reaches the superclass.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    for (CustomFieldView customFieldView : customFieldViews) {
      if (customFieldView.handleActivityResult(requestCode, resultCode, data)) {
        return;
      }
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Loading is driven by visibility rather than view creation. The presenter check skips the
    // call when the hint arrives before onViewCreated has injected it.
    if (isVisibleToUser && presenter != null && getActivity() instanceof FlowParent) {
      FlowParent parent = (FlowParent) getActivity();
      presenter.setTargetCommunity((Community) parent.getData("community"));
      presenter.setAccessToken((AccessToken) parent.getData("access_token"));

      presenter.getCustomFields();

      Map<String, Object> eventProps = new HashMap<>();
      eventProps.put("flow_type", getFlowType());
      presenter.logEvent("cf_onboarding_viewed", eventProps);
    }
  }

  @Override public void onSuccess() {
    if (getActivity() instanceof FlowParent) {
      presenter.migrate((FlowParent) getActivity());
    }
  }

  @Override public void onSuccessfulMigration(boolean preapproved) {
    if (getActivity() instanceof FlowParent) {
      ((FlowParent) getActivity()).setPage(nextPage);
      ((FlowParent) getActivity()).setData("preapproved", preapproved);
    }
  }

  @SuppressWarnings("ResultOfMethodCallIgnored")
  @Override public void onCustomFieldsLoaded(List<CustomField> fields,
      Map<String, String> rawData) {
    // A community with no custom fields skips straight to the success path.
    if (fields.isEmpty()) onSuccess();

    List<Observable<?>> validatorEvents = new LinkedList<>();

    // Clears both the layout and the list together, so repeated loads never leave duplicate views
    // or stale values for onClickAction.
    containerFields.removeAllViews();
    customFieldViews.clear();

    int numFields = fields.size();
    for (int i = 0; i < numFields; i++) {
      CustomField field = fields.get(i);
      CustomFieldView customField =
          CustomFieldUtils.generateCustomFieldView(getContext(), field,
              rawData.get(field.getStoreKey()));
      // Fields with no generated view are skipped, so they add no validity stream and no saved
      // value.
      if (customField == null) continue;
      validatorEvents.add(customField.getValidityObservable());

      // Checks the index in fields, not in the built views, so if the last field yields no view,
      // no other field gets the done IME action.
      if (i == (numFields - 1) && customField instanceof StringCustomFieldView) {
        ((StringCustomFieldView) customField).setImeOptions(EditorInfo.IME_ACTION_DONE);
      }

      customField.setActivity(getActivity());
      // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each field spans the container
      // and sizes to its content.
      customField.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
      containerFields.addView(customField);
      customFieldViews.add(customField);
    }

    // combineLatest emits only once every field stream has emitted at least once, so the button
    // stays disabled from setUpView until then; after that, each change rechecks all fields
    // together.
    validityDisposable = Observable.combineLatest(validatorEvents, CustomFieldUtils::checkValidationResults)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(allValid -> btnAction.setEnabled(allValid));
  }

  @Override public void onCustomFieldsChanged() {
    int accentColor = presenter.getRootCommunity().getAccentColor();
    // The first callback reloads the community with its new field set; the second disables the
    // action so the outdated fields cannot be submitted.
    CustomFieldUtils.showFieldsChangedDialog(getContext(), accentColor,
        view -> presenter.reloadCommunity(),
        view -> btnAction.setEnabled(false));
  }

  @Override public void onPrecommunityLoaded(Precommunity community) {
    // No-op
  }

  @Override public void onPreuserLoaded(Preuser user) {
    // No-op
  }

  /**
   * Drops the old validity subscription so views from the previous field set no longer toggle the
   * button.
   */
  @Override public void onCommunityReloaded(Community community) {
    if (validityDisposable != null) {
      validityDisposable.dispose();
      validityDisposable = null;
    }

    // Stores the fresh community in the parent, so later visits in setUserVisibleHint pass it to
    // the presenter.
    if (getActivity() instanceof FlowParent) {
      ((FlowParent) getActivity()).setData("community", community);
    }

    containerFields.removeAllViews();
    presenter.getCustomFields();
  }

  @Override public void onError(Throwable error) {
    super.onError(error);
    // Re-enables the button that onClickAction disabled, so the user can retry after a failed save
    // or migration.
    btnAction.setEnabled(true);
  }

  /**
   * Disables the button first so repeated taps cannot submit twice. The pairs follow the view
   * order, and views without a custom field are left out.
   */
  protected void onClickAction() {
    btnAction.setEnabled(false);
    List<Pair<String, Object>> rawData = new ArrayList<>();
    for (CustomFieldView customFieldView : customFieldViews) {
      CustomField customField = customFieldView.getCustomField();
      if (customField == null) continue;
      Object data = customFieldView.getValue();
      rawData.add(new Pair<>(customField.getStoreKey(), data));
    }
    presenter.save(rawData);
  }

  private void setUpView() {
    Community community = presenter.getRootCommunity();
    navBar.setTitle(community.getAccentColor(), R.string.fragment_cf_onboarding_title);
    navBar.setIndicators(community.getAccentColor(), navTotal, navActive);
    txtSubAction.setText(R.string.fragment_cf_onboarding_detail);
    btnAction.setTint(community.getAccentColor());
    btnAction.setText(R.string.fragment_cf_onboarding_action);
    btnAction.setEnabled(false);
    btnAction.setOnClickListener(v -> onClickAction());
  }

  /**
   * Tapping the background hides the keyboard, and the footer is hidden whenever the layout
   * reports the keyboard as visible.
   */
  private void setUpKeyboard() {
    root.setOnClickListener(v -> AndroidUtils.hideKeyboard(getActivity()));
    root.setListener(visible -> footer.setVisibility(visible ? View.GONE : View.VISIBLE));
  }

  /**
   * Returns the parent's flow_key, or an empty string when the activity is not a FlowParent or the
   * key is empty.
   */
  private String getFlowType() {
    String flowKey = getActivity() instanceof FlowParent ? (String) ((FlowParent) getActivity()).getData(
        "flow_key") : "";
    return (!TextUtils.isEmpty(flowKey)) ? flowKey : "";
  }
}
