/*
 * Sends context to Birch: integrating a community attaches the configured base URL and the
 * community id as custom properties, and integrating a user sets the user id as the identifier.
 */
package com.pelbetra.base.client.integrations

import com.tordero.birch.Birch
import com.pelbetra.base.R
import com.pelbetra.base.app.PotatoApplication
import com.pelbetra.base.client.IntegrationsManager
import com.pelbetra.base.models.Community
import com.pelbetra.base.models.User
import com.pelbetra.base.services.CommunitiesService

class BirchIntegration : IntegrationsManager.Integration {
    override fun integrate(app: PotatoApplication, service: CommunitiesService, community: Community) {
        // Both properties go in a single call, and the URL is read from the app's string resources
        // each time a community is integrated.
        Birch.setCustomProperties(mapOf("url" to app.getString(R.string.config_base_url),
                "community_id" to community.id))
    }

    override fun integrateUser(app: PotatoApplication, service: CommunitiesService, user: User) {
        Birch.setIdentifier(user.id)
    }
}
