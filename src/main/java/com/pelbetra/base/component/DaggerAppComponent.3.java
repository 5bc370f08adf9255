package com.pelbetra.base.component;
import com.google.gson.Gson;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.module.PresenterModule_ProvideApplicationPresenterFactory;
import com.pelbetra.base.module.PresenterModule_ProvideAutocompletePresenterFactory;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.presenters.AccountActionsPresenter;
import com.pelbetra.base.presenters.AccountActionsPresenter_Factory;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter_Factory;
import com.pelbetra.base.presenters.ApplicationPresenter;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.presenters.BlocksPresenter;
import com.pelbetra.base.presenters.BlocksPresenter_Factory;
import com.pelbetra.base.presenters.BrowserPresenter;
import com.pelbetra.base.presenters.BrowserPresenter_Factory;
import com.pelbetra.base.presenters.CreatePresenter;
import com.pelbetra.base.presenters.CreatePresenter_Factory;
import com.pelbetra.base.presenters.DataPolicyPresenter;
import com.pelbetra.base.presenters.DataPolicyPresenter_Factory;
import com.pelbetra.base.presenters.DirectMessagingNamePresenter;
import com.pelbetra.base.presenters.DirectMessagingNamePresenter_Factory;
import com.pelbetra.base.presenters.DirectMessagingPresenter;
import com.pelbetra.base.presenters.DirectMessagingPresenter_Factory;
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenter;
import com.pelbetra.base.presenters.DirectMessagingSettingsPresenter_Factory;
import com.pelbetra.base.presenters.EditProfilePresenter;
import com.pelbetra.base.presenters.EditProfilePresenter_Factory;
import com.pelbetra.base.presenters.FollowSheetPresenter;
import com.pelbetra.base.presenters.FollowSheetPresenter_Factory;
import com.pelbetra.base.presenters.GroupPermissionsPresenter;
import com.pelbetra.base.presenters.GroupPermissionsPresenter_Factory;
import com.pelbetra.base.presenters.GroupSettingsPresenter;
import com.pelbetra.base.presenters.GroupSettingsPresenter_Factory;
import com.pelbetra.base.presenters.GroupViewPresenter;
import com.pelbetra.base.presenters.GroupViewPresenter_Factory;
import com.pelbetra.base.presenters.HashtagPresenter;
import com.pelbetra.base.presenters.HashtagPresenter_Factory;
import com.pelbetra.base.presenters.LicensesPresenter;
import com.pelbetra.base.presenters.LicensesPresenter_Factory;
import com.pelbetra.base.presenters.MainPresenter;
import com.pelbetra.base.presenters.MainPresenter_Factory;
import com.pelbetra.base.presenters.OnboardingPresenter;
import com.pelbetra.base.presenters.OnboardingPresenter_Factory;
import com.pelbetra.base.presenters.PrivacyPolicyPresenter;
import com.pelbetra.base.presenters.PrivacyPolicyPresenter_Factory;
import com.pelbetra.base.presenters.SearchPresenter;
import com.pelbetra.base.presenters.SearchPresenter_Factory;
import com.pelbetra.base.presenters.SplashPresenter;
import com.pelbetra.base.presenters.SplashPresenter_Factory;
import com.pelbetra.base.presenters.TermsPresenter;
import com.pelbetra.base.presenters.TermsPresenter_Factory;
import com.pelbetra.base.presenters.UserPickerSheetPresenter;
import com.pelbetra.base.presenters.UserPickerSheetPresenter_Factory;
import com.pelbetra.base.presenters.UserViewPresenter;
import com.pelbetra.base.presenters.UserViewPresenter_Factory;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

/**
 * Pairs an app-wide component with a view-level component. The app component owns every provider,
 * and each view component reads those providers through its reference to the app component.
 */
public final class DaggerAppComponent {

  /**
   * The provider fields are not final and get no value in their declarations. All of them must be
   * set before any accessor or view component touches them, or the get() call throws a
   * NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<AblyClient> provideAblyClientProvider;

    private Provider<AccountsService> provideAccountsServiceProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<CommunitiesService> provideCommunitiesServiceProvider;

    private Provider<Config> provideConfigProvider;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<PermissionsService> providePermissionsServiceProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<Preferences> providePreferencesProvider;

    private Provider<PresenceClient> providePresenceClientProvider;

    private Provider<PushTokensService> providePushTokenServiceProvider;

    private Provider<RoxService> provideRoxWrapperProvider;

    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<UploadManager> provideUploadManagerProvider;

    private Provider<UsersService> provideUsersServiceProvider;

    /**
     * Self-reference kept in a field so that nested builders and view components can be handed the
     * same app component instance.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each accessor returns whatever its provider's get() yields. Whether that is a shared
     * instance or a new one is decided by how the provider was built, not by this method, so
     * callers should not assume either.
     */
    @Override
    public PostsService postService() {
      return providePostsServiceProvider.get();
    }

