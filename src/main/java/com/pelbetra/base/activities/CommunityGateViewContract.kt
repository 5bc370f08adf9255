/*
 * Marker view contract for the community gate, adding nothing to BaseView.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.views.BaseView

interface CommunityGateViewContract : BaseView
