/*
 * Chooses the texts and the enter permission for the screen shown when an invite or join flow
 * completes. A caller first sets the flow type and the preapproved flag. Each text getter then
 * switches on the flow type ("invite", "join_open" or "join_closed"), checks the preapproved flag
 * and whether more than one user is known, and returns the matching string resource. Any other
 * flow type gets "". Some info texts are formatted with the root community's name or its
 * translated micro community name, both read through CommunitiesService. canEnter uses the same
 * flow type and flag but ignores the user count.
 */
package com.pelbetra.base.presenters;

import android.content.Context;

import com.pelbetra.base.R;
import com.pelbetra.base.contracts.FlowCompletedContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.TextUtils;

import javax.inject.Inject;

public class FlowCompletedPresenter extends BasePresenter<FlowCompletedContract.View> implements FlowCompletedContract.Presenter {
    private final CommunitiesService communitiesService;
    private final UsersService usersService;

    /**
     * Starts empty, so until setFlowType is called every getter falls past its switch: texts are
     * "" and canEnter is false.
     */
    private String flowType = "";
    /**
     * Defaults to false; only the "invite" and "join_closed" branches read it, while "join_open"
     * ignores it.
     */
    private boolean preapproved;

    @Inject
    public FlowCompletedPresenter(CommunitiesService communitiesService, UsersService usersService) {
        this.communitiesService = communitiesService;
        this.usersService = usersService;
    }

    /**
     * Only delegates to BasePresenter; nothing extra is prepared on attach.
     */
    @Override
    public void onViewAttached(FlowCompletedContract.View view) {
        super.onViewAttached(view);
    }

    @Override
    public void setFlowType(String flowType) {
        // A switch on a null String throws NullPointerException, so flowType must stay non-null;
        // any value TextUtils.isEmpty reports as empty is stored as "" and reaches the default
        // return.
        this.flowType = TextUtils.isEmpty(flowType) ? "" : flowType;
    }

    @Override
    public void setPreapproved(boolean preapproved) {
        this.preapproved = preapproved;
    }

