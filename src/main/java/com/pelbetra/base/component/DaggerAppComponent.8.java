package com.pelbetra.base.component;
import com.pelbetra.base.activities.CommunityCreationFlowActivity;
import com.pelbetra.base.activities.InviteFlowActivity;
import com.pelbetra.base.activities.JoinClosedFlowActivity;
import com.pelbetra.base.activities.JoinOpenFlowActivity;
import com.pelbetra.base.activities.settings.SettingsLegalActivity;
import com.pelbetra.base.fragments.CFOnboardingFragment;
import com.pelbetra.base.fragments.CommunityCreationFragment;
import com.pelbetra.base.fragments.CommunityDisplayFragment;
import com.pelbetra.base.fragments.EventAttendeesListFragment;
import com.pelbetra.base.fragments.EventAttendeesListFragment_MembersInjector;
import com.pelbetra.base.fragments.FlowCompletedFragment;
import com.pelbetra.base.fragments.ForgotPasswordFragment;
import com.pelbetra.base.fragments.InjectedFragment_MembersInjector;
import com.pelbetra.base.fragments.InviteFragment;
import com.pelbetra.base.fragments.PendingFragment;
import com.pelbetra.base.fragments.ProfileCreationFragment;
import com.pelbetra.base.fragments.RegistrationFragment;
import com.pelbetra.base.fragments.ResetSuccessFragment;
import com.pelbetra.base.fragments.SignInFragment;
import com.pelbetra.base.fragments.SlugFragment;
import com.pelbetra.base.fragments.TransitionFragment;
import com.pelbetra.base.fragments.VerificationFragment;
import com.pelbetra.base.fragments.WelcomeFragment;
import com.pelbetra.base.module.AnalyticsModule;
import com.pelbetra.base.module.ApiModule;
import com.pelbetra.base.module.AppModule;
import com.pelbetra.base.module.DaoModule;
import com.pelbetra.base.module.DatabaseModule;
import com.pelbetra.base.module.RetrofitModule;
import com.pelbetra.base.module.S3Module;
import com.pelbetra.base.module.SchedulerModule;
import com.pelbetra.base.module.ServiceModule;
import com.pelbetra.base.presenters.BasePresenter_MembersInjector;
import com.pelbetra.base.presenters.CFOnboardingPresenter;
import com.pelbetra.base.presenters.CommunityCreationPresenter;
import com.pelbetra.base.presenters.CommunityDisplayPresenter;
import com.pelbetra.base.presenters.EventAttendeesListPresenter;
import com.pelbetra.base.presenters.FlowCompletedPresenter;
import com.pelbetra.base.presenters.ForgotPasswordPresenter;
import com.pelbetra.base.presenters.InvitePresenter;
import com.pelbetra.base.presenters.PendingPresenter;
import com.pelbetra.base.presenters.ProfileCreationPresenter;
import com.pelbetra.base.presenters.RegistrationPresenter;
import com.pelbetra.base.presenters.ResetSuccessPresenter;
import com.pelbetra.base.presenters.SignInPresenter;
import com.pelbetra.base.presenters.SlugPresenter;
import com.pelbetra.base.presenters.TransitionPresenter;
import com.pelbetra.base.presenters.VerificationPresenter;
import com.pelbetra.base.presenters.WelcomePresenter;
import com.pelbetra.base.services.AnalyticsService;
import com.pelbetra.base.services.PermissionsService;
import com.pelbetra.base.services.ShortLivedTokensService;
import com.pelbetra.base.utils.realtime.PresenceClient;
import dagger.internal.Preconditions;

