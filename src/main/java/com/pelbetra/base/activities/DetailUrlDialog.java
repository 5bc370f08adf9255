package com.pelbetra.base.activities;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelbetra.base.databinding.ViewDetailUrlDialogBinding;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.views.LinkedTextView;

/**
 * Shows the full address and the preview of a link tapped in a post. The link stays highlighted
 * while the dialog is open; tapping the dialog opens the link through the listener.
 */
public class DetailUrlDialog extends Dialog {

    private final ViewDetailUrlDialogBinding binding;

    private LinkedTextView.OnWebUrlsListener listener;
    private LinkedTextView.ClickableUrlSpan span;

    public DetailUrlDialog(@NonNull Context context) {
        super(context, 0);
        binding = ViewDetailUrlDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.getRoot().setOnClickListener(v -> open());
        binding.viewDetailUrlDialogView.setOnClickListener(v -> open());
        setOnDismissListener(dialog -> {
            if (span != null) {
                span.setSelected(false);
            }
        });
    }

    public void setListener(LinkedTextView.OnWebUrlsListener listener) {
        this.listener = listener;
    }

    /**
     * Without scraped metadata only the address is shown.
     */
    public void setMeta(UrlMeta meta) {
        binding.viewDetailUrlDialogView.setVisibility(meta == null ? View.GONE : View.VISIBLE);
        binding.viewDetailUrlDialogView.setMeta(meta, false);
    }

    public void setSpan(LinkedTextView.ClickableUrlSpan span) {
        this.span = span;
        binding.viewDetailUrlDialogTopText.setText(span.getUrl());
        span.setSelected(true);
    }

    private void open() {
        dismiss();
        if (listener != null && span != null) {
            listener.url(span.getUrl());
        }
    }
}
