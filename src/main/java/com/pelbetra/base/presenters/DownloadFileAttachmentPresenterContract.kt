package com.pelbetra.base.presenters

import com.pelbetra.base.views.BaseView

/**
 * Declares nothing beyond the base presenter contract; the file opens through
 * openWithShortLivedToken.
 */
interface DownloadFileAttachmentPresenterContract : LanteniaPresenter<BaseView>