    @Override
    public CommunitiesService communitiesService() {
      return provideCommunitiesServiceProvider.get();
    }

    @Override
    public UsersService usersService() {
      return provideUsersServiceProvider.get();
    }

    @Override
    public GroupsService groupsService() {
      return provideGroupsServiceProvider.get();
    }

    @Override
    public AuthService authService() {
      return provideAuthServiceProvider.get();
    }

    @Override
    public TokenService tokenService() {
      return provideTokenServiceProvider.get();
    }

    @Override
    public PushTokensService pushTokenService() {
      return providePushTokenServiceProvider.get();
    }

    @Override
    public AccountsService accountsService() {
      return provideAccountsServiceProvider.get();
    }

    @Override
    public ClientService clientService() {
      return provideClientServiceProvider.get();
    }

    @Override
    public PermissionsService permissionsService() {
      return providePermissionsServiceProvider.get();
    }

    @Override
    public AnalyticsService analyticsService() {
      return provideAnalyticsServiceProvider.get();
    }

    /**
     * The accessor is named roxService, but it reads the field provideRoxWrapperProvider; both
     * names refer to the RoxService binding.
     */
    @Override
    public RoxService roxService() {
      return provideRoxWrapperProvider.get();
    }

    @Override
    public Preferences preferences() {
      return providePreferencesProvider.get();
    }

    @Override
    public UploadManager uploadManager() {
      return provideUploadManagerProvider.get();
    }

    @Override
    public Config config() {
      return provideConfigProvider.get();
    }

    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public PresenceClient presenceClient() {
      return providePresenceClientProvider.get();
    }

    @Override
    public AblyClient ablyClient() {
      return provideAblyClientProvider.get();
    }

    @Override
    public DataStore dataStore() {
      return provideDataStoreProvider.get();
    }

