/*
 * Holds Rollout feature flags; paidPostCreation starts as a default RoxFlag.
 */
package com.pelbetra.base.utils

import io.rollout.configuration.RoxContainer
import io.rollout.flags.RoxFlag

class RolloutContainer : RoxContainer {
    var paidPostCreation: RoxFlag = RoxFlag()
}
