/*
 * Shows a community's post feed in a pull-to-refresh, endlessly paging list with an optional
 * banner on top, driven by a Mobius loop built from the presenter's update, router and init
 * functions. User actions such as refresh, load more, likes, menu choices and banner dismissal go
 * as events into the presenter's event source, which feeds the loop. The loop's models come back
 * through connectViews to draw the refresh, paging and empty states. The presenter also calls the
 * contract methods to change the adapter directly, each posted to the UI thread. The loop is
 * connected after injection in onViewCreated, and stopped and disconnected when the view or the
 * fragment is destroyed.
 */
package com.pelbetra.base.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.pelbetra.base.R
import com.pelbetra.base.adapters.PostBannerAdapter
import com.pelbetra.base.adapters.delegates.FeedBannerDelegate
import com.pelbetra.base.databinding.FragmentFeedBinding
import com.pelbetra.base.extensions.PostMenuExtension
import com.pelbetra.base.listeners.DrawerListener
import com.pelbetra.base.models.FeedBanner
import com.pelbetra.base.models.Post
import com.pelbetra.base.presenters.FeedPresenter
import com.pelbetra.base.presenters.FeedPresenterContract
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.UrlUtils
import com.pelbetra.base.views.EndlessRecyclerView
import com.pelbetra.base.views.ZeroStateLayout
import com.spotify.mobius.android.AndroidLogger
import com.spotify.mobius.android.MobiusAndroid
import com.spotify.mobius.rx2.RxConnectables
import com.spotify.mobius.rx2.RxEventSources
import com.spotify.mobius.rx2.RxMobius

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class FeedFragment : InjectedInteractionFragment<FeedPresenterContract>(),
        FeedFragmentContract,
        FeedBannerDelegate.BannerInteractionsListener,
        EndlessRecyclerView.OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener,
        PostMenuExtension.OnMenuClickListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentFeedBinding
    /**
     * Created in setUpFeed and null until then, so the contract methods silently do nothing before
     * the view is set up.
     */
    var adapter: PostBannerAdapter? = null
    /**
     * Built on first access, which must come after viewComponent.inject because it reads
     * presenter; the lazy keeps one controller for the fragment's whole life, across view
     * recreation, starting from a model of currentUser and two boolean flags.
     */
    val loop by lazy {
        RxMobius.loop(presenter.update(), presenter.router())
                .eventSource(RxEventSources.fromObservables(presenter.eventSource))
                .logger(AndroidLogger.tag(FeedFragment.TAG))
                .let {
                    MobiusAndroid.controller(it.init(presenter.init()), FeedPresenter.Model(currentUser, false, true))
                }
    }
    /**
     * Null when the hosting activity does not implement DrawerListener, in which case the toolbar
     * buttons do nothing.
     */
    val drawerListener by lazy { activity as? DrawerListener }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before anything touches presenter or loop.
        viewComponent.inject(this)
        presenter.onViewAttached(this)

        setUpFeed()
        setUpNav()

        // The controller is connected on every view creation and stopped and disconnected in
        // onDestroyView.
        loop.connect(RxConnectables.fromTransformer(::connectViews))

        // A loop stopped by onDestroyView is started again here when a new view is created.
        if (!loop.isRunning) {
            loop.start()
        }
    }

    override fun onDestroyView() {
        // onDestroy repeats this check, so after onDestroyView has stopped the loop the second
        // stop and disconnect are skipped.
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        if (loop.isRunning) {
            loop.stop()
            loop.disconnect()
        }

        super.onDestroy()
    }

    // Renders the models; the view sends its events through the presenter's event source instead.
    fun connectViews(models: Observable<FeedPresenter.Model>): Observable<FeedPresenter.Event> {
        val disposable = CompositeDisposable()

        // With an empty list the error flag picks ERROR or EMPTY; with any items the layout is set
        // to LOADING; with no adapter the state is left alone.
        models.subscribe {
            binding.fragmentFeedSwipeRefresh.isRefreshing = it.isRefreshing
            binding.fragmentFeedToolbarBtnRight.drawMessagesCount(it.chatIndicatorCount)

            binding.fragmentFeedZeroStateLayout.apply {
                recyclerView.setLoadingMore(it.isLoadingMore)

                adapter?.items?.let { items ->
                    if (items.isEmpty()) {
                        setState(if (it.isErrored) ZeroStateLayout.State.ERROR else ZeroStateLayout.State.EMPTY)
                    } else {
                        setState(ZeroStateLayout.State.LOADING)
                    }
                }
            }
        }.let(disposable::add)

        // Emits no events; disposing it when the loop disconnects also disposes the model
        // subscription, so models stop reaching this binding.
        return Observable.empty<FeedPresenter.Event>()
                .doOnDispose(disposable::dispose)
    }

    fun scrollToTop() {
        binding.fragmentFeedZeroStateLayout.recyclerView.smoothToTop()
    }

    override fun bannerLoaded(banner: FeedBanner?) {
        // If the fragment is detached (activity is null), the banner update is dropped.
        activity?.runOnUiThread {
            adapter?.setBanner(banner)
            // Scrolls to the top so the newly set banner is visible.
            binding.fragmentFeedZeroStateLayout.recyclerView.smoothScrollToPosition(0)
        }
    }

    override fun bannerDismissed() {
        activity?.runOnUiThread {
            adapter?.setBanner(null)
        }
    }

    override fun insertPost(post: Post, index: Int) {
        activity?.runOnUiThread { adapter?.add(index, post) }
    }

    override fun insertPosts(posts: List<Post>, isRefresh: Boolean) {
        activity?.runOnUiThread {
            // A refresh replaces the whole list and scrolls up; otherwise the page is appended
            // after the existing posts.
            if (isRefresh) {
                adapter?.clear()
                adapter?.addAll(posts)
                binding.fragmentFeedZeroStateLayout.recyclerView.smoothToTop()
            } else {
                adapter?.addAll(posts)
            }

            // Runs after both branches, so an empty result shows the empty state.
            binding.fragmentFeedZeroStateLayout.drawEmptyIfApplicable()
        }
    }

    override fun updatePost(post: Post) {
        activity?.runOnUiThread { adapter?.update(post) }
    }

    override fun updatePosts(posts: List<Post>) {
        activity?.runOnUiThread { adapter?.updateAll(posts) }
    }

    override fun removePost(post: Post) {
        activity?.runOnUiThread { adapter?.remove(post) }
    }

    override fun onBannerClick(banner: FeedBanner?) {
        val context = context ?: return

        banner?.let {
            UrlUtils.openUrl(context, it.url)
        }
    }

    override fun onBannerDismiss(view: View?, banner: FeedBanner?) {
        banner?.let {
            presenter.eventSource.accept(FeedPresenter.Event.FeedBannerDismissed(it))
        }
    }

    override fun onLoadMore() {
        // The spinner is shown before the presenter answers; false marks a next-page request,
        // while onRefresh sends true.
        binding.fragmentFeedZeroStateLayout.recyclerView.setLoadingMore(true)
        presenter.eventSource.accept(FeedPresenter.Event.APIPostsRequested(false))
    }

    override fun onRefresh() {
        binding.fragmentFeedSwipeRefresh.isRefreshing = true
        presenter.eventSource.accept(FeedPresenter.Event.APIPostsRequested(true))
    }

    override fun onLiked(post: Post?, target: View?) {
        post?.let {
            // Asks for the opposite of the current like state, e.g. a post the user already likes
            // sends false to unlike it.
            presenter.eventSource.accept(FeedPresenter.Event.PostInteractionRequested(FeedPresenter.Interaction.Like(it, !it.hasUserLike())))
        }

        // Runs even when post is null.
        super.onLiked(post, target)
    }

    override fun onMenuClicked(post: Post?) {
        // Does nothing when detached or when post is null.
        val context = context ?: return
        post ?: return

        PostMenuExtension.showPostMenu(context, post, currentUser, currentCommunity, this).show()
    }

    override fun onDeletePost(post: Post?) {
        post?.let {
            presenter.eventSource.accept(FeedPresenter.Event.PostInteractionRequested(FeedPresenter.Interaction.Delete(it)))
        }
    }

    override fun onEditPost(post: Post?) {
        startActivity(IntentFactory.editPost(context, post))
    }

    override fun onSharePost(post: Post?) {
        onShareClicked(post)
    }

    override fun onFlagPost(post: Post?) {
        post?.let { presenter.eventSource.accept(FeedPresenter.Event.PostInteractionRequested(FeedPresenter.Interaction.Flag(it))) }
    }

    override fun onReconnectLive(post: Post?) {
        val context = context ?: return

        post?.let { startActivity(IntentFactory.liveStreamer(context, it.id, "")) }
    }

    override fun onToggleFeaturePost(post: Post?) {
        post?.let {
            presenter.eventSource.accept(FeedPresenter.Event.PostInteractionRequested(FeedPresenter.Interaction.Feature(it)))
        }
    }

    override fun onChangePostSubscription(post: Post?, subscribed: Boolean) {
        post?.let {
            presenter.eventSource.accept(FeedPresenter.Event.PostInteractionRequested(FeedPresenter.Interaction.Subscription(it, subscribed)))
        }
    }

    override fun downloadFileAttachment(url: String) {
        presenter.openWithShortLivedToken(url)
    }

    private fun setUpFeed() {
        // The fragment is passed as both listener arguments.
        adapter = PostBannerAdapter(context, currentCommunity, this, this)

        binding.fragmentFeedSwipeRefresh.apply {
            setOnRefreshListener(this@FeedFragment)
            isRefreshing = false
        }

        binding.fragmentFeedZeroStateLayout.apply {
            // Turning off change animations stops the item cross-fade when updatePost or
            // updatePosts rebinds a row.
            recyclerView.apply {
                setAdapter(this@FeedFragment.adapter)
                setOnLoadMoreListener(this@FeedFragment)

                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            }

            setShimmerConfiguration()
            // Shimmer placeholder shows until the first model or insert changes the state.
            setState(ZeroStateLayout.State.INITIAL_LOADING)
            // The message is filled with the community's translations of "group" and "member" for
            // the current locale.
            setEmptyMessage(getString(R.string.fragment_feed_content_empty,
                    currentCommunity.getTranslation("group", AndroidUtils.getLocale(this@FeedFragment.context)),
                    currentCommunity.getTranslation("member", AndroidUtils.getLocale(this@FeedFragment.context))))
        }
    }

    private fun setUpNav() {
        binding.fragmentFeedToolbarLogo.apply {
            (currentCommunity.getAsset("navigation_bar_image")?.standardResolution ?: "").let {
                if (it.isEmpty()) setImageResource(R.mipmap.ic_launcher) else Glide.with(this@FeedFragment).load(it).into(this)
            }
        }
        binding.fragmentFeedToolbarBtnLeft.apply {
            setImageResource(R.drawable.ic_burger_staggered)
            setOnClickListener { drawerListener?.drawerVisibility(true, GravityCompat.START) }
        }
        binding.fragmentFeedToolbarBtnRight.apply {
            // Only communities with direct messaging get the chat button that opens the end
            // drawer; INVISIBLE keeps its layout space so the toolbar does not shift.
            if (currentCommunity.directMessagingEnabled()) {
                visibility = View.VISIBLE
                setImage(R.drawable.ic_dm_clear)
                setOnClickListener { drawerListener?.drawerVisibility(true, GravityCompat.END) }
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        const val TAG = "FeedFragment"

        fun newInstance(): FeedFragment {
            return FeedFragment()
        }
    }
}
