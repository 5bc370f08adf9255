/*
 * Shows one profile custom field read-only: its title, its value formatted by field type, and an
 * icon when the field is visible only to the user. The body text is linkified, and taps on web
 * links open through UrlUtils. setCustomField does all the work and depends on the views bound in
 * the constructor.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelbetra.base.R;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.utils.CustomFieldUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ProfileCustomFieldView extends RelativeLayout implements LinkedTextView.OnWebUrlsListener {

  @BindView(R.id.view_profile_custom_field_title)
  TextView titleTextView;

  @BindView(R.id.view_profile_custom_field_body)
  LinkedTextView bodyTextView;

  @BindView(R.id.view_profile_custom_field_visible)
  ImageView visibleView;

  public ProfileCustomFieldView(Context context) {
    this(context, null);
  }

  public ProfileCustomFieldView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ProfileCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public ProfileCustomFieldView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(R.layout.view_profile_custom_field, this);
    // Binds from this view, since the layout was inflated directly into it.
    ButterKnife.bind(this);
  }

  public void setCustomField(CustomField customField, String value) {
    // An unknown field type leaves the title, icon and body exactly as they were.
    if (customField.getFieldTypeEnum() == null) return;
    titleTextView.setText(customField.getName());
    // The icon appears only for USER visibility, and tapping it shows a toast.
    visibleView.setVisibility(customField.getVisibilityEnum() == CustomField.Visibility.USER ? View.VISIBLE : View.GONE);
    switch (customField.getFieldTypeEnum()) {
      // STRING, TEXT and NUMBER all show the raw value unchanged.
      case STRING:
      case TEXT:
        bodyTextView.setText(value);
        break;
      case NUMBER:
        bodyTextView.setText(value);
        break;
      case BOOLEAN:
        bodyTextView.setText(TextUtils.parseBoolean(value) ? R.string.view_profile_custom_field_true : R.string.view_profile_custom_field_false);
        break;
      case ARRAY:
        // A null value keeps the previous body text. Otherwise the parsed values are joined, so
        // ["a", "b"] shows as "a, b".
        if (value != null) {
          List<String> values = CustomFieldUtils.parseArrayField(value);
          bodyTextView.setText(StringUtils.join(values, ", "));
        }
        break;
    }
    // The link colors and URL listener are set before link() runs on the final text.
    bodyTextView.setMentionLinkColor(Color.BLACK);
    bodyTextView.setHashtagLinkColor(Color.BLACK);
    bodyTextView.setWebUrlsLinkColor(ContextCompat.getColor(getContext(), R.color.link));
    bodyTextView.setOnUrlListener(this);
    // Accessibility services and UI tests see the field's store key here.
    bodyTextView.setContentDescription(customField.getStoreKey());
    bodyTextView.link();
  }

  @OnClick(R.id.view_profile_custom_field_visible)
  public void onVisibleClick() {
    Toast.makeText(getContext(), R.string.custom_fields_hidden, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void url(LinkedTextView.ClickableUrlSpan span, UrlMeta meta) {
    UrlUtils.openUrl(getContext(), span.getUrl());
  }

  @Override
  public void url(String url) {
    UrlUtils.openUrl(getContext(), url);
  }
}
