package com.pelbetra.base.component;
import com.pelbetra.base.activities.AccountActionsActivity;
import com.pelbetra.base.activities.AccountPickerSheetActivity;
import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.DataPolicyActivity;
import com.pelbetra.base.activities.DirectMessagingActivity;
import com.pelbetra.base.activities.DirectMessagingActivity_MembersInjector;
import com.pelbetra.base.activities.DirectMessagingNameActivity;
import com.pelbetra.base.activities.DirectMessagingSettingsActivity;
import com.pelbetra.base.activities.EditProfileActivity;
import com.pelbetra.base.activities.FollowSheetActivity;
import com.pelbetra.base.activities.GroupPermissionsActivity;
import com.pelbetra.base.activities.GroupSettingsActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.activities.GroupViewActivity_MembersInjector;
import com.pelbetra.base.activities.InjectedActivity_MembersInjector;
import com.pelbetra.base.activities.LicensesActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.PaymentWallActivity;
import com.pelbetra.base.activities.PaywallActivity;
import com.pelbetra.base.activities.SearchActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity_MembersInjector;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.presenters.AccountActionsPresenter;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter;
import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.presenters.CommunityGatePresenter;
import com.pelbetra.base.presenters.DataPolicyPresenter;
import com.pelbetra.base.presenters.DirectMessagingNamePresenter;
import com.pelbetra.base.presenters.DirectMessagingPresenter;
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenter;
import com.pelbetra.base.presenters.EditProfilePresenter;
import com.pelbetra.base.presenters.FollowSheetPresenter;
import com.pelbetra.base.presenters.GroupPermissionsPresenter;
import com.pelbetra.base.presenters.GroupSettingsPresenter;
import com.pelbetra.base.presenters.GroupViewPresenter;
import com.pelbetra.base.presenters.LicensesPresenter;
import com.pelbetra.base.presenters.OnboardingPresenter;
import com.pelbetra.base.presenters.PaymentWallPresenter;
import com.pelbetra.base.presenters.PaywallPresenter;
import com.pelbetra.base.presenters.SearchPresenter;
import com.pelbetra.base.presenters.SplashPresenter;
import com.pelbetra.base.presenters.UserPickerSheetPresenter;
import com.pelbetra.base.presenters.UserViewPresenter;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.utils.tiptool.TipTool;

