/*
 * Shows an event's location as a Mapbox map with address text, and hides the exact spot from
 * viewers who may not see details. setUpView decides from the event and attendee whether details
 * are visible and picks the address text. When the event has coordinates, it passes them to
 * configureMap, which draws either a shaded circle or a pin, centers the camera and attaches the
 * single MapView to the container. Both methods can run again on rebinding, so each resets the
 * state left by the previous call.
 */
package com.pelbetra.base.views

import android.content.Context
import android.graphics.Color
import android.location.Location
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.ResourceOptionsManager
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.removeOnMapClickListener
import com.pelbetra.base.R
import com.pelbetra.base.databinding.ViewEventLocationBinding
import com.pelbetra.base.models.Event
import com.pelbetra.base.models.EventAttendee
import com.pelbetra.base.utils.BitmapUtils
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.utils.MapBoxUtils

class EventLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot set to true adds the layout to this view on first access, and
     * later reads reuse the same binding.
     */
    val binding by lazy {
        ViewEventLocationBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * The map is built once and reused, and configureMap re-adds it to the container on each call.
     */
    val mapView by lazy { MapView(context) }

    private val pointAnnotationManager by lazy {
        mapView.annotations.createPointAnnotationManager()
    }

    private val circleAnnotationManager by lazy {
        mapView.annotations.createCircleAnnotationManager()
    }

    /**
     * Kept so the next configureMap call can unregister it; it stays null in the restricted case,
     * where no listener is added.
     */
    private var mapClickListener: OnMapClickListener? = null

    /**
     * Registers the access token from resources during construction, before the lazily created
     * MapView is first touched.
     */
    init {
        ResourceOptionsManager.getDefault(
            context, context.getString(R.string.mapbox_public_key)
        )
    }

    fun setUpView(event: Event, eventAttendee: EventAttendee?) {

        val canViewDetails = event.canViewDetails(eventAttendee)

        // Viewers who can see details get the full location; others get the coarse description,
        // which is null when locationComponents is null.
        val address = if (canViewDetails) event.location else event.locationComponents?.locationDescription

        val coordinates = event.coordinates

        // Without coordinates the map is left as it was, and only the text fields below are
        // updated.
        coordinates?.let {
            configureMap(it, !canViewDetails, address)
        }

        binding.viewEventLocationAddress.text = address
        binding.viewEventLocationName.text = event.locationName

        binding.viewEventLocationName.visibility = if (canViewDetails) View.VISIBLE else View.GONE
        binding.viewEventLocationDisclaimer.visibility = if (canViewDetails) View.GONE else View.VISIBLE

        if (canViewDetails && coordinates != null) {
            binding.viewEventLocationAddress.setOnClickListener {
                context.startActivity(IntentFactory.showMap(coordinates, address))
            }
        } else {
            // Clears any handler left from an earlier bind, so a restricted or coordinate-less
            // event never opens the map.
            binding.viewEventLocationAddress.setOnClickListener(null)
        }
    }

    protected fun configureMap(location: Location, restricted: Boolean, pinLabel: String?) {

        val point = Point.fromLngLat(location.longitude, location.latitude)

        with(MapBoxUtils) { mapView.prepare() }

        // Clearing the annotations and the old listener first keeps repeated calls from stacking
        // pins, circles or map handlers.
        circleAnnotationManager.deleteAll()
        pointAnnotationManager.deleteAll()
        mapClickListener?.let { mapView.getMapboxMap().removeOnMapClickListener(it) }
        mapClickListener = null

        // Restricted viewers only see a shaded area instead of the exact pin
        if (restricted) {
            // A radius of 45 with alpha 50 of 255 gives a translucent black disk, about 20%
            // opaque, centered on the point.
            val circleAnnotationOptions = CircleAnnotationOptions()
                .withPoint(point)
                .withCircleRadius(45.0).
                withCircleColor(Color.argb(50,0,0,0))

            circleAnnotationManager.create(circleAnnotationOptions)
        } else {

            // If the drawable can't be turned into a bitmap, no pin is drawn, but the map click
            // listener below is still added.
            BitmapUtils.getBitmap(context, R.drawable.ic_meetup_red)?.let { bitmapMeetup ->

                val pointAnnotationOptions = PointAnnotationOptions()
                    .withPoint(point)
                    .withIconImage(bitmapMeetup)
                    .withIconSize(0.5)

                val pointAnnotation = pointAnnotationManager.create(pointAnnotationOptions)
            }

            // Returning false leaves the click unconsumed so other map click listeners still
            // receive it. Any earlier listener was removed above, so only one is registered.
            val listener = OnMapClickListener {  click ->
                context.startActivity(
                    IntentFactory.showMap(location, pinLabel)
                )
                false
            }
            mapClickListener = listener
            mapView.getMapboxMap().addOnMapClickListener(listener)
        }

        mapView.getMapboxMap().setCamera(
            CameraOptions.Builder()
                .center(point)
                .zoom(12.0)
                .build())

        // The MapView may still be in the container from a previous call, so children are removed
        // first to avoid adding a view that already has a parent.
        binding.viewEventLocationMapContainer.removeAllViews()
        binding.viewEventLocationMapContainer.addView(mapView, LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        ))
    }
}
