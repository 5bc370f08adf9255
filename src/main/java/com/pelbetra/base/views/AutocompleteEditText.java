/*
 * Edit text that suggests users or hashtags for the word being typed. While attached to a window,
 * it watches text changes and takes the last whitespace-separated token, then shows or hides the
 * suggestion RecyclerView. After a 250 ms pause, it runs a user or tag search through the
 * presenter and pushes the results into the adapter. Picking a suggestion calls onAutocomplete,
 * which replaces the last word. Presenter, adapter and RecyclerView are set from outside, and each
 * step that needs one is skipped while it is null. All subscriptions are disposed on detach.
 */
package com.pelbetra.base.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.pelbetra.base.adapters.AutocompleteAdapter;
import com.pelbetra.base.models.Hashtag;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.rx.BaseObserver;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * Form for autocompleted editing.
 */
public class AutocompleteEditText extends AppCompatEditText implements View.OnAttachStateChangeListener, AutocompleteAdapter.OnAutocompleteListener, TextWatcher {
    /**
     * Matches a token whose # follows only optional spaces and non-word symbols, for example
     * "#news" or "(#news" but not "a#news" or a bare "#".
     */
    private static final Pattern REGEX_HASHTAG = Pattern.compile("^\\s*[^a-zA-Z0-9_-]*#[a-z0-9_-]+", Pattern.CASE_INSENSITIVE);
    private static final Pattern REGEX_MENTION = Pattern.compile("^\\s*[^a-zA-Z0-9_-]*@[a-z0-9_-]+", Pattern.CASE_INSENSITIVE);

    protected AutocompletePresenter mPresenter;
    protected AutocompleteAdapter mAdapter;
    protected Disposable mTextChangeSubscription;
    protected Disposable mSearchSubscription;
    protected Disposable mFocusChangeSubscription;
    protected RecyclerView mRecycleView;

    public AutocompleteEditText(Context context) {
        super(context);
        init();
    }

    public AutocompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutocompleteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Initialize.
     */
    private void init() {
        // Registers this view as its own attach and text listener. The Rx subscriptions are only
        // created on attach.
        addOnAttachStateChangeListener(this);
        addTextChangedListener(this);
    }

    /*
     * GETTERS/SETTERS
     */

    public void setPresenter(AutocompletePresenter presenter) { mPresenter = presenter; }

    public AutocompletePresenter getPresenter() { return mPresenter; }

    public void setAdapter(AutocompleteAdapter adapter) { mAdapter = adapter; }

    public AutocompleteAdapter getAdapter() { return mAdapter; }

    public void setRecycleView(RecyclerView view) { mRecycleView = view; }

    public RecyclerView getRecycleView() { return mRecycleView; }

    /**
     * Focuses and places the cursor at the end of the EditText
     */
    public void sendCursorToEnd() {
        AndroidUtils.showKeyboard(this);
        setSelection(getText().length());
        requestFocus();
    }

    /*
     * OVERRIDES
     */

    @Override
    public void onViewAttachedToWindow(View view) {
        // listen for hashtags and mentions
        mTextChangeSubscription = RxTextView.textChanges(this)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new LastTokenTransform())
                .doOnNext(mShowHideRecycleViewAction)
                .filter(new HashtagOrUserFilter())
                .debounce(250, TimeUnit.MILLISECONDS)
                .subscribe(mSearchSubscriber);