/**
 * These suppressions silence warnings about raw provider types, unchecked casts on their results,
 * and Java references to Kotlin internal members. None of them change what the injection does at
 * runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

  // Implements ViewComponent by member injection, one pair of methods per screen. The presenter
  // method fills in the BasePresenter services, and the activity method hands that presenter to
  // the activity along with any extra members the activity needs.
  private static final class ViewComponentImpl implements ViewComponent {
    /**
     * All app-level bindings used below are read through this one reference, so activities and
     * presenters injected here see whatever scoping appComponentImpl's providers apply. This class
     * holds no bindings or caching of its own beyond that reference.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Sets the three services every BasePresenter receives and returns the same instance it was
     * given. A caller can therefore inject and use the presenter in one expression.
     */
    private GroupPermissionsPresenter injectGroupPermissionsPresenter(
        GroupPermissionsPresenter instance) {
      // Every BasePresenter subclass gets these same three calls in this order: permissions,
      // analytics, short-lived tokens. A new presenter method that leaves one out leaves that
      // service unset on the instance, and nothing else here would set it later.
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      // The explicit cast ties the provider result to the type the injector takes. If a binding's
      // type drifts, the mismatch can surface as a ClassCastException when that screen is injected
      // rather than when the project is built.
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      // get() is called once per presenter being injected. Whether two presenters end up holding
      // one ShortLivedTokensService object depends on how the app-level provider is scoped, not on
      // anything in this class.
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Activity methods only pass a presenter along and never touch the presenter's services. Those
     * services are set by the matching presenter inject method, so a change to what presenters
     * receive belongs there.
     */
    private GroupPermissionsActivity injectGroupPermissionsActivity(
        GroupPermissionsActivity instance) {
      // Every activity receives its presenter through the shared InjectedActivity injector. This
      // call is always the first step, and any activity-specific injectors run after it.
      InjectedActivity_MembersInjector.injectPresenter(instance, groupPermissionsPresenter());
      return instance;
    }

    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Like most screens here, SplashActivity needs nothing but its presenter. Only GroupView,
     * DirectMessaging and UserPickerSheet activities take extra members.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    private SearchPresenter injectSearchPresenter(SearchPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, searchPresenter());
      return instance;
    }

    private EditProfilePresenter injectEditProfilePresenter(EditProfilePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, editProfilePresenter());
      return instance;
    }

    private OnboardingPresenter injectOnboardingPresenter(OnboardingPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, onboardingPresenter());
      return instance;
    }

    /**
     * GroupViewPresenter gets exactly the same three services as every other presenter. The
     * activity's extra members are not shared with it through this method.
     */
    private GroupViewPresenter injectGroupViewPresenter(GroupViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * GroupViewActivity is one of three activities that take members beyond the presenter. Its
     * TipTool, Config and SearchService come directly from app-level providers, not through the
     * presenter.
     */
    private GroupViewActivity injectGroupViewActivity(GroupViewActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, groupViewPresenter());
      GroupViewActivity_MembersInjector.injectTipTool(instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      GroupViewActivity_MembersInjector.injectConfig(instance, (Config) appComponentImpl.provideConfigProvider.get());
      // This provider field is spelled providesSearchServiceProvider, unlike the provide-prefixed
      // fields around it. Both activities that take SearchService read it through this same field.
      GroupViewActivity_MembersInjector.injectSearchService(instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private UserViewPresenter injectUserViewPresenter(UserViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserActivity injectUserActivity(UserActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, userViewPresenter());
      return instance;
    }

    private GroupSettingsPresenter injectGroupSettingsPresenter(GroupSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupSettingsActivity injectGroupSettingsActivity(GroupSettingsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, groupSettingsPresenter());
      return instance;
    }

    private DataPolicyPresenter injectDataPolicyPresenter(DataPolicyPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private DataPolicyActivity injectDataPolicyActivity(DataPolicyActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, dataPolicyPresenter());
      return instance;
    }

    private LicensesPresenter injectLicensesPresenter(LicensesPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private LicensesActivity injectLicensesActivity(LicensesActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, licensesPresenter());
      return instance;
    }

    /**
     * Messaging presenters are wired identically to the rest. Presence and search reach only the
     * activity, so a presenter needing them would need its own injector call added here.
     */
    private DirectMessagingPresenter injectDirectMessagingPresenter(
        DirectMessagingPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Beyond the presenter, DirectMessagingActivity takes PresenceClient, Config and
     * SearchService. This mirrors GroupViewActivity, with PresenceClient taking the place of
     * TipTool.
     */
    private DirectMessagingActivity injectDirectMessagingActivity(DirectMessagingActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, directMessagingPresenter());
      DirectMessagingActivity_MembersInjector.injectPresence(instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      // Config is read from the same app-level provider used for GroupViewActivity. Any change to
      // that binding reaches both screens.
      DirectMessagingActivity_MembersInjector.injectConfig(instance, (Config) appComponentImpl.provideConfigProvider.get());
      DirectMessagingActivity_MembersInjector.injectSearchService(instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private DirectMessagingSettingsPresenter injectDirectMessagingSettingsPresenter(
        DirectMessagingSettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private DirectMessagingSettingsActivity injectDirectMessagingSettingsActivity(
        DirectMessagingSettingsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, directMessagingSettingsPresenter());
      return instance;
    }

    private DirectMessagingNamePresenter injectDirectMessagingNamePresenter(
        DirectMessagingNamePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private DirectMessagingNameActivity injectDirectMessagingNameActivity(
        DirectMessagingNameActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, directMessagingNamePresenter());
      return instance;
    }

    /**
     * UserPickerSheetPresenter receives no PresenceClient even though its activity does. Only the
     * activity injection below passes presence along.
     */
    private UserPickerSheetPresenter injectUserPickerSheetPresenter(
        UserPickerSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * UserPickerSheetActivity adds only PresenceClient, taken from the same provider field as
     * DirectMessagingActivity. Both screens therefore get presence through one binding.
     */
    private UserPickerSheetActivity injectUserPickerSheetActivity(UserPickerSheetActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, userPickerSheetPresenter());
      UserPickerSheetActivity_MembersInjector.injectPresence(instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private AccountPickerSheetPresenter injectAccountPickerSheetPresenter(
        AccountPickerSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private AccountPickerSheetActivity injectAccountPickerSheetActivity(
        AccountPickerSheetActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, accountPickerSheetPresenter());
      return instance;
    }

    private AccountActionsPresenter injectAccountActionsPresenter(
        AccountActionsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private AccountActionsActivity injectAccountActionsActivity(AccountActionsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, accountActionsPresenter());
      return instance;
    }

    private FollowSheetPresenter injectFollowSheetPresenter(FollowSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private FollowSheetActivity injectFollowSheetActivity(FollowSheetActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, followSheetPresenter());
      return instance;
    }

    /**
     * PaymentWallPresenter and PaywallPresenter are separate types with separate inject methods.
     * Each activity must be paired with its own presenter method, not the other one.
     */
    private PaymentWallPresenter injectPaymentWallPresenter(PaymentWallPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private PaymentWallActivity injectPaymentWallActivity(PaymentWallActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, paymentWallPresenter());
      return instance;
    }

    private PaywallPresenter injectPaywallPresenter(PaywallPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private PaywallActivity injectPaywallActivity(PaywallActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, paywallPresenter());
      return instance;
    }

    /**
     * CommunityGatePresenter follows the standard three-service pattern and takes nothing
     * screen-specific.
     */
    private CommunityGatePresenter injectCommunityGatePresenter(CommunityGatePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private CommunityGateActivity injectCommunityGateActivity(CommunityGateActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, communityGatePresenter());
      return instance;
    }
  }
}
