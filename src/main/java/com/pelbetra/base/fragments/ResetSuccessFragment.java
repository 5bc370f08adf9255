/*
 * Shows the confirmation page of a password reset flow hosted by a paged activity. The info text
 * is filled from the "email" value in the host's shared data whenever the visibility hint changes.
 * The page logs a view event and hides the keyboard when shown. Both the back icon and the action
 * button clear "email" in the host data before moving to prevPage or nextPage.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.contracts.ResetSuccessContract;
import com.pelbetra.base.databinding.FragmentResetSuccessBinding;
import com.pelbetra.base.listeners.FragmentViewAttachedListener;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyNavigationView;

public class ResetSuccessFragment extends InjectedFragment<ResetSuccessContract.Presenter>
    implements ResetSuccessContract.View {
  public static final String EXTRA_PREV_PAGE =
      "ResetSuccessFragment.extra_prev_page";
  public static final String EXTRA_NEXT_PAGE =
      "ResetSuccessFragment.extra_next_page";

  private static final String TAG = "ResetSuccessFragment";

  protected FragmentResetSuccessBinding binding;

  protected HoneyNavigationView navBar;

  protected TextView txtInfo;

  protected HoneyActionView btnAction;

  private int prevPage;
  private int nextPage;

  /**
   * The two page numbers are kept in the arguments so they survive recreation; onCreate reads them
   * back.
   */
  public static ResetSuccessFragment newInstance(int prevPage, int nextPage) {
    ResetSuccessFragment fragment = new ResetSuccessFragment();
    Bundle args = new Bundle();
    args.putInt(EXTRA_PREV_PAGE, prevPage);
    args.putInt(EXTRA_NEXT_PAGE, nextPage);
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable @Override public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    binding = FragmentResetSuccessBinding.inflate(inflater);
    navBar = binding.fragmentResetSuccessNav;
    txtInfo = binding.fragmentResetSuccessInfo;
    btnAction = binding.fragmentResetSuccessAction;
    return binding.getRoot();
  }

  @Override public void onViewCreated(
      View view, @Nullable Bundle savedInstanceState) {
    // Injection and attaching precede setUpView, which reads the root community from the
    // presenter.
    ButterKnife.bind(this, view);
    getViewComponent().inject(this);
    presenter.onViewAttached(this);
    setUpView();

    if (getActivity() instanceof FragmentViewAttachedListener) {
      ((FragmentViewAttachedListener) getActivity())
          .onFragmentViewAttached(this);
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle args = getArguments();
    if (args != null) {
      prevPage = args.getInt(EXTRA_PREV_PAGE);
      nextPage = args.getInt(EXTRA_NEXT_PAGE);
    }
  }

  @Override public void setUserVisibleHint(
      boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The presenter null check covers calls made before onViewCreated has injected it.
    if (isVisibleToUser && presenter != null) {
      presenter.logEvent("password_reset_viewed");
      AndroidUtils.hideKeyboard(getActivity());
    }
    // This runs on both show and hide, outside the visibility check. txtInfo is null before
    // onCreateView, and in that case the text is skipped.
    if (txtInfo != null && getActivity() instanceof FlowParent) {
      String email = (String) ((FlowParent)getActivity()).getData("email");
      txtInfo.setText(getString(R.string.fragment_reset_success_info, email));
    }
  }

  /**
   * Clearing "email" first stops a later visit to this page from showing a stale address.
   */
  protected void onClickAction() {
    if (getActivity() instanceof FlowParent) {
      ((FlowParent) getActivity()).setData("email", "");
      ((FlowParent) getActivity()).setPage(nextPage);
    }
  }

  private void setUpView() {
    Community community = presenter.getRootCommunity();
    // Nav Bar
    navBar.setTitle(community.getAccentColor(), R.string.fragment_reset_success_title);
    // Going back clears the email the same way as moving forward, so either exit leaves no email
    // in the host data.
    navBar.setIcon(R.drawable.ic_arrow_back_light, view -> {
      if (getActivity() instanceof FlowParent) {
        ((FlowParent) getActivity()).setData("email", "");
        ((FlowParent) getActivity()).setPage(prevPage);
      }
    });
    // Action Button
    btnAction.setTint(community.getAccentColor());
    btnAction.setText(R.string.fragment_reset_success_action);
    btnAction.setOnClickListener(view -> onClickAction());
  }
}
