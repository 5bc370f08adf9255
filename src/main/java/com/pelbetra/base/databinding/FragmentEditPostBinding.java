/*
 * Keeps typed references to the views of the edit-post layout: a content container, title and body
 * autocomplete inputs, a recycler for autocomplete results and a progress bar. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up every required child by id
 * in a fixed order and builds the instance through the private constructor, or throws when any
 * child is absent. Every field is final, so one binding stays tied to the single view tree it was
 * built from.
 */
package com.pelbetra.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetra.base.R;
import com.pelbetra.base.views.AutocompleteEditText;

public final class FragmentEditPostBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts the incoming view to FrameLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final RecyclerView fragmentEditPostAutocompleteRecycler;

    @NonNull
    public final AutocompleteEditText fragmentEditPostBody;

    @NonNull
    public final AutocompleteEditText fragmentEditPostTitle;

    @NonNull
    public final ProgressBar progress;

    private FragmentEditPostBinding(
        @NonNull FrameLayout rootView,
        @NonNull ConstraintLayout content,
        @NonNull RecyclerView fragmentEditPostAutocompleteRecycler,
        @NonNull AutocompleteEditText fragmentEditPostBody,
        @NonNull AutocompleteEditText fragmentEditPostTitle,
        @NonNull ProgressBar progress
    ) {
        this.rootView = rootView;
        this.content = content;
        this.fragmentEditPostAutocompleteRecycler = fragmentEditPostAutocompleteRecycler;
        this.fragmentEditPostBody = fragmentEditPostBody;
        this.fragmentEditPostTitle = fragmentEditPostTitle;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEditPostBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEditPostBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passes false here even when attaching, so inflate returns the layout's own root instead
        // of the parent. A non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_edit_post, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEditPostBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores id before its lookup, so a break leaves id naming the first absent view
        // and the later views go unchecked. For example, if content is found but the recycler is
        // not, the exception message names the recycler.
        missingId: {
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.fragment_edit_post_autocomplete_recycler;
            RecyclerView fragmentEditPostAutocompleteRecycler = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditPostAutocompleteRecycler == null) {
                break missingId;
            }

            id = R.id.fragment_edit_post_body;
            AutocompleteEditText fragmentEditPostBody = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditPostBody == null) {
                break missingId;
            }

            id = R.id.fragment_edit_post_title;
            AutocompleteEditText fragmentEditPostTitle = ViewBindings.findChildViewById(rootView, id);
            if (fragmentEditPostTitle == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new FragmentEditPostBinding((FrameLayout) rootView, content,
                fragmentEditPostAutocompleteRecycler, fragmentEditPostBody, fragmentEditPostTitle,
                progress);
        }
        // Reached only through a break. It turns the recorded numeric id into its resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
