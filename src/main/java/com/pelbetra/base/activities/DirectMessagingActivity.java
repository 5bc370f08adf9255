/*
 * Hosts a direct-message conversation. It picks the conversation from a user id list or a chat
 * user id in the intent, and with neither it opens a chat picker after a short delay. The
 * presenter then calls back through the view contract to set the title, reveal the toolbar and
 * push older, newer, updated or removed messages into a list laid out in reverse, so adapter index
 * 0 is the newest message at the bottom. The comment bar sends new messages through the presenter,
 * and row callbacks open media, links, profiles or downloads. Start and stop enter and leave the
 * chat, and a restart reloads history from the newest shown message.
 */
package com.pelbetra.base.activities;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbetra.base.R;
import com.pelbetra.base.adapters.GroupChatAdapter;
import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.contracts.DirectMessagingContract;
import com.pelbetra.base.databinding.ActivityDirectMessagingBinding;
import com.pelbetra.base.models.Chat;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.ChatUser;
import com.pelbetra.base.models.FileAttachment;
import com.pelbetra.base.models.ResponseError;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.rx.Camera;
import com.pelbetra.base.rx.Gallery;
import com.pelbetra.base.rx.ReadExternalStoragePermission;
import com.pelbetra.base.rx.Video;
import com.pelbetra.base.rx.VideoTrimmer;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.utils.DeepLinkUtils;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.StringUtils;
import com.pelbetra.base.utils.TextUtils;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.views.CommentBarView;
import com.pelbetra.base.views.EndlessLinearLayoutManager;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.HoneyToast;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.ZeroStateLayout;
import com.pelbetra.base.views.touchhelpers.ChatTouchCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DirectMessagingActivity extends InjectedActivity<DirectMessagingContract.Presenter>
                                     implements
                                              EndlessRecyclerView.OnPositionListener,
                                              CommentBarView.CommentBarActions,
                                              DirectMessagingContract.View,
                                              AbstractGroupChatDelegate.OnChatInteraction
{

    /**
     * Request codes for startActivityForResult; processRequestCode acts only on REQUEST_PICKER,
     * and only a cancelled picker closes the screen.
     */
    public static final int REQUEST_PICKER = 10002;
    public static final int REQUEST_SETTINGS = 10001;

    /**
     * Intent extra keys; in onCreate a non-empty USER_IDS list takes precedence over CHAT_USER_ID.
     */
    public static final String USER_IDS = "DirectMessagingActivity.extra_user_ids";
    public static final String CHAT_USER_ID = "DirectMessagingActivity.extra_chat_user_id";

    private static final String TAG = "DirectMessagingActivity";

    protected ActivityDirectMessagingBinding binding;
    protected RelativeLayout progressView;
    protected ZeroStateLayout zeroStateLayout;
    protected AppBarLayout appBarLayout;
    protected AppCompatTextView title;
    protected CommentBarView commentBar;
    protected ProgressBar connection;

    private GroupChatAdapter adapter;

    /**
     * Both start null and are filled lazily from the intent by getUserIds and getChatUserId, then
     * overwritten by the picker result or by onChatUserLoaded.
     */
    private List<String> userIds;
    private String chatUserId;
    /**
     * Position whose options were last shown, null until the first showingOptionsFor call; it lets
     * the previous row be redrawn when another opens.
     */
    private Integer oldPosition;

    @Inject
    protected PresenceClient presence;

    @Inject
    protected Config config;

    @Inject
    protected SearchService searchService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDirectMessagingBinding.inflate(getLayoutInflater());

        progressView = binding.activityDirectMessagingProgressView;
        appBarLayout = binding.activityDirectMessagingAppbar;
        title = binding.activityDirectMessagingTitle;
        zeroStateLayout = binding.activityDirectMessagingZeroState;
        commentBar = binding.activityDirectMessagingCommentBar;
        connection = binding.activityDirectMessagingConnection;

        setContentView(binding.getRoot());

        // Injection must happen before the presenter and the injected presence, config and search
        // service are used below, including in setUpRecycler and setUpCommentBar.
        getViewComponent().inject(this);
        DeepLinkUtils.checkUserSwitch(this, this.getIntent());

        // There are three ways in: user ids, a chat user id, or neither; the last one goes through
        // the picker, whose result reaches processRequestCode.
        if (ListUtils.notEmpty(getUserIds())) {
            presenter.onViewAttached(this, getUserIds());
        } else if (!TextUtils.isEmpty(getChatUserId())) {
            presenter.onViewAttached(this, getChatUserId());
        } else {
            new Handler().postDelayed(() -> {
                startActivityForResult(
                        IntentFactory.chatPicker(this),
                        REQUEST_PICKER);
            }, 500);
        }

        Map<String, Object> props = new HashMap<>();
        // The "new" flag is true exactly in the case that opens the picker, when neither extra was
        // given.
        props.put("new", TextUtils.isEmpty(getChatUserId()) && !ListUtils.notEmpty(getUserIds()));
        presenter.logEvent("direct_message_viewed", props);

        // These setup steps run in every branch, including the picker case, so the list and
        // comment bar exist whichever way the chat is resolved.
        setUpButtons();
        setUpRecycler();
        setUpCommentBar();
    }

    /**
     * Only a cancelled chat picker result finishes the activity. The media helpers still see
     * every result afterwards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful result goes to processRequestCode, which acts only on the picker code;
        // results for other codes go only to the helpers below.
        if (resultCode == Activity.RESULT_OK) {
            processRequestCode(requestCode, data);
        } else if (resultCode == Activity.RESULT_CANCELED && requestCode == REQUEST_PICKER) {
            finish();
        }

        // Every result is forwarded to all four media helpers unconditionally, whatever its code
        // or outcome.
        Camera.onActivityResult(requestCode, resultCode, data);
        Video.onActivityResult(requestCode, resultCode, data);
        VideoTrimmer.onActivityResult(requestCode, resultCode, data);
        Gallery.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults
    ) {
        ReadExternalStoragePermission.onRequestPermissionsResult(requestCode);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Entering here and leaving in onStop ties the user's presence in the chat to the screen
        // being visible.
        presenter.enterChat(false);
        // On a restart with messages shown, history loads from the item at index 0, which is the
        // newest because the list is reversed.
        if (adapter != null && adapter.getItemCount() > 0) {
            presenter.loadHistory(adapter.getItem(0).getId());
        }
    }

    @Override
    public void onResume() {
        presenter.resetCount();
        super.onResume();
    }

    @Override
    public void onStop() {
        presenter.leaveChat(false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        commentBar.onViewDestroyed();
        presenter.onViewDestroyed();
        super.onDestroy();
    }

    public void onCloseClicked() {
        finish();
    }

    public void onSettingsClicked() {
        startActivityForResult(
                IntentFactory.chatSettings(this, getUserIds()),
                REQUEST_SETTINGS);
        presenter.logEvent("direct_message_settings_open", null);
    }

    @Override
    public void onNoAccess() {
        finish();
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // The connection indicator is visible only while disconnected.
        connection.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onChatLoaded(Chat chat) {

        // The list is copied so removing the current user leaves the chat's own list unchanged;
        // remove relies on User equality.
        List<User> users = new ArrayList<>(chat.getUsers());
        users.remove(getCurrentUser());

        String name = chat.getName();
        // An explicit chat name wins; otherwise the title joins the other members' names with the
        // localized comma, coloured with the community accent.
        if (!TextUtils.isEmpty(name)) {
            title.setText(name);
        } else {
            int color = getCurrentCommunity().getAccentColor();
            title.setText(StringUtils.concatenateNames(users,
                    color,
                    getString(R.string.comma)));
        }
    }

    @Override
    public void onChatUserLoaded(ChatUser chatUser) {
        // Storing the participants and id here makes later getUserIds and getChatUserId calls
        // return these instead of the intent extras.
        setUserIdsByUsers(chatUser.getChat().getUsers());
        setChatUserId(chatUser.getId());
        // The presenter starts listening for messages and presence and enters the chat before the
        // toolbar is shown and the progress view hidden.
        presenter.listenForNewChats();
        presenter.listenForPresence();
        presenter.enterChat(false);
        appBarLayout.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.GONE);
    }

    @Override
    public void onChatUserArchived() {
        finish();
    }

    @Override
    public void onOldChatsLoaded(List<ChatMessage> chats) {
        // Older messages go to the end of the adapter, which the reversed layout draws at the top;
        // clearing the loading flag lets onScrolledToTop ask for the next page.
        adapter.addAll(chats);
        zeroStateLayout.getRecyclerView().setLoadingMore(false);
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onNewChatsLoaded(Collection<ChatMessage> chats) {
        // Each message is inserted at index 0 in iteration order, so the last one ends up newest;
        // for [m1, m2], m2 lands at 0 and m1 at 1.
        for (ChatMessage chat : chats) {
            adapter.add(0, chat);
        }
        zeroStateLayout.drawEmptyIfApplicable();
    }

    @Override
    public void onNewChat(ChatMessage chat) {
        // The check runs before the insert: with the reversed layout, being unable to scroll
        // further down means the newest message is in view, and only then does the list follow the
        // new one.
        boolean isAtBottom = !zeroStateLayout.getRecyclerView().canScrollVertically(1);
        adapter.add(0, chat);
        if (isAtBottom) {
            zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
        }
    }

    @Override
    public void onUpdatedChat(ChatMessage chat) {
        adapter.update(chat);
    }

    @Override
    public void onRemovedChat(ChatMessage chat) {
        adapter.remove(chat);
    }

    @Override
    public void onPresenceChanged() {
        adapter.setPresence(zeroStateLayout.getRecyclerView());
    }

    @Override
    public void logEvent(String event, Map<String, Object> props) {
        presenter.logEvent(event, props);
    }

    @Override
    public void logLanteniaEvent(String userId, String eventId, Map<String, Object> props) {
        presenter.logLanteniaEvent(userId, eventId, props);
    }

    @Override
    public void onError(Throwable throwable) {
        HoneyToast.makeText(this, ResponseError.parse(throwable).first()).show();
    }

    // DirectMessagingContract View Ends

    // Comment Bar Start

    @Override
    public void onSelectMediaAnalytics(int selection) {
        // Only the GIF button is logged; other selections are ignored.
        switch (selection) {
            case R.id.view_comment_bar_btn_gif:
                logEvent("giphy_viewed", null);
                break;
        }
    }

    @Override
    public void onSubmitPost(String replyId, String body, String url, File media) {
        // After sending, the bar is reset and the list jumps to position 0, the newest message.
        presenter.sendChat(body, url, media);
        commentBar.afterPost();
        zeroStateLayout.getRecyclerView().scrollToPosition(0);
    }

    // Comment Bar Ends

    @Override
    public void onChatMediaClicked(ChatMessage chat) {
        // Only "image" and "video" messages open a fullscreen viewer; any other type does nothing.
        switch (chat.getType()) {
            case "image":
                startActivity(IntentFactory.fullscreenImage(this, chat.getMedia()));
                break;
            case "video":
                startActivity(IntentFactory.fullscreenVideo(this, chat.getMedia()));
                break;
        }
    }

    @Override
    public void onChatUrlClicked(LinkedTextView.ClickableUrlSpan url, UrlMeta urlMeta) {
        UrlUtils.openUrl(this, url.getUrl());
    }

    @Override
    public void onChatUrlClicked(String url) {
        UrlUtils.openUrl(this, url);
    }

    @Override
    public void onChatProfileClicked(String userOrUsername) {
        startActivity(IntentFactory.user(this, userOrUsername));
    }

    @Override
    public void showingOptionsFor(int position) {
        // The previous row is redrawn so options show on one row at a time; selecting the same
        // position again redraws nothing.
        if (oldPosition != null && oldPosition != position) {
            adapter.notifyItemChanged(oldPosition);
        }
        oldPosition = position;

        // Redraw the row once the list is scrolled, which hides its options
        zeroStateLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The listener removes itself after the first scroll-state change, so each call
                // redraws its row once.
                adapter.notifyItemChanged(position);
                zeroStateLayout.getRecyclerView().removeOnScrollListener(this);
            }
        });
    }

    @Override
    public void onCopyText(ChatMessage chat, int position) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The body is copied as plain text with no label, and the row is then redrawn to close its
        // options.
        ClipData clip = ClipData.newPlainText(null, chat.getBody());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();

        adapter.notifyItemChanged(position);
    }

    @Override
    public void onChatReportClicked(ChatMessage chat, int position) {

    }

    @Override
    public void onChatReported(ChatMessage chat, int position) {

    }

    @Override
    public void onDownloadFileAttachment(FileAttachment fileAttachment) {
        startActivity(IntentFactory.downloadFile(this, fileAttachment));
    }

    @Override
    public void onChatReplyClicked(ChatMessage chat, int position) {
        startActivity(IntentFactory.user(this, chat.getUser().getId()));
    }

    // EndlessRecycler Start

    @Override
    public void onScrolledToTop() {
        // The loading flag blocks duplicate page requests while one is pending; onOldChatsLoaded
        // clears it.
        if (!zeroStateLayout.getRecyclerView().isLoadingMore()) {
            zeroStateLayout.getRecyclerView().setLoadingMore(true);
            presenter.loadMoreChats(false);
        }
    }

    // EndlessRecycler Ends

    private void setUpButtons() {
        binding.activityDirectMessagingBack.setOnClickListener(v -> onCloseClicked());
        binding.activityDirectMessagingSettings.setOnClickListener(v -> onSettingsClicked());
    }

    // Recycler Setup Start

    private void setUpRecycler() {
        // The guard makes the adapter, layout manager and touch helper get built only once.
        if (adapter == null) {
            GroupChatAdapter.Options options = new GroupChatAdapter.Options(
                    getCurrentCommunity().getAccentColor(),
                    GroupChatAdapter.OPTIONS_FLAG_COPY_TEXT,
                    false,
                    null
            );

            adapter = new GroupChatAdapter(this, getCurrentUser(), presence, this, options);
            zeroStateLayout.getRecyclerView().setAdapter(adapter);
            zeroStateLayout.getRecyclerView().setOnPositionListener(this);
            zeroStateLayout.getRecyclerView().setBackgroundColor(Color.WHITE);

            EndlessLinearLayoutManager layoutManager =
                    new EndlessLinearLayoutManager(DirectMessagingActivity.this);
            // The reversed layout puts position 0 at the bottom, matching the newest-first adapter
            // order and making the top the place where older pages load.
            layoutManager.setReverseLayout(true);
            zeroStateLayout.getRecyclerView().setLayoutManager(layoutManager);

            ItemTouchHelper.Callback simpleItemTouchCallback = new ChatTouchCallback(adapter);
            new ItemTouchHelper(simpleItemTouchCallback).attachToRecyclerView(zeroStateLayout.getRecyclerView());
        }
    }

    // Recycler Setup Ends

    // CommentBar Start

    private void setUpCommentBar() {
        commentBar.setUpView(this, config, new AutocompletePresenter(searchService), -1,
                ContextCompat.getColor(this, R.color.text_gray), CommentBarView.InputType.CHAT);
        // The animation width comes from the whole screen's display metrics, not from this view's
        // size.
        commentBar.setUpAnimations(Resources.getSystem().getDisplayMetrics().widthPixels);
        commentBar.subscribeProgress(presenter.getUploadManager());
        commentBar.setUpListener(this);
    }

    // CommentBar Ends

    // Utils Start

    private void processRequestCode(int requestCode, Intent data) {
        if (requestCode == REQUEST_PICKER) {
            // The picker returns its ids under its own extra key; a missing or empty list closes
            // the screen instead of attaching the presenter.
            setUserIds(data.getStringArrayListExtra("UserPickerSheetActivity.extra_user_ids"));
            if (ListUtils.notEmpty(getUserIds())) {
                presenter.onViewAttached(this, getUserIds());
            } else {
                finish();
            }
        }
    }

    private void setUserIdsByUsers(List<User> users) {
        List<String> userIds = new ArrayList<>();
        for (User user : users) {
            userIds.add(user.getId());
        }
        setUserIds(userIds);
    }

    private void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    private List<String> getUserIds() {
        // A null field falls back to the intent extra on each call, so a null passed to setUserIds
        // is replaced by USER_IDS when it is next read.
        if (userIds == null) {
            userIds = getIntent().getStringArrayListExtra(USER_IDS);
        }
        return userIds;
    }

    private void setChatUserId(String chatUserId) {
        this.chatUserId = chatUserId;
    }

    private String getChatUserId() {
        // Unlike getUserIds, an empty string here also falls back to the intent extra.
        if (TextUtils.isEmpty(chatUserId)) {
            chatUserId = getIntent().getStringExtra(CHAT_USER_ID);
        }
        return chatUserId;
    }

    // Utils Ends
}
