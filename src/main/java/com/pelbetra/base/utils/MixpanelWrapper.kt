/*
 * Holds one process-wide MixpanelAPI behind a lazily created singleton. initialize must run first;
 * until then every other method does nothing, because the API reference is null.
 */
package com.pelbetra.base.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

class MixpanelWrapper {

    companion object {
        private var instance: MixpanelWrapper? = null

        fun getInstance(): MixpanelWrapper {
            if (instance == null) {
                instance = MixpanelWrapper()
            }
            return instance!!
        }
    }

    private var mixpanelAPI: MixpanelAPI? = null

    fun initialize(app: Context, key: String?) {
        mixpanelAPI = MixpanelAPI.getInstance(app, key)
    }

    /**
     * Identifies the user for both events and the people profile, then sets the given profile
     * properties.
     */
    fun registerUserProperties(userId: String, properties: Map<String, Any>) {
        mixpanelAPI?.let {
            it.identify(userId)
            it.people.identify(userId)
            it.people.setMap(properties)
        }
    }

    fun registerSuperProperties(properties: Map<String, Any>) {
        mixpanelAPI?.registerSuperPropertiesMap(properties)
    }

    fun track(event: String) {
        track(event, null)
    }

    fun track(event: String, json: JSONObject?) {
        mixpanelAPI?.track(event, json)
    }

    fun flush() {
        mixpanelAPI?.flush()
    }
}