    @Override
    public String getNavTitle(Context context) {
        // Every branch returns, so there is no fall-through between cases. For example, "invite"
        // with preapproved false and two users gives multi_add_nav, while an unknown type such as
        // "join" skips the switch and yields "".
        switch (flowType) {
            case "invite":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_preapproved_nav) :
                            context.getString(R.string.fragment_flow_completed_multi_new_preapproved_nav);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_nav) :
                            context.getString(R.string.fragment_flow_completed_multi_new_nav);
                }
            case "join_open":
                return isAddingUser() ? context.getString(R.string.fragment_flow_completed_open_add_nav) :
                        context.getString(R.string.fragment_flow_completed_open_new_nav);
            case "join_closed":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_preapproved_nav) :
                            context.getString(R.string.fragment_flow_completed_closed_new_preapproved_nav);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_nav) :
                            context.getString(R.string.fragment_flow_completed_closed_new_nav);
                }
        }
        return "";
    }

    @Override
    public String getHeader(Context context) {
        // Same branching as getNavTitle, selecting the _title resources.
        switch (flowType) {
            case "invite":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_preapproved_title) :
                            context.getString(R.string.fragment_flow_completed_multi_new_preapproved_title);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_title) :
                            context.getString(R.string.fragment_flow_completed_multi_new_title);
                }
            case "join_open":
                return isAddingUser() ? context.getString(R.string.fragment_flow_completed_open_add_title) :
                        context.getString(R.string.fragment_flow_completed_open_new_title);
            case "join_closed":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_preapproved_title) :
                            context.getString(R.string.fragment_flow_completed_closed_new_preapproved_title);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_title) :
                            context.getString(R.string.fragment_flow_completed_closed_new_title);
                }
        }
        return "";
    }

    @Override
    public String getInfo(Context context) {
        // Same branching as getNavTitle, but three of the _info resources take a format argument.
        switch (flowType) {
            case "invite":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_preapproved_info) :
                            context.getString(R.string.fragment_flow_completed_multi_new_preapproved_info);
                } else {
                    // In the non-preapproved invite case, both the adding and the new variant
                    // receive the micro community name as their format argument.
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_info, getMicroCommunityName(context)) :
                            context.getString(R.string.fragment_flow_completed_multi_new_info, getMicroCommunityName(context));
                }
            case "join_open":
                // Only the new-user variant of "join_open" is formatted with the root community's
                // name; the adding variant takes no argument.
                return isAddingUser() ? context.getString(R.string.fragment_flow_completed_open_add_info) :
                        context.getString(R.string.fragment_flow_completed_open_new_info, getRootCommunity().getName());
            case "join_closed":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_preapproved_info) :
                            context.getString(R.string.fragment_flow_completed_closed_new_preapproved_info);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_info) :
                            context.getString(R.string.fragment_flow_completed_closed_new_info);
                }
        }
        return "";
    }

    @Override
    public String getFooter(Context context) {
        // Same branching as getNavTitle, selecting the _detail resources.
        switch (flowType) {
            case "invite":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_preapproved_detail) :
                            context.getString(R.string.fragment_flow_completed_multi_new_preapproved_detail);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_detail) :
                            context.getString(R.string.fragment_flow_completed_multi_new_detail);
                }
            case "join_open":
                return isAddingUser() ? context.getString(R.string.fragment_flow_completed_open_add_detail) :
                        context.getString(R.string.fragment_flow_completed_open_new_detail);
            case "join_closed":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_preapproved_detail) :
                            context.getString(R.string.fragment_flow_completed_closed_new_preapproved_detail);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_detail) :
                            context.getString(R.string.fragment_flow_completed_closed_new_detail);
                }
        }
        return "";
    }

    @Override
    public String getAction(Context context) {
        // Same branching as getNavTitle, selecting the _action resources.
        switch (flowType) {
            case "invite":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_preapproved_action) :
                            context.getString(R.string.fragment_flow_completed_multi_new_preapproved_action);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_multi_add_action) :
                            context.getString(R.string.fragment_flow_completed_multi_new_action);
                }
            case "join_open":
                return isAddingUser() ? context.getString(R.string.fragment_flow_completed_open_add_action) :
                        context.getString(R.string.fragment_flow_completed_open_new_action);
            case "join_closed":
                if (isPreapproved()) {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_preapproved_action) :
                            context.getString(R.string.fragment_flow_completed_closed_new_preapproved_action);
                } else {
                    return isAddingUser() ? context.getString(R.string.fragment_flow_completed_closed_add_action) :
                            context.getString(R.string.fragment_flow_completed_closed_new_action);
                }
        }
        return "";
    }

    @Override
    public boolean canEnter() {
        // "invite" and "join_closed" share one case, so both allow entry only when preapproved;
        // "join_open" always allows it; any other type, including "", returns false.
        switch (flowType) {
            case "invite":
            case "join_closed":
                return isPreapproved();
            case "join_open":
                return true;
        }
        return false;
    }

    @Override
    public Community getRootCommunity() {
        // Passed straight through from CommunitiesService; getInfo also uses it to fill in
        // community names.
        return communitiesService.getRootCommunity();
    }

    /**
     * More than one entry selects the "add" resources, and one or none selects the "new" ones. For
     * example, size 2 gives true and size 1 gives false. It is evaluated on every getter call, so
     * each text reflects the current list.
     */
    private boolean isAddingUser() {
        return usersService.getMyUsers(null).size() > 1;
    }

    private boolean isPreapproved() {
        return preapproved;
    }

    private String getMicroCommunityName(Context context) {
        // Looks up the "micro_community_name" translation of the root community for the primary
        // locale in the context's resource configuration.
        return getRootCommunity().getTranslation("micro_community_name", context.getResources().getConfiguration().locale);
    }
}
