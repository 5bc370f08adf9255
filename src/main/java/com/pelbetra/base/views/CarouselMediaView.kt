/*
 * Horizontal media carousel that advances on its own. setAttachments builds one fragment page for
 * each image or video attachment and starts a repeating timer that moves one page forward every
 * 3.5 seconds, wrapping to the start. The timer is disposed when the view leaves the window and
 * restarted on reattach if pages were set. attachIndicator keeps an indicator and
 * currentHeaderPage in step with swipes, so the timer continues from the page the user chose.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelbetra.base.activities.LanteniaActivity
import com.pelbetra.base.adapters.FragmentAdapter
import com.pelbetra.base.databinding.ViewCarouselMediaBinding
import com.pelbetra.base.fragments.CarouselMediaImageFragment
import com.pelbetra.base.fragments.CarouselMediaVideoFragment
import com.pelbetra.base.models.Attachment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class CarouselMediaView : RelativeLayout {

    /**
     * Created by setAttachments; onAttachedToWindow checks isInitialized because the view can be
     * attached before any attachments are set.
     */
    lateinit var adapter: FragmentAdapter

    val binding: ViewCarouselMediaBinding by lazy {
        ViewCarouselMediaBinding.inflate(
            LayoutInflater.from(
                context
            ),
            this,
            true
        )
    }

    var disposable: Disposable? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attrs, defStyleAttr)

    fun setAttachments(attachments: List<Attachment>, activity: LanteniaActivity) {
        adapter = FragmentAdapter(activity.supportFragmentManager, activity.lifecycle)

        // Attachments that are neither image nor video get no page, so page positions may not
        // match attachment positions.
        attachments.forEach {
            if (it.isImage()) {
                adapter.addFragment(CarouselMediaImageFragment.newInstance(it.attachment))
            } else if (it.isVideo()) {
                adapter.addFragment(CarouselMediaVideoFragment.newInstance(it.attachment))
            }
        }
        binding.carouselMediaViewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.carouselMediaViewPager.adapter = adapter

        setUpAutoScroll()
    }

    fun attachIndicator(indicator: ViewPagerIndicator?) {
        indicator?.let { view ->
            binding.carouselMediaViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    view.setCurrentPage(position)
                    // Storing the position here means the next timer tick advances from a swiped
                    // page rather than from the last auto-scrolled one.
                    currentHeaderPage = position
                }
            })
        }
    }

    internal var currentHeaderPage = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The null check skips restarting while a timer is still running, so a second attach does
        // not double the scroll rate.
        if (::adapter.isInitialized && disposable == null) {
            setUpAutoScroll()
        }
    }

    override fun onDetachedFromWindow() {
        disposable?.dispose()
        disposable = null
        super.onDetachedFromWindow()
    }

    private fun setUpAutoScroll() {
        disposable?.dispose()
        disposable = null

        // timer emits once after 3500 ms and completes, and repeat resubscribes, giving one tick
        // per delay. observeOn delivers each tick on the main thread, where the pager can be
        // changed.
        disposable = Observable.timer(AUTO_SCROLL_DELAY_MILLIS, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .repeat()
            .subscribe {
                // Wraps to the first page: with 3 pages, 2 becomes 0. If no attachment produced a
                // page, itemCount is 0 and there is nothing to scroll.
                if (adapter.itemCount == 0) return@subscribe
                currentHeaderPage = (currentHeaderPage + 1) % adapter.itemCount
                binding.carouselMediaViewPager.setCurrentItem(currentHeaderPage, true)
            }
    }

    companion object {

        private const val AUTO_SCROLL_DELAY_MILLIS = 3500L
    }
}
