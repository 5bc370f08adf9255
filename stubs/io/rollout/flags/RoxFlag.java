// Stand-in for the Rox (Rollout) feature-flag SDK (not served here), used by
// utils/RolloutContainer, presenters/CreatePresenter and presenters/CheckPaidAccessHandler. No
// configuration is fetched, so a flag keeps its default value.
package io.rollout.flags;

/**
 * A boolean feature flag, off by default.
 */
public class RoxFlag {
    private final boolean defaultValue;

    public RoxFlag() {
        this.defaultValue = false;
    }

    public boolean isEnabled() {
        // Always false, unlike Rox's remotely configured value.
        return defaultValue;
    }
}
