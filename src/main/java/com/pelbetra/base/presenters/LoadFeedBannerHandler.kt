/*
 * Shows the first of the loaded feed banners on the view, unless the user has dismissed its id.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.models.FeedBanner
import com.pelbetra.base.utils.Selectors

internal class LoadFeedBannerHandler(val presenter: FeedPresenter,
                              val effect: FeedPresenter.Effect.LoadFeedBanner) :
        (List<FeedBanner>) -> Unit {
    override fun invoke(result: List<FeedBanner>) {
        // An empty list yields null, which is still passed to bannerLoaded unless the dismissed
        // list holds null.
        val banner = result.firstOrNull()

        val dismissed = ArrayList(Selectors.getDismissedBanners(presenter.dataStore, effect.userId))
        if (!dismissed.contains(banner?.id)) {
            presenter.view.bannerLoaded(banner)
        }
    }
}
