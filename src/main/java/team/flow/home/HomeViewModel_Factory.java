/*
 * Builds HomeViewModel instances for Dagger. The constructor stores one Provider per dependency,
 * and each get() call asks every provider for a value and passes the eighteen results to
 * newInstance, which calls the HomeViewModel constructor. Because newInstance always uses new,
 * every get() returns a fresh view model; whether the use cases inside it are fresh depends on how
 * their own providers are bound. create is a static shorthand for the constructor, and newInstance
 * can also be called directly with ready-made dependencies. The constructor, create, get and
 * newInstance all share one parameter order, which must match HomeViewModel's constructor.
 */
package team.flow.home;

import android.content.Context;

import core.domain.usecase.home.GetCompanyLogoUseCase;
import core.domain.usecase.home.GetDvsnTreeYnUseCase;
import core.domain.usecase.home.GetEdmsUrlUseCase;
import core.domain.usecase.home.GetHomeBannerUseCase;
import core.domain.usecase.home.GetHomeCalendarListUseCase;
import core.domain.usecase.home.GetHomePostListUseCase;
import core.domain.usecase.home.GetHomeWidgets;
import core.domain.usecase.home.GetProjectListUseCase;
import core.domain.usecase.home.GetTodayUseCase;
import core.domain.usecase.home.GetUserProfileUseCase;
import core.domain.usecase.home.GetWelcomeTextUseCase;
import core.domain.usecase.home.GetWidgetDataUseCase;
import core.domain.usecase.home.UpdateBannerShowingUseCase;
import core.domain.usecase.home.UpdateProjectFavoriteUseCase;
import core.domain.usecase.home.mail.GetMailBoxUrlUseCase;
import core.domain.usecase.home.mail.GetMailDetailUrlUseCase;
import core.domain.usecase.home.mail.GetMailListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * QualifierMetadata records the ApplicationContext qualifier used for the Context dependency;
 * ScopeMetadata names no scope, which fits get(), since it never caches a view model.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get() runs,
   * and each get() resolves all eighteen again.
   */
  public final Provider<GetCompanyLogoUseCase> companyLogoUseCaseProvider;

  public final Provider<GetTodayUseCase> todayUseCaseProvider;

  public final Provider<GetUserProfileUseCase> userProfileUseCaseProvider;

  public final Provider<GetWelcomeTextUseCase> welcomeTextUseCaseProvider;

  public final Provider<GetHomeWidgets> homeWidgetsUseCaseProvider;

  public final Provider<GetProjectListUseCase> projectListUseCaseProvider;

  public final Provider<UpdateProjectFavoriteUseCase> updateProjectFavoriteUseCaseProvider;

  public final Provider<GetWidgetDataUseCase> widgetDataUseCaseProvider;

  public final Provider<GetEdmsUrlUseCase> edmsUrlUseCaseProvider;

  public final Provider<GetMailBoxUrlUseCase> mailBoxUrlUseCaseProvider;

  public final Provider<GetMailListUseCase> mailListUseCaseProvider;

  public final Provider<GetHomeBannerUseCase> homeBannerUseCaseProvider;

  public final Provider<UpdateBannerShowingUseCase> updateBannerShowingUseCaseProvider;

  public final Provider<GetHomeCalendarListUseCase> homeCalendarListUseCaseProvider;

  public final Provider<GetMailDetailUrlUseCase> mailDetailUrlUseCaseProvider;

  public final Provider<GetDvsnTreeYnUseCase> dvsnTreeYnUseCaseProvider;

  public final Provider<GetHomePostListUseCase> homePostListUseCaseProvider;

  /**
   * Supplies the Context for HomeViewModel's last parameter, bound under the application-context
   * qualifier named on the class.
   */
  public final Provider<Context> applicationContextProvider;

  /**
   * Stores the providers only and calls none of them, so building the factory resolves nothing and
   * cannot fail because of a dependency.
   */
  public HomeViewModel_Factory(Provider<GetCompanyLogoUseCase> companyLogoUseCaseProvider,
      Provider<GetTodayUseCase> todayUseCaseProvider,
      Provider<GetUserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetWelcomeTextUseCase> welcomeTextUseCaseProvider,
      Provider<GetHomeWidgets> homeWidgetsUseCaseProvider,
      Provider<GetProjectListUseCase> projectListUseCaseProvider,
      Provider<UpdateProjectFavoriteUseCase> updateProjectFavoriteUseCaseProvider,
      Provider<GetWidgetDataUseCase> widgetDataUseCaseProvider,
      Provider<GetEdmsUrlUseCase> edmsUrlUseCaseProvider,
      Provider<GetMailBoxUrlUseCase> mailBoxUrlUseCaseProvider,
      Provider<GetMailListUseCase> mailListUseCaseProvider,
      Provider<GetHomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<UpdateBannerShowingUseCase> updateBannerShowingUseCaseProvider,
      Provider<GetHomeCalendarListUseCase> homeCalendarListUseCaseProvider,
      Provider<GetMailDetailUrlUseCase> mailDetailUrlUseCaseProvider,
      Provider<GetDvsnTreeYnUseCase> dvsnTreeYnUseCaseProvider,
      Provider<GetHomePostListUseCase> homePostListUseCaseProvider,
      Provider<Context> applicationContextProvider) {
    // Fields are final, so a factory's eighteen providers are fixed for its whole lifetime.
    this.companyLogoUseCaseProvider = companyLogoUseCaseProvider;
    this.todayUseCaseProvider = todayUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.welcomeTextUseCaseProvider = welcomeTextUseCaseProvider;
    this.homeWidgetsUseCaseProvider = homeWidgetsUseCaseProvider;
    this.projectListUseCaseProvider = projectListUseCaseProvider;
    this.updateProjectFavoriteUseCaseProvider = updateProjectFavoriteUseCaseProvider;
    this.widgetDataUseCaseProvider = widgetDataUseCaseProvider;
    this.edmsUrlUseCaseProvider = edmsUrlUseCaseProvider;
    this.mailBoxUrlUseCaseProvider = mailBoxUrlUseCaseProvider;
    this.mailListUseCaseProvider = mailListUseCaseProvider;
    this.homeBannerUseCaseProvider = homeBannerUseCaseProvider;
    this.updateBannerShowingUseCaseProvider = updateBannerShowingUseCaseProvider;
    this.homeCalendarListUseCaseProvider = homeCalendarListUseCaseProvider;
    this.mailDetailUrlUseCaseProvider = mailDetailUrlUseCaseProvider;
    this.dvsnTreeYnUseCaseProvider = dvsnTreeYnUseCaseProvider;
    this.homePostListUseCaseProvider = homePostListUseCaseProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in declaration order;
    // an exception from any get() stops the call before HomeViewModel is constructed.
    return newInstance(companyLogoUseCaseProvider.get(), todayUseCaseProvider.get(), userProfileUseCaseProvider.get(), welcomeTextUseCaseProvider.get(), homeWidgetsUseCaseProvider.get(), projectListUseCaseProvider.get(), updateProjectFavoriteUseCaseProvider.get(), widgetDataUseCaseProvider.get(), edmsUrlUseCaseProvider.get(), mailBoxUrlUseCaseProvider.get(), mailListUseCaseProvider.get(), homeBannerUseCaseProvider.get(), updateBannerShowingUseCaseProvider.get(), homeCalendarListUseCaseProvider.get(), mailDetailUrlUseCaseProvider.get(), dvsnTreeYnUseCaseProvider.get(), homePostListUseCaseProvider.get(), applicationContextProvider.get());
  }

  /**
   * Equivalent to calling the constructor; takes the eighteen providers in the same order and
   * returns a new factory each time.
   */
  public static HomeViewModel_Factory create(
      Provider<GetCompanyLogoUseCase> companyLogoUseCaseProvider,
      Provider<GetTodayUseCase> todayUseCaseProvider,
      Provider<GetUserProfileUseCase> userProfileUseCaseProvider,
      Provider<GetWelcomeTextUseCase> welcomeTextUseCaseProvider,
      Provider<GetHomeWidgets> homeWidgetsUseCaseProvider,
      Provider<GetProjectListUseCase> projectListUseCaseProvider,
      Provider<UpdateProjectFavoriteUseCase> updateProjectFavoriteUseCaseProvider,
      Provider<GetWidgetDataUseCase> widgetDataUseCaseProvider,
      Provider<GetEdmsUrlUseCase> edmsUrlUseCaseProvider,
      Provider<GetMailBoxUrlUseCase> mailBoxUrlUseCaseProvider,
      Provider<GetMailListUseCase> mailListUseCaseProvider,
      Provider<GetHomeBannerUseCase> homeBannerUseCaseProvider,
      Provider<UpdateBannerShowingUseCase> updateBannerShowingUseCaseProvider,
      Provider<GetHomeCalendarListUseCase> homeCalendarListUseCaseProvider,
      Provider<GetMailDetailUrlUseCase> mailDetailUrlUseCaseProvider,
      Provider<GetDvsnTreeYnUseCase> dvsnTreeYnUseCaseProvider,
      Provider<GetHomePostListUseCase> homePostListUseCaseProvider,
      Provider<Context> applicationContextProvider) {
    return new HomeViewModel_Factory(companyLogoUseCaseProvider, todayUseCaseProvider, userProfileUseCaseProvider, welcomeTextUseCaseProvider, homeWidgetsUseCaseProvider, projectListUseCaseProvider, updateProjectFavoriteUseCaseProvider, widgetDataUseCaseProvider, edmsUrlUseCaseProvider, mailBoxUrlUseCaseProvider, mailListUseCaseProvider, homeBannerUseCaseProvider, updateBannerShowingUseCaseProvider, homeCalendarListUseCaseProvider, mailDetailUrlUseCaseProvider, dvsnTreeYnUseCaseProvider, homePostListUseCaseProvider, applicationContextProvider);
  }

  /**
   * Creates HomeViewModel from already resolved values, bypassing the providers. Every parameter
   * here has a distinct type, so a swapped argument fails to compile instead of silently miswiring
   * a dependency.
   */
  public static HomeViewModel newInstance(GetCompanyLogoUseCase getCompanyLogoUseCase,
      GetTodayUseCase getTodayUseCase, GetUserProfileUseCase getUserProfileUseCase,
      GetWelcomeTextUseCase getWelcomeTextUseCase, GetHomeWidgets homeWidgetsUseCase,
      GetProjectListUseCase getProjectListUseCase,
      UpdateProjectFavoriteUseCase updateProjectFavoriteUseCase,
      GetWidgetDataUseCase getWidgetDataUseCase, GetEdmsUrlUseCase getEdmsUrlUseCase,
      GetMailBoxUrlUseCase getMailBoxUrlUseCase, GetMailListUseCase getMailListUseCase,
      GetHomeBannerUseCase getHomeBannerUseCase,
      UpdateBannerShowingUseCase updateBannerShowingUseCase,
      GetHomeCalendarListUseCase getHomeCalendarListUseCase,
      GetMailDetailUrlUseCase getMailDetailUrlUseCase, GetDvsnTreeYnUseCase getDvsnTreeYnUseCase,
      GetHomePostListUseCase getHomePostListUseCase, Context applicationContext) {
    // The context goes last, mirroring the provider order; HomeViewModel receives exactly the
    // references passed in here.
    return new HomeViewModel(getCompanyLogoUseCase, getTodayUseCase, getUserProfileUseCase, getWelcomeTextUseCase, homeWidgetsUseCase, getProjectListUseCase, updateProjectFavoriteUseCase, getWidgetDataUseCase, getEdmsUrlUseCase, getMailBoxUrlUseCase, getMailListUseCase, getHomeBannerUseCase, updateBannerShowingUseCase, getHomeCalendarListUseCase, getMailDetailUrlUseCase, getDvsnTreeYnUseCase, getHomePostListUseCase, applicationContext);
  }
}
