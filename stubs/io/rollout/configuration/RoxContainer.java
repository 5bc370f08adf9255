// Stand-in for the Rox (Rollout) feature-flag SDK (not served here), implemented by
// utils/RolloutContainer.
package io.rollout.configuration;

/**
 * A class whose RoxFlag fields are the flags of a namespace.
 */
public interface RoxContainer {
}
