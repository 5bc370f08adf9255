/*
 * Shows the signed-in user's conversations as a paged, swipe-to-refresh list that can switch
 * between an inbox and an archive. onCreateView wires the views, injects dependencies, attaches
 * the presenter, builds the adapter, recycler, refresh and swipe helpers, then asks for the first
 * page. The presenter answers through the ConversationsContract.View callbacks, and those
 * callbacks change the adapter. Two flags carry state between calls: the recycler's loading-more
 * flag, set by onLoadMore and cleared by onConversationsLoaded, and the swipe layout's refreshing
 * flag, which tells onConversationsLoaded to replace the list instead of appending to it. The
 * inbox type comes back from a picker activity and goes to the presenter; onInboxChanged retitles
 * the toolbar and swaps which swipe helper is attached.
 */
package com.pelbetra.base.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.ConversationsPickerSheetActivity;
import com.pelbetra.base.adapters.ConversationsAdapter;
import com.pelbetra.base.adapters.delegates.AbstractConversationDelegate;
import com.pelbetra.base.contracts.ConversationsContract;
import com.pelbetra.base.databinding.FragmentConversationsBinding;
import com.pelbetra.base.listeners.DrawerListener;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.ZeroStateLayout;
import com.pelbetra.base.views.touchhelpers.SwipeTextTouchHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConversationsFragment extends InjectedFragment<ConversationsContract.Presenter> implements ConversationsContract.View, EndlessRecyclerView.OnLoadMoreListener, AbstractConversationDelegate.Listener, SwipeRefreshLayout.OnRefreshListener {


    // Params
    protected DrawerListener drawerListener;

    // Fields
    @Inject protected PresenceClient presence;

    // UI references
    protected FragmentConversationsBinding binding;
    protected SwipeRefreshLayout swipeRefresh;
    protected ZeroStateLayout zeroStateLayout;
    protected TextView title;

    // Adapter
    protected ConversationsAdapter adapter;

    // ItemTouchHelper
    protected ItemTouchHelper inboxHelper;
    /**
     * Swiping a row while the inbox helper is attached archives it, and swiping while this one is
     * attached unarchives it. Both helpers are built once, and at most one is attached at a time.
     */
    protected ItemTouchHelper archiveHelper;

    // Variables
    private static final int REQUEST_CODE = 5001;


    /**
     * No arguments are put in a bundle, so everything the fragment needs comes from injection and
     * the host activity.
     */
    public static ConversationsFragment newInstance() {
        return new ConversationsFragment();
    }

    /**
     * Order matters here. The view component must inject before presenter.onViewAttached, because
     * the presenter and the presence client come from that injection. The adapter must exist
     * before setUpRecycler hands it to the recycler and before loadConversations can deliver
     * results into it.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding
        binding = FragmentConversationsBinding.inflate(inflater);

        // Initialize references
        swipeRefresh = binding.fragmentConversationSwipeRefresh;
        zeroStateLayout = binding.fragmentConversationsZeroStateLayout;
        title = binding.fragmentConversationToolbarTitle;

        // Dependency injection
        getViewComponent().inject(this);

        // Access View in Presenter
        presenter.onViewAttached(this);

        // Get drawer listener
        if (getActivity() instanceof DrawerListener){
            // Set only when the host activity implements DrawerListener; otherwise it stays null
            // and onBack does nothing.
            drawerListener = (DrawerListener) getActivity();
        }

        // Setup view
        setUpView();

        // Setup adapter
        setUpAdapter();

        // Setup recycler view
        setUpRecycler();

        // Setup swipe refresh
        setUpSwipeRefresh();

        // Setup item touch helpers
        setUpTouchHelper(ConversationsPickerSheetActivity.InboxType.INBOX);

        // Initial load
        presenter.loadConversations(true);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Refresh visible items
        if (adapter != null){
            // Rebinds the rows that are on screen so that state changed while the fragment was
            // stopped is redrawn. The adapter is null when onCreateView had no context, so this is
            // skipped then.
            int visibleItemStart = zeroStateLayout.getRecyclerView().getEndlessLayoutManager().findFirstVisiblePosition();
            int visibleItemEnd = zeroStateLayout.getRecyclerView().getEndlessLayoutManager().findLastVisiblePosition();
            adapter.notifyItemRangeChanged(visibleItemStart, visibleItemEnd);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reacts only to a successful result from the picker launched by onInboxOptions. The
        // string extra is parsed back into an InboxType and handed to the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE){
            String type = data.getStringExtra("ConversationsPickerSheetActivity.extra_inbox_type_result"); // Check result
            presenter.setInboxType(ConversationsPickerSheetActivity.InboxType.Companion.fromString(type)); // Update inbox type
        }
    }

    /**
     * Replaces the list when the presenter signals a reset or when a pull-to-refresh is in
     * progress; otherwise the page is appended. For example, onRefresh sets refreshing to true, so
     * the next page clears the adapter even if isReset is false. Clearing the loading-more flag
     * here lets onLoadMore request the following page.
     */
    @Override
    public void onConversationsLoaded(List<ChatUser> list, boolean isReset) {
        // Check special case - refreshing
        if (swipeRefresh.isRefreshing() || isReset){
            adapter.clear();

            // Remove refreshing
            swipeRefresh.setRefreshing(false);
        }
        // Add to adapter
        adapter.addAll(list);

        // Stop loading
        zeroStateLayout.getRecyclerView().setLoadingMore(false);

        // Update layout
        zeroStateLayout.drawEmptyIfApplicable();

    }

    /**
     * Two overloads pass either the chat or the chat/user pair to the adapter, which finds and
     * refreshes the matching row.
     */
    @Override
    public void onConversationUpdated(Chat chat) {
        adapter.actualizeListOn(chat);
    }

    @Override
    public void onConversationUpdated(ChatUser chatUser) {
        adapter.actualizeListOn(chatUser);
    }

    @Override
    public void onConversationRemoved(ChatUser chatUser) {
        adapter.remove(chatUser);
    }

    /**
     * Only INBOX and ARCHIVE change the title; the touch helper is reselected for every type.
     */
    @Override
    public void onInboxChanged(ConversationsPickerSheetActivity.InboxType inboxType) {
        // Update title
        switch (inboxType){
            case INBOX:
                title.setText(R.string.fragment_conversations_toolbar_inbox);
                break;
            case ARCHIVE:
                title.setText(R.string.fragment_conversations_toolbar_archive);
                break;
        }

        // Update helper
        setUpTouchHelper(inboxType);
    }

    /**
     * Closes the drawer on the end side when the host activity provided a listener.
     */
    public void onBack() {
        if (drawerListener != null){
            drawerListener.drawerVisibility(false, GravityCompat.END);
        }
    }

    /**
     * Opens the picker with the current type preselected. Its answer comes back through
     * onActivityResult, matched by REQUEST_CODE.
     */
    public void onInboxOptions() {
        if (getContext() != null){
            startActivityForResult(IntentFactory.conversationsInboxPicker(getContext(), presenter.getInboxType()), REQUEST_CODE);
        }
    }

    /**
     * Starts a chat screen with an empty list of user ids.
     */
    public void onCreateChat() {
        if (getContext() != null){
            startActivity(IntentFactory.chat(getContext(), new ArrayList<>()));
        }
    }

    /**
     * The flag prevents a second page request while one is still pending; onConversationsLoaded
     * clears it.
     */
    @Override
    public void onLoadMore() {
        if (!zeroStateLayout.getRecyclerView().isLoadingMore()) {
            // Set recycler as loading
            zeroStateLayout.getRecyclerView().setLoadingMore(true);

            // Start loading
            presenter.loadConversations(false);
        }
    }

    /**
     * Opens the chat for every user id in the selected conversation.
     */
    @Override
    public void onConversationSelected(ChatUser chatUser) {
        if (getContext() != null){
            getContext().startActivity(IntentFactory.chat(getContext(), chatUser.getChat().getUserIds()));
        }
    }

    /**
     * The refreshing state set here is what makes onConversationsLoaded clear the old rows before
     * adding the reloaded ones.
     */
    @Override
    public void onRefresh() {
        // Set as refreshing
        swipeRefresh.setRefreshing(true);

        // Load conversations
        presenter.reload();
    }

    private void setUpView(){
        // The left, center and right toolbar buttons go back, open the inbox picker and start a
        // new chat.
        binding.fragmentConversationToolbarBtnLeft.setOnClickListener(view -> onBack());
        binding.fragmentConversationToolbarBtnCenter.setOnClickListener(view -> onInboxOptions());
        binding.fragmentConversationToolbarBtnRight.setOnClickListener(view -> onCreateChat());

    }

    /**
     * Without a context no adapter is created, and later callbacks that use it assume it exists.
     */
    private void setUpAdapter(){
        if (getContext() != null){
            adapter = new ConversationsAdapter(getContext(), getCurrentUser(), getCurrentCommunity(), presence, this);
        }
    }

    private void setUpRecycler(){
        if (getContext() != null){
            zeroStateLayout.getRecyclerView().setAdapter(adapter);
            zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
        }
    }

    private void setUpSwipeRefresh(){
        swipeRefresh.setOnRefreshListener(this);
    }

    /**
     * Called with INBOX from onCreateView and again on every inbox change. The swipe callbacks
     * read the row's item from the adapter at swipe time, then send the archive change and an
     * analytics event to the presenter.
     */
    private void setUpTouchHelper(ConversationsPickerSheetActivity.InboxType inboxType) {
        if (getContext() != null){
            if (inboxHelper == null){
                SwipeTextTouchHelper helper = new SwipeTextTouchHelper(getString(R.string.fragment_conversations_archive), position -> {
                    ((ConversationsContract.Presenter)presenter).updateArchivedStatus(adapter.getItem(position), true); // Update
                    ((ConversationsContract.Presenter)presenter).logEvent("direct_message_archived"); // Log event
                });
                inboxHelper = new ItemTouchHelper(helper);
            }
            if (archiveHelper == null){
                SwipeTextTouchHelper helper = new SwipeTextTouchHelper(getString(R.string.fragment_conversations_unarchive), position -> {
                    ((ConversationsContract.Presenter)presenter).updateArchivedStatus(adapter.getItem(position), false); // Update
                    ((ConversationsContract.Presenter)presenter).logEvent("direct_message_unarchived"); // Log event
                });
                archiveHelper = new ItemTouchHelper(helper);
            }
            // Both helpers are detached first, so switching types never leaves the other helper
            // attached as well.
            inboxHelper.attachToRecyclerView(null);
            archiveHelper.attachToRecyclerView(null);

            switch (inboxType){
                case INBOX:
                    inboxHelper.attachToRecyclerView(zeroStateLayout.getRecyclerView());
                    break;
                case ARCHIVE:
                    archiveHelper.attachToRecyclerView(zeroStateLayout.getRecyclerView());
                    break;
            }
        }
    }
}
