/*
 * Builds the form for joining a group: the user's bio, plus an application text when the group
 * type asks for one. onCreateView binds views, attaches the presenter with the group id and
 * requests both the group and the user; the results arrive separately through onGroupLoaded and
 * onUserLoaded. Once the group is known, an Rx stream over both text fields keeps submit enabled
 * only while the bio fits the limit and, for groups needing an application, that text is
 * non-empty. A successful request is logged twice and finishes the activity with RESULT_OK.
 */
package com.pelbetra.base.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.contracts.GroupJoinContract;
import com.pelbetra.base.databinding.FragmentGroupJoinBinding;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.GroupJoinRequest;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GroupJoinFragment extends InjectedFragment<GroupJoinContract.Presenter> implements GroupJoinContract.View {
    public static final String TAG = "GroupJoinFragment";
    private static final String EXTRA_GROUP_ID = TAG + ".extra_group_id";

    /**
     * The counter may go negative. Characters past the limit are painted red, not cut off.
     */
    private static final int CHARACTER_LIMIT_BIO = 5000;

    /**
     * Created when the group loads, disposed in onDestroy.
     */
    private Disposable validityDisposable;

    protected FragmentGroupJoinBinding binding;
    protected ImageView backButton;
    protected TextView header;
    protected TextView headerInfo;
    protected TextView headerProfile;
    protected TextView username;
    protected TextView bioText;
    protected TextView charactersRemaining;
    protected LinearLayout applicationContainer;
    protected TextView applicationText;
    protected Button submitButton;

    public static GroupJoinFragment newInstance(String groupId) {
        GroupJoinFragment fragment = new GroupJoinFragment();
        Bundle extras = new Bundle();
        extras.putString(EXTRA_GROUP_ID, groupId);
        fragment.setArguments(extras);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGroupJoinBinding.inflate(inflater);
        backButton = binding.fragmentGroupJoinBack;
        header = binding.fragmentGroupJoinHeader;
        headerInfo = binding.fragmentGroupJoinInfo;
        headerProfile = binding.fragmentGroupJoinProfileHeader;
        username = binding.fragmentGroupJoinUsername;
        bioText = binding.fragmentGroupJoinBioText;
        charactersRemaining = binding.fragmentGroupJoinCharacterCountRemaining;
        applicationContainer = binding.fragmentGroupJoinApplication;
        applicationText = binding.fragmentGroupJoinApplicationText;
        submitButton = binding.fragmentGroupJoinSubmit;

        // Safe to wire before the group is known, because onSubmit acts only while the validity
        // stream keeps the button enabled.
        submitButton.setOnClickListener(view -> onSubmit());

        getViewComponent().inject(this);
        // A missing id falls back to an empty string.
        presenter.onViewAttached(this, getArguments().getString(EXTRA_GROUP_ID, ""));
        // The group and the user are loaded separately. The form is built in onGroupLoaded and
        // filled in onUserLoaded, in whichever order the two arrive.
        presenter.loadGroup();
        presenter.loadUser();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // If onGroupLoaded never ran, this receives null.
        RxUtils.dispose(validityDisposable);
        super.onDestroy();
    }

    @Override
    public void onGroupLoaded(Group group) {
        // setUpForm calls getApplication, so a RESTRICTED group throws there, before the input
        // stream is created.
        setUpButtons(group);
        setUpForm(group);
        setUpInput(group);
    }

    @Override
    public void onUserLoaded(User user) {
        setUpUser(user);
    }

    @Override
    public void onGroupJoinRequested(String groupId, GroupJoinRequest request) {
        // Analytics are logged first. RESULT_OK is set before finish so the calling activity
        // receives it.
        analyticsGroupJoin(groupId, request);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    public void onSubmit() {
        // Clicks on a disabled button do nothing. Otherwise both fields are sent, including the
        // application text when its field is hidden.
        if (submitButton.isEnabled()) {
            String applyText = applicationText.getText().toString();
            String bio = bioText.getText().toString();
            presenter.requestJoinGroup(bio, applyText);
        }
    }

    private void setUpButtons(Group group) {
        backButton.setOnClickListener(view -> getActivity().finish());
        // mutate() gives this button its own drawable, so tinting it with the group color leaves
        // other users of that drawable untouched. The text color is chosen to contrast with the
        // group color.
        submitButton.getBackground().mutate().setColorFilter(group.getColor(), PorterDuff.Mode.SRC_IN);
        submitButton.setTextColor(ColorUtils.getTextColorForBackground(group.getColor()));
    }

    private void setUpForm(Group group) {
        // Set the text for header, header info, and submit button depending on if we should apply
        // or join directly
        if (getApplication(group)) {
            header.setText(getString(R.string.fragment_group_join_apply));
            headerInfo.setText(getString(R.string.fragment_group_join_info, group.getName()));
            applicationContainer.setVisibility(View.VISIBLE);
            applicationText.setVisibility(View.VISIBLE);
            submitButton.setText(getString(R.string.fragment_group_join_button_apply));
        } else {
            header.setText(getString(R.string.fragment_group_join_bio));
            headerInfo.setText(getString(R.string.fragment_group_join_info_bio, group.getName()));
            applicationContainer.setVisibility(View.GONE);
            applicationText.setVisibility(View.GONE);
            submitButton.setText(getString(R.string.fragment_group_join_button_join));
        }

        headerProfile.setText(getString(R.string.fragment_group_join_profile_header, group.getName()));
        // setRawInputType changes only what the keyboard is told, not the view's own text
        // handling, so these fields can offer Next and Done as IME actions.
        bioText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        bioText.setRawInputType(InputType.TYPE_CLASS_TEXT);

        applicationText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        applicationText.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void setUpUser(User user) {
        username.setText(getString(R.string.fragment_group_join_user, user.getName(), user.getUsernameDisplay()));
        // If the validity stream is already subscribed, setting the bio updates the counter and
        // re-checks validity.
        bioText.setText(user.getBiography());
    }

    private void setUpInput(Group group) {
        // Set color of text if character limit has been exceeded
        final ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);

        // combineLatest emits once both fields have emitted, which textChanges does on
        // subscription; startWith(false) keeps the button disabled until then. The application
        // side is valid when its text is non-empty or no application is needed. The result is
        // bioValid && applicationValid.
        validityDisposable = Observable.combineLatest(
                RxTextView.textChanges(bioText)
                        .map(CharSequence::length)
                        .doOnNext(length -> {
                            // For example, a 5003-character bio shows -3 in red, and 5000
                            // characters shows 0 in black.
                            int charactersRemainingCount = CHARACTER_LIMIT_BIO - length;
                            charactersRemaining.setText(String.valueOf(charactersRemainingCount));
                            if (charactersRemainingCount < 0) {
                                charactersRemaining.setTextColor(Color.RED);
                            } else {
                                charactersRemaining.setTextColor(Color.BLACK);
                            }
                        })
                        .doOnNext(length -> {
                            // The same span object is reused, so setting it again moves it instead
                            // of stacking new spans. It runs from index 5000 to the end, and
                            // SPAN_EXCLUSIVE_INCLUSIVE lets it grow as text is typed at its end.
                            // For 5003 characters it colors the last 3.
                            int extraCharacters = length - CHARACTER_LIMIT_BIO;
                            if (extraCharacters > 0) {
                                bioText.getEditableText().setSpan(foregroundColorSpan, CHARACTER_LIMIT_BIO, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        })
                        .map(length -> length <= CHARACTER_LIMIT_BIO),
                RxTextView.textChanges(applicationText)
                        .map(text -> !TextUtils.isEmpty(text) || !getApplication(group)),
                (bioValid, applicationValid) -> bioValid && applicationValid)
                .startWith(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(valid -> {
                    submitButton.setEnabled(valid);
                    // A disabled button is also dimmed to 30% opacity.
                    submitButton.setAlpha(valid ? 1 : 0.3f);
                }, Throwable::printStackTrace);
    }

    /**
     * Decides whether the form asks for an application. A RESTRICTED group throws
     * IllegalArgumentException, which propagates out of onGroupLoaded. OPEN and types not listed
     * need no application; GATED and CLOSED need one.
     */
    private boolean getApplication(Group group) {
        switch (group.getGroupType()) {
            case RESTRICTED:
                throw new IllegalArgumentException("Group of this type should not have access to join fragment");
            case OPEN:
                return false;
            case GATED:
            case CLOSED:
                return true;
            default:
                return false;
        }
    }

    private void analyticsGroupJoin(String groupId, GroupJoinRequest request) {
        // The same group id and request state are logged twice under two key styles: snake_case
        // keys through logEvent, and colon-separated keys through logLanteniaEvent, which also
        // takes the group id.
        Map<String, Object> propsIntercom = new HashMap<>();
        propsIntercom.put("group_id", groupId);
        // name() records the state enum constant as its text name.
        propsIntercom.put("group_join_request", request.getState().name());

        Map<String, Object> propsLantenia = new HashMap<>();
        propsLantenia.put("group:id", groupId);
        propsLantenia.put("group_join_request:state", request.getState().name());

        presenter.logEvent("group_joined", propsIntercom);
        presenter.logLanteniaEvent(groupId, "group_joined", propsLantenia);
    }
}
