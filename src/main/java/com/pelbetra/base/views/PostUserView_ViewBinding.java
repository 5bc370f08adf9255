/*
 * Binds PostUserView's icon, name, username, follow and description fields to views found by id,
 * and nulls them on unbind. The one-argument form uses the view itself as the search root.
 * findRequiredViewAsType fails when an id is absent or the view has another type, naming the field
 * in its message. unbind clears target before the fields, so a second call throws
 * IllegalStateException instead of clearing twice.
 */
package com.pelbetra.base.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelbetra.base.R;
import com.pelbetra.base.views.roundedimageview.AppCompatRoundedImageView;

public class PostUserView_ViewBinding implements Unbinder {
    private PostUserView target;

    public PostUserView_ViewBinding(PostUserView target) {
        this(target, target);
    }

    /**
     * source may be a separately inflated hierarchy rather than the target view itself.
     */
    public PostUserView_ViewBinding(PostUserView target, View source) {
        this.target = target;

        target.userIcon = Utils.findRequiredViewAsType(source, R.id.view_post_user_user_icon, "field 'userIcon'", AppCompatRoundedImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.view_post_user_user_name, "field 'name'", AppCompatTextView.class);
        target.username = Utils.findRequiredViewAsType(source, R.id.view_post_user_username, "field 'username'", AppCompatTextView.class);
        target.follow = Utils.findRequiredViewAsType(source, R.id.view_post_user_follow, "field 'follow'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.view_post_user_user_description, "field 'description'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        PostUserView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.name = null;
        target.username = null;
        target.follow = null;
        target.description = null;
    }
}
