/*
 * Declares the post sheet presenter's Mobius pieces; unlike the feed contract, it declares no
 * event relay.
 */
package com.pelbetra.base.presenters

import com.pelbetra.base.activities.PostSheetViewContract
import com.spotify.mobius.Init
import com.spotify.mobius.Update
import io.reactivex.ObservableTransformer

/**
 * Mobius wiring for the post sheet; init takes the post id, which may be missing.
 */
interface PostSheetPresenterContract : LanteniaPresenter<PostSheetViewContract> {
    /**
     * id is nullable, and the returned Init builds the first Model and Effects from whatever id it
     * is given.
     */
    fun init(id: String?): Init<PostSheetPresenter.Model, PostSheetPresenter.Effect>
    fun update(): Update<PostSheetPresenter.Model, PostSheetPresenter.Event, PostSheetPresenter.Effect>
    fun router(): ObservableTransformer<PostSheetPresenter.Effect, PostSheetPresenter.Event>
}
