/*
 * Shows one EventHostInfoView for each of an event's hosts, added in sortedHosts order to the
 * container from the lazily inflated binding. setUpView empties the container first, so it can be
 * called again for another event without earlier hosts remaining.
 */
package com.pelbetra.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.pelbetra.base.databinding.ViewEventHostsSpeakersGuestsBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.utils.AndroidUtils

class EventHostsSpeakersGuestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
		defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

	val binding by lazy { ViewEventHostsSpeakersGuestsBinding
			.inflate(LayoutInflater.from(context), this, true)
	}

	fun setUpView(event: Event) {
		binding.viewEventHostsSpeakersGuestsContainer.removeAllViews()
		event.sortedHosts.forEachIndexed { index, host ->
			val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
				// Only hosts after the first get a 45dp top margin, so the first entry sits flush
				// at the top and later ones are spaced apart.
				if (index != 0) setMargins(0, AndroidUtils.dpToPx(45), 0, 0)
			}

			EventHostInfoView(context).apply {
				setUpView(host)
				this.layoutParams = layoutParams
				this@EventHostsSpeakersGuestView.binding.viewEventHostsSpeakersGuestsContainer.addView(this)
				bringToFront()
			}
		}
	}
}
