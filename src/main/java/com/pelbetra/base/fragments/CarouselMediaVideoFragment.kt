/*
 * Plays one media asset's HLS stream as a looping carousel page. The asset travels through
 * arguments as in the image page. onViewCreated builds a fresh ExoPlayer, attaches it to the bound
 * PlayerView, prepares an HLS source from the asset's URL, then starts playback. The order matters
 * because the source is prepared on a player that must already exist. The player is released in
 * onDestroy.
 */
package com.pelbetra.base.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.pelbetra.base.databinding.FragmentCarouselMediaVideoBinding
import com.pelbetra.base.models.MediaAsset
import org.parceler.Parcels

class CarouselMediaVideoFragment: Fragment() {

    companion object {
        private const val TAG = "CarouselMediaVideoFragment"
        const val EXTRA_MEDIA_ASSET = "CarouselMediaVideoFragment.extra_media_asset"

        fun newInstance(mediaAsset: MediaAsset) = CarouselMediaVideoFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_MEDIA_ASSET, Parcels.wrap(mediaAsset))
            }
        }
    }

    lateinit var binding: FragmentCarouselMediaVideoBinding
    lateinit var videoView: PlayerView

    /**
     * Shared by the setup, media, playback and teardown steps; it is null until the view is first
     * created.
     */
    var player: SimpleExoPlayer? = null
    private var mediaAsset: MediaAsset? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCarouselMediaVideoBinding.inflate(inflater, container, false)

        videoView = binding.fragmentViewPagerExoplayerView

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpPlayer()
        setUpMediaSource()
        setUpView()
        play()
    }

    override fun onDestroy() {
        tearDownPlayer()

        super.onDestroy()
    }

    private fun setUpView() {
        videoView.hideController()
        videoView.setControllerHideOnTouch(true)
    }

    private fun setUpPlayer() {
        // Releases any player left from an earlier view before a new one is built, so a recreated
        // view does not leave the old player running.
        tearDownPlayer()
        player = SimpleExoPlayer.Builder(requireContext()).build()
        videoView.player = player
    }

    private fun tearDownPlayer() {
        player?.apply {
            clearVideoSurface()
            release()
        }
    }

    private fun setUpMediaSource() {
        getMedia()?.let {
            // The string given to the data source factory is the user agent sent on the HTTP
            // requests for the playlist and segments.
            val factory = HlsMediaSource.Factory(DefaultHttpDataSourceFactory("au"))

            val source = factory.createMediaSource(Uri.parse(it.hls))

            // Both true flags reset the position and the player state, so each preparation starts
            // from the beginning.
            player?.prepare(source, true, true)
        }
    }

    private fun play() {
        player?.apply {
            playWhenReady = true
            // REPEAT_MODE_ALL restarts the stream when it ends, so the clip keeps looping while
            // the page is shown.
            repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    // Accessors

    fun getMedia(): MediaAsset? {
        if(mediaAsset == null) mediaAsset = Parcels.unwrap(requireArguments().getParcelable<Parcelable>(EXTRA_MEDIA_ASSET))
        return mediaAsset
    }
}
