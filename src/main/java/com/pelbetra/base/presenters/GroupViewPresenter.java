/*
 * Loads and holds the group shown on a group screen. onViewAttached stores the id; loadGroup and
 * loadGroupJoinRequest fetch the group on the io scheduler, keep it in the group field, write it
 * to the DataStore through Reducers and hand it to the view on the main thread. loadGroup also
 * listens to the application-wide event stream for permission set changes. The getters expose
 * cached state to the view without new requests.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.contracts.GroupViewContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.User;
import com.pelbetra.base.network.ApplicationEvent;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.Reducers;
import com.pelbetra.base.utils.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GroupViewPresenter extends BasePresenter<GroupViewContract.View>
	implements GroupViewContract.Presenter{

	private final UsersService usersService;
	private final CommunitiesService communitiesService;
	private final GroupsService groupsService;
	private final UploadManager uploadManager;
	private final DataStore dataStore;

	/**
	 * Last group fetched by either load method; null until one succeeds.
	 */
	private Group group;
	private String groupId;

	@Inject
	public GroupViewPresenter(
			UsersService usersService,
			CommunitiesService communitiesService,
			GroupsService groupsService,
			UploadManager uploadManager,
			DataStore dataStore,
			AnalyticsService analyticsService){

		this.usersService = usersService;
		this.communitiesService = communitiesService;
		this.groupsService = groupsService;
		this.uploadManager = uploadManager;
		this.dataStore = dataStore;
		this.analyticsService = analyticsService;
	}

	public void onViewAttached(GroupViewContract.View view, String groupId){

		super.onViewAttached(view);
		this.groupId = groupId;
	}

	public void loadGroup(){

		// Drops every subscription this presenter holds, so repeated calls don't pile up duplicate
		// listeners on the event stream.
		clearDisposables();
		// When the id is empty nothing is fetched or subscribed, and because the clear above
		// already ran, earlier listeners are gone too.
		if(TextUtils.isEmpty(groupId)) return;

		addDisposable(
			groupsService
				.getGroup(groupId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(group -> {
					this.group = group;
					// The store is updated before the view is told, so view code reading the store
					// sees the new group.
					Reducers.INSTANCE.setGroup(dataStore, this.group);
					view.onGroupLoaded(this.group);
				}, view::onError)
		);

		// No subscribeOn here: events are filtered and delivered on the main thread, and only
		// CHANGED_PERMISSION_SET reaches the view.
		addDisposable(
			PotatoApplication.stream
				.observeOn(AndroidSchedulers.mainThread())
				.filter(event->event.getKey().equals(ApplicationEvent.Key.CHANGED_PERMISSION_SET))
				.subscribe(event->{
					view.onPermissionSetChanged();
				})
		);

	}

	public void loadGroupJoinRequest(){

		// This clear also cancels the permission listener that loadGroup set up, so after this
		// call the view gets no permission set changes until loadGroup runs again.
		clearDisposables();

		addDisposable(
			groupsService
				.getGroup(groupId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(group -> {
					this.group = group;
					Reducers.INSTANCE.setGroup(dataStore, this.group);
					view.onGroupJoinRequestLoaded(group);
				}, view::onError)
		);

	}

	public String getGroupId(){
		return this.groupId;
	}

	/**
	 * Returns the stored field without a request, so it is null before the first successful load.
	 */
	public Group getCachedGroup(){
		return this.group;
	}

	public UploadManager getUploadManager(){
		return this.uploadManager;
	}

	/**
	 * Runs a blocking lookup on the caller's thread rather than reading a field of this presenter.
	 */
	public Community getCachedCommunity(){
		return communitiesService.getCurrentCommunityBlocking();
	}

	public User getCachedUser(){
		return this.usersService.getCachedUser();
	}
}
