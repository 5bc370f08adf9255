/*
 * Shows a user's profile details: a linked biography, social account rows, custom profile fields
 * and group tags. The fragment passes its user id argument to the injected presenter, which calls
 * back onUserLoaded, onCustomFieldsLoaded and onGroupsLoaded to fill the views bound in
 * onCreateView. Taps on hashtags, mentions, URLs, social rows and group tags each start a new
 * screen or open a link. The view fields must be bound before any presenter callback touches them,
 * and the presenter must be injected before onViewCreated uses it.
 */
package com.pelbetra.base.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.pelbetra.base.R;
import com.pelbetra.base.contracts.UserAboutContract;
import com.pelbetra.base.databinding.FragmentUserAboutBinding;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.ColorUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.ProfileCustomFieldView;

import java.util.List;
import java.util.Map;

public class UserAboutFragment extends InjectedFragment<UserAboutContract.Presenter>
        implements UserAboutContract.View, LinkedTextView.OnInteractionListener, TagView.OnTagClickListener {

    private static final String TAG = "UserAboutFragment";

    protected FragmentUserAboutBinding binding;
    /**
     * Bundle key for the user id, written by newInstance and read again in onViewCreated and
     * onResume.
     */
    private static final String EXTRA_USER_ID = "UserAboutFragment.extra_user_id";
    protected LinkedTextView textBiography;
    protected TextView titleSocial;
    protected LinearLayout containerSocial;
    protected LinearLayout containerFields;
    protected TextView titleGroups;
    protected TextView zeroStateGroups;
    protected TagView containerGroups;

    /**
     * Use this factory rather than the constructor, because the lifecycle methods read the user id
     * from the arguments and getArguments() would otherwise be null.
     */
    public static UserAboutFragment newInstance(String userId) {
        UserAboutFragment fragment = new UserAboutFragment();

        Bundle args = new Bundle();
        args.putString(UserAboutFragment.EXTRA_USER_ID, userId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view reference is copied out of the binding here, so the callbacks below depend on
        // onCreateView having run first.
        binding = FragmentUserAboutBinding.inflate(inflater);
        textBiography = binding.fragmentUserAboutBiography;
        containerFields = binding.fragmentUserAboutFieldsContainer;
        titleGroups = binding.fragmentUserAboutGroupsTitle;
        zeroStateGroups = binding.fragmentUserAboutGroupsZeroState;
        containerGroups = binding.fragmentUserAboutGroupsContainer;
        titleSocial = binding.fragmentUserAboutSocialTitle;
        containerSocial = binding.fragmentUserAboutSocialContainer;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the presenter is used on the next line, because the
        // presenter field is filled by this call.
        getViewComponent().inject(this);

        presenter.onViewAttached(this, getArguments().getString(UserAboutFragment.EXTRA_USER_ID));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onViewAttached runs in onViewCreated, before the first onResume, so the presenter
        // already holds the view and id when the user is requested on each resume.
        presenter.loadUser(getArguments().getString(UserAboutFragment.EXTRA_USER_ID));
    }

    @Override
    public void onUserLoaded(User user) {

        // Hashtags and mentions take the current community's accent color, while web URLs use the
        // app's shared link color resource.
        int highColor = presenter.getCurrentCommunity().getAccentColor();

        textBiography.setOnHashtagListener(this);
        textBiography.setOnMentionListener(this);
        textBiography.setOnUrlListener(this);

        textBiography.setHashtagLinkColor(highColor);
        textBiography.setMentionLinkColor(highColor);
        textBiography.setWebUrlsLinkColor(ContextCompat.getColor(getContext(), R.color.link));
        textBiography.setText(user.getBiography());
        textBiography.link();

        // onUserLoaded can run more than once, because a load is requested on every resume, so old
        // rows are removed first to avoid duplicates.
        containerSocial.removeAllViews();
        if (!TextUtils.isEmpty(user.getInstagram())) {
            TextView instagram = generateSocialAccount("Instagram", "@", user.getInstagram());
            instagram.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/" + user.getInstagram()))));
            containerSocial.addView(instagram);
        }
        if (!TextUtils.isEmpty(user.getTwitter())) {
            TextView twitter = generateSocialAccount("Twitter", "@", user.getTwitter());
            twitter.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + user.getTwitter()))));
            containerSocial.addView(twitter);
        }

        if (!TextUtils.isEmpty(user.getFacebook())) {
            // Facebook and LinkedIn show "/" before the handle instead of "@". The LinkedIn URL
            // also adds an "/in/" path segment.
            TextView facebook = generateSocialAccount("Facebook", "/", user.getFacebook());
            facebook.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://facebook.com/" + user.getFacebook()))));
            containerSocial.addView(facebook);
        }

        if (!TextUtils.isEmpty(user.getLinkedin())) {
            TextView linkedin = generateSocialAccount("LinkedIn", "/", user.getLinkedin());
            linkedin.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://linkedin.com/in/" + user.getLinkedin()))));
            containerSocial.addView(linkedin);
        }

        // The title and the container are shown only when at least one of the four accounts was
        // added above, and both are hidden otherwise.
        boolean hasSocial = containerSocial.getChildCount() > 0;
        titleSocial.setVisibility(hasSocial ? View.VISIBLE : View.GONE);
        containerSocial.setVisibility(hasSocial ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCustomFieldsLoaded(List<CustomField> fields, Map<String, String> values) {
        // Cleared first so a repeat callback replaces the rows instead of adding to them. When
        // fields is null or empty, the container stays empty.
        containerFields.removeAllViews();
        if (ListUtils.notEmpty(fields)) {
            for (CustomField field : fields) {
                ProfileCustomFieldView customFieldView = new ProfileCustomFieldView(getContext());
                // Values are looked up by each field's store key. A field with no stored value
                // gets null, so values must be non-null whenever fields is non-empty.
                customFieldView.setCustomField(field, values.get(field.getStoreKey()));
                containerFields.addView(customFieldView);
            }
        }
    }

    @Override
    public void onGroupsLoaded(List<Group> groups, Boolean hasCommunityGroups) {
        // Clears the existing tags and registers this fragment as the click listener before new
        // tags are added.
        containerGroups.removeAll();
        containerGroups.setOnTagClickListener(this);
        boolean hasGroups = ListUtils.notEmpty(groups);
        if (hasGroups) {
            for (Group group : groups) {
                int color = group.getColor();
                Tag tag = new Tag(group.getTruncatedName());
                // Group ids must be numeric strings, because parseInt throws NumberFormatException
                // otherwise. onTagClick converts the int back to a string.
                tag.id = Integer.parseInt(group.getId());
                tag.radius = AndroidUtils.dpToPx(20);
                tag.tagTextColor = ColorUtils.getTextColorForBackground(color);
                tag.layoutColor = color;
                tag.layoutColorPress = color;
                containerGroups.addTag(tag);
            }
        }

        // hasCommunityGroups is unboxed here, so callers must pass a non-null value.
        if (hasCommunityGroups) {
            // The section title is the community's translation of the groups string for the device
            // locale, with its first letter capitalized.
            String groupsText = presenter.getCurrentCommunity().getTranslation(getString(R.string.groups),
                    AndroidUtils.getLocale(getContext()));
            titleGroups.setText(StringUtils.capitalize(groupsText));
            titleGroups.setVisibility(View.VISIBLE);
            // When the community has groups, the user's tags show if there are any, and the
            // zero-state text shows if there are none. Without community groups, all three views
            // are hidden.
            containerGroups.setVisibility(hasGroups ? View.VISIBLE : View.GONE);
            zeroStateGroups.setVisibility(hasGroups ? View.GONE : View.VISIBLE);
        } else {
            titleGroups.setVisibility(View.GONE);
            containerGroups.setVisibility(View.GONE);
            zeroStateGroups.setVisibility(View.GONE);
        }
    }

    @Override
    public void url(LinkedTextView.ClickableUrlSpan span, UrlMeta meta) {
        // The URL comes from the tapped span. The metadata is not used.
        UrlUtils.openUrl(getContext(), span.getUrl());
    }

    @Override
    public void url(String url) {
        UrlUtils.openUrl(getContext(), url);
    }

    @Override
    public void hashtag(String hashtag) {
        startActivity(IntentFactory.hashtag(getContext(), hashtag, true));
    }

    @Override
    public void mention(String mention) {
        startActivity(IntentFactory.user(getContext(), mention));
    }

    @Override
    public void onTagClick(Tag tag, int position) {
        // The tag id set from the group's id in onGroupsLoaded is turned back into the string id
        // that opens that group.
        startActivity(IntentFactory.group(getContext(), String.valueOf(tag.id), null));
    }

    private TextView generateSocialAccount(String name, String prefix, String value) {
        // The view is built with a ContextThemeWrapper so it takes its text styling from the
        // Form_Body style rather than the default theme.
        TextView textView = new TextView(new ContextThemeWrapper(getContext(), R.style.Form_Body), null, 0);
        textView.setPadding(0, AndroidUtils.dpToPx(8), 0, AndroidUtils.dpToPx(8));
        // An external-link icon is placed at the end (right) edge of the text.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_open_ext, 0);

        String socialAccount = String.format("%s: %s%s", name, prefix, value);
        // The span starts where the prefix begins. For name "Twitter", prefix "@" and value "abc",
        // the text is "Twitter: @abc", the part before "@" has length 9, and "@abc" is colored
        // from index 9 to 13.
        int startSpan = socialAccount.split(prefix)[0].length();
        // Coloring runs to the end of the string, so only the label "Name: " keeps the default
        // color.
        int endSpan = socialAccount.length();

        SpannableString spannableString = new SpannableString(socialAccount);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link)), startSpan, endSpan, 0);

        textView.setText(spannableString);
        return textView;
    }

}
