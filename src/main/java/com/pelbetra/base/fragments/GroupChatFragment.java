/*
 * Shows a group's chat list inside a zero-state layout, relaying between a presenter and the host
 * activity. onCreateView injects dependencies, attaches the presenter with the group id from
 * arguments, and builds the adapter and connection indicator. The presenter answers through the
 * View callbacks: onGroupLoaded connects and enters the chat when the user may read it, and
 * onChatRoomLoaded starts the listeners. The load callbacks then fill the adapter, newest at index
 * 0. Row callbacks open media, links and profiles, copy text, report or start a reply. Visibility
 * and connection subjects combine so the host shows a connection warning only while the chat is
 * visible and offline.
 */
package com.pelbetra.base.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbetra.base.R;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.adapters.GroupChatAdapter;
import com.pelbetra.base.adapters.delegates.AbstractGroupChatDelegate;
import com.pelbetra.base.contracts.GroupChatContract;
import com.pelbetra.base.databinding.FragmentGroupChatBinding;
import com.pelbetra.base.models.ChatMessage;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.FileAttachment;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.UrlMeta;
import com.pelbetra.base.models.User;
import com.pelbetra.base.utils.IntentFactory;
import com.pelbetra.base.utils.UrlUtils;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.views.EndlessRecyclerView;
import com.pelbetra.base.views.HoneyToast;
import com.pelbetra.base.views.LinkedTextView;
import com.pelbetra.base.views.ZeroStateLayout;
import com.pelbetra.base.views.touchhelpers.ChatTouchCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.ReplaySubject;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupChatFragment extends InjectedFragment<GroupChatContract.Presenter> implements AbstractGroupChatDelegate.OnChatInteraction, EndlessRecyclerView.OnLoadMoreListener, GroupChatContract.View {
  private static final String TAG = GroupChatFragment.class.getSimpleName();
  private static final String EXTRA_GROUP_ID = "GroupChatFragment.extra_group_id";
  
  @Inject
  protected PresenceClient presence;
  
  private GroupChatAdapter adapter;
  /**
   * Row whose options were last shown; null until the first showingOptionsFor call.
   */
  private Integer oldPosition;
  
  /**
   * Replay subjects keep values emitted before setUpConnectionIndicator subscribes, such as a
   * visibility hint that arrives before the view exists.
   */
  protected ReplaySubject<Boolean> connectionSubject = ReplaySubject.create();
  protected ReplaySubject<Boolean> visibilitySubject = ReplaySubject.create();
  protected FragmentGroupChatBinding binding;
  protected View viewGradient;
  protected ZeroStateLayout zeroStateLayout;
  
  public static GroupChatFragment newInstance(String groupId) {
    GroupChatFragment fragment = new GroupChatFragment();
    
    Bundle bundle = new Bundle();
    bundle.putString(EXTRA_GROUP_ID, groupId);
    
    fragment.setArguments(bundle);
    
    return fragment;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = FragmentGroupChatBinding.inflate(inflater);
    viewGradient = binding.fragmentGroupChatGradient;
    zeroStateLayout = binding.fragmentGroupChatZeroStateLayout;
    
    // Injection must come first, since the presenter and presence client are used right after, in
    // onViewAttached and setUpRecycler.
    getViewComponent().inject(this);
    presenter.onViewAttached(this, getArguments().getString(EXTRA_GROUP_ID));
    
    setUpRecycler();
    setUpConnectionIndicator();
    
    return binding.getRoot();
  }
  
  @Override
  public void onStop() {
    // Leaves the chat on every stop and clears the keep-screen-on flag that onGroupLoaded adds.
    presenter.leaveChat(true);
    
    if (getActivity() != null) {
      getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
    
    super.onStop();
  }
  
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    visibilitySubject.onNext(isVisibleToUser);
    
    // Becoming visible also switches a GroupViewActivity's chat pill to its detailed form.
    if (isVisibleToUser && getActivity() instanceof GroupViewActivity) {
      ((GroupViewActivity) getActivity()).getChatPill().setDetailed(true);
    }
  }
  
  public void onHeaderVisibilityChanged(boolean hidden) {
    // A hidden header counts as the chat being invisible to the connection indicator.
    visibilitySubject.onNext(!hidden);
  }
  
  public void onHeaderCollapsed(boolean condensed) {
    viewGradient.setVisibility(condensed ? View.GONE : View.VISIBLE);
    // While condensed, the gradient is hidden and feedChats gets false; expanding reverses both.
    presenter.feedChats(!condensed);
  }
  
  public void onSubmitChat(String replyTag, String body, String imagePath, File mediaFile) {
    presenter.sendChat(body, imagePath, mediaFile);
  }
  
  public void onExpandTop() {
    // Starts a scroll to index 0, the newest message, then after 100 ms calls the list's own
    // smoothToTop and expands a GroupViewActivity's header.
    zeroStateLayout.getRecyclerView().smoothScrollToPosition(0);
    
    zeroStateLayout.postDelayed(() -> {
      zeroStateLayout.getRecyclerView().smoothToTop();
      
      if (getActivity() instanceof GroupViewActivity) {
        ((GroupViewActivity) getActivity()).expandHeader(1);
      }
    }, 100);
  }
  
  @Override
  public void onGroupLoaded(Group group) {
    // OPEN and GATED groups are readable without membership, so an unjoined GATED group still
    // connects, while any other unjoined group gets the no-access message.
    boolean isMember = group.isMember() || group.getGroupType() == Group.Type.OPEN || group.getGroupType() == Group.Type.GATED;
    
    if (isMember) {
      presenter.connectToChatRoom(group.id);
      presenter.enterChat(false);
      
      // If a retained adapter already has rows, history is loaded relative to item 0, the newest
      // shown message.
      if (adapter != null && adapter.getItemCount() > 0) {
        presenter.loadHistory(adapter.getItem(0).getId());
      }
      
      if (getActivity() != null) {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
      }
    }
    
    // Members wait in INITIAL_LOADING with the no-chats text ready; non-members go straight to
    // EMPTY with the group's name in the text.
    String message = isMember
      ? getString(R.string.fragment_group_chat_no_chats)
      : getString(R.string.fragment_group_chat_no_access, group.getName());
    
    zeroStateLayout.setEmptyMessage(message);
    zeroStateLayout.setState(isMember ? ZeroStateLayout.State.INITIAL_LOADING : ZeroStateLayout.State.EMPTY);
  }
  
  @Override
  public void onConnectionChanged(boolean connected) {
    connectionSubject.onNext(connected);
  }
  
  @Override
  public void onChatRoomLoaded() {
    // Listeners start before entering the chat, then the layout moves from INITIAL_LOADING to
    // LOADING.
    presenter.listenForNewChats();
    presenter.listenForPresence();
    presenter.enterChat(true);
    
    zeroStateLayout.setState(ZeroStateLayout.State.LOADING);
  }
  
  @Override
  public void onOldChatsLoaded(List<ChatMessage> list) {
    // Older pages go through addAll while newer messages go to index 0; clearing the flag ends the
    // load started in onLoadMore.
    adapter.addAll(list);
    
    zeroStateLayout.getRecyclerView().setLoadingMore(false);
  }
  
  @Override
  public void onNewChatsLoaded(Collection<ChatMessage> list) {
    // Each message is inserted at 0 in turn, so the iteration order is reversed: a, b, c shows as
    // c, b, a.
    for (ChatMessage msg : list) {
      adapter.add(0, msg);
    }
    
    onExpandTop();
  }
  
  @Override
  public void onNewChat(ChatMessage msg) {
    adapter.add(0, msg);
    onExpandTop();
  }
  
  @Override
  public void onUpdatedChat(ChatMessage msg) {
    adapter.update(msg);
  }
  
  @Override
  public void onRemovedChat(ChatMessage msg) {
    adapter.remove(msg);
  }
  
  @Override
  public void onChatReported(ChatMessage msg, int position) {
    Community community = presenter.getCachedCommunity();
    
    HoneyToast.makeText(this, R.string.fragment_group_chat_reported)
              .withGravity(Gravity.CENTER)
              .withBackgroundColor(community.getAccentColor())
              .withShadow(true)
              .show();
    
    // Replaced where it still stands: its removal can land first, and the position would then hold
    // its neighbour.
    adapter.update(msg);
  }
  
  @Override
  public void onPresenceChanged() {
    // Hands the list view to the adapter to refresh presence on its rows.
    adapter.setPresence(zeroStateLayout.getRecyclerView());
  }
  
  @Override
  public void onPillChangedMessages(int count) {
    // The pill only learns whether any messages are counted, not how many.
    if (getActivity() instanceof GroupViewActivity) {
      ((GroupViewActivity) getActivity()).getChatPill().setMessages(count != 0);
    }
  }
  
  @Override
  public void onPillChangedMembers(int count) {
    if (getActivity() instanceof GroupViewActivity) {
      ((GroupViewActivity) getActivity()).getChatPill().setMembers(count);
    }
  }
  
  @Override
  public void logEvent(String name, Map<String, Object> properties) {
    presenter.logEvent(name, properties);
  }
  
  @Override
  public void logLanteniaEvent(String communityId, String name, Map<String, Object> properties) {
    presenter.logLanteniaEvent(communityId, name, properties);
  }
  
  @Override
  public void onChatMediaClicked(ChatMessage msg) {
    // Only the image and video types open a viewer; any other type does nothing.
    switch (msg.getType()) {
      case "image":
        startActivity(IntentFactory.fullscreenImage(getContext(), msg.getMedia()));
        
        break;
      case "video":
        startActivity(IntentFactory.fullscreenVideo(getContext(), msg.getMedia()));
        
        break;
    }
  }
  
  @Override
  public void onChatUrlClicked(LinkedTextView.ClickableUrlSpan span, UrlMeta meta) {
    UrlUtils.openUrl(getContext(), span.getUrl());
  }
    
    @Override
    public void onChatUrlClicked(String url) {
        UrlUtils.openUrl(getContext(), url);
    }
    
    @Override
  public void onChatReplyClicked(ChatMessage msg, int position) {
    // Rebinds the row, then fills a GroupViewActivity's comment bar with the author and logs the
    // message id.
    adapter.notifyItemChanged(position);
    
    if (getActivity() instanceof GroupViewActivity) {
      ((GroupViewActivity) getActivity()).fillCommentBar(msg.getUser());
    }
    
    HashMap<String, Object> properties = new HashMap<>();
    properties.put("chat_message_id", msg.getId());
    
    presenter.logEvent("reply_chat_message", properties);
  }
  
  @Override
  public void onChatReportClicked(ChatMessage msg, int position) {
    // The presenter carries out the report and answers through onChatReported.
    presenter.reportChat(msg, position);
    adapter.notifyItemChanged(position);
  }
  
  @Override
  public void onChatProfileClicked(String username) {
    startActivity(IntentFactory.user(getContext(), username));
  }
  
  @Override
  public void showingOptionsFor(int position) {
    // Moving the options to another row rebinds the previous one, and the unboxed comparison is by
    // value.
    if (oldPosition != null && oldPosition != position) {
      adapter.notifyItemChanged(oldPosition);
    }
    
    oldPosition = position;
    
    // One-shot listener: the first scroll state change rebinds the row and removes the listener.
    // Each call adds its own.
    zeroStateLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        
        adapter.notifyItemChanged(position);
        
        zeroStateLayout.getRecyclerView().removeOnScrollListener(this);
      }
    });
  }
  
  @Override
  public void onCopyText(ChatMessage msg, int position) {
    if (getContext() != null) {
      ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
      // The clip is given no label, only the message body.
      ClipData clip = ClipData.newPlainText(null, msg.getBody());
      clipboard.setPrimaryClip(clip);
      
      Toast.makeText(getContext(), getString(R.string.copied_to_clipboard), Toast.LENGTH_SHORT).show();
    }
    
    // The row is rebound even when there is no context to copy with.
    adapter.notifyItemChanged(position);
  }
  
  @Override
  public void onDownloadFileAttachment(FileAttachment fileAttachment) {
    startActivity(IntentFactory.downloadFile(getContext(), fileAttachment));
  }
  
  @Override
  public void onLoadMore() {
    // Set before the request and cleared in onOldChatsLoaded.
    zeroStateLayout.getRecyclerView().setLoadingMore(true);
    presenter.loadMoreChats(false);
  }
  
  private void setUpRecycler() {
    // The adapter is built once, and only with a context, then reused across view recreations. Its
    // options are the accent colour, the reply, report and copy flags ORed together, true and
    // white.
    if (adapter == null && getContext() != null) {
      Community community = presenter.getCachedCommunity();
      User me = presenter.getCachedUser();
      GroupChatAdapter.Options options = new GroupChatAdapter.Options(community.getAccentColor(), GroupChatAdapter.OPTIONS_FLAG_REPLY | GroupChatAdapter.OPTIONS_FLAG_REPORT | GroupChatAdapter.OPTIONS_FLAG_COPY_TEXT, true, Color.WHITE);
      adapter = new GroupChatAdapter(getContext(), me, presence, this, options);
    }
    
    if (adapter != null) {
      zeroStateLayout.getRecyclerView().setAdapter(adapter);
      zeroStateLayout.getRecyclerView().setOnLoadMoreListener(this);
      
      // Swipe gestures on rows go through ChatTouchCallback on the current adapter.
      ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ChatTouchCallback(adapter));
      itemTouchHelper.attachToRecyclerView(zeroStateLayout.getRecyclerView());
    }
  }
  
  private void setUpConnectionIndicator() {
    // combineLatest emits only after both subjects have a value. For example, visible true with
    // connected false shows the warning, and any error falls back to hiding it.
    Observable.combineLatest(visibilitySubject, connectionSubject, (visible, connected) -> visible && !connected)
              .observeOn(AndroidSchedulers.mainThread())
              .onErrorResumeNext(Observable.just(false))
              .subscribe(visible -> {
                if (getActivity() instanceof GroupViewActivity) {
                  ((GroupViewActivity) getActivity()).getConnection().setVisibility(visible ? View.VISIBLE : View.GONE);
                }
              });
  }
}