        // hide the suggestions when focus is lost
        mFocusChangeSubscription = RxView.focusChanges(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b -> {
                    // Only losing focus hides the list. Regaining focus leaves it hidden until the
                    // next text change decides visibility again.
                    if (!b && getRecycleView() != null) {
                        getRecycleView().setVisibility(GONE);
                    }
                }, e -> {});
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Disposing all three, including any search still running, stops callbacks after detach. A
        // later reattach builds fresh subscriptions.
        RxUtils.dispose(mTextChangeSubscription);
        RxUtils.dispose(mSearchSubscription);
        RxUtils.dispose(mFocusChangeSubscription);
    }

    @Override
    public void onAutocomplete(String autocomplete) {
        String currentText = getText().toString().replaceAll("\\n", "\n");
        // Splitting on single spaces with limit -1 keeps a trailing empty token, so text ending in
        // a space gives an empty last word.
        String[] currentWords = currentText.split(" ", -1);
        String lastWord = currentWords[currentWords.length - 1].trim();

        // see if we have a prefix
        String prefix = lastWord.split(autocomplete.substring(0, 1))[0];

        // Cuts the last word's length off the end, then appends the prefix, the suggestion and a
        // space. For example, "hi (@jo" becomes "hi (@john ".
        setText(currentText.substring(0, currentText.length() - lastWord.length()) + prefix + autocomplete + " ");
        setSelection(getText().length());

        if (getRecycleView() != null) {
            getRecycleView().setVisibility(GONE);
        }
    }

    /**
     * Empty override: selection changes cause no action in this view.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
    }

    /*
     * TEXT WATCHER
     */

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Re-registers this view as the adapter's listener before each edit, so an adapter set or
        // swapped later still reports its picks here.
        if (getAdapter() != null && getAdapter().getOnAutocompleteListener() != this) {
            getAdapter().setOnAutocompleteListener(this);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) { }

    /*
     * RESPONSE ACTIONS
     */

    private Consumer<String> mShowHideRecycleViewAction = s -> {
        // Runs for every token before the filter, so the list hides as soon as the last token
        // stops looking like a tag or mention.
        if (getRecycleView() != null) {
            final boolean shouldShow = REGEX_HASHTAG.matcher(s).find() || REGEX_MENTION.matcher(s).find();
            getRecycleView().setVisibility(shouldShow ? VISIBLE : GONE);
        }
    };

    /**
     * Receives each debounced tag or mention token and starts one search. It disposes the previous
     * search first, so only the latest token's results reach the adapter.
     */
    private Consumer<String> mSearchSubscriber = new Consumer<String>() {
        @Override
        public void accept(String s) {
            RxUtils.dispose(mSearchSubscription);

            if (getPresenter() != null) {
                // Drops the first character, for example "@jo" searches for "jo".
                String tag = s.toString().substring(1, s.length());

                // Mention is tested before hashtag. Each branch sets the adapter type before
                // loading the matching list and refreshing it.
                if (REGEX_MENTION.matcher(s).find()) {
                    mSearchSubscription = getPresenter().userSearch(tag)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseObserver<List<User>>() {
                                @Override
                                public void onNext(List<User> users) {
                                    if (getAdapter() != null) {
                                        getAdapter().setType(AutocompleteAdapter.Type.USER);
                                        getAdapter().setUsers(users);
                                        getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                } else if (REGEX_HASHTAG.matcher(s).find()) {
                    mSearchSubscription = getPresenter().tagSearch(tag)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new BaseObserver<List<Hashtag>>() {
                                @Override
                                public void onNext(List<Hashtag> hashtags) {
                                    if (getAdapter() != null) {
                                        getAdapter().setType(AutocompleteAdapter.Type.HASHTAG);
                                        getAdapter().setTags(hashtags);
                                        getAdapter().notifyDataSetChanged();
                                    }
                                }
                            });
                }
            }
        }
    };

    /*
     * TRANSFORMATIONS
     */

    private static class HashtagOrUserFilter implements Predicate<String> {
        @Override
        public boolean test(String s) {
            // Same test as the visibility action, so only tag or mention tokens reach the debounce
            // and the search.
            return REGEX_HASHTAG.matcher(s).find() || REGEX_MENTION.matcher(s).find();
        }
    }

    private static class LastTokenTransform implements Function<CharSequence, Observable<String>> {
        @Override
        public Observable<String> apply(CharSequence text) {
            // Splits on single whitespace characters with limit -1, so "hi @jo" yields "@jo" and
            // "hi " yields an empty token.
            String[] currentWords = text.toString().split("\\s", -1);

            // Wraps the token in a one-item observable, so flatMap emits exactly one string per
            // text change.
            return Observable.just(currentWords[currentWords.length - 1].trim());
        }
    }
}
