// Stand-in for the Giphy UI SDK (not served here), used by rx/Giphy. Kotlin for the
// `GiphyDialogFragment.Companion.newInstance` factory that the caller uses. GIFs come from
// Giphy's servers, which are not reached here: the dialog offers none, and closing it tells the
// listener onDismissed. Media models come from the served com.giphy.sdk:core.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

/**
 * The GIF picker dialog.
 */
class GiphyDialogFragment : DialogFragment() {

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun onDismissed(selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
    }

    var gifSelectionListener: GifSelectionListener? = null

    private var settings = GPHSettings()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TextView(requireContext()).apply {
            text = "No GIFs"
            gravity = Gravity.CENTER
        }
    }

    /**
     * Closing the dialog reports the selected (first) content kind.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(settings.mediaTypeConfig.firstOrNull() ?: GPHContentType.gif)
    }

    companion object {
        /**
         * The API keys are not needed, as no Giphy server is reached.
         */
        fun newInstance(settings: GPHSettings, apiKey: String?, videoApiKey: String?): GiphyDialogFragment {
            // The settings are kept only in this field, not in the fragment's arguments, so a
            // dialog the system recreates falls back to a default GPHSettings. The Giphy SDK hands
            // them over in the arguments.
            return GiphyDialogFragment().also { it.settings = settings }
        }
    }
}
