/*
 * Serves the general settings screen. It resets the cached user's password, opens a community
 * route by key with a short-lived token added, and builds a debug text. Both network calls are
 * registered with addDisposable, and their results go back through the view.
 */
package com.pelbetra.base.presenters.settings

import android.net.Uri
import android.os.Build
import com.pelbetra.base.R
import com.pelbetra.base.activities.settings.SettingsViewContract
import com.pelbetra.base.client.Preferences
import com.pelbetra.base.presenters.BasePresenter
import com.pelbetra.base.rx.defaultThreadComposition
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.ShortLivedTokensService
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.utils.TextUtils
import javax.inject.Inject

class SettingsPresenter @Inject constructor (
        val communitiesService: CommunitiesService,
        val usersService: UsersService,
        val preferences: Preferences,
        val shortLivedTokensService: ShortLivedTokensService
): BasePresenter<SettingsViewContract>(), SettingsPresenterContract {

    override fun onViewAttached(v: SettingsViewContract){
        super.onViewAttached(v)
    }

    override fun resetPassword(){
        // Does nothing when no user is cached. The reset is sent to that user's email address.
        usersService.getCachedUser()?.let { user ->
            val email: String = user.email
            val disposable = usersService.resetPassword(email)
                    .defaultThreadComposition()
                    .subscribe({ _ ->
                        view.showToast(R.string.reset_password_success)
                    }, { tr -> view.onError(tr) })
            addDisposable(disposable)
        }
    }

    override fun openUrlWithToken(key: String){
        // Looks up the URL by key in the current community's routes, with a blocking call on the
        // calling thread. An unknown key does nothing.
        communitiesService.getCurrentCommunityBlocking().routes[key]?.let { url ->
            val disposable = shortLivedTokensService.getToken()
                    .defaultThreadComposition()
                    .subscribe { token ->
                        val uri = Uri.parse(url)
                                .buildUpon()
                        // An empty token leaves the URL unchanged. Otherwise the token is added to
                        // any query string that is already there.
                        if (!TextUtils.isEmpty(token.token)) {
                            uri.appendQueryParameter("short_lived_token", token.token)
                        }

                        view.openURL(uri.toString(), true)
                    }
            addDisposable(disposable)
        }
    }

    /**
     * Joins the values into lines separated by "---". The app version is a fixed literal, not read
     * at runtime.
     */
    override fun getDebugInfo(): String {
        return "user_id: ${usersService.getCachedUserId()}\n" +
                "---\ncommunity_id: ${communitiesService.getCurrentCommunityBlocking().id}\n" +
                "---\ndevice_id: ${preferences.getDeviceId()}\n" +
                "---\nfirebase_token: ${preferences.getFirebaseToken()}\n" +
                "---\napp_version: 1.55.8\n" +
                "---\nos_version: Android ${Build.VERSION.RELEASE}\n" +
                "---\n"
    }
}