    /**
     * A fresh builder is created on every call. Each view component built from it is therefore
     * separate, while all of them share this one app component and its providers.
     */
    @Override
    public ViewComponent.Builder viewComponent() {
      return new ViewComponentBuilder(appComponentImpl);
    }
  }

  /**
   * View-level component. It keeps no providers of its own: every dependency comes from the app
   * component's providers, fetched at the moment a presenter is built.
   */
  private static final class ViewComponentImpl implements ViewComponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Self-reference that mirrors the one in the app component.
     */
    private final ViewComponentImpl viewComponentImpl = this;

    /**
     * The app component reference is final and set only here. A view component can never be moved
     * to a different app component after construction.
     */
    private ViewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Gets the whole app component rather than individual services, so the module method decides
     * which dependencies it pulls. Nothing is passed through an inject step afterwards.
     */
    private ApplicationPresenter applicationPresenter() {
      return PresenterModule_ProvideApplicationPresenterFactory.provideApplicationPresenter(appComponentImpl);
    }

    /**
     * Each presenter method builds a new instance on every call and calls get() on each provider
     * it needs at that moment. The instance is then passed through its matching inject method
     * before it is returned. Two calls never hand back the same presenter object.
     */
    private BlocksPresenter blocksPresenter() {
      return injectBlocksPresenter(BlocksPresenter_Factory.newInstance(appComponentImpl.provideFollowsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Arguments follow each presenter's own constructor order, which is not the same across
     * similar presenters. This one takes communities, client, analytics, while the privacy and
     * data policy presenters take client, communities, analytics. Check the target constructor
     * before reordering or adding an argument.
     */
    private TermsPresenter termsPresenter() {
      return injectTermsPresenter(TermsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private PrivacyPolicyPresenter privacyPolicyPresenter() {
      return injectPrivacyPolicyPresenter(PrivacyPolicyPresenter_Factory.newInstance(appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * The upload manager comes first here. The group view presenter takes the same services in a
     * different order, so copying an argument list between them is only correct if the
     * constructors match.
     */
    private CreatePresenter createPresenter() {
      return injectCreatePresenter(CreatePresenter_Factory.newInstance(appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideRoxWrapperProvider.get(), appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * Built through the presenter module, not through a constructor factory, and returned without
     * an inject step. Anything the module method does not set stays unset.
     */
    private AutocompletePresenter autocompletePresenter() {
      return PresenterModule_ProvideAutocompletePresenterFactory.provideAutocompletePresenter(appComponentImpl.providesSearchServiceProvider.get());
    }

    private BrowserPresenter browserPresenter() {
      return injectBrowserPresenter(BrowserPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideTokenServiceProvider.get(), appComponentImpl.provideAccountsServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get(), appComponentImpl.provideClientServiceProvider.get()));
    }

    private HashtagPresenter hashtagPresenter() {
      return injectHashtagPresenter(HashtagPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideLikesServiceProvider.get(), appComponentImpl.providePostsServiceProvider.get(), appComponentImpl.provideFlagsServiceProvider.get(), appComponentImpl.provideHashtagServiceProvider.get(), appComponentImpl.providePermissionsServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Because get() is called on every build, constructing this presenter asks five providers for
     * a value each time.
     */
    private MainPresenter mainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideNotificationCountsServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private GroupPermissionsPresenter groupPermissionsPresenter() {
      return injectGroupPermissionsPresenter(GroupPermissionsPresenter_Factory.newInstance(appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private SearchPresenter searchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private EditProfilePresenter editProfilePresenter() {
      return injectEditProfilePresenter(EditProfilePresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideGroupUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private OnboardingPresenter onboardingPresenter() {
      return injectOnboardingPresenter(OnboardingPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    private GroupViewPresenter groupViewPresenter() {
      return injectGroupViewPresenter(GroupViewPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideDataStoreProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private UserViewPresenter userViewPresenter() {
      return injectUserViewPresenter(UserViewPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get()));
    }

    private GroupSettingsPresenter groupSettingsPresenter() {
      return injectGroupSettingsPresenter(GroupSettingsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideGroupUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private DataPolicyPresenter dataPolicyPresenter() {
      return injectDataPolicyPresenter(DataPolicyPresenter_Factory.newInstance(appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Takes no constructor dependencies; any state it needs can only come from its inject step.
     */
    private LicensesPresenter licensesPresenter() {
      return injectLicensesPresenter(LicensesPresenter_Factory.newInstance());
    }

    /**
     * This presenter has the widest set of dependencies in this component, seven in all. It is the
     * only one here that receives the Ably client, so a change to that binding affects direct
     * messaging construction directly.
     */
    private DirectMessagingPresenter directMessagingPresenter() {
      return injectDirectMessagingPresenter(DirectMessagingPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideDirectMessagingServiceProvider.get(), appComponentImpl.provideChatServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideAblyClientProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private DirectMessagingSettingsPresenter directMessagingSettingsPresenter() {
      return injectDirectMessagingSettingsPresenter(DirectMessagingSettingsPresenter_Factory.newInstance(appComponentImpl.provideDirectMessagingServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private DirectMessagingNamePresenter directMessagingNamePresenter() {
      return injectDirectMessagingNamePresenter(DirectMessagingNamePresenter_Factory.newInstance(appComponentImpl.provideChatServiceProvider.get(), appComponentImpl.provideDirectMessagingServiceProvider.get()));
    }

    /**
     * Pulls from the search service provider, the same one the autocomplete presenter uses. The
     * provider decides whether the two presenters share a search service instance.
     */
    private UserPickerSheetPresenter userPickerSheetPresenter() {
      return injectUserPickerSheetPresenter(UserPickerSheetPresenter_Factory.newInstance(appComponentImpl.providesSearchServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    private AccountPickerSheetPresenter accountPickerSheetPresenter() {
      return injectAccountPickerSheetPresenter(AccountPickerSheetPresenter_Factory.newInstance(appComponentImpl.provideAccountsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Needs only the communities service, like the onboarding presenter. Anything else it uses
     * must come from its inject step.
     */
    private AccountActionsPresenter accountActionsPresenter() {
      return injectAccountActionsPresenter(AccountActionsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    private FollowSheetPresenter followSheetPresenter() {
      return injectFollowSheetPresenter(FollowSheetPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideFollowsServiceProvider.get()));
    }

  }
}
