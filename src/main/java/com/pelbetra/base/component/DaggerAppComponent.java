/*
 * Builds and holds the app's dependency graph. A Builder collects eight modules, rejects any
 * missing required one, supplies defaults for the rest, and then creates AppComponentImpl. Its
 * initialize step assigns one Provider per binding, and nearly all of them are wrapped in
 * DoubleCheck, so each object is made at most once per component. Callers read services through
 * the AppComponent accessors, or ask viewComponent() for a builder. Each ViewComponentImpl injects
 * the application, activities and fragments, building a fresh presenter from the parent's
 * providers for each screen. Provider fields must be assigned in dependency order, because each
 * factory captures the provider references that exist when it is created.
 */
package com.pelbetra.base.component;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3;
import com.google.gson.Gson;
import com.lantenia.analytics.Analytics;
import com.pelbetra.base.activities.AccountActionsActivity;
import com.pelbetra.base.activities.AccountPickerSheetActivity;
import com.pelbetra.base.activities.BlocksActivity;
import com.pelbetra.base.activities.BrowserActivity;
import com.pelbetra.base.activities.CFRecaptureActivity;
import com.pelbetra.base.activities.CommunityCreationFlowActivity;
import com.pelbetra.base.activities.CommunityGateActivity;
import com.pelbetra.base.activities.CreateActivity;
import com.pelbetra.base.activities.CreateActivity_MembersInjector;
import com.pelbetra.base.activities.DataPolicyActivity;
import com.pelbetra.base.activities.DirectMessagingActivity;
import com.pelbetra.base.activities.DirectMessagingActivity_MembersInjector;
import com.pelbetra.base.activities.DirectMessagingNameActivity;
import com.pelbetra.base.activities.DirectMessagingSettingsActivity;
import com.pelbetra.base.activities.DownloadFileAttachmentSheetActivity;
import com.pelbetra.base.activities.EditProfileActivity;
import com.pelbetra.base.activities.EventActivity;
import com.pelbetra.base.activities.EventsActivity;
import com.pelbetra.base.activities.FollowSheetActivity;
import com.pelbetra.base.activities.GroupPermissionsActivity;
import com.pelbetra.base.activities.GroupPickerActivity;
import com.pelbetra.base.activities.GroupSettingsActivity;
import com.pelbetra.base.activities.GroupViewActivity;
import com.pelbetra.base.activities.GroupViewActivity_MembersInjector;
import com.pelbetra.base.activities.HashtagActivity;
import com.pelbetra.base.activities.InjectedActivity_MembersInjector;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinClosedFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.LicensesActivity;
import com.pelbetra.base.activities.LiveConsumerActivity;
import com.pelbetra.base.activities.LiveStreamerActivity;
import com.pelbetra.base.activities.MainActivity;
import com.pelbetra.base.activities.OnboardingActivity;
import com.pelbetra.base.activities.PaymentWallActivity;
import com.pelbetra.base.activities.PaywallActivity;
import com.pelbetra.base.activities.PostSheetActivity;
import com.pelbetra.base.activities.PrivacyPolicyActivity;
import com.pelbetra.base.activities.SearchActivity;
import com.pelbetra.base.activities.SignInAsActivity;
import com.pelbetra.base.activities.SocialAccountsActivity;
import com.pelbetra.base.activities.SplashActivity;
import com.pelbetra.base.activities.TermsActivity;
import com.pelbetra.base.activities.UserActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity;
import com.pelbetra.base.activities.UserPickerSheetActivity_MembersInjector;
import com.pelbetra.base.activities.settings.SettingsAccountDataActivity;
import com.pelbetra.base.activities.settings.SettingsActivity;
import com.pelbetra.base.activities.settings.SettingsActivity_MembersInjector;
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsActivity;
import com.pelbetra.base.activities.settings.SettingsConnectedAccountsActivity_MembersInjector;
import com.pelbetra.base.activities.settings.SettingsDeleteAccountActivity;
import com.pelbetra.base.activities.settings.SettingsEditEmailActivity;
import com.pelbetra.base.activities.settings.SettingsEmailsActivity;
import com.pelbetra.base.activities.settings.SettingsLegalActivity;
import com.pelbetra.base.activities.settings.SettingsNotificationsActivity;
import com.pelbetra.base.app.LanteniaDatabase;
import com.pelbetra.base.app.PotatoApplication;
import com.pelbetra.base.app.PotatoApplication_MembersInjector;
import com.pelbetra.base.client.Config;
import com.pelbetra.base.client.Preferences;
import com.pelbetra.base.fragments.ActivityFragment;
import com.pelbetra.base.fragments.ActivityTabFragment;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.CommentViewFragment;
import com.pelbetra.base.fragments.CommunityCreationFragment;
import com.pelbetra.base.fragments.CommunityDisplayFragment;
import com.pelbetra.base.fragments.ConversationsFragment;
import com.pelbetra.base.fragments.ConversationsFragment_MembersInjector;
import com.pelbetra.base.fragments.DiscoverContentFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment;
import com.pelbetra.base.fragments.DiscoverHostFragment_MembersInjector;
import com.pelbetra.base.fragments.EditPostFragment;
import com.pelbetra.base.fragments.EditPostFragment_MembersInjector;
import com.pelbetra.base.fragments.EventAttendeesListFragment;
import com.pelbetra.base.fragments.EventAttendeesListFragment_MembersInjector;
import com.pelbetra.base.fragments.FeedFragment;
import com.pelbetra.base.fragments.FlowCompletedFragment;
import com.pelbetra.base.fragments.ForgotPasswordFragment;
import com.pelbetra.base.fragments.GroupChatFragment;
import com.pelbetra.base.fragments.GroupChatFragment_MembersInjector;
import com.pelbetra.base.fragments.GroupFeedFragment;
import com.pelbetra.base.fragments.GroupJoinFragment;
import com.pelbetra.base.fragments.GroupMemberFragment;
import com.pelbetra.base.fragments.InjectedChildrenViewFragment_MembersInjector;
import com.pelbetra.base.fragments.InjectedFragment_MembersInjector;
import com.pelbetra.base.fragments.InviteFragment;
import com.pelbetra.base.fragments.LikesFragment;
import com.pelbetra.base.fragments.PendingFragment;
import com.pelbetra.base.fragments.PostViewFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.ResetSuccessFragment;
import com.pelbetra.base.fragments.SearchGroupFragment;
import com.pelbetra.base.fragments.SearchTagFragment;
import com.pelbetra.base.fragments.SearchUserFragment;
import com.pelbetra.base.fragments.SignInFragment;
import com.pelbetra.base.fragments.SlideMenuFragment;
import com.pelbetra.base.fragments.SlideMenuFragment_MembersInjector;
import com.pelbetra.base.fragments.SlugFragment;
import com.pelbetra.base.fragments.TransitionFragment;
import com.pelbetra.base.fragments.UserAboutFragment;
import com.pelbetra.base.fragments.UserActivityFragment;
import com.pelbetra.base.fragments.UserFragment;
import com.pelbetra.base.fragments.UserFragment_MembersInjector;
import com.pelbetra.base.fragments.UserPostsFragment;
import com.pelbetra.base.fragments.VerificationFragment;
import com.pelbetra.base.fragments.WelcomeFragment;
import com.pelbetra.base.module.AnalyticsModule;
import com.pelbetra.base.module.AnalyticsModule_ProvideAnalyticsFactory;
import com.pelbetra.base.module.AnalyticsModule_ProvideMixpanelWrapperFactory;
import com.pelbetra.base.module.AnalyticsModule_ProvideRoxWrapperFactory;
import com.pelbetra.base.module.ApiModule;
import com.pelbetra.base.module.ApiModule_ProvideBillingApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideChatApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideDirectMessagingApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideEventsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideFeedBannersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideFollowsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideGroupsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideHashtagsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideNotificationCountsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePaywallApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePermissionSetsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePostsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePrecommunitiesApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidePreusersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideProviderAccountsApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideReactionApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideShortLivedTokensApiFactory;
import com.pelbetra.base.module.ApiModule_ProvideUsersApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesActivitiesApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesAuthApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesClientApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesCommunityApiFactory;
import com.pelbetra.base.module.ApiModule_ProvidesUserActivityApiApiFactory;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.AppModule_ProvideAblyClientFactory;
import com.pelbetra.base.module.AppModule_ProvideConfigFactory;
import com.pelbetra.base.module.AppModule_ProvideDataStoreFactory;
import com.pelbetra.base.module.AppModule_ProvidePermissionsServiceFactory;
import com.pelbetra.base.module.AppModule_ProvidePreferencesFactory;
import com.pelbetra.base.module.AppModule_ProvidePresenceClientFactory;
import com.pelbetra.base.module.AppModule_ProvideTipToolFactory;
import com.pelbetra.base.module.AppModule_ProvideUploadManagerFactory;
import com.pelbetra.base.module.DaoModule;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.DatabaseModule_ProvideLanteniaDatabaseFactory;
import com.pelbetra.base.module.PresenterModule_ProvideApplicationPresenterFactory;
import com.pelbetra.base.module.PresenterModule_ProvideAutocompletePresenterFactory;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.RetrofitModule_DefaultBuilderFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideCacheFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideGsonFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideOkHttpClientFactory;
import com.pelbetra.base.module.RetrofitModule_ProvidePotatoInterceptorFactory;
import com.pelbetra.base.module.RetrofitModule_ProvideRetrofitFactory;
import com.pelbetra.base.module.S3Module;
import com.pelbetra.base.module.S3Module_AWSMediaUploadFactory;
import com.pelbetra.base.module.S3Module_ProvideAmazonS3Factory;
import com.pelbetra.base.module.S3Module_ProvideCredentialsProviderFactory;
import com.pelbetra.base.module.S3Module_ProvideS3Factory;
import com.pelbetra.base.module.S3Module_ProvideTransferUtilityFactory;
import com.pelbetra.base.module.SchedulerModule;
import com.pelbetra.base.module.SchedulerModule_ProvideIoSchedulerFactory;
import com.pelbetra.base.module.ServiceModule;
import com.pelbetra.base.module.ServiceModule_ProvideAccountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideActivitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideActivityServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideAnalyticsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideAuthServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideBillingSerrviceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideChatServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideClientServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideCommunitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideDirectMessagingServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideEventsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFeedBannerServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFlagsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideFollowsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideGroupUsersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideGroupsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideHashtagServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideLikesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideLiveChatServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideNotificationCountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePaywallServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePostsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePrecommunitiesServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePreusersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideProviderAccountsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidePushTokenServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideReactionServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideShortLivedTokensServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideTokenServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideTwitterServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideUploadServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvideUsersServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidesPermissionSetsServiceFactory;
import com.pelbetra.base.module.ServiceModule_ProvidesSearchServiceFactory;
import com.pelbetra.base.network.PotatoInterceptor;
import com.pelbetra.base.network.UploadManager;
import com.pelbetra.base.network.apis.ActivitiesApi;
import com.pelbetra.base.network.apis.AuthApi;
import com.pelbetra.base.network.apis.BillingApi;
import com.pelbetra.base.network.apis.ChatsApi;
import com.pelbetra.base.network.apis.ClientApi;
import com.pelbetra.base.network.apis.CommunityApi;
import com.pelbetra.base.network.apis.DirectMessagesApi;
import com.pelbetra.base.network.apis.EventsApi;
import com.pelbetra.base.network.apis.FeedBannersApi;
import com.pelbetra.base.network.apis.FollowsApi;
import com.pelbetra.base.network.apis.GroupsApi;
import com.pelbetra.base.network.apis.HashtagsApi;
import com.pelbetra.base.network.apis.NotificationCountsApi;
import com.pelbetra.base.network.apis.PaywallApi;
import com.pelbetra.base.network.apis.PermissionSetsApi;
import com.pelbetra.base.network.apis.PostsApi;
import com.pelbetra.base.network.apis.PrecommunitiesApi;
import com.pelbetra.base.network.apis.PreusersApi;
import com.pelbetra.base.network.apis.ProviderAccountsApi;
import com.pelbetra.base.network.apis.ReactionApi;
import com.pelbetra.base.network.apis.ShortLivedTokensApi;
import com.pelbetra.base.network.apis.UserActivityApi;
import com.pelbetra.base.network.apis.UsersApi;
import com.pelbetra.base.presenters.AccountActionsPresenter;
import com.pelbetra.base.presenters.AccountActionsPresenter_Factory;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter;
import com.pelbetra.base.presenters.AccountPickerSheetPresenter_Factory;
import com.pelbetra.base.presenters.ActivityPresenter;
import com.pelbetra.base.presenters.ActivityPresenter_Factory;
import com.pelbetra.base.presenters.ActivityTabPresenter;
import com.pelbetra.base.presenters.ActivityTabPresenter_Factory;
import com.pelbetra.base.presenters.ApplicationPresenter;
import com.pelbetra.base.presenters.AutocompletePresenter;
import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.presenters.BlocksPresenter;
import com.pelbetra.base.presenters.BlocksPresenter_Factory;
import com.pelbetra.base.presenters.BrowserPresenter;
import com.pelbetra.base.presenters.BrowserPresenter_Factory;
import com.pelbetra.base.presenters.CFOnboardingPresenter;
import com.pelbetra.base.presenters.CFOnboardingPresenter_Factory;
import com.pelbetra.base.presenters.CFRecapturePresenter;
import com.pelbetra.base.presenters.CFRecapturePresenter_Factory;
import com.pelbetra.base.presenters.CommentViewPresenter;
import com.pelbetra.base.presenters.CommentViewPresenter_Factory;
import com.pelbetra.base.presenters.CommunityCreationPresenter;
import com.pelbetra.base.presenters.CommunityCreationPresenter_Factory;
import com.pelbetra.base.presenters.CommunityDisplayPresenter;
import com.pelbetra.base.presenters.CommunityDisplayPresenter_Factory;
import com.pelbetra.base.presenters.CommunityGatePresenter;
import com.pelbetra.base.presenters.CommunityGatePresenter_Factory;
import com.pelbetra.base.presenters.ConversationsPresenter;
import com.pelbetra.base.presenters.ConversationsPresenter_Factory;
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
import com.pelbetra.base.presenters.DiscoverHostPresenter;
import com.pelbetra.base.presenters.DiscoverHostPresenter_Factory;
import com.pelbetra.base.presenters.DiscoverPresenter;
import com.pelbetra.base.presenters.DiscoverPresenter_Factory;
import com.pelbetra.base.presenters.DownloadFileAttachmentSheetPresenter;
import com.pelbetra.base.presenters.DownloadFileAttachmentSheetPresenter_Factory;
import com.pelbetra.base.presenters.EditPostPresenter;
import com.pelbetra.base.presenters.EditPostPresenter_Factory;
import com.pelbetra.base.presenters.EditProfilePresenter;
import com.pelbetra.base.presenters.EditProfilePresenter_Factory;
import com.pelbetra.base.presenters.EventAttendeesListPresenter;
import com.pelbetra.base.presenters.EventAttendeesListPresenter_Factory;
import com.pelbetra.base.presenters.EventPresenter;
import com.pelbetra.base.presenters.EventPresenter_Factory;
import com.pelbetra.base.presenters.EventsPresenter;
import com.pelbetra.base.presenters.EventsPresenter_Factory;
import com.pelbetra.base.presenters.FeedPresenter;
import com.pelbetra.base.presenters.FeedPresenter_Factory;
import com.pelbetra.base.presenters.FlowCompletedPresenter;
import com.pelbetra.base.presenters.FlowCompletedPresenter_Factory;
import com.pelbetra.base.presenters.FollowSheetPresenter;
import com.pelbetra.base.presenters.FollowSheetPresenter_Factory;
import com.pelbetra.base.presenters.ForgotPasswordPresenter;
import com.pelbetra.base.presenters.ForgotPasswordPresenter_Factory;
import com.pelbetra.base.presenters.GroupChatPresenter;
import com.pelbetra.base.presenters.GroupChatPresenter_Factory;
import com.pelbetra.base.presenters.GroupFeedPresenter;
import com.pelbetra.base.presenters.GroupFeedPresenter_Factory;
import com.pelbetra.base.presenters.GroupJoinPresenter;
import com.pelbetra.base.presenters.GroupJoinPresenter_Factory;
import com.pelbetra.base.presenters.GroupMemberPresenter;
import com.pelbetra.base.presenters.GroupMemberPresenter_Factory;
import com.pelbetra.base.presenters.GroupPermissionsPresenter;
import com.pelbetra.base.presenters.GroupPermissionsPresenter_Factory;
import com.pelbetra.base.presenters.GroupPickerPresenter;
import com.pelbetra.base.presenters.GroupPickerPresenter_Factory;
import com.pelbetra.base.presenters.GroupSettingsPresenter;
import com.pelbetra.base.presenters.GroupSettingsPresenter_Factory;
import com.pelbetra.base.presenters.GroupViewPresenter;
import com.pelbetra.base.presenters.GroupViewPresenter_Factory;
import com.pelbetra.base.presenters.HashtagPresenter;
import com.pelbetra.base.presenters.HashtagPresenter_Factory;
import com.pelbetra.base.presenters.InvitePresenter;
import com.pelbetra.base.presenters.InvitePresenter_Factory;
import com.pelbetra.base.presenters.LicensesPresenter;
import com.pelbetra.base.presenters.LicensesPresenter_Factory;
import com.pelbetra.base.presenters.LikesPresenter;
import com.pelbetra.base.presenters.LikesPresenter_Factory;
import com.pelbetra.base.presenters.LiveConsumerPresenter;
import com.pelbetra.base.presenters.LiveConsumerPresenter_Factory;
import com.pelbetra.base.presenters.LiveStreamerPresenter;
import com.pelbetra.base.presenters.LiveStreamerPresenter_Factory;
import com.pelbetra.base.presenters.MainPresenter;
import com.pelbetra.base.presenters.MainPresenter_Factory;
import com.pelbetra.base.presenters.OnboardingPresenter;
import com.pelbetra.base.presenters.OnboardingPresenter_Factory;
import com.pelbetra.base.presenters.PaymentWallPresenter;
import com.pelbetra.base.presenters.PaymentWallPresenter_Factory;
import com.pelbetra.base.presenters.PaywallPresenter;
import com.pelbetra.base.presenters.PaywallPresenter_Factory;
import com.pelbetra.base.presenters.PendingPresenter;
import com.pelbetra.base.presenters.PendingPresenter_Factory;
import com.pelbetra.base.presenters.PostSheetPresenter;
import com.pelbetra.base.presenters.PostSheetPresenter_Factory;
import com.pelbetra.base.presenters.PostViewPresenter;
import com.pelbetra.base.presenters.PostViewPresenter_Factory;
import com.pelbetra.base.presenters.PrivacyPolicyPresenter;
import com.pelbetra.base.presenters.PrivacyPolicyPresenter_Factory;
import com.pelbetra.base.presenters.ProfileCreationPresenter;
import com.pelbetra.base.presenters.ProfileCreationPresenter_Factory;
import com.pelbetra.base.presenters.RegistrationPresenter;
import com.pelbetra.base.presenters.RegistrationPresenter_Factory;
import com.pelbetra.base.presenters.ResetSuccessPresenter;
import com.pelbetra.base.presenters.ResetSuccessPresenter_Factory;
import com.pelbetra.base.presenters.SearchGroupPresenter;
import com.pelbetra.base.presenters.SearchGroupPresenter_Factory;
import com.pelbetra.base.presenters.SearchPresenter;
import com.pelbetra.base.presenters.SearchPresenter_Factory;
import com.pelbetra.base.presenters.SearchTagPresenter;
import com.pelbetra.base.presenters.SearchTagPresenter_Factory;
import com.pelbetra.base.presenters.SearchUserPresenter;
import com.pelbetra.base.presenters.SearchUserPresenter_Factory;
import com.pelbetra.base.presenters.SignInAsPresenter;
import com.pelbetra.base.presenters.SignInAsPresenter_Factory;
import com.pelbetra.base.presenters.SignInPresenter;
import com.pelbetra.base.presenters.SignInPresenter_Factory;
import com.pelbetra.base.presenters.SlideMenuPresenter;
import com.pelbetra.base.presenters.SlideMenuPresenter_Factory;
import com.pelbetra.base.presenters.SlugPresenter;
import com.pelbetra.base.presenters.SlugPresenter_Factory;
import com.pelbetra.base.presenters.SocialAccountsPresenter;
import com.pelbetra.base.presenters.SocialAccountsPresenter_Factory;
import com.pelbetra.base.presenters.SplashPresenter;
import com.pelbetra.base.presenters.SplashPresenter_Factory;
import com.pelbetra.base.presenters.TermsPresenter;
import com.pelbetra.base.presenters.TermsPresenter_Factory;
import com.pelbetra.base.presenters.TransitionPresenter;
import com.pelbetra.base.presenters.TransitionPresenter_Factory;
import com.pelbetra.base.presenters.UserAboutPresenter;
import com.pelbetra.base.presenters.UserAboutPresenter_Factory;
import com.pelbetra.base.presenters.UserActivityPresenter;
import com.pelbetra.base.presenters.UserActivityPresenter_Factory;
import com.pelbetra.base.presenters.UserPickerSheetPresenter;
import com.pelbetra.base.presenters.UserPickerSheetPresenter_Factory;
import com.pelbetra.base.presenters.UserPostsPresenter;
import com.pelbetra.base.presenters.UserPostsPresenter_Factory;
import com.pelbetra.base.presenters.UserPresenter;
import com.pelbetra.base.presenters.UserPresenter_Factory;
import com.pelbetra.base.presenters.UserViewPresenter;
import com.pelbetra.base.presenters.UserViewPresenter_Factory;
import com.pelbetra.base.presenters.VerificationPresenter;
import com.pelbetra.base.presenters.VerificationPresenter_Factory;
import com.pelbetra.base.presenters.WelcomePresenter;
import com.pelbetra.base.presenters.WelcomePresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter;
import com.pelbetra.base.presenters.settings.SettingsAccountDataPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter;
import com.pelbetra.base.presenters.settings.SettingsConnectedAccountsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter;
import com.pelbetra.base.presenters.settings.SettingsDeleteAccountPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter;
import com.pelbetra.base.presenters.settings.SettingsEditEmailPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter;
import com.pelbetra.base.presenters.settings.SettingsEmailsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter;
import com.pelbetra.base.presenters.settings.SettingsNotificationsPresenter_Factory;
import com.pelbetra.base.presenters.settings.SettingsPresenter;
import com.pelbetra.base.presenters.settings.SettingsPresenter_Factory;
import com.pelbetra.base.rx.AWSMediaUpload;
import com.pelbetra.base.rx.S3;
import com.pelbetra.base.services.AccountsService;
import com.pelbetra.base.services.ActivitiesService;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.AuthService;
import com.pelbetra.base.services.BillingService;
import com.pelbetra.base.services.ChatService;
import com.pelbetra.base.services.ClientService;
import com.pelbetra.base.services.CommunitiesService;
import com.pelbetra.base.services.DirectMessagingService;
import com.pelbetra.base.services.EventsService;
import com.pelbetra.base.services.FeedBannersService;
import com.pelbetra.base.services.FlagsService;
import com.pelbetra.base.services.FollowsService;
import com.pelbetra.base.services.GroupUsersService;
import com.pelbetra.base.services.GroupsService;
import com.pelbetra.base.services.HashtagsService;
import com.pelbetra.base.services.LikesService;
import com.pelbetra.base.services.LiveChatService;
import com.pelbetra.base.services.NotificationCountsService;
import com.pelbetra.base.services.PaywallService;
import com.pelbetra.base.services.PermissionSetsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.PostsService;
import com.pelbetra.base.services.PrecommunitiesService;
import com.pelbetra.base.services.PreusersService;
import com.pelbetra.base.services.ProviderAccountsService;
import com.pelbetra.base.services.PushTokensService;
import com.pelbetra.base.services.ReactionService;
import com.pelbetra.base.services.SearchService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.services.TokenService;
import com.pelbetra.base.services.TwitterService;
import com.pelbetra.base.services.UploadService;
import com.pelbetra.base.services.UserActivityService;
import com.pelbetra.base.services.UsersService;
import com.pelbetra.base.utils.DataStore;
import com.pelbetra.base.utils.MixpanelWrapper;
import com.pelbetra.base.utils.RoxService;
import com.pelbetra.base.utils.realtime.AblyClient;
import com.pelbetra.base.utils.realtime.PresenceClient;
import com.pelbetra.base.utils.tiptool.TipTool;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the app's object graph. The constructor is private and the class is final, so
 * builder() is the only way to get a component.
 *
 * Holds the component implementation. All dependency wiring happens in
 * AppComponentImpl.initialize.
 *
 * Pairs an app-wide component with a view-level component. The app component owns every provider,
 * and each view component reads those providers through its reference to the app component.
 *
 * Top-level holder; the presenter builders below sit in the nested view-level class and read every
 * dependency from one shared AppComponentImpl.
 *
 * Outer holder for the component implementations. The nested view component wires presenters and
 * Android objects from the services exposed by the application-level component.
 *
 * Generated component class that wires up the view layer. It provides injection
 * helpers for presenters and fragments, empty activity injectors, the view
 * component builder, and the app component builder that collects the required
 * modules.
 *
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
  private DaggerAppComponent() {}

  // Each call returns a new, empty Builder, so module choices made on one builder never leak into
  // another. Two builders built separately yield two independent graphs, each with its own cached
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the eight modules the graph is built from. Four are required (database, retrofit, s3,
  // app) and four fall back to a fresh default (api, service, scheduler, analytics). For example,
  // builder().databaseModule(d).retrofitModule(r).s3Module(s).appModule(a).build() succeeds and
  // creates the other four itself. Leaving out appModule makes build() throw instead.
  public static final class Builder {
    /**
     * Required. Stays null until databaseModule() is called, and build() refuses to go on while it
     * is null. In initialize only the database provider is created from it.
     */
    private DatabaseModule databaseModule;

    /**
     * Optional. If it is still null at build(), a new ApiModule is created, and every API provider
     * in initialize is created from that one instance.
     */
    private ApiModule apiModule;

    /**
     * Required. The interceptors, cache, OkHttp client, Gson, the Retrofit builder and the
     * Retrofit instance are all created from this module, so no network API can be built without
     * it.
     */
    private RetrofitModule retrofitModule;

    /**
     * Optional; build() substitutes a new ServiceModule if it is unset. Unlike most modules, the
     * component keeps it after initialize, because the live chat and reaction services are
     * produced from it on every request.
     */
    private ServiceModule serviceModule;

    /**
     * Required. The credentials, the AmazonS3 client, the transfer utility, the media upload and
     * provideS3Provider are all created from this module.
     */
    private S3Module s3Module;

    /**
     * Optional; build() supplies a default. The component keeps it afterwards, because the I/O
     * scheduler for the discover host fragment is requested from it at each injection rather than
     * through a cached provider.
     */
    private SchedulerModule schedulerModule;

    /**
     * Required. Config, preferences, the data store, permissions, the upload manager, both
     * realtime clients and the tip tool come from this module, so almost every other binding
     * depends on it directly or through one of those.
     */
    private AppModule appModule;

    /**
     * Optional; build() supplies a default. It feeds the three providers from which the analytics
     * service is assembled.
     */
    private AnalyticsModule analyticsModule;

    /**
     * Private, so builder() is the only way in. No module is set or defaulted here; all defaulting
     * waits until build().
     */
    private Builder() {
    }

    /**
     * Throws NullPointerException at once on null, so a bad argument is reported where it is
     * passed rather than later at build(). A second call replaces the module set by the first.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated DaoModule is not used.
     */
    @Deprecated
    public Builder daoModule(DaoModule daoModule) {
      // The argument is still null-checked, so passing null throws here even though a valid module
      // is then dropped and never reaches build().
      Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Overrides the default ApiModule. Because of the null check, an explicit null throws rather
     * than quietly falling back to the default.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * Supplies the required network module. If this setter is never called, build() throws
     * IllegalStateException.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Replaces the ServiceModule. The instance given here is used by initialize and is also kept
     * for building the live chat and reaction services on each request, so both uses see the same
     * module.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Required, like the database, retrofit and app modules. Null throws here, and never calling
     * this setter makes build() throw.
     */
    public Builder s3Module(S3Module s3Module) {
      this.s3Module = Preconditions.checkNotNull(s3Module);
      return this;
    }

    /**
     * Replacing the SchedulerModule changes the scheduler handed to DiscoverHostFragment, since
     * the component reads from this exact instance at each injection.
     */
    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    /**
     * Required. The app module is the source of Config, which the Retrofit builder, the token
     * service, every AWS provider and the Ably client receive, so build() rejects a builder
     * without it.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional override for analytics. Null is rejected here; leaving the field unset lets build()
     * create a default.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Validates and supplies defaults in a fixed order: database, api, retrofit, service, s3,
     * scheduler, app, analytics. The first missing required module stops the build, so if both
     * databaseModule and appModule are absent, the exception names DatabaseModule. Defaults are
     * written back into the builder's own fields.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming DatabaseModule if its setter was never called. No
      // component exists yet at that point, so a failed build leaves no partial graph behind.
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // The default goes into the field rather than a local, so calling build() again on the same
      // builder reuses this ApiModule instead of creating another.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // RetrofitModule has no default. If it is missing, this throws IllegalStateException before
      // any component is created, even though the ApiModule default may already have been stored.
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      // Fallback ServiceModule. Whichever instance ends up in this field is the one
      // AppComponentImpl keeps for later service creation.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // A missing S3Module throws here, which stops the build before the scheduler and analytics
      // defaults are made.
      Preconditions.checkBuilderRequirement(s3Module, S3Module.class);
      // Fallback SchedulerModule, which the component later keeps for DiscoverHostFragment's I/O
      // scheduler.
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      // AppModule is checked late, so a builder missing only this module still passes the earlier
      // checks and stores the api, service and scheduler defaults before it fails.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Last fallback. After this line all eight fields are non-null, so the constructor call
      // below never receives a null module.
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // Each call makes a new AppComponentImpl with its own set of DoubleCheck providers. Two
      // build() calls on one builder give two graphs that share the module objects but cache
      // separately, so each graph asks the modules for its own OkHttpClient, services and clients.
      return new AppComponentImpl(databaseModule, apiModule, retrofitModule, serviceModule, s3Module, schedulerModule, appModule, analyticsModule);
    }
  }

  // Hands out view components bound to one app component. It carries no modules or state of its
  // own, so its build() has no precondition to check and cannot fail on a missing module.
  private static final class ViewComponentBuilder implements ViewComponent.Builder {
    /**
     * The app component that every view component built here will read from; it is set once, in
     * the constructor.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Only AppComponentImpl.viewComponent() creates this builder, and it passes its own
     * self-reference, so the stored parent is always a live component and never null.
     */
    private ViewComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewComponent build() {
      // Returns a new ViewComponentImpl on every call, with no caching. Separate view components
      // still see the same service instances, because they read through this shared parent.
      return new ViewComponentImpl(appComponentImpl);
    }
  }

  /*
   * View-level injection methods that fill in presenters and fragments, reading
   * their dependencies from the application component.
   */
  // Implements ViewComponent by member injection, one pair of methods per screen. The presenter
  // method fills in the BasePresenter services, and the activity method hands that presenter to
  // the activity along with any extra members the activity needs.
  // Injects presenters and fragments of the view layer. All dependencies are read from the
  // enclosing app component's providers, so this class holds no state of its own besides that
  // reference.
  /**
   * View-level component. It keeps no providers of its own: every dependency comes from the app
   * component's providers, fetched at the moment a presenter is built.
   *
   * View-level component. Each private builder here returns a new presenter per call. The
   * factory constructor runs first, then the matching inject method fills members, so a
   * presenter's constructor cannot rely on anything set in that second step.
   *
   * View-level component. It declares no providers of its own. Every dependency below is read from
   * appComponentImpl, so whether two presenters share a service instance, and how long that
   * instance lives, is decided by the parent's providers rather than here.
   *
   * Fills view-layer objects in place, reading every app-wide dependency through appComponentImpl.
   * Each inject method sets members on the instance it is given and returns that same instance, so
   * callers may chain or ignore the result.
   */
  private static final class ViewComponentImpl implements ViewComponent {
    /**
     * All service lookups go through this instance. Each provider's get() runs when a
     * presenter is built, so whether two presenters share a service instance depends on how
     * that provider is scoped, not on this class.
     *
     * Parent component that supplies every provider field used in this class. It must be set
     * before any presenter method or inject call runs.
     *
     * All app-level bindings used below are read through this one reference, so activities and
     * presenters injected here see whatever scoping appComponentImpl's providers apply. This class
     * holds no bindings or caching of its own beyond that reference.
     *
     * Single source of app-wide bindings for this component; every provider lookup and the
     * scheduler module below go through it.
     */
    private final AppComponentImpl appComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    /**
     * Stores the parent and nothing else. No presenter or service is created here, so making a
     * view component costs one allocation, and all real work happens inside each inject call.
     */
    private ViewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Hands the whole app component to PresenterModule instead of individual providers. No
     * provider wraps this call, so each application injection gets a new ApplicationPresenter, and
     * no member injection step is applied to it here.
     */
    private ApplicationPresenter applicationPresenter() {
      return PresenterModule_ProvideApplicationPresenterFactory.provideApplicationPresenter(appComponentImpl);
    }

    /**
     * Blocks screen. Its constructor takes the follows and communities services. Counting the
     * three base members set afterwards, building it makes five provider lookups, and each returns
     * the component's cached instance.
     */
    private BlocksPresenter blocksPresenter() {
      return injectBlocksPresenter(BlocksPresenter_Factory.newInstance(appComponentImpl.provideFollowsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Terms screen. Its constructor receives the communities, client and analytics services.
     * Analytics is fetched again during member injection, but DoubleCheck returns the same object
     * both times, so the constructor argument and the base member are one instance.
     */
    private TermsPresenter termsPresenter() {
      return injectTermsPresenter(TermsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Privacy policy screen. It takes the same three services as the terms presenter, but with
     * client before communities, matching this factory's own parameter order.
     */
    private PrivacyPolicyPresenter privacyPolicyPresenter() {
      return injectPrivacyPolicyPresenter(PrivacyPolicyPresenter_Factory.newInstance(appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Create screen, with six constructor dependencies. If nothing has asked for the upload
     * manager yet, fetching it here first creates the upload service, the credentials, the
     * AmazonS3 client, the transfer utility and the media upload it is built on. This presenter
     * also takes the Rox wrapper and the data store.
     */
    private CreatePresenter createPresenter() {
      return injectCreatePresenter(CreatePresenter_Factory.newInstance(appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideRoxWrapperProvider.get(), appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * No provider wraps this call, so every caller gets a new AutocompletePresenter built around
     * the shared search service. No inject step follows, so this method sets none of the three
     * base presenter members on it.
     */
    private AutocompletePresenter autocompletePresenter() {
      return PresenterModule_ProvideAutocompletePresenterFactory.provideAutocompletePresenter(appComponentImpl.providesSearchServiceProvider.get());
    }

    /**
     * Browser screen, with six constructor services. Fetching the accounts service can first
     * create the token, push-token, communities and users services, because initialize built the
     * accounts provider on top of all four.
     */
    private BrowserPresenter browserPresenter() {
      return injectBrowserPresenter(BrowserPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideTokenServiceProvider.get(), appComponentImpl.provideAccountsServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get(), appComponentImpl.provideClientServiceProvider.get()));
    }

    /**
     * Hashtag screen, with eight constructor services. Permissions and analytics go to the
     * constructor and are set again by member injection, both times as the same cached objects.
     * Likes, flags and posts all come from services created over the one shared posts API.
     */
    private HashtagPresenter hashtagPresenter() {
      return injectHashtagPresenter(HashtagPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideLikesServiceProvider.get(), appComponentImpl.providePostsServiceProvider.get(), appComponentImpl.provideFlagsServiceProvider.get(), appComponentImpl.provideHashtagServiceProvider.get(), appComponentImpl.providePermissionsServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Main screen: users, communities, notification counts, the upload manager and analytics. In
     * this file the notification counts service reaches only this presenter and
     * ActivityTabPresenter.
     */
    private MainPresenter mainPresenter() {
      return injectMainPresenter(MainPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideNotificationCountsServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Group permissions screen: groups, communities and analytics. The permissions service itself
     * arrives only through member injection, not through the constructor.
     */
    private GroupPermissionsPresenter groupPermissionsPresenter() {
      return injectGroupPermissionsPresenter(GroupPermissionsPresenter_Factory.newInstance(appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Splash screen: communities, users and analytics. Whichever presenter is built first in a
     * process creates those services on the calling thread, along with their dependencies such as
     * Retrofit, preferences and the data store. Later presenters only read the cached results.
     */
    private SplashPresenter splashPresenter() {
      return injectSplashPresenter(SplashPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Search activity. It takes the same three services as splash, in the same order. The search
     * service itself is not passed here; only the screens below that ask for it receive it.
     */
    private SearchPresenter searchPresenter() {
      return injectSearchPresenter(SearchPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Edit profile screen, with five services. It includes GroupUsersService, which, like
     * GroupsService, is created over the one cached GroupsApi.
     */
    private EditProfilePresenter editProfilePresenter() {
      return injectEditProfilePresenter(EditProfilePresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideGroupUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Onboarding screen. Its constructor takes only the communities service, so building it makes
     * four lookups in total once the three base members are added.
     */
    private OnboardingPresenter onboardingPresenter() {
      return injectOnboardingPresenter(OnboardingPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Group view screen, with six services. The activity's injector adds the tip tool, config and
     * search service on top of this presenter.
     */
    private GroupViewPresenter groupViewPresenter() {
      return injectGroupViewPresenter(GroupViewPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideDataStoreProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Backs UserActivity. Its constructor takes only the users service; everything else the
     * presenter gets comes from the three base members.
     */
    private UserViewPresenter userViewPresenter() {
      return injectUserViewPresenter(UserViewPresenter_Factory.newInstance(appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Group settings: communities, groups, group users and analytics. The groups and group users
     * services rest on the same cached GroupsApi.
     */
    private GroupSettingsPresenter groupSettingsPresenter() {
      return injectGroupSettingsPresenter(GroupSettingsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideGroupsServiceProvider.get(), appComponentImpl.provideGroupUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Data policy. It takes the same services as the privacy policy presenter, in the same order:
     * client, communities, analytics.
     */
    private DataPolicyPresenter dataPolicyPresenter() {
      return injectDataPolicyPresenter(DataPolicyPresenter_Factory.newInstance(appComponentImpl.provideClientServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Licenses. The factory takes no arguments, so the three base members set afterwards are the
     * only services this presenter receives.
     */
    private LicensesPresenter licensesPresenter() {
      return injectLicensesPresenter(LicensesPresenter_Factory.newInstance());
    }

    /**
     * Direct messaging, with seven services, including the Ably client. Initialize built that
     * client from the chat service, config, token service and preferences, so the realtime client
     * and the HTTP services draw on one TokenService instance.
     */
    private DirectMessagingPresenter directMessagingPresenter() {
      return injectDirectMessagingPresenter(DirectMessagingPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideDirectMessagingServiceProvider.get(), appComponentImpl.provideChatServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideUploadManagerProvider.get(), appComponentImpl.provideAblyClientProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Conversation settings: direct messaging, communities, users and analytics. Unlike the
     * messaging screen itself, it does not touch the Ably client, so it never forces the realtime
     * client to be created.
     */
    private DirectMessagingSettingsPresenter directMessagingSettingsPresenter() {
      return injectDirectMessagingSettingsPresenter(DirectMessagingSettingsPresenter_Factory.newInstance(appComponentImpl.provideDirectMessagingServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Naming a conversation uses only the chat and direct messaging services in the constructor.
     * Analytics still arrives, but only as a base member.
     */
    private DirectMessagingNamePresenter directMessagingNamePresenter() {
      return injectDirectMessagingNamePresenter(DirectMessagingNamePresenter_Factory.newInstance(appComponentImpl.provideChatServiceProvider.get(), appComponentImpl.provideDirectMessagingServiceProvider.get()));
    }

    /**
     * User picker sheet: search, communities, users and analytics. The sheet's activity injector
     * additionally gives the activity the presence client.
     */
    private UserPickerSheetPresenter userPickerSheetPresenter() {
      return injectUserPickerSheetPresenter(UserPickerSheetPresenter_Factory.newInstance(appComponentImpl.providesSearchServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Account picker: accounts, communities and users, with no analytics in the constructor.
     * Fetching accounts can create the push-token service as a side effect, since the accounts
     * provider depends on it.
     */
    private AccountPickerSheetPresenter accountPickerSheetPresenter() {
      return injectAccountPickerSheetPresenter(AccountPickerSheetPresenter_Factory.newInstance(appComponentImpl.provideAccountsServiceProvider.get(), appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Account actions. Its constructor takes only the communities service.
     */
    private AccountActionsPresenter accountActionsPresenter() {
      return injectAccountActionsPresenter(AccountActionsPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Follow sheet: communities, users and follows. The follows service was created over the
     * follows API, the users service and analytics, so this single get() may create all three on
     * first use.
     */
    private FollowSheetPresenter followSheetPresenter() {
      return injectFollowSheetPresenter(FollowSheetPresenter_Factory.newInstance(appComponentImpl.provideCommunitiesServiceProvider.get(), appComponentImpl.provideUsersServiceProvider.get(), appComponentImpl.provideFollowsServiceProvider.get()));
    }

    /**
     * Payment wall, with five services. Each cast is to the provider's own declared type, so it
     * always succeeds. Short-lived tokens reach the presenter twice, through the constructor and
     * as a base member, as the same instance.
     */
    private PaymentWallPresenter paymentWallPresenter() {
      return injectPaymentWallPresenter(PaymentWallPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get(), (BillingService) appComponentImpl.provideBillingSerrviceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Paywall, with seven services, the most among the billing screens. It takes both the billing
     * service and the paywall service. The billing service is read from
     * provideBillingSerrviceProvider, the name as it stands in the provider fields.
     */
    private PaywallPresenter paywallPresenter() {
      return injectPaywallPresenter(PaywallPresenter_Factory.newInstance((PermissionsService) appComponentImpl.providePermissionsServiceProvider.get(), (PaywallService) appComponentImpl.providePaywallServiceProvider.get(), (BillingService) appComponentImpl.provideBillingSerrviceProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Community gate. Its factory takes no arguments, like the licenses presenter, so only the
     * three base members reach it.
     */
    private CommunityGatePresenter communityGatePresenter() {
      return injectCommunityGatePresenter(CommunityGatePresenter_Factory.newInstance());
    }

    /**
     * Social accounts: users and analytics only. Analytics is looked up twice overall, once here
     * and once in member injection.
     */
    private SocialAccountsPresenter socialAccountsPresenter() {
      return injectSocialAccountsPresenter(SocialAccountsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Sign-in-as screen: auth, token, users, accounts and preferences. Auth depends on accounts,
     * which depends on token, so the first of these lookups can create the others before they are
     * fetched in turn.
     */
    private SignInAsPresenter signInAsPresenter() {
      return injectSignInAsPresenter(SignInAsPresenter_Factory.newInstance((AuthService) appComponentImpl.provideAuthServiceProvider.get(), (TokenService) appComponentImpl.provideTokenServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AccountsService) appComponentImpl.provideAccountsServiceProvider.get(), (Preferences) appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Recapture screen: communities, users and analytics, the same three services as splash but
     * with users and communities in a different order.
     */
    private CFRecapturePresenter cFRecapturePresenter() {
      return injectCFRecapturePresenter(CFRecapturePresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Live streaming. liveChatService() and reactionService() are plain method calls, not cached
     * providers, so each streamer presenter gets its own new LiveChatService and ReactionService.
     * The Ably client, upload manager, chat service and APIs passed into them are the shared
     * cached ones.
     */
    private LiveStreamerPresenter liveStreamerPresenter() {
      return injectLiveStreamerPresenter(LiveStreamerPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), this.appComponentImpl.liveChatService(), this.appComponentImpl.reactionService(), (RoxService) appComponentImpl.provideRoxWrapperProvider.get()));
    }

    /**
     * Live viewing. Like the streamer, it gets fresh live chat and reaction services on each call.
     * It also takes the events service and the Ably client directly, so the same cached Ably
     * instance reaches it three times: directly and inside each of the two new services.
     */
    private LiveConsumerPresenter liveConsumerPresenter() {
      return injectLiveConsumerPresenter(LiveConsumerPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), this.appComponentImpl.liveChatService(), this.appComponentImpl.reactionService(), (EventsService) appComponentImpl.provideEventsServiceProvider.get(), (AblyClient) appComponentImpl.provideAblyClientProvider.get()));
    }

    /**
     * Post sheet: posts, events and communities. It is one of five places in this file that fetch
     * the events service.
     */
    private PostSheetPresenter postSheetPresenter() {
      return injectPostSheetPresenter(PostSheetPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (EventsService) appComponentImpl.provideEventsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Settings: communities, users, preferences and short-lived tokens. The settings activity also
     * receives Config through its own members injector.
     */
    private SettingsPresenter settingsPresenter() {
      return injectSettingsPresenter(SettingsPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (Preferences) appComponentImpl.providePreferencesProvider.get(), (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get()));
    }

    /**
     * Account data settings. The constructor takes only the users service.
     */
    private SettingsAccountDataPresenter settingsAccountDataPresenter() {
      return injectSettingsAccountDataPresenter(SettingsAccountDataPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Connected accounts: users plus ProviderAccountsService. This is the only presenter in the
     * file that fetches the provider accounts service.
     */
    private SettingsConnectedAccountsPresenter settingsConnectedAccountsPresenter() {
      return injectSettingsConnectedAccountsPresenter(SettingsConnectedAccountsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (ProviderAccountsService) appComponentImpl.provideProviderAccountsServiceProvider.get()));
    }

    /**
     * Delete account. It uses only the users service, the same single dependency as the other
     * account-level settings screens below.
     */
    private SettingsDeleteAccountPresenter settingsDeleteAccountPresenter() {
      return injectSettingsDeleteAccountPresenter(SettingsDeleteAccountPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Edit email: users service only, plus the three base members.
     */
    private SettingsEditEmailPresenter settingsEditEmailPresenter() {
      return injectSettingsEditEmailPresenter(SettingsEditEmailPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Notification settings: users service only.
     */
    private SettingsNotificationsPresenter settingsNotificationsPresenter() {
      return injectSettingsNotificationsPresenter(SettingsNotificationsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Email settings: users service only. Four settings presenters in a row share this one-service
     * constructor.
     */
    private SettingsEmailsPresenter settingsEmailsPresenter() {
      return injectSettingsEmailsPresenter(SettingsEmailsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Group picker: groups and the data store. The data store provider takes no other providers,
     * so fetching it has no chained creation.
     */
    private GroupPickerPresenter groupPickerPresenter() {
      return injectGroupPickerPresenter(GroupPickerPresenter_Factory.newInstance((GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * Events list. Its constructor takes only the events service.
     */
    private EventsPresenter eventsPresenter() {
      return injectEventsPresenter(EventsPresenter_Factory.newInstance((EventsService) appComponentImpl.provideEventsServiceProvider.get()));
    }

    /**
     * Single event: events plus posts. The posts service in turn pulls the token, users and
     * analytics services on first use.
     */
    private EventPresenter eventPresenter() {
      return injectEventPresenter(EventPresenter_Factory.newInstance((EventsService) appComponentImpl.provideEventsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get()));
    }

    /**
     * File attachment download. Its constructor takes only ShortLivedTokensService, and member
     * injection sets the same instance again as a base member.
     */
    private DownloadFileAttachmentSheetPresenter downloadFileAttachmentSheetPresenter() {
      return injectDownloadFileAttachmentSheetPresenter(DownloadFileAttachmentSheetPresenter_Factory.newInstance((ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get()));
    }

    /**
     * Group search: users, search and communities. Search was built over the users, hashtags and
     * groups APIs, not over the users service.
     */
    private SearchGroupPresenter searchGroupPresenter() {
      return injectSearchGroupPresenter(SearchGroupPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * User search: users, follows, search and communities, one more than group search because
     * follows are needed.
     */
    private SearchUserPresenter searchUserPresenter() {
      return injectSearchUserPresenter(SearchUserPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Tag search: users, communities, search and hashtags. Note the order differs from group
     * search, with search third rather than second.
     */
    private SearchTagPresenter searchTagPresenter() {
      return injectSearchTagPresenter(SearchTagPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (SearchService) appComponentImpl.providesSearchServiceProvider.get(), (HashtagsService) appComponentImpl.provideHashtagServiceProvider.get()));
    }

    /**
     * Group feed, with six services, including the data store and posts. Groups and data store are
     * the two that also appear in the group picker.
     */
    private GroupFeedPresenter groupFeedPresenter() {
      return injectGroupFeedPresenter(GroupFeedPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Group members, with six services, including group users and follows. It is one of the three
     * presenters that take GroupUsersService.
     */
    private GroupMemberPresenter groupMemberPresenter() {
      return injectGroupMemberPresenter(GroupMemberPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (GroupUsersService) appComponentImpl.provideGroupUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * User profile fragment: communities, users, follows and analytics. The fragment's injector
     * adds the tip tool.
     */
    private UserPresenter userPresenter() {
      return injectUserPresenter(UserPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * User posts, with seven services: users, posts, likes, flags, communities, permissions and
     * analytics. Permissions also arrives again as a base member.
     */
    private UserPostsPresenter userPostsPresenter() {
      return injectUserPostsPresenter(UserPostsPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * User activity. The second argument is a UserActivityService read from
     * provideActivityServiceProvider. That provider is separate from
     * provideActivitiesServiceProvider, which serves ActivityPresenter with an ActivitiesService.
     */
    private UserActivityPresenter userActivityPresenter() {
      return injectUserActivityPresenter(UserActivityPresenter_Factory.newInstance((UsersService) appComponentImpl.provideUsersServiceProvider.get(), (UserActivityService) appComponentImpl.provideActivityServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * User about: communities, users, groups and analytics.
     */
    private UserAboutPresenter userAboutPresenter() {
      return injectUserAboutPresenter(UserAboutPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (GroupsService) appComponentImpl.provideGroupsServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Discover host: communities and analytics. The fragment's injector adds the I/O scheduler
     * taken from the retained SchedulerModule.
     */
    private DiscoverHostPresenter discoverHostPresenter() {
      return injectDiscoverHostPresenter(DiscoverHostPresenter_Factory.newInstance((CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Discover content, with six services, leading with follows and hashtags.
     */
    private DiscoverPresenter discoverPresenter() {
      return injectDiscoverPresenter(DiscoverPresenter_Factory.newInstance((FollowsService) appComponentImpl.provideFollowsServiceProvider.get(), (HashtagsService) appComponentImpl.provideHashtagServiceProvider.get(), (PostsService) appComponentImpl.providePostsServiceProvider.get(), (UsersService) appComponentImpl.provideUsersServiceProvider.get(), (CommunitiesService) appComponentImpl.provideCommunitiesServiceProvider.get(), (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Feed: posts, feed banners, likes, flags and the data store. Neither users nor communities is
     * passed in, and this is the only consumer of the feed banner service.
     */
    private FeedPresenter feedPresenter() {
      return injectFeedPresenter(FeedPresenter_Factory.newInstance((PostsService) appComponentImpl.providePostsServiceProvider.get(), (FeedBannersService) appComponentImpl.provideFeedBannerServiceProvider.get(), (LikesService) appComponentImpl.provideLikesServiceProvider.get(), (FlagsService) appComponentImpl.provideFlagsServiceProvider.get(), (DataStore) appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * Slide menu, with seven constructor services, including permissions and short-lived tokens,
     * which member injection sets again. The fragment also receives the tip tool and the Rox
     * wrapper.
     */
    private SlideMenuPresenter slideMenuPresenter() {
      return
          injectSlideMenuPresenter(
              SlideMenuPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideShortLivedTokensServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePermissionsServiceProvider.get(),
                      appComponentImpl.provideDataStoreProvider.get()));
    }

    /**
     * Post detail, with ten constructor services. This is the only presenter here that takes
     * uploads, posts, likes, flags, groups and follows together. Its fragment additionally gets
     * config, upload manager and search service through the children-view injector.
     */
    private PostViewPresenter postViewPresenter() {
      return
          injectPostViewPresenter(
              PostViewPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideFlagsServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideFollowsServiceProvider.get(),
                      appComponentImpl.providePermissionsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Post editing: posts and communities only. The fragment gets a separate, newly built
     * autocomplete presenter as well.
     */
    private EditPostPresenter editPostPresenter() {
      return
          injectEditPostPresenter(
              EditPostPresenter_Factory
                  .newInstance(
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Joining a group: groups, users and analytics.
     */
    private GroupJoinPresenter groupJoinPresenter() {
      return
          injectGroupJoinPresenter(
              GroupJoinPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Likes list: users, communities and likes.
     */
    private LikesPresenter likesPresenter() {
      return
          injectLikesPresenter(
              LikesPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get()));
    }

    /**
     * Comment thread, with eight services, including the upload manager first. Its fragment, like
     * the post detail fragment, gets config, upload manager and search service as extra members.
     */
    private CommentViewPresenter commentViewPresenter() {
      return
          injectCommentViewPresenter(
              CommentViewPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePostsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideFlagsServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Group chat, with eight services, including the Ably client, chat service and upload manager.
     * The fragment adds the presence client, which is built on that same Ably client.
     */
    private GroupChatPresenter groupChatPresenter() {
      return
          injectGroupChatPresenter(
              GroupChatPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideGroupsServiceProvider.get(),
                      appComponentImpl.provideAblyClientProvider.get(),
                      appComponentImpl.provideChatServiceProvider.get(),
                      appComponentImpl.provideUploadManagerProvider.get(),
                      appComponentImpl.provideDataStoreProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Activity tab: communities, users, notification counts and analytics.
     */
    private ActivityTabPresenter activityTabPresenter() {
      return
          injectActivityTabPresenter(
              ActivityTabPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideNotificationCountsServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Conversations list: direct messaging and analytics only. The presence client goes to the
     * fragment, not to this presenter.
     */
    private ConversationsPresenter conversationsPresenter() {
      return
          injectConversationsPresenter(
              ConversationsPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideDirectMessagingServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Activity feed: communities, ActivitiesService, follows, likes and analytics. This is the
     * only consumer of provideActivitiesServiceProvider.
     */
    private ActivityPresenter activityPresenter() {
      return
          injectActivityPresenter(
              ActivityPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideActivitiesServiceProvider.get(),
                      appComponentImpl.provideFollowsServiceProvider.get(),
                      appComponentImpl.provideLikesServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Sign-in, with nine services, the only presenter that takes TwitterService. That provider was
     * created from the service module with no other providers, so fetching it triggers no chained
     * creation.
     */
    private SignInPresenter signInPresenter() {
      return
          injectSignInPresenter(
              SignInPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideTwitterServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Forgot password: communities, users, token and auth.
     */
    private ForgotPasswordPresenter forgotPasswordPresenter() {
      return
          injectForgotPasswordPresenter(
              ForgotPasswordPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get()));
    }

    /**
     * Reset success. Its constructor takes only the communities service.
     */
    private ResetSuccessPresenter resetSuccessPresenter() {
      return
          injectResetSuccessPresenter(
              ResetSuccessPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Welcome: communities and Config. Config comes from the app module with no provider
     * dependencies.
     */
    private WelcomePresenter welcomePresenter() {
      return
          injectWelcomePresenter(
              WelcomePresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get()));
    }

    /**
     * Registration, with six services: communities, precommunities, preusers, token, analytics and
     * preferences. Precommunities and preusers each rest on their own API plus the token service.
     */
    private RegistrationPresenter registrationPresenter() {
      return
          injectRegistrationPresenter(
              RegistrationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Verification, with eight services, starting with the chat service. It takes the same
     * registration set plus chat and config, in its own parameter order.
     */
    private VerificationPresenter verificationPresenter() {
      return
          injectVerificationPresenter(
              VerificationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideChatServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Transition. Its constructor takes only the communities service.
     */
    private TransitionPresenter transitionPresenter() {
      return
          injectTransitionPresenter(
              TransitionPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Community creation, with seven services. It ends with the value of provideS3Provider, which
     * only this presenter and the profile creation presenter take.
     */
    private CommunityCreationPresenter communityCreationPresenter() {
      return
          injectCommunityCreationPresenter(
              CommunityCreationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideS3Provider.get()));
    }

    /**
     * Community display. It takes the same six services, in the same order, as the registration
     * presenter.
     */
    private CommunityDisplayPresenter communityDisplayPresenter() {
      return
          injectCommunityDisplayPresenter(
              CommunityDisplayPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get()));
    }

    /**
     * Profile creation, with twelve constructor services, the most of any presenter here. It
     * covers the registration set plus users, accounts, auth, push tokens, config and the value of
     * provideS3Provider.
     */
    private ProfileCreationPresenter profileCreationPresenter() {
      return
          injectProfileCreationPresenter(
              ProfileCreationPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get(),
                      appComponentImpl.provideS3Provider.get()));
    }

    /**
     * Onboarding for the CF flow, with eleven services. The list matches profile creation up to
     * config and leaves out the final provideS3Provider value.
     */
    private CFOnboardingPresenter cFOnboardingPresenter() {
      return
          injectCFOnboardingPresenter(
              CFOnboardingPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.providePrecommunitiesServiceProvider.get(),
                      appComponentImpl.providePreusersServiceProvider.get(),
                      appComponentImpl.providePreferencesProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get(),
                      appComponentImpl.provideAccountsServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.providePushTokenServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get(),
                      appComponentImpl.provideConfigProvider.get()));
    }

    /**
     * Invite: communities and users.
     */
    private InvitePresenter invitePresenter() {
      return
          injectInvitePresenter(
              InvitePresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Slug screen: communities, token, auth and analytics.
     */
    private SlugPresenter slugPresenter() {
      return
          injectSlugPresenter(
              SlugPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideTokenServiceProvider.get(),
                      appComponentImpl.provideAuthServiceProvider.get(),
                      appComponentImpl.provideAnalyticsServiceProvider.get()));
    }

    /**
     * Flow completed: communities and users, the same pair as the invite presenter.
     */
    private FlowCompletedPresenter flowCompletedPresenter() {
      return
          injectFlowCompletedPresenter(
              FlowCompletedPresenter_Factory
                  .newInstance(
                      appComponentImpl.provideCommunitiesServiceProvider.get(),
                      appComponentImpl.provideUsersServiceProvider.get()));
    }

    /**
     * Pending screen. Its constructor takes only the communities service.
     */
    private PendingPresenter pendingPresenter() {
      return
          injectPendingPresenter(
              PendingPresenter_Factory
                  .newInstance(appComponentImpl.provideCommunitiesServiceProvider.get()));
    }

    /**
     * Event attendees. Its constructor takes only the events service; the fragment also gets the
     * presence client.
     */
    private EventAttendeesListPresenter eventAttendeesListPresenter() {
      return
          injectEventAttendeesListPresenter(
              EventAttendeesListPresenter_Factory
                  .newInstance(appComponentImpl.provideEventsServiceProvider.get()));
    }

    /**
     * Routes the application through its private helper, so the application receives a new
     * ApplicationPresenter each time this is called.
     */
    @Override
    public void inject(PotatoApplication application) {
      injectPotatoApplication(application);
    }

    /**
     * The public inject methods return void and discard the instance the private helper returns.
     * The helper changes the given object in place, so discarding the return value loses nothing.
     */
    @Override
    public void inject(BlocksActivity activity) {
      injectBlocksActivity(activity);
    }

    @Override
    public void inject(TermsActivity activity) {
      injectTermsActivity(activity);
    }

    @Override
    public void inject(PrivacyPolicyActivity activity) {
      injectPrivacyPolicyActivity(activity);
    }

    @Override
    public void inject(CreateActivity activity) {
      injectCreateActivity(activity);
    }

    @Override
    public void inject(BrowserActivity activity) {
      injectBrowserActivity(activity);
    }

    @Override
    public void inject(HashtagActivity activity) {
      injectHashtagActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * No member is set for this activity, so the call leaves it untouched, and the activity must
     * not count on any injected field. The same holds for the four flow activities that follow.
     */
    @Override
    public void inject(SettingsLegalActivity activity) {
    }

    @Override
    public void inject(InviteFlowActivity activity) {
    }

    @Override
    public void inject(JoinOpenFlowActivity activity) {
    }

    @Override
    public void inject(JoinClosedFlowActivity activity) {
    }

    @Override
    public void inject(CommunityCreationFlowActivity activity) {
    }

    @Override
    public void inject(AccountActionsActivity activity) {
      injectAccountActionsActivity(activity);
    }

    @Override
    public void inject(AccountPickerSheetActivity activity) {
      injectAccountPickerSheetActivity(activity);
    }

    @Override
    public void inject(CFRecaptureActivity activity) {
      injectCFRecaptureActivity(activity);
    }

    @Override
    public void inject(CommunityGateActivity activity) {
      injectCommunityGateActivity(activity);
    }

    @Override
    public void inject(DataPolicyActivity activity) {
      injectDataPolicyActivity(activity);
    }

    @Override
    public void inject(DirectMessagingActivity activity) {
      injectDirectMessagingActivity(activity);
    }

    @Override
    public void inject(DirectMessagingNameActivity activity) {
      injectDirectMessagingNameActivity(activity);
    }

    @Override
    public void inject(DirectMessagingSettingsActivity activity) {
      injectDirectMessagingSettingsActivity(activity);
    }

    @Override
    public void inject(DownloadFileAttachmentSheetActivity activity) {
      injectDownloadFileAttachmentSheetActivity(activity);
    }

    @Override
    public void inject(EditProfileActivity activity) {
      injectEditProfileActivity(activity);
    }

    @Override
    public void inject(EventActivity activity) {
      injectEventActivity(activity);
    }

    @Override
    public void inject(EventsActivity activity) {
      injectEventsActivity(activity);
    }

    @Override
    public void inject(FollowSheetActivity activity) {
      injectFollowSheetActivity(activity);
    }

    @Override
    public void inject(GroupPermissionsActivity activity) {
      injectGroupPermissionsActivity(activity);
    }

    @Override
    public void inject(GroupPickerActivity activity) {
      injectGroupPickerActivity(activity);
    }

    @Override
    public void inject(GroupSettingsActivity activity) {
      injectGroupSettingsActivity(activity);
    }

    @Override
    public void inject(GroupViewActivity activity) {
      injectGroupViewActivity(activity);
    }

    @Override
    public void inject(LicensesActivity activity) {
      injectLicensesActivity(activity);
    }

    @Override
    public void inject(LiveConsumerActivity activity) {
      injectLiveConsumerActivity(activity);
    }

    @Override
    public void inject(LiveStreamerActivity activity) {
      injectLiveStreamerActivity(activity);
    }

    @Override
    public void inject(OnboardingActivity activity) {
      injectOnboardingActivity(activity);
    }

    @Override
    public void inject(PaymentWallActivity activity) {
      injectPaymentWallActivity(activity);
    }

    @Override
    public void inject(PaywallActivity activity) {
      injectPaywallActivity(activity);
    }

    @Override
    public void inject(PostSheetActivity activity) {
      injectPostSheetActivity(activity);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(SignInAsActivity activity) {
      injectSignInAsActivity(activity);
    }

    @Override
    public void inject(SocialAccountsActivity activity) {
      injectSocialAccountsActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(UserActivity activity) {
      injectUserActivity(activity);
    }

    @Override
    public void inject(UserPickerSheetActivity activity) {
      injectUserPickerSheetActivity(activity);
    }

    @Override
    public void inject(SettingsAccountDataActivity activity) {
      injectSettingsAccountDataActivity(activity);
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    @Override
    public void inject(SettingsConnectedAccountsActivity activity) {
      injectSettingsConnectedAccountsActivity(activity);
    }

    @Override
    public void inject(SettingsDeleteAccountActivity activity) {
      injectSettingsDeleteAccountActivity(activity);
    }

    @Override
    public void inject(SettingsEditEmailActivity activity) {
      injectSettingsEditEmailActivity(activity);
    }

    @Override
    public void inject(SettingsEmailsActivity activity) {
      injectSettingsEmailsActivity(activity);
    }

    @Override
    public void inject(SettingsNotificationsActivity activity) {
      injectSettingsNotificationsActivity(activity);
    }

    @Override
    public void inject(ActivityFragment fragment) {
      injectActivityFragment(fragment);
    }

    @Override
    public void inject(ActivityTabFragment fragment) {
      injectActivityTabFragment(fragment);
    }

    @Override
    public void inject(CFOnboardingFragment fragment) {
      injectCFOnboardingFragment(fragment);
    }

    @Override
    public void inject(CommentViewFragment fragment) {
      injectCommentViewFragment(fragment);
    }

    @Override
    public void inject(CommunityCreationFragment fragment) {
      injectCommunityCreationFragment(fragment);
    }

    @Override
    public void inject(CommunityDisplayFragment fragment) {
      injectCommunityDisplayFragment(fragment);
    }

    @Override
    public void inject(ConversationsFragment fragment) {
      injectConversationsFragment(fragment);
    }

    @Override
    public void inject(DiscoverContentFragment fragment) {
      injectDiscoverContentFragment(fragment);
    }

    @Override
    public void inject(DiscoverHostFragment fragment) {
      injectDiscoverHostFragment(fragment);
    }

    @Override
    public void inject(EditPostFragment fragment) {
      injectEditPostFragment(fragment);
    }

    @Override
    public void inject(EventAttendeesListFragment fragment) {
      injectEventAttendeesListFragment(fragment);
    }

    @Override
    public void inject(FeedFragment fragment) {
      injectFeedFragment(fragment);
    }

    @Override
    public void inject(FlowCompletedFragment fragment) {
      injectFlowCompletedFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFragment fragment) {
      injectForgotPasswordFragment(fragment);
    }

    @Override
    public void inject(GroupChatFragment fragment) {
      injectGroupChatFragment(fragment);
    }

    @Override
    public void inject(GroupFeedFragment fragment) {
      injectGroupFeedFragment(fragment);
    }

    @Override
    public void inject(GroupJoinFragment fragment) {
      injectGroupJoinFragment(fragment);
    }

    @Override
    public void inject(GroupMemberFragment fragment) {
      injectGroupMemberFragment(fragment);
    }

    @Override
    public void inject(InviteFragment fragment) {
      injectInviteFragment(fragment);
    }

    @Override
    public void inject(LikesFragment fragment) {
      injectLikesFragment(fragment);
    }

    @Override
    public void inject(PendingFragment fragment) {
      injectPendingFragment(fragment);
    }

    @Override
    public void inject(PostViewFragment fragment) {
      injectPostViewFragment(fragment);
    }

    @Override
    public void inject(ProfileCreationFragment fragment) {
      injectProfileCreationFragment(fragment);
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    @Override
    public void inject(ResetSuccessFragment fragment) {
      injectResetSuccessFragment(fragment);
    }

    @Override
    public void inject(SearchGroupFragment fragment) {
      injectSearchGroupFragment(fragment);
    }

    @Override
    public void inject(SearchTagFragment fragment) {
      injectSearchTagFragment(fragment);
    }

    @Override
    public void inject(SearchUserFragment fragment) {
      injectSearchUserFragment(fragment);
    }

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    @Override
    public void inject(SlideMenuFragment fragment) {
      injectSlideMenuFragment(fragment);
    }

    @Override
    public void inject(SlugFragment fragment) {
      injectSlugFragment(fragment);
    }

    @Override
    public void inject(TransitionFragment fragment) {
      injectTransitionFragment(fragment);
    }

    @Override
    public void inject(UserAboutFragment fragment) {
      injectUserAboutFragment(fragment);
    }

    @Override
    public void inject(UserActivityFragment fragment) {
      injectUserActivityFragment(fragment);
    }

    @Override
    public void inject(UserFragment fragment) {
      injectUserFragment(fragment);
    }

    @Override
    public void inject(UserPostsFragment fragment) {
      injectUserPostsFragment(fragment);
    }

    @Override
    public void inject(VerificationFragment fragment) {
      injectVerificationFragment(fragment);
    }

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    /**
     * Every presenter inject method in this class sets the same three base members in the same
     * order: permissions service, analytics service, short-lived tokens service. Each comes from a
     * DoubleCheck provider, so any presenter that also took one of them in its constructor holds
     * the same object twice.
     */
    private GroupPermissionsPresenter injectGroupPermissionsPresenter(
        GroupPermissionsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Activity injectors build the presenter by calling the matching presenter method, so each
     * injection creates a new presenter. If the same activity object is injected twice, its
     * presenter field is replaced with a fresh presenter that keeps none of the old one's state.
     */
    private GroupPermissionsActivity injectGroupPermissionsActivity(
        GroupPermissionsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, groupPermissionsPresenter());
      return instance;
    }

    /**
     * Like every presenter inject method here, it sets members on an object the factory has
     * already constructed, so these three services are not yet present while the presenter's
     * constructor runs.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Splash activity gets only its presenter. It receives no config, tip tool or presence client.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, splashPresenter());
      return instance;
    }

    /**
     * The search presenter gets the base members here; it never receives SearchService, even
     * though screens with related names do.
     */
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

    /**
     * Edit profile presenter: three base lookups on top of the five made for its constructor,
     * eight provider reads in all.
     */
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

    /**
     * Onboarding activity: a single presenter assignment, with no extra activity members.
     */
    private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, onboardingPresenter());
      return instance;
    }

    private GroupViewPresenter injectGroupViewPresenter(GroupViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Group view activity is one of the few activities with extras. The presenter goes first, then
     * the tip tool, the config and the search service, each from a cached provider.
     */
    private GroupViewActivity injectGroupViewActivity(GroupViewActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, groupViewPresenter());
      // The tip tool provider was built from preferences and the communities service, so on first
      // use this lookup may create the communities service chain.
      GroupViewActivity_MembersInjector.injectTipTool(instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      GroupViewActivity_MembersInjector.injectConfig(instance, (Config) appComponentImpl.provideConfigProvider.get());
      GroupViewActivity_MembersInjector.injectSearchService(instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private UserViewPresenter injectUserViewPresenter(UserViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * UserActivity receives the user view presenter, a presenter whose constructor takes only the
     * users service.
     */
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

    /**
     * With a no-argument factory, these three assignments are everything the licenses presenter is
     * given.
     */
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

    private DirectMessagingPresenter injectDirectMessagingPresenter(
        DirectMessagingPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Direct messaging activity: presenter, then presence client, config and search service. The
     * presence client was built from communities, users and the Ably client, so it shares that
     * Ably instance with the presenter built just before.
     */
    private DirectMessagingActivity injectDirectMessagingActivity(DirectMessagingActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, directMessagingPresenter());
      // Presence client lookup. It is cached per component, so every screen that gets presence in
      // this file shares one PresenceClient.
      DirectMessagingActivity_MembersInjector.injectPresence(instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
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

    private UserPickerSheetPresenter injectUserPickerSheetPresenter(
        UserPickerSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * The user picker sheet adds the presence client after its presenter; it does not get config
     * or search, unlike the messaging activity.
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
     * The payment wall presenter already holds short-lived tokens from its constructor; this third
     * base assignment sets the same instance on the base member.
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
     * Community gate presenter: with a no-argument factory, these base members are its only
     * dependencies.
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

    /**
     * Slide menu presenter base injection. The same members as elsewhere, with each call just
     * split across two lines.
     */
    private SlideMenuPresenter injectSlideMenuPresenter(SlideMenuPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Slide menu fragment: presenter first, then the tip tool and the Rox wrapper. The Rox wrapper
     * is also one of the inputs to the analytics service, so this fragment and analytics share
     * that object.
     */
    private SlideMenuFragment injectSlideMenuFragment(SlideMenuFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, slideMenuPresenter());
      SlideMenuFragment_MembersInjector.injectTipTool(
          instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      SlideMenuFragment_MembersInjector.injectRoxService(
          instance, (RoxService) appComponentImpl.provideRoxWrapperProvider.get());
      return instance;
    }

    private ActivityPresenter injectActivityPresenter(ActivityPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Fragment injectors go through InjectedFragment_MembersInjector rather than the activity one,
     * but the pattern is the same: a fresh presenter for each injection.
     */
    private ActivityFragment injectActivityFragment(ActivityFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, activityPresenter());
      return instance;
    }

    private ActivityTabPresenter injectActivityTabPresenter(ActivityTabPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private ActivityTabFragment injectActivityTabFragment(ActivityTabFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, activityTabPresenter());
      return instance;
    }

    private ConversationsPresenter injectConversationsPresenter(ConversationsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Conversations fragment: presenter, then the shared presence client.
     */
    private ConversationsFragment injectConversationsFragment(ConversationsFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, conversationsPresenter());
      ConversationsFragment_MembersInjector.injectPresence(
          instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private GroupChatPresenter injectGroupChatPresenter(GroupChatPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Group chat fragment: presenter, then the presence client. The presence client wraps the same
     * cached Ably client the presenter already received.
     */
    private GroupChatFragment injectGroupChatFragment(GroupChatFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupChatPresenter());
      GroupChatFragment_MembersInjector.injectPresence(
          instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private CommentViewPresenter injectCommentViewPresenter(CommentViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Comment view fragment: after the presenter, the children-view injector adds config, upload
     * manager and search service. The upload manager here is the same instance the comment
     * presenter got in its constructor.
     */
    private CommentViewFragment injectCommentViewFragment(CommentViewFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, commentViewPresenter());
      InjectedChildrenViewFragment_MembersInjector.injectConfig(
          instance, (Config) appComponentImpl.provideConfigProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectUploadManager(
          instance, (UploadManager) appComponentImpl.provideUploadManagerProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectSearchService(
          instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private LikesPresenter injectLikesPresenter(LikesPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private LikesFragment injectLikesFragment(LikesFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, likesPresenter());
      return instance;
    }

    private GroupJoinPresenter injectGroupJoinPresenter(GroupJoinPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupJoinFragment injectGroupJoinFragment(GroupJoinFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupJoinPresenter());
      return instance;
    }

    private EditPostPresenter injectEditPostPresenter(EditPostPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Edit post fragment: the presenter, then a separately built autocomplete presenter. That one
     * comes from an uncached method, so it is new on every injection and independent of the one
     * given to CreateActivity.
     */
    private EditPostFragment injectEditPostFragment(EditPostFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, editPostPresenter());
      // This call builds a new AutocompletePresenter; no base members are set on it.
      EditPostFragment_MembersInjector.injectAutocompletePresenter(
          instance, autocompletePresenter());
      return instance;
    }

    private PostViewPresenter injectPostViewPresenter(PostViewPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Post view fragment. It gets the same three children-view extras as the comment view
     * fragment, in the same order: config, upload manager, search service.
     */
    private PostViewFragment injectPostViewFragment(PostViewFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, postViewPresenter());
      InjectedChildrenViewFragment_MembersInjector.injectConfig(
          instance, (Config) appComponentImpl.provideConfigProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectUploadManager(
          instance, (UploadManager) appComponentImpl.provideUploadManagerProvider.get());
      InjectedChildrenViewFragment_MembersInjector.injectSearchService(
          instance, (SearchService) appComponentImpl.providesSearchServiceProvider.get());
      return instance;
    }

    private FeedPresenter injectFeedPresenter(FeedPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private FeedFragment injectFeedFragment(FeedFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, feedPresenter());
      return instance;
    }

    private DiscoverPresenter injectDiscoverPresenter(DiscoverPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private DiscoverContentFragment injectDiscoverContentFragment(DiscoverContentFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, discoverPresenter());
      return instance;
    }

    private DiscoverHostPresenter injectDiscoverHostPresenter(DiscoverHostPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Discover host fragment: presenter, then an I/O scheduler.
     */
    private DiscoverHostFragment injectDiscoverHostFragment(DiscoverHostFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, discoverHostPresenter());
      // The scheduler is requested from the retained SchedulerModule on every injection, with no
      // provider caching. Whether repeated injections receive the same Scheduler object depends
      // entirely on that module method.
      DiscoverHostFragment_MembersInjector.injectIoScheduler(
          instance,
          SchedulerModule_ProvideIoSchedulerFactory.provideIoScheduler(
              appComponentImpl.schedulerModule));
      return instance;
    }

    private UserAboutPresenter injectUserAboutPresenter(UserAboutPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserAboutFragment injectUserAboutFragment(UserAboutFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userAboutPresenter());
      return instance;
    }

    private UserActivityPresenter injectUserActivityPresenter(UserActivityPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserActivityFragment injectUserActivityFragment(UserActivityFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userActivityPresenter());
      return instance;
    }

    private UserPostsPresenter injectUserPostsPresenter(UserPostsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private UserPostsFragment injectUserPostsFragment(UserPostsFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userPostsPresenter());
      return instance;
    }

    private UserPresenter injectUserPresenter(UserPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * User fragment: presenter plus tip tool. It is one of three places in this file that take
     * TipTool.
     */
    private UserFragment injectUserFragment(UserFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, userPresenter());
      UserFragment_MembersInjector.injectTipTool(
          instance, (TipTool) appComponentImpl.provideTipToolProvider.get());
      return instance;
    }

    private GroupMemberPresenter injectGroupMemberPresenter(GroupMemberPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupMemberFragment injectGroupMemberFragment(GroupMemberFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupMemberPresenter());
      return instance;
    }

    private GroupFeedPresenter injectGroupFeedPresenter(GroupFeedPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(
          instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(
          instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(
          instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupFeedFragment injectGroupFeedFragment(GroupFeedFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, groupFeedPresenter());
      return instance;
    }

    private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SignInFragment injectSignInFragment(SignInFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, signInPresenter());
      return instance;
    }

    private ForgotPasswordPresenter injectForgotPasswordPresenter(
        ForgotPasswordPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, forgotPasswordPresenter());
      return instance;
    }

    private ResetSuccessPresenter injectResetSuccessPresenter(ResetSuccessPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private ResetSuccessFragment injectResetSuccessFragment(ResetSuccessFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, resetSuccessPresenter());
      return instance;
    }

    private WelcomePresenter injectWelcomePresenter(WelcomePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, welcomePresenter());
      return instance;
    }

    private RegistrationPresenter injectRegistrationPresenter(RegistrationPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, registrationPresenter());
      return instance;
    }

    private VerificationPresenter injectVerificationPresenter(VerificationPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private VerificationFragment injectVerificationFragment(VerificationFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, verificationPresenter());
      return instance;
    }

    private TransitionPresenter injectTransitionPresenter(TransitionPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private TransitionFragment injectTransitionFragment(TransitionFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, transitionPresenter());
      return instance;
    }

    private CommunityCreationPresenter injectCommunityCreationPresenter(
        CommunityCreationPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private CommunityCreationFragment injectCommunityCreationFragment(
        CommunityCreationFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, communityCreationPresenter());
      return instance;
    }

    private CommunityDisplayPresenter injectCommunityDisplayPresenter(
        CommunityDisplayPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private CommunityDisplayFragment injectCommunityDisplayFragment(
        CommunityDisplayFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, communityDisplayPresenter());
      return instance;
    }

    private ProfileCreationPresenter injectProfileCreationPresenter(
        ProfileCreationPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private ProfileCreationFragment injectProfileCreationFragment(
        ProfileCreationFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, profileCreationPresenter());
      return instance;
    }

    private CFOnboardingPresenter injectCFOnboardingPresenter(CFOnboardingPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private CFOnboardingFragment injectCFOnboardingFragment(CFOnboardingFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, cFOnboardingPresenter());
      return instance;
    }

    private InvitePresenter injectInvitePresenter(InvitePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private InviteFragment injectInviteFragment(InviteFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, invitePresenter());
      return instance;
    }

    private SlugPresenter injectSlugPresenter(SlugPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SlugFragment injectSlugFragment(SlugFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, slugPresenter());
      return instance;
    }

    private FlowCompletedPresenter injectFlowCompletedPresenter(FlowCompletedPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private FlowCompletedFragment injectFlowCompletedFragment(FlowCompletedFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, flowCompletedPresenter());
      return instance;
    }

    private PendingPresenter injectPendingPresenter(PendingPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private PendingFragment injectPendingFragment(PendingFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, pendingPresenter());
      return instance;
    }

    private EventAttendeesListPresenter injectEventAttendeesListPresenter(
        EventAttendeesListPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Event attendees fragment: presenter, then the presence client.
     */
    private EventAttendeesListFragment injectEventAttendeesListFragment(
        EventAttendeesListFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, eventAttendeesListPresenter());
      EventAttendeesListFragment_MembersInjector.injectPresence(instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    private BlocksPresenter injectBlocksPresenter(BlocksPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private BlocksActivity injectBlocksActivity(BlocksActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, blocksPresenter());
      return instance;
    }

    private BrowserPresenter injectBrowserPresenter(BrowserPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, browserPresenter());
      return instance;
    }

    private CFRecapturePresenter injectCFRecapturePresenter(CFRecapturePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private CFRecaptureActivity injectCFRecaptureActivity(CFRecaptureActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, cFRecapturePresenter());
      return instance;
    }

    private CreatePresenter injectCreatePresenter(CreatePresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Create activity: presenter first, then an autocomplete presenter built fresh for this
     * injection.
     */
    private CreateActivity injectCreateActivity(CreateActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, createPresenter());
      // The autocomplete presenter is a Kotlin property, injected through its setter.
      CreateActivity_MembersInjector.injectSetAutocompletePresenter(instance, autocompletePresenter());
      return instance;
    }

    private DownloadFileAttachmentSheetPresenter injectDownloadFileAttachmentSheetPresenter(
        DownloadFileAttachmentSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private DownloadFileAttachmentSheetActivity injectDownloadFileAttachmentSheetActivity(
        DownloadFileAttachmentSheetActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, downloadFileAttachmentSheetPresenter());
      return instance;
    }

    private EventPresenter injectEventPresenter(EventPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private EventActivity injectEventActivity(EventActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, eventPresenter());
      return instance;
    }

    private EventsPresenter injectEventsPresenter(EventsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private EventsActivity injectEventsActivity(EventsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, eventsPresenter());
      return instance;
    }

    private GroupPickerPresenter injectGroupPickerPresenter(GroupPickerPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private GroupPickerActivity injectGroupPickerActivity(GroupPickerActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, groupPickerPresenter());
      return instance;
    }

    private HashtagPresenter injectHashtagPresenter(HashtagPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private HashtagActivity injectHashtagActivity(HashtagActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, hashtagPresenter());
      return instance;
    }

    private LiveConsumerPresenter injectLiveConsumerPresenter(LiveConsumerPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private LiveConsumerActivity injectLiveConsumerActivity(LiveConsumerActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, liveConsumerPresenter());
      return instance;
    }

    private LiveStreamerPresenter injectLiveStreamerPresenter(LiveStreamerPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private LiveStreamerActivity injectLiveStreamerActivity(LiveStreamerActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, liveStreamerPresenter());
      return instance;
    }

    private MainPresenter injectMainPresenter(MainPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, mainPresenter());
      return instance;
    }

    private PostSheetPresenter injectPostSheetPresenter(PostSheetPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private PostSheetActivity injectPostSheetActivity(PostSheetActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, postSheetPresenter());
      return instance;
    }

    private PrivacyPolicyPresenter injectPrivacyPolicyPresenter(PrivacyPolicyPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, privacyPolicyPresenter());
      return instance;
    }

    private SignInAsPresenter injectSignInAsPresenter(SignInAsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SignInAsActivity injectSignInAsActivity(SignInAsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, signInAsPresenter());
      return instance;
    }

    private SocialAccountsPresenter injectSocialAccountsPresenter(
        SocialAccountsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SocialAccountsActivity injectSocialAccountsActivity(SocialAccountsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, socialAccountsPresenter());
      return instance;
    }

    private TermsPresenter injectTermsPresenter(TermsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private TermsActivity injectTermsActivity(TermsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, termsPresenter());
      return instance;
    }

    private SettingsAccountDataPresenter injectSettingsAccountDataPresenter(
        SettingsAccountDataPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SettingsAccountDataActivity injectSettingsAccountDataActivity(
        SettingsAccountDataActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsAccountDataPresenter());
      return instance;
    }

    private SettingsPresenter injectSettingsPresenter(SettingsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Settings activity: presenter, then Config from the cached config provider.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsActivity_MembersInjector.injectConfig(instance, (Config) appComponentImpl.provideConfigProvider.get());
      return instance;
    }

    private SettingsConnectedAccountsPresenter injectSettingsConnectedAccountsPresenter(
        SettingsConnectedAccountsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Connected accounts activity: presenter, then Config, the same extra as the main settings
     * activity.
     */
    private SettingsConnectedAccountsActivity injectSettingsConnectedAccountsActivity(
        SettingsConnectedAccountsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsConnectedAccountsPresenter());
      SettingsConnectedAccountsActivity_MembersInjector.injectConfig(instance, (Config) appComponentImpl.provideConfigProvider.get());
      return instance;
    }

    private SettingsDeleteAccountPresenter injectSettingsDeleteAccountPresenter(
        SettingsDeleteAccountPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SettingsDeleteAccountActivity injectSettingsDeleteAccountActivity(
        SettingsDeleteAccountActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsDeleteAccountPresenter());
      return instance;
    }

    private SettingsEditEmailPresenter injectSettingsEditEmailPresenter(
        SettingsEditEmailPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SettingsEditEmailActivity injectSettingsEditEmailActivity(
        SettingsEditEmailActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsEditEmailPresenter());
      return instance;
    }

    private SettingsEmailsPresenter injectSettingsEmailsPresenter(
        SettingsEmailsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SettingsEmailsActivity injectSettingsEmailsActivity(SettingsEmailsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsEmailsPresenter());
      return instance;
    }

    private SettingsNotificationsPresenter injectSettingsNotificationsPresenter(
        SettingsNotificationsPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SettingsNotificationsActivity injectSettingsNotificationsActivity(
        SettingsNotificationsActivity instance) {
      InjectedActivity_MembersInjector.injectPresenter(instance, settingsNotificationsPresenter());
      return instance;
    }

    private SearchGroupPresenter injectSearchGroupPresenter(SearchGroupPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SearchGroupFragment injectSearchGroupFragment(SearchGroupFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, searchGroupPresenter());
      return instance;
    }

    private SearchTagPresenter injectSearchTagPresenter(SearchTagPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SearchTagFragment injectSearchTagFragment(SearchTagFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, searchTagPresenter());
      return instance;
    }

    private SearchUserPresenter injectSearchUserPresenter(SearchUserPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    private SearchUserFragment injectSearchUserFragment(SearchUserFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, searchUserPresenter());
      return instance;
    }

    /**
     * The application gets the ApplicationPresenter that PresenterModule builds from the app
     * component.
     */
    private PotatoApplication injectPotatoApplication(PotatoApplication instance) {
      // Sets the presenter on the application object. Calling inject(PotatoApplication) again
      // replaces it with a newly built ApplicationPresenter.
      PotatoApplication_MembersInjector.injectPresenter(instance, applicationPresenter());
      return instance;
    }
  }

  /**
   * Holds one Provider per binding. Callers reach bindings through the AppComponent interface, and
   * the private helpers below fetch their dependencies through these providers.
   *
   * Each field holds the Provider for one dependency. Every field except defaultBuilderProvider is
   * wrapped in DoubleCheck. Within one component instance, each of those types is therefore
   * created at most once and shared by every consumer. A second component instance would build its
   * own separate set.
   *
   * The provider fields are not final and get no value in their declarations. All of them must be
   * set before any accessor or view component touches them, or the get() call throws a
   * NullPointerException.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference handed to viewComponent(), so every view component builder receives this
     * exact component.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Config is read by the Retrofit builder, the token service, all AWS providers and the Ably
     * client, so it is among the first bindings created on any network path.
     */
    private Provider<Config> provideConfigProvider;

    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Cache> provideCacheProvider;

    private Provider<PotatoInterceptor> providePotatoInterceptorProvider;

    /**
     * The OkHttp client is built from the PotatoInterceptor, the logging interceptor and the
     * cache. It is also exposed through okHttpClient(), so callers share the client Retrofit uses.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Preferences> providePreferencesProvider;

    /**
     * The only consumer in this file is provideRetrofitProvider, whose result is cached. A fresh
     * builder is therefore requested only while the Retrofit instance is being created.
     */
    private Provider<Retrofit.Builder> defaultBuilderProvider;

    /**
     * The single Retrofit instance behind every API provider; each API provider is created from
     * this one provider.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<UsersApi> provideUsersApiProvider;

    private Provider<AuthApi> providesAuthApiProvider;

    private Provider<ProviderAccountsApi> provideProviderAccountsApiProvider;

    private Provider<ClientApi> providesClientApiProvider;

    private Provider<ShortLivedTokensApi> provideShortLivedTokensApiProvider;

    private Provider<AmazonS3> provideAmazonS3Provider;

    private Provider<CognitoCachingCredentialsProvider> provideCredentialsProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<S3> provideS3Provider;

    /**
     * The upload manager combines the upload service, the media upload and analytics. It is
     * exposed through uploadManager() and also handed to several presenters, to the live chat
     * service and to the children-view fragments.
     */
    private Provider<UploadManager> provideUploadManagerProvider;

    /**
     * Only the communities service is built on this database provider.
     */
    private Provider<LanteniaDatabase> provideLanteniaDatabaseProvider;

    /**
     * The token service is built from the auth API, config and preferences. Posts, communities,
     * push tokens, accounts, auth, client, upload, chat, Ably, precommunities and preusers all
     * depend on it.
     */
    private Provider<TokenService> provideTokenServiceProvider;

    private Provider<DataStore> provideDataStoreProvider;

    private Provider<AccountsService> provideAccountsServiceProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<FlagsService> provideFlagsServiceProvider;

    private Provider<ShortLivedTokensService> provideShortLivedTokensServiceProvider;

    private Provider<RoxService> provideRoxWrapperProvider;

    private Provider<Analytics> provideAnalyticsProvider;

    private Provider<MixpanelWrapper> provideMixpanelWrapperProvider;

    /**
     * The analytics service is assembled from the Analytics object, the MixpanelWrapper and the
     * Rox wrapper, and nearly every service and presenter in the graph receives it.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<PreusersApi> providePreusersApiProvider;

    private Provider<PreusersService> providePreusersServiceProvider;

    private Provider<ActivitiesApi> providesActivitiesApiProvider;

    private Provider<ActivitiesService> provideActivitiesServiceProvider;

    private Provider<AuthService> provideAuthServiceProvider;

    private Provider<HashtagsApi> provideHashtagsApiProvider;

    private Provider<HashtagsService> provideHashtagServiceProvider;

    private Provider<PushTokensService> providePushTokenServiceProvider;

    private Provider<SearchService> providesSearchServiceProvider;

    /**
     * Media upload provider, created from config and the transfer utility; it is read only when
     * the upload manager is built.
     */
    private Provider<AWSMediaUpload> AWSMediaUploadProvider;

    private Provider<EventsApi> provideEventsApiProvider;

    private Provider<EventsService> provideEventsServiceProvider;

    private Provider<FollowsApi> provideFollowsApiProvider;

    private Provider<FollowsService> provideFollowsServiceProvider;

    private Provider<GroupsApi> provideGroupsApiProvider;

    private Provider<GroupsService> provideGroupsServiceProvider;

    private Provider<LikesService> provideLikesServiceProvider;

    private Provider<GroupUsersService> provideGroupUsersServiceProvider;

    private Provider<PermissionSetsApi> providePermissionSetsApiProvider;

    private Provider<PermissionSetsService> providesPermissionSetsServiceProvider;

    /**
     * The permissions service comes from the app module and is built on the permission sets
     * service and preferences. Every presenter receives it as a base member.
     */
    private Provider<PermissionsService> providePermissionsServiceProvider;

    private Provider<BillingApi> provideBillingApiProvider;

    private Provider<BillingService> provideBillingSerrviceProvider;

    private Provider<PostsApi> providePostsApiProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<NotificationCountsApi> provideNotificationCountsApiProvider;

    private Provider<NotificationCountsService> provideNotificationCountsServiceProvider;

    /**
     * The Ably client is built from the chat service, config, token service and preferences. The
     * presence client, the live chat and reaction services, and several presenters share it.
     */
    private Provider<AblyClient> provideAblyClientProvider;

    /**
     * The presence client is built from the communities service, the users service and the Ably
     * client.
     */
    private Provider<PresenceClient> providePresenceClientProvider;

    private Provider<TwitterService> provideTwitterServiceProvider;

    private Provider<UploadService> provideUploadServiceProvider;

    private Provider<DirectMessagesApi> provideDirectMessagingApiProvider;

    private Provider<DirectMessagingService> provideDirectMessagingServiceProvider;

    /**
     * The users service rests on preferences, the data store, the users API and analytics. It is
     * read more often than almost any other binding in the view component.
     */
    private Provider<UsersService> provideUsersServiceProvider;

    private Provider<ProviderAccountsService> provideProviderAccountsServiceProvider;

    /**
     * The communities service rests on preferences, the community API, the token service, the
     * database and analytics.
     */
    private Provider<CommunitiesService> provideCommunitiesServiceProvider;

    private Provider<UserActivityApi> providesUserActivityApiApiProvider;

    /**
     * Holds a UserActivityService despite the field name; it is built from the user activity API
     * and read only by UserActivityPresenter.
     */
    private Provider<UserActivityService> provideActivityServiceProvider;

    private Provider<ChatsApi> provideChatApiProvider;

    private Provider<ChatService> provideChatServiceProvider;

    private Provider<TipTool> provideTipToolProvider;

    private Provider<PrecommunitiesApi> providePrecommunitiesApiProvider;

    private Provider<PrecommunitiesService> providePrecommunitiesServiceProvider;

    /**
     * There is a provider for the reaction API but none for a reaction service. Reaction services
     * are built on demand by reactionService() from this API, the Ably client and analytics.
     */
    private Provider<ReactionApi> provideReactionApiProvider;

    private Provider<PaywallApi> providePaywallApiProvider;

    private Provider<PaywallService> providePaywallServiceProvider;

    private Provider<CommunityApi> providesCommunityApiProvider;

    private Provider<FeedBannersApi> provideFeedBannersApiProvider;

    private Provider<FeedBannersService> provideFeedBannerServiceProvider;

    /**
     * Kept after construction because liveChatService() and reactionService() call into it on
     * every request.
     */
    private final ServiceModule serviceModule;

    /**
     * Kept after construction because DiscoverHostFragment's scheduler is requested from it at
     * each injection.
     */
    private final SchedulerModule schedulerModule;

    /**
     * The modules arrive from Builder.build(), all non-null. Only the service and scheduler
     * modules are stored; the others are passed to initialize and reach the providers only through
     * the factories created there.
     */
    private AppComponentImpl(DatabaseModule databaseModuleParam, ApiModule apiModuleParam,
        RetrofitModule retrofitModuleParam, ServiceModule serviceModuleParam,
        S3Module s3ModuleParam, SchedulerModule schedulerModuleParam, AppModule appModuleParam,
        AnalyticsModule analyticsModuleParam) {
      this.serviceModule = serviceModuleParam;
      this.schedulerModule = schedulerModuleParam;
      // Runs last, so the two module fields are already set. initialize uses its parameters rather
      // than those fields, and the stored fields matter only after construction.
      initialize(databaseModuleParam, apiModuleParam, retrofitModuleParam, serviceModuleParam, s3ModuleParam, schedulerModuleParam, appModuleParam, analyticsModuleParam);
    }

    /**
     * Assigns every provider field. Each factory's create() captures the provider references
     * passed to it, so a provider has to be assigned before any later line passes it along.
     * DoubleCheck.provider does not call get(), so no object is built during initialize; order
     * only decides which references are captured.
     */
    private void initialize(final DatabaseModule databaseModule, final ApiModule apiModule,
        final RetrofitModule retrofitModule, final ServiceModule serviceModule,
        final S3Module s3Module, final SchedulerModule schedulerModule,
        final AppModule appModule, final AnalyticsModule analyticsModule) {
      // The PotatoInterceptor, logging interceptor and cache come first, because the OkHttp client
      // provider created just after captures all three.
      this.providePotatoInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvidePotatoInterceptorFactory.create(retrofitModule));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModule));
      this.provideCacheProvider = DoubleCheck.provider(RetrofitModule_ProvideCacheFactory.create(retrofitModule));
      // If this line moved above the three interceptor and cache providers, the factory would
      // capture null for them and its first get() would fail with a NullPointerException.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModule, providePotatoInterceptorProvider, provideHttpLoggingInterceptorProvider, provideCacheProvider));
      // Config is assigned before the Retrofit builder, the token service and every AWS provider,
      // since each of them captures provideConfigProvider.
      this.provideConfigProvider = DoubleCheck.provider(AppModule_ProvideConfigFactory.create(appModule));
      this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModule));
      // Not wrapped in DoubleCheck, so each get() on it would ask the module for a new
      // Retrofit.Builder. Its one consumer here is the cached Retrofit provider below.
      this.defaultBuilderProvider = RetrofitModule_DefaultBuilderFactory.create(retrofitModule, provideConfigProvider, provideGsonProvider);
      // Retrofit combines the cached OkHttp client with the Retrofit builder. Every API provider
      // that follows captures this provider.
      this.provideRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideRetrofitFactory.create(retrofitModule, provideOkHttpClientProvider, defaultBuilderProvider));
      this.providePostsApiProvider = DoubleCheck.provider(ApiModule_ProvidePostsApiFactory.create(apiModule, provideRetrofitProvider));
      this.providesAuthApiProvider = DoubleCheck.provider(ApiModule_ProvidesAuthApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModule));
      // The token service needs the auth API, config and preferences, all three assigned above.
      this.provideTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTokenServiceFactory.create(serviceModule, providesAuthApiProvider, provideConfigProvider, providePreferencesProvider));
      this.provideDataStoreProvider = DoubleCheck.provider(AppModule_ProvideDataStoreFactory.create(appModule));
      this.provideUsersApiProvider = DoubleCheck.provider(ApiModule_ProvideUsersApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideAnalyticsProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsFactory.create(analyticsModule));
      this.provideMixpanelWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideMixpanelWrapperFactory.create(analyticsModule));
      this.provideRoxWrapperProvider = DoubleCheck.provider(AnalyticsModule_ProvideRoxWrapperFactory.create(analyticsModule));
      // The analytics service is created after its three inputs. The users service on the next
      // line captures it, so this order cannot flip.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAnalyticsServiceFactory.create(serviceModule, provideAnalyticsProvider, provideMixpanelWrapperProvider, provideRoxWrapperProvider));
      // Worked trace of the first usersService() call: the factory fetches preferences, the data
      // store, the users API (which builds Retrofit, which builds OkHttp and the Retrofit builder,
      // which reads config and Gson) and the analytics service (which builds Analytics, the
      // MixpanelWrapper and the Rox wrapper). Each result is then cached.
      this.provideUsersServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUsersServiceFactory.create(serviceModule, providePreferencesProvider, provideDataStoreProvider, provideUsersApiProvider, provideAnalyticsServiceProvider));
      // The posts service needs the posts API, token, users and analytics services, all assigned
      // above.
      this.providePostsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePostsServiceFactory.create(serviceModule, providePostsApiProvider, provideTokenServiceProvider, provideUsersServiceProvider, provideAnalyticsServiceProvider));
      this.providesCommunityApiProvider = DoubleCheck.provider(ApiModule_ProvidesCommunityApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideLanteniaDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideLanteniaDatabaseFactory.create(databaseModule));
      // The communities service captures the database provider assigned just above, along with
      // preferences, the community API, token and analytics.
      this.provideCommunitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideCommunitiesServiceFactory.create(serviceModule, providePreferencesProvider, providesCommunityApiProvider, provideTokenServiceProvider, provideLanteniaDatabaseProvider, provideAnalyticsServiceProvider));
      this.provideGroupsApiProvider = DoubleCheck.provider(ApiModule_ProvideGroupsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideGroupsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGroupsServiceFactory.create(serviceModule, provideGroupsApiProvider));
      // Push tokens depend on the auth API, token, users and preferences. This provider has to be
      // assigned before accounts, which captures it on the next line.
      this.providePushTokenServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePushTokenServiceFactory.create(serviceModule, providesAuthApiProvider, provideTokenServiceProvider, provideUsersServiceProvider, providePreferencesProvider));
      // Accounts depend on token, push tokens, communities and users, so this provider sits below
      // all four.
      this.provideAccountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAccountsServiceFactory.create(serviceModule, provideTokenServiceProvider, providePushTokenServiceProvider, provideCommunitiesServiceProvider, provideUsersServiceProvider));
      // Auth depends on accounts, making this the deepest service chain in the graph: auth, then
      // accounts, then push tokens, then users, then analytics.
      this.provideAuthServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthServiceFactory.create(serviceModule, providesAuthApiProvider, provideAccountsServiceProvider, provideTokenServiceProvider));
      this.providesClientApiProvider = DoubleCheck.provider(ApiModule_ProvidesClientApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideClientServiceProvider = DoubleCheck.provider(ServiceModule_ProvideClientServiceFactory.create(serviceModule, providesClientApiProvider, provideTokenServiceProvider));
      this.providePermissionSetsApiProvider = DoubleCheck.provider(ApiModule_ProvidePermissionSetsApiFactory.create(apiModule, provideRetrofitProvider));
      this.providesPermissionSetsServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesPermissionSetsServiceFactory.create(serviceModule, providePermissionSetsApiProvider));
      // Permissions come from the app module but are built from the permission sets service and
      // preferences, so this line follows both.
      this.providePermissionsServiceProvider = DoubleCheck.provider(AppModule_ProvidePermissionsServiceFactory.create(appModule, providesPermissionSetsServiceProvider, providePreferencesProvider));
      this.provideChatApiProvider = DoubleCheck.provider(ApiModule_ProvideChatApiFactory.create(apiModule, provideRetrofitProvider));
      // The upload service captures the posts API, the chat API and the token service; the chat
      // API is assigned just above for that reason.
      this.provideUploadServiceProvider = DoubleCheck.provider(ServiceModule_ProvideUploadServiceFactory.create(serviceModule, providePostsApiProvider, provideChatApiProvider, provideTokenServiceProvider));
      // The credentials provider comes before the AmazonS3 client, which comes before the transfer
      // utility. Each AWS provider captures the one assigned before it.
      this.provideCredentialsProvider = DoubleCheck.provider(S3Module_ProvideCredentialsProviderFactory.create(s3Module, provideConfigProvider));
      this.provideAmazonS3Provider = DoubleCheck.provider(S3Module_ProvideAmazonS3Factory.create(s3Module, provideCredentialsProvider, provideConfigProvider));
      this.provideTransferUtilityProvider = DoubleCheck.provider(S3Module_ProvideTransferUtilityFactory.create(s3Module, provideAmazonS3Provider));
      // Media upload captures config and the transfer utility. It has to come before the upload
      // manager, which captures it.
      this.AWSMediaUploadProvider = DoubleCheck.provider(S3Module_AWSMediaUploadFactory.create(s3Module, provideConfigProvider, provideTransferUtilityProvider));
      // The upload manager captures the upload service, the media upload and analytics, all
      // already assigned.
      this.provideUploadManagerProvider = DoubleCheck.provider(AppModule_ProvideUploadManagerFactory.create(appModule, provideUploadServiceProvider, AWSMediaUploadProvider, provideAnalyticsServiceProvider));
      this.provideChatServiceProvider = DoubleCheck.provider(ServiceModule_ProvideChatServiceFactory.create(serviceModule, provideChatApiProvider, provideTokenServiceProvider));
      // The Ably client captures the chat service assigned on the previous line, plus config,
      // token and preferences.
      this.provideAblyClientProvider = DoubleCheck.provider(AppModule_ProvideAblyClientFactory.create(appModule, provideChatServiceProvider, provideConfigProvider, provideTokenServiceProvider, providePreferencesProvider));
      // The presence client depends on the Ably client, so it follows it directly.
      this.providePresenceClientProvider = DoubleCheck.provider(AppModule_ProvidePresenceClientFactory.create(appModule, provideCommunitiesServiceProvider, provideUsersServiceProvider, provideAblyClientProvider));
      this.provideFollowsApiProvider = DoubleCheck.provider(ApiModule_ProvideFollowsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideFollowsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFollowsServiceFactory.create(serviceModule, provideFollowsApiProvider, provideUsersServiceProvider, provideAnalyticsServiceProvider));
      this.provideShortLivedTokensApiProvider = DoubleCheck.provider(ApiModule_ProvideShortLivedTokensApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideShortLivedTokensServiceProvider = DoubleCheck.provider(ServiceModule_ProvideShortLivedTokensServiceFactory.create(serviceModule, provideShortLivedTokensApiProvider));
      this.provideHashtagsApiProvider = DoubleCheck.provider(ApiModule_ProvideHashtagsApiFactory.create(apiModule, provideRetrofitProvider));
      // The search service is built from the users, hashtags and groups APIs rather than from
      // their services; all three APIs are assigned above.
      this.providesSearchServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesSearchServiceFactory.create(serviceModule, provideUsersApiProvider, provideHashtagsApiProvider, provideGroupsApiProvider));
      this.provideLikesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideLikesServiceFactory.create(serviceModule, providePostsApiProvider, provideAnalyticsServiceProvider));
      this.provideFlagsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFlagsServiceFactory.create(serviceModule, providePostsApiProvider, provideAnalyticsServiceProvider));
      this.provideHashtagServiceProvider = DoubleCheck.provider(ServiceModule_ProvideHashtagServiceFactory.create(serviceModule, provideHashtagsApiProvider));
      this.provideNotificationCountsApiProvider = DoubleCheck.provider(ApiModule_ProvideNotificationCountsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideNotificationCountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideNotificationCountsServiceFactory.create(serviceModule, provideNotificationCountsApiProvider));
      // The tip tool captures preferences and the communities service.
      this.provideTipToolProvider = DoubleCheck.provider(AppModule_ProvideTipToolFactory.create(appModule, providePreferencesProvider, provideCommunitiesServiceProvider));
      this.provideGroupUsersServiceProvider = DoubleCheck.provider(ServiceModule_ProvideGroupUsersServiceFactory.create(serviceModule, provideGroupsApiProvider));
      this.provideDirectMessagingApiProvider = DoubleCheck.provider(ApiModule_ProvideDirectMessagingApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideDirectMessagingServiceProvider = DoubleCheck.provider(ServiceModule_ProvideDirectMessagingServiceFactory.create(serviceModule, provideDirectMessagingApiProvider));
      this.provideBillingApiProvider = DoubleCheck.provider(ApiModule_ProvideBillingApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideBillingSerrviceProvider = DoubleCheck.provider(ServiceModule_ProvideBillingSerrviceFactory.create(serviceModule, provideBillingApiProvider));
      this.providePaywallApiProvider = DoubleCheck.provider(ApiModule_ProvidePaywallApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePaywallServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePaywallServiceFactory.create(serviceModule, providePaywallApiProvider));
      this.provideReactionApiProvider = DoubleCheck.provider(ApiModule_ProvideReactionApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideEventsApiProvider = DoubleCheck.provider(ApiModule_ProvideEventsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideEventsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideEventsServiceFactory.create(serviceModule, provideEventsApiProvider));
      this.provideProviderAccountsApiProvider = DoubleCheck.provider(ApiModule_ProvideProviderAccountsApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideProviderAccountsServiceProvider = DoubleCheck.provider(ServiceModule_ProvideProviderAccountsServiceFactory.create(serviceModule, provideProviderAccountsApiProvider));
      this.providesUserActivityApiApiProvider = DoubleCheck.provider(ApiModule_ProvidesUserActivityApiApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideActivityServiceProvider = DoubleCheck.provider(ServiceModule_ProvideActivityServiceFactory.create(serviceModule, providesUserActivityApiApiProvider));
      this.provideFeedBannersApiProvider = DoubleCheck.provider(ApiModule_ProvideFeedBannersApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideFeedBannerServiceProvider = DoubleCheck.provider(ServiceModule_ProvideFeedBannerServiceFactory.create(serviceModule, provideFeedBannersApiProvider));
      this.providesActivitiesApiProvider = DoubleCheck.provider(ApiModule_ProvidesActivitiesApiFactory.create(apiModule, provideRetrofitProvider));
      this.provideActivitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvideActivitiesServiceFactory.create(serviceModule, providesActivitiesApiProvider));
      // TwitterService takes no providers, so its position in this sequence does not matter for
      // capture.
      this.provideTwitterServiceProvider = DoubleCheck.provider(ServiceModule_ProvideTwitterServiceFactory.create(serviceModule));
      this.providePrecommunitiesApiProvider = DoubleCheck.provider(ApiModule_ProvidePrecommunitiesApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePrecommunitiesServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePrecommunitiesServiceFactory.create(serviceModule, providePrecommunitiesApiProvider, provideTokenServiceProvider));
      this.providePreusersApiProvider = DoubleCheck.provider(ApiModule_ProvidePreusersApiFactory.create(apiModule, provideRetrofitProvider));
      this.providePreusersServiceProvider = DoubleCheck.provider(ServiceModule_ProvidePreusersServiceFactory.create(serviceModule, providePreusersApiProvider, provideTokenServiceProvider));
      // The provider read by the community and profile creation presenters is created from config
      // and the same cached transfer utility that media upload uses. It is assigned last, since
      // nothing here captures it.
      this.provideS3Provider = DoubleCheck.provider(S3Module_ProvideS3Factory.create(s3Module, provideConfigProvider, provideTransferUtilityProvider));
    }

    /**
     * Builds a new LiveChatService on every call, from the cached Ably client, upload manager,
     * chat service, analytics and chat API. Only the live streamer and live consumer presenters
     * call this.
     */
    private LiveChatService liveChatService() {
      return ServiceModule_ProvideLiveChatServiceFactory.provideLiveChatService(serviceModule, provideAblyClientProvider.get(), provideUploadManagerProvider.get(), provideChatServiceProvider.get(), provideAnalyticsServiceProvider.get(), provideChatApiProvider.get());
    }

    /**
     * Builds a new ReactionService on every call from the cached Ably client, reaction API and
     * analytics. Two presenters built back to back therefore hold different ReactionService
     * objects.
     */
    private ReactionService reactionService() {
      return ServiceModule_ProvideReactionServiceFactory.provideReactionService(serviceModule, provideAblyClientProvider.get(), provideReactionApiProvider.get(), provideAnalyticsServiceProvider.get());
    }

    /**
     * The accessor is named postService, but it reads providePostsServiceProvider and returns the
     * same cached PostsService the presenters receive.
     */
    @Override
    public PostsService postService() {
      return providePostsServiceProvider.get();
    }

    /**
     * Returns the cached communities service. The first call from anywhere creates it and its
     * chain, and every later call gets that instance.
     */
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

    /**
     * Returns the same PermissionsService that every presenter receives as a base member.
     */
    @Override
    public PermissionsService permissionsService() {
      return providePermissionsServiceProvider.get();
    }

    @Override
    public AnalyticsService analyticsService() {
      return provideAnalyticsServiceProvider.get();
    }

    /**
     * Returns the cached Rox wrapper, the same object the analytics service was built with and the
     * slide menu fragment receives.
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

    /**
     * Returns the cached Gson, the same instance passed to the Retrofit builder.
     */
    @Override
    public Gson gson() {
      return provideGsonProvider.get();
    }

    /**
     * Returns the OkHttp client Retrofit was built on, interceptors and cache included.
     */
    @Override
    public OkHttpClient okHttpClient() {
      return provideOkHttpClientProvider.get();
    }

    @Override
    public PresenceClient presenceClient() {
      return providePresenceClientProvider.get();
    }

    /**
     * Returns the shared Ably client that backs presence, live chat, reactions and the messaging
     * and group chat presenters.
     */
    @Override
    public AblyClient ablyClient() {
      return provideAblyClientProvider.get();
    }

    @Override
    public DataStore dataStore() {
      return provideDataStoreProvider.get();
    }

    /**
     * Each call creates a new ViewComponentBuilder around this component. Every view component
     * built from it reads the same providers, so they all share this graph's cached services.
     */
    @Override
    public ViewComponent.Builder viewComponent() {
      return new ViewComponentBuilder(appComponentImpl);
    }
  }

}
