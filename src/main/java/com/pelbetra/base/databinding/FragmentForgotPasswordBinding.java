/*
 * Binds the forgot-password layout, whose root is a KeyboardRelativeLayout holding email and slug
 * inputs, an action view, a navigation view and a footer. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in a fixed order and constructs the
 * binding, or throws naming the first absent child. The root is exposed twice, through getRoot and
 * through fragmentForgotPasswordRoot, and both refer to the same object.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.HoneyActionView;
import com.pelbetra.base.views.HoneyInputView;
import com.pelbetra.base.views.HoneyNavigationView;
import com.pelbetra.base.views.KeyboardRelativeLayout;

public final class FragmentForgotPasswordBinding implements ViewBinding {
    @NonNull
    private final KeyboardRelativeLayout rootView;

    @NonNull
    public final HoneyActionView fragmentForgotPasswordAction;

    @NonNull
    public final HoneyInputView fragmentForgotPasswordEmail;

    @NonNull
    public final RelativeLayout fragmentForgotPasswordFooter;

    @NonNull
    public final HoneyNavigationView fragmentForgotPasswordNav;

    /**
     * Same object as rootView. bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final KeyboardRelativeLayout fragmentForgotPasswordRoot;

    @NonNull
    public final HoneyInputView fragmentForgotPasswordSlug;

    private FragmentForgotPasswordBinding(
        @NonNull KeyboardRelativeLayout rootView,
        @NonNull HoneyActionView fragmentForgotPasswordAction,
        @NonNull HoneyInputView fragmentForgotPasswordEmail,
        @NonNull RelativeLayout fragmentForgotPasswordFooter,
        @NonNull HoneyNavigationView fragmentForgotPasswordNav,
        @NonNull KeyboardRelativeLayout fragmentForgotPasswordRoot,
        @NonNull HoneyInputView fragmentForgotPasswordSlug
    ) {
        this.rootView = rootView;
        this.fragmentForgotPasswordAction = fragmentForgotPasswordAction;
        this.fragmentForgotPasswordEmail = fragmentForgotPasswordEmail;
        this.fragmentForgotPasswordFooter = fragmentForgotPasswordFooter;
        this.fragmentForgotPasswordNav = fragmentForgotPasswordNav;
        this.fragmentForgotPasswordRoot = fragmentForgotPasswordRoot;
        this.fragmentForgotPasswordSlug = fragmentForgotPasswordSlug;
    }

    @Override
    @NonNull
    public KeyboardRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForgotPasswordBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflating with false returns the layout root itself, and attaching is then done by hand.
        // That needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
        int id;
        // id is stored before each lookup, so a break leaves it naming the first absent view. For
        // example, if the action and email views are found but the footer is not, the message
        // names the footer.
        missingId: {
            id = R.id.fragment_forgot_password_action;
            HoneyActionView fragmentForgotPasswordAction = ViewBindings.findChildViewById(rootView, id);
            if (fragmentForgotPasswordAction == null) {
                break missingId;
            }

            id = R.id.fragment_forgot_password_email;
            HoneyInputView fragmentForgotPasswordEmail = ViewBindings.findChildViewById(rootView, id);
            if (fragmentForgotPasswordEmail == null) {
                break missingId;
            }

            id = R.id.fragment_forgot_password_footer;
            RelativeLayout fragmentForgotPasswordFooter = ViewBindings.findChildViewById(rootView, id);
            if (fragmentForgotPasswordFooter == null) {
                break missingId;
            }

            id = R.id.fragment_forgot_password_nav;
            HoneyNavigationView fragmentForgotPasswordNav = ViewBindings.findChildViewById(rootView, id);
            if (fragmentForgotPasswordNav == null) {
                break missingId;
            }

            // This view is the root itself, which the child lookup does not search, so it is taken
            // by cast. This step never breaks, and a root of another type throws
            // ClassCastException here.
            KeyboardRelativeLayout fragmentForgotPasswordRoot = (KeyboardRelativeLayout) rootView;

            id = R.id.fragment_forgot_password_slug;
            HoneyInputView fragmentForgotPasswordSlug = ViewBindings.findChildViewById(rootView, id);
            if (fragmentForgotPasswordSlug == null) {
                break missingId;
            }

            return new FragmentForgotPasswordBinding((KeyboardRelativeLayout) rootView,
                fragmentForgotPasswordAction, fragmentForgotPasswordEmail,
                fragmentForgotPasswordFooter, fragmentForgotPasswordNav, fragmentForgotPasswordRoot,
                fragmentForgotPasswordSlug);
        }
        // Reached only through a break. It converts the recorded id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
