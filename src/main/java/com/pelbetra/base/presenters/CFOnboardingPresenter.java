/*
 * Presenter for the custom-fields step of onboarding. It loads the community's onboarding fields
 * together with the preuser's current values and sends the filled-in values back as a preuser
 * update. It also reloads the community and hands the migration flow to
 * OnboardingMigrationPresenter. reloadCommunity shares state with save through the inherited
 * targetCommunity: when it is set, save uses its custom-fields version instead of the root
 * community's.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.contracts.CFOnboardingContract;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.models.CustomField;
import com.pelbetra.base.models.FBTokenWrapper;
import com.pelbetra.base.models.TTTokenWrapper;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.ListUtils;
import com.pelbetra.base.utils.Pair;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.HttpException;

public class CFOnboardingPresenter extends OnboardingMigrationPresenter<CFOnboardingContract.View> implements CFOnboardingContract.Presenter {

  /**
   * The same CommunitiesService is also passed to the superclass. This field keeps a reference of
   * its own for the calls made in this class.
   */
  private final CommunitiesService communitiesService;

  @Inject
  public CFOnboardingPresenter(CommunitiesService communitiesService,
                               PrecommunitiesService precommunitiesService,
                               PreusersService preusersService,
                               Preferences preferences,
                               UsersService usersService,
                               AccountsService accountsService,
                               TokenService tokenService,
                               AuthService authService,
                               PushTokensService pushTokensService,
                               AnalyticsService analyticsService,
                               Config config) {
    super(communitiesService, precommunitiesService, preusersService, preferences, usersService, accountsService,
      tokenService, authService, pushTokensService, analyticsService, config);
    this.communitiesService = communitiesService;
  }

  @Override
  public void onViewAttached(CFOnboardingContract.View view) {
    super.onViewAttached(view);
  }

  @Override
  public void getCustomFields() {
    // The result is handled on the main thread, and getUserCustomFields, called inside the
    // handler, blocks there until the preuser is available.
    addDisposable(communitiesService.getCommunityWithAuthorization(getAccessToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data ->
                view.onCustomFieldsLoaded(data.getOnboardingCustomFields(), getUserCustomFields()),
            view::onError)
    );
  }

  @Override
  public void reloadCommunity() {
    addDisposable(communitiesService.getCommunityWithAuthorization(getAccessToken())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          // A root community replaces the stored one through addCommunity. Any other community
          // becomes targetCommunity, which save then reads for its version.
          if(data.isRoot()) {
            communitiesService.addCommunity(data);
          } else {
            targetCommunity = data;
          }
          view.onCommunityReloaded(data);
        }, view::onError)
    );
  }

  @Override
  public void save(List<Pair<String, Object>> fieldValues) {
    Map<String, Object> body = new HashMap<>();
    Map<String, Object> eventParams = new HashMap<>();
    List<Map> fields = new ArrayList<>();

    // A null or empty list skips the loop and reaches the empty-body branch. Each key is wrapped
    // as a form field, so Pair("age", 30) becomes "preuser[age]" = 30. With duplicate keys the
    // last value wins in the body, but the analytics list gets one entry per pair.
    if (ListUtils.notEmpty(fieldValues)) {
      for (Pair<String, Object> field : fieldValues) {
        body.put(String.format("preuser[%s]", field.first), field.second);
        fields.add(getFieldAnalyticsProperties(field.first));
      }
    }

    // With nothing to send, the view gets success immediately and no request or analytics event is
    // made.
    if (body.isEmpty()) {
      view.onSuccess();
      return;
    }

    eventParams.put("field", fields);

    // The version comes from the community reloaded earlier if there is one, otherwise from the
    // root community.
    String version = targetCommunity != null ? targetCommunity.getCustomFieldsVersion() : getRootCommunity().getCustomFieldsVersion();

    addDisposable(preusersService.updatePreuserCustomFields(getAccessToken(), version, getPreuserId(), body, getDeviceId())
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnNext(data ->
        analyticsService.logEvent("cf_onboarding_save", eventParams)
          .subscribe())
      .subscribe(data -> view.onSuccess(), e -> {
        // HTTP 412 is treated as the custom-fields version being out of date. The view is told the
        // fields changed, so it can reload them rather than show a generic error.
        if (e instanceof HttpException && ((HttpException) e).code() == 412) {
          logEvent("cf_onboarding_outdated");
          view.onCustomFieldsChanged();
        } else {
          view.onError(e);
        }
      })
    );
  }

  @Override
  public void migrate(FlowParent flowParent) {
    // The sign-in method is chosen in a fixed order: Facebook token, then Twitter token, then
    // password. Only the first one found is used. Each value is cast from getData, so a stored
    // value of another type throws ClassCastException.
    String flowKey = (String) flowParent.getData("flow_key");
    String password = (String) flowParent.getData("password");
    FBTokenWrapper fbTokenWrapper = (FBTokenWrapper) flowParent.getData("facebook");

    if (fbTokenWrapper != null) {
      super.migrate(fbTokenWrapper, flowKey);
      return;
    }

    TTTokenWrapper ttTokenWrapper = (TTTokenWrapper) flowParent.getData("twitter");

    if (ttTokenWrapper != null) {
      super.migrate(ttTokenWrapper, flowKey);
      return;
    }

    super.migrate(password, flowKey);
  }

  @Override
  public Community getRootCommunity() {
    return communitiesService.getRootCommunity();
  }

  private Map<String, String> getUserCustomFields() {
    // Blocks the calling thread until the preuser observable emits its first item.
    return getPreuser().blockingFirst().getCustomFields();
  }

  /**
   * Maps the first root-community field whose store key equals key from its id to its name, for
   * example {"12": "Age"}. If no field matches, the map is empty.
   */
  private Map<String, String> getFieldAnalyticsProperties(String key){
    Map<String, String> map = new HashMap<>();

    for (CustomField field : getRootCommunity().getCustomFields()){
      if (field.getStoreKey().equals(key)) {
        map.put(field.getId(), field.getName());
        break;
      }
    }

    return map;
  }
}
