/*
 * Screen for editing an existing post or comment, identified by a post id passed in the fragment
 * arguments. onCreateView hands the view and id to the presenter, wires autocomplete and the
 * text-change streams, asks the presenter to load the post and shows the progress view. The
 * presenter answers through onPostLoaded, onPostSaved or showToast, and each of these hides the
 * progress view again. Title and body edits go to the presenter as strings on each change, and the
 * save menu item calls presenter.savePost.
 */
package com.pelbetra.base.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.AutocompleteAdapter;
import com.pelbetra.base.contracts.EditPostContract;
import com.pelbetra.base.databinding.FragmentEditPostBinding;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.rx.BaseObserver;
import com.pelbetra.base.views.AutocompleteEditText;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class EditPostFragment extends InjectedFragment<EditPostContract.Presenter> implements EditPostContract.View {
    private static final String EXTRA_POST_ID = "extra_post_id";
    protected FragmentEditPostBinding binding;
    protected View progressView;
    protected View contentView;
    protected AutocompleteEditText title;
    protected AutocompleteEditText body;
    protected RecyclerView autocompleteRecycler;
    private AutocompleteAdapter autocompleteAdapter;
    @Inject AutocompletePresenter autocompletePresenter;

    /**
     * The id travels in the arguments bundle, so it is still there if the system recreates the
     * fragment.
     */
    public static EditPostFragment newInstance(String postId) {
        EditPostFragment fragment = new EditPostFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_POST_ID, postId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save item never appears.
        setHasOptionsMenu(true);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditPostBinding.inflate(inflater);

        progressView = binding.progress;
        contentView = binding.content;
        title = binding.fragmentEditPostTitle;
        body = binding.fragmentEditPostBody;
        autocompleteRecycler = binding.fragmentEditPostAutocompleteRecycler;

        getViewComponent().inject(this);

        // The presenter gets the view and post id before the text listeners start sending values
        // and before loadPost runs.
        presenter.onViewAttached(this, getArguments().getString(EXTRA_POST_ID));
        setupAutocomplete();
        setupTextChangeListeners();
        presenter.loadPost();
        // The content stays hidden until onPostLoaded or showToast ends loading.
        setLoading(true);

        return binding.getRoot();
    }

    @Override public void onDestroy() {
        // Pairs with onViewAttached in onCreateView.
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_post, menu);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save:
                presenter.savePost();
                // The progress view stays up until the presenter calls onPostSaved or showToast.
                setLoading(true);
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override public void onPostLoaded(Post post) {
        title.setText(post.title);
        body.setText(post.body);

        // A root post shows an editable title; a comment hides it, so only the body can be edited.
        if (post.isRoot()) {
            getActivity().setTitle(R.string.fragment_edit_post_title_post);
            title.setVisibility(View.VISIBLE);
        } else {
            getActivity().setTitle(R.string.fragment_edit_post_title_comment);
            title.setVisibility(View.GONE);
        }

        setLoading(false);
        // Moves the caret to the end of the text that was just set.
        body.sendCursorToEnd();
    }

    @Override public void onPostSaved() {
        setLoading(false);
        // Saving ends the edit by closing the hosting activity.
        getActivity().finish();
    }

    @Override public void showToast(String error) {
        super.showToast(error);
        // An error also ends the loading state, so the content is shown again and the user can
        // retry.
        setLoading(false);
    }

    private void setupAutocomplete() {
        autocompleteAdapter = new AutocompleteAdapter(getActivity(),
                presenter.getCachedCommunity().getAccentColor());

        // Both fields share one adapter, presenter and recycler, so suggestions for either show in
        // the same list.
        body.setAdapter(autocompleteAdapter);
        body.setPresenter(autocompletePresenter);
        body.setRecycleView(autocompleteRecycler);

        title.setAdapter(autocompleteAdapter);
        title.setPresenter(autocompletePresenter);
        title.setRecycleView(autocompleteRecycler);

        autocompleteRecycler.setAdapter(autocompleteAdapter);
        autocompleteRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void setupTextChangeListeners() {
        // textChanges emits the current text as soon as it is subscribed, so the presenter
        // receives the initial empty values now and the loaded text again when onPostLoaded calls
        // setText.
        RxTextView.textChanges(title)
                .map(charSequenceToString())
                .subscribe(new BaseObserver<String>() {
                    @Override public void onNext(String value) {
                        presenter.setTitle(value);
                    }
                });

        RxTextView.textChanges(body)
                .map(charSequenceToString())
                .subscribe(new BaseObserver<String>() {
                    @Override public void onNext(String value) {
                        presenter.setBody(value);
                    }
                });
    }

    /**
     * true shows the progress view and hides the content, false does the reverse, so one of the
     * two is visible at a time.
     */
    private void setLoading(boolean b) {
        progressView.setVisibility(b ? View.VISIBLE : View.GONE);
        contentView.setVisibility(b ? View.GONE : View.VISIBLE);
    }

    /**
     * Null or empty text maps to "", anything else to its toString(), so the presenter only ever
     * receives a String.
     */
    private static Function<CharSequence, String> charSequenceToString() {
        return charSequence -> {
            if (TextUtils.isEmpty(charSequence)) {
                return "";
            }

            return charSequence.toString();
        };
    }
}
