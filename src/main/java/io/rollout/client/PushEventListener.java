/*
 * Bridges push notifications to the client: each event calls fetchConfiguration with isFromPush
 * true, so push throttling decides whether a fetch happens.
 */
package io.rollout.client;

import io.rollout.logging.Logging;
import io.rollout.networking.NotificationListener;

final class PushEventListener implements NotificationListener.Listener {
    final Client client;

    PushEventListener(Client client) {
        this.client = client;
    }

    @Override
    public final void onEvent() {
        Logging.getLogger().debug("Push Updates event - will fetch configuration");
        this.client.fetchConfiguration(true);
    }
}
