/*
 * Shows one media asset as an image page of a carousel. The factory wraps the asset with Parceler
 * into the fragment arguments. Once the view exists, the asset is unwrapped and cached, and Glide
 * loads its high-resolution URL into the bound image view, with the asset's preview as the
 * placeholder.
 */
package com.pelbetra.base.fragments

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.pelbetra.base.databinding.FragmentCarouselMediaImageBinding
import com.pelbetra.base.models.MediaAsset
import org.parceler.Parcels

class CarouselMediaImageFragment: Fragment() {

    companion object {
        private const val TAG = "CarouselMediaImageFragment"
        const val EXTRA_MEDIA_ASSET = "CarouselMediaImageFragment.extra_media_asset"

        /**
         * The asset goes into arguments, not fields, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(mediaAsset: MediaAsset) = CarouselMediaImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_MEDIA_ASSET, Parcels.wrap(mediaAsset))
            }
        }
    }

    lateinit var binding: FragmentCarouselMediaImageBinding

    private var mediaAsset: MediaAsset? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCarouselMediaImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
    }

    private fun setUpView() {
        getMedia()?.let {
                // The preview stays on screen while the high-resolution image downloads; if
                // unwrapping yields null, nothing is loaded.
                val resource = RequestOptions.placeholderOf(it.getPreview(requireContext()))
                Glide.with(requireContext() ).load(it.highResolution).apply(resource).into(binding.fragmentCarouselMediaImageView)
             }
    }

    // Accessors

    fun getMedia(): MediaAsset? {
        // Unwraps only on first call and then reuses the cached value; requireArguments throws if
        // the fragment has no arguments bundle.
        if(mediaAsset == null) mediaAsset = Parcels.unwrap(requireArguments().getParcelable<Parcelable>(EXTRA_MEDIA_ASSET))
        return mediaAsset
    }
}
