/*
 * Marker view contract for events screens, adding nothing to BaseView.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.views.BaseView

interface EventsViewContract : BaseView
