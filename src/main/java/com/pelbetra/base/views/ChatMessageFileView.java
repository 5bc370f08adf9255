/*
 * Shows one chat file attachment in an inflated layout of a text and an icon. setFileAttachment
 * fills in the name and picks the icon from whether the file is complete, and setDark recolours
 * both to suit the bubble behind them.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.databinding.ViewHolderChatMessageFileViewBinding;
import com.pelbetra.base.models.FileAttachment;

/**
 * A file attached to a chat message: its name with a download icon, or a lock while the file is
 * not ready.
 */
public class ChatMessageFileView extends FrameLayout {

    private final ViewHolderChatMessageFileViewBinding binding;

    public ChatMessageFileView(Context context) {
        this(context, null);
    }

    public ChatMessageFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatMessageFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with true adds the layout as this frame's child, so the binding's views are in
        // place once the constructor returns.
        binding = ViewHolderChatMessageFileViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * A null attachment clears the name.
     */
    public void setFileAttachment(FileAttachment fileAttachment) {
        if (fileAttachment == null) {
            // Only the text is cleared; the icon keeps whatever the last attachment set.
            binding.viewHolderChatMessageFileTextView.setText(null);
            return;
        }
        binding.viewHolderChatMessageFileTextView.setText(fileAttachment.getFileName());
        // A complete file gets the download icon, and a file in any other state gets the lock.
        binding.viewHolderChatMessageFileImageView.setImageResource(fileAttachment.isComplete()
                ? R.drawable.ic_download : R.drawable.ic_lock_filled);
    }

    /**
     * Dark draws white on the sender's coloured bubble, otherwise black.
     */
    public void setDark(boolean dark) {
        int color = dark ? Color.WHITE : Color.BLACK;
        binding.viewHolderChatMessageFileTextView.setTextColor(color);
        binding.viewHolderChatMessageFileImageView.setColorFilter(color);
    }
}
