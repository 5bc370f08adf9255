/*
 * Builds the download sheet's presenter with an injected ShortLivedTokensService and otherwise
 * adds nothing to BasePresenter.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.services.ShortLivedTokensService
import com.pelbetra.base.views.BaseView
import javax.inject.Inject

/**
 * Presenter for the file download sheet. The file is opened with openWithShortLivedToken, which
 * appends a short-lived token to its download URL.
 */
class DownloadFileAttachmentSheetPresenter @Inject constructor(
        shortLivedTokensService: ShortLivedTokensService
) : BasePresenter<BaseView>(), DownloadFileAttachmentPresenterContract {

    /**
     * The constructor parameter is not a property, so the init block copies it into the inherited
     * shortLivedTokensService property.
     */
    init {
        this.shortLivedTokensService = shortLivedTokensService
    }
}
