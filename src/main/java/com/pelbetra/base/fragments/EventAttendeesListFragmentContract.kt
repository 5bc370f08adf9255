/*
 * Marker contract for the attendees list view that adds nothing to BaseView.
 */
package com.pelbetra.base.fragments

import com.pelbetra.base.views.BaseView

interface EventAttendeesListFragmentContract: BaseView