/**
 * Generated component class that wires up the view layer. It provides injection
 * helpers for presenters and fragments, empty activity injectors, the view
 * component builder, and the app component builder that collects the required
 * modules.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent {
  // Hands out view components that all share the one AppComponentImpl passed in. Each build() call
  // returns a new ViewComponentImpl, but every provider it reads comes from that shared app
  // component.
  private static final class ViewComponentBuilder implements ViewComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    private ViewComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewComponent build() {
      // A new view component per call, all backed by the same app component.
      return new ViewComponentImpl(appComponentImpl);
    }
  }

  // Injects presenters and fragments of the view layer. All dependencies are read from the
  // enclosing app component's providers, so this class holds no state of its own besides that
  // reference.
  private static final class ViewComponentImpl implements ViewComponent {
    private final AppComponentImpl appComponentImpl;

    private ViewComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the three BasePresenter dependencies on a presenter the caller already constructed. The
     * providers are held as raw types, which is why each get() result is cast. Each get() runs
     * once per injection, so whether instances are shared depends on how the provider is scoped.
     * Every inject...Presenter method below follows this same three-step pattern.
     */
    private SignInPresenter injectSignInPresenter(SignInPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * Gives the fragment its presenter through InjectedFragment's presenter field. The presenter
     * comes from signInPresenter(), not from the caller, so the fragment does not reuse a
     * presenter it may already hold. Every inject...Fragment method below follows this pattern.
     */
    private SignInFragment injectSignInFragment(SignInFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, signInPresenter());
      return instance;
    }

    /**
     * Same three BasePresenter dependencies as the sign-in presenter.
     */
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

    /**
     * Same three BasePresenter dependencies as the sign-in presenter.
     */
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

    /**
     * Same three BasePresenter dependencies as the sign-in presenter. Presenters for the
     * community, profile, invite, slug, flow and pending screens repeat it unchanged.
     */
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

    /**
     * Uses only the BasePresenter dependencies. The presence client is injected into the fragment,
     * not the presenter.
     */
    private EventAttendeesListPresenter injectEventAttendeesListPresenter(
        EventAttendeesListPresenter instance) {
      BasePresenter_MembersInjector.injectPermissionsService(instance, (PermissionsService) appComponentImpl.providePermissionsServiceProvider.get());
      BasePresenter_MembersInjector.injectAnalyticsService(instance, (AnalyticsService) appComponentImpl.provideAnalyticsServiceProvider.get());
      BasePresenter_MembersInjector.injectShortLivedTokensService(instance, (ShortLivedTokensService) appComponentImpl.provideShortLivedTokensServiceProvider.get());
      return instance;
    }

    /**
     * The only fragment here with a member beyond the presenter. Dropping either line leaves that
     * field unset on the fragment.
     */
    private EventAttendeesListFragment injectEventAttendeesListFragment(
        EventAttendeesListFragment instance) {
      InjectedFragment_MembersInjector.injectPresenter(instance, eventAttendeesListPresenter());
      // The presence client is taken from the app component after the presenter is set. Fragment
      // code that needs both can rely on both fields being populated once this method returns.
      EventAttendeesListFragment_MembersInjector.injectPresence(instance, (PresenceClient) appComponentImpl.providePresenceClientProvider.get());
      return instance;
    }

    /**
     * Nothing is injected into this activity. The call only exists to satisfy ViewComponent and
     * returns without touching the instance. The four activity injectors below behave the same
     * way.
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
  }

  // Collects the modules that back the app component. Setters may be called in any order and more
  // than once; the last non-null value is kept.
  public static final class Builder {
    private DatabaseModule databaseModule;

    private ApiModule apiModule;

    private RetrofitModule retrofitModule;

    private ServiceModule serviceModule;

    private S3Module s3Module;

    private SchedulerModule schedulerModule;

    private AppModule appModule;

    private AnalyticsModule analyticsModule;

    /**
     * Private, so a Builder is only obtained through the enclosing class.
     */
    private Builder() {
    }

    /**
     * Every module setter rejects null with a NullPointerException instead of leaving the field
     * unset. An unset field is the only way to get the default or the missing-requirement error in
     * build().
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
      // The module is null-checked but never stored, so passing one has no effect on the built
      // component. A null argument still throws.
      Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder s3Module(S3Module s3Module) {
      this.s3Module = Preconditions.checkNotNull(s3Module);
      return this;
    }

    public Builder schedulerModule(SchedulerModule schedulerModule) {
      this.schedulerModule = Preconditions.checkNotNull(schedulerModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Builds the app component. DatabaseModule, RetrofitModule, S3Module and AppModule must be set
     * first, or checkBuilderRequirement throws IllegalStateException. ApiModule, ServiceModule,
     * SchedulerModule and AnalyticsModule fall back to new no-argument instances when unset, so a
     * caller only needs to pass them to override the default.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(databaseModule, DatabaseModule.class);
      // Defaulting happens in build(), not in the setters, so an explicit apiModule(...) call
      // always wins over the default.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      Preconditions.checkBuilderRequirement(retrofitModule, RetrofitModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      Preconditions.checkBuilderRequirement(s3Module, S3Module.class);
      if (schedulerModule == null) {
        this.schedulerModule = new SchedulerModule();
      }
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // The argument order must match the AppComponentImpl constructor. All eight module fields
      // are non-null here, because the checks and defaults above have run.
      return new AppComponentImpl(databaseModule, apiModule, retrofitModule, serviceModule, s3Module, schedulerModule, appModule, analyticsModule);
    }
  }

}
