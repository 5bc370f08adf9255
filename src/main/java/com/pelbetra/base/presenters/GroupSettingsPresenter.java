/*
 * Drives a group settings screen: after onViewAttached records the group id, each method starts
 * one background request through the group or group-user service, runs it on the io scheduler and
 * delivers the outcome to the attached view on the Android main thread. Every subscription goes to
 * addDisposable so the base presenter can cancel it. Local state ties the calls together:
 * loadGroup can replace groupId and record followId, setAddToHome needs followId to unfollow, and
 * updateBio and setProfileVisible accumulate changes in groupUser that saveUser later sends.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.GroupSettingsContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.GroupUser;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.utils.RxUtils;
import com.pelbetra.base.views.ToggleView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GroupSettingsPresenter extends BasePresenter<GroupSettingsContract.View>
	implements GroupSettingsContract.Presenter{

	private CommunitiesService communitiesService;
	private GroupsService groupsService;
	private GroupUsersService groupUsersService;

	/**
	 * Kept apart from the other disposables so loadGroupUser can cancel its own previous request
	 * without touching the rest.
	 */
	private Disposable groupUserDisposable;
	/**
	 * Pending edits for the current member; starts as a new GroupUser and is changed only by
	 * updateBio and setProfileVisible, never from loaded data.
	 */
	private GroupUser groupUser;
	private String groupId;
	/**
	 * Id of the current user's follow of this group, passed when unfollowing; null until loadGroup
	 * finds a follow or followGroup succeeds.
	 */
	private String followId;

	@Inject
	public GroupSettingsPresenter(
			CommunitiesService communitiesService,
			GroupsService groupsService,
			GroupUsersService groupUsersService,
			AnalyticsService analyticsService){

		this.communitiesService = communitiesService;
		this.groupsService = groupsService;
		this.groupUsersService = groupUsersService;
		// analyticsService is inherited from BasePresenter; the factory injects that field again
		// after construction, so this value can be replaced.
		this.analyticsService = analyticsService;

		groupUser = new GroupUser();
	}

	public void onViewAttached(GroupSettingsContract.View view, String groupId){

		super.onViewAttached(view);
		this.groupId = groupId;
	}

	public void loadGroup(){

		addDisposable(
			groupsService
				.getGroup(groupId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(group->{

					// Later requests use the id the server returned rather than the one passed to
					// onViewAttached.
					this.groupId = group.id;
					// Without a follow the old followId is left unchanged, which is null on a
					// fresh presenter.
					if(group.hasFollow()) followId = group.getFollowId();
					view.onGroupLoaded(group);

				}, view::onError)
		);

	}

	public void loadGroupUser(){

		// Cancels a previous load still in flight, so two quick calls deliver onGroupUserLoaded
		// once rather than twice; take(1) also ends the stream after the first emitted member.
		RxUtils.dispose(groupUserDisposable);
		addDisposable(
			groupUserDisposable = groupUsersService
				.getMyGroupUser(groupId)
				.take(1)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(view::onGroupUserLoaded, view::onError)
		);

	}

	public void leaveGroup(){

		addDisposable(
			groupsService.leaveGroup(groupId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user->{
					view.onGroupLeave();
				}, view::onError)
		);

	}

	public void updateBio(String bio){

		groupUser.setBio(bio);

	}

	/**
	 * Sends whatever groupUser holds at this point, e.g. a bio from updateBio plus any visibility
	 * set earlier; fields never set keep the values of a new GroupUser.
	 */
	public void saveUser(){

		addDisposable(
			groupUsersService
				.updateGroupUser(groupId, new GroupUser.Request(groupUser))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user->{
					view.onUserSaved();
				}, view::onError)
		);

	}

	// follow or unfollow the group
	public void setAddToHome(boolean addToHome, ToggleView toggle){

		// Following stores the new follow's id as it arrives, so a later unfollow in the same
		// session has it; unfollowing passes the current followId. On error the view receives the
		// negation of the requested state, the one the toggle held before.
		Observable<?> followChange = addToHome
			? groupsService.followGroup(groupId).doOnNext(follow->{followId = follow.id;})
			: groupsService.unfollowGroup(groupId, followId);

		addDisposable(
			followChange
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					follow->{view.onToggleSuccess(addToHome, toggle);},
					e->{view.onToggleError(!addToHome, toggle, e);})
		);

	}

	/**
	 * Same success and error shape as setAddToHome, but with a Completable, so success carries no
	 * value.
	 */
	public void setSubscribe(boolean subscribe, ToggleView toggleView){

		Completable subscribeAction = subscribe
				? groupsService.subscribeToGroup(groupId)
				: groupsService.unsubscribeFromGroup(groupId);

		addDisposable(
			subscribeAction
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					()->{view.onToggleSuccess(subscribe, toggleView);},
					e->{view.onToggleError(!subscribe, toggleView, e);})
		);

	}

	// profile visibility
	public void setProfileVisible(boolean profileVisible, ToggleView toggleView){

		groupUser.setVisible(profileVisible);
		// The request carries only the visibility flag, so an unsaved bio in groupUser is not sent
		// here; groupUser still records the flag so a later saveUser includes it.
		GroupUser tempUser = new GroupUser();
		tempUser.setVisible(profileVisible);

		addDisposable(
			groupUsersService
				.updateGroupUser(groupId, new GroupUser.Request(tempUser))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					user->{view.onToggleSuccess(profileVisible, toggleView);},
					e->{view.onToggleError(!profileVisible, toggleView, e);})
		);

	}

	/**
	 * Blocking call, so it runs on the caller's thread, including the main thread if called from
	 * the view.
	 */
	public Community getCommunity(){

		return communitiesService.getCurrentCommunityBlocking();

	}

}
