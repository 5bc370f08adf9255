/*
 * Shows a post's author or live details and its text in a draggable bottom sheet, with a footer
 * share button. A Mobius loop started from presenter.init with the POST_ID extra holds the post,
 * community and live details, and connectViews draws each model into the two views. The loop is
 * connected once in onCreate, started in onStart, stopped in onStop and disconnected in onDestroy.
 * onCreateSheet looks up the views and wires the share button.
 */
package com.pelbetra.base.activities

import android.os.Bundle
import android.widget.LinearLayout
import com.pelbetra.base.R
import com.pelbetra.base.presenters.PostSheetPresenter
import com.pelbetra.base.presenters.PostSheetPresenterContract
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.views.PostTextView
import com.pelbetra.base.views.PostUserView
import com.spotify.mobius.Connection
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.functions.Consumer
import com.spotify.mobius.rx2.RxMobius

class PostSheetActivity
  : HoneySheet<PostSheetPresenterContract>()
  , PostSheetViewContract
{
  companion object {
    const val TAG = "PostSheetActivity"
    const val POST_ID = "PostSheetActivity.post_id"
    const val LIVE_DETAILS = "PostSheetActivity.live_details"
  }

  override val layout = R.layout.activity_post_sheet

  override val footerLayout = R.layout.view_post_sheet_footer

  override val draggable = true

  lateinit var postUserView: PostUserView
  lateinit var postTextView: PostTextView
  lateinit var shareButton: LinearLayout

  // Lazy because it needs presenter after injection in onCreate; the POST_ID extra may be null and
  // is passed to presenter.init as it is. No event source is added here, and connectViews ignores
  // its consumer.
  val loop: MobiusLoop.Controller<PostSheetPresenter.Model, PostSheetPresenter.Event> by lazy {
    RxMobius.loop(presenter.update(), presenter.router())
    .logger(AndroidLogger.tag(TAG))
    .let { MobiusAndroid.controller(it.init(presenter.init(intent.getStringExtra(POST_ID))), PostSheetPresenter.Model()) }
  }

  // 300 dp converted to pixels each time the value is read.
  override val peekHeight: Int
    get() = AndroidUtils.dpToPx(300)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before the next line, which first touches the lazy loop.
    viewComponent.inject(this)

    // Connected in onCreate and disconnected in onDestroy, so the connection survives stop and
    // restart.
    loop.connect { consumer -> connectViews(consumer) }
  }

  override fun onCreateSheet(savedInstanceState: Bundle?) {
    postUserView = findViewById(R.id.post_user_view)
    postTextView = findViewById(R.id.post_text_view)

    shareButton = findViewById(R.id.view_post_sheet_footer_share)
    shareButton.setOnClickListener {
      share()
    }
  }

  override fun onStart() {
    super.onStart()
    // A Mobius controller keeps its last model while stopped, so restarting after onStop resumes
    // from that model.
    if (!loop.isRunning) loop.start()
  }

  override fun onStop() {
    super.onStop()
    if (loop.isRunning) {
      loop.stop()
    }
  }

  override fun onDestroy() {
    // A Mobius controller has to be stopped before it can be disconnected; disconnect runs every
    // time because connect always ran in onCreate.
    if (loop.isRunning) loop.stop()
    loop.disconnect()
    super.onDestroy()
  }

  override fun close() {
    // Closing goes through the sheet's exit animation.
    animateOut()
  }

  fun share() {
    // Reads the controller's current model, so sharing does nothing until a post has loaded.
    loop.model.post?.let { post ->
      IntentFactory.share(this, post)
    }
  }

  // Each model is skipped until both post and community are set. With live details, the user view
  // shows only those instead of user, community and description. The text view always gets the
  // community and the post with canAccess. dispose has nothing to release.
  fun connectViews(consumer: Consumer<PostSheetPresenter.Event>): Connection<PostSheetPresenter.Model> {
    return object : Connection<PostSheetPresenter.Model> {
      override fun accept(model: PostSheetPresenter.Model) {
        val post = model.post ?: return
        val community = model.community ?: return
        val liveDetails = model.liveDetails

        if (liveDetails != null) {
          postUserView.setLiveDetails(liveDetails)
        } else {
          postUserView.setUser(post.user)
          postUserView.setCommunity(community)
          postUserView.setDescriptionText(post)
        }

        postTextView.setCommunity(community)
        postTextView.setPost(post, model.canAccess)
      }

      override fun dispose() {}
    }
  }
}
