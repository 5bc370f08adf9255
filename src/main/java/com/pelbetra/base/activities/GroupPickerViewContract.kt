/*
 * Group picker view contract that reports the picked group, possibly null.
 */
package com.pelbetra.base.activities

import com.pelbetra.base.models.Group
import com.pelbetra.base.views.BaseView

interface GroupPickerViewContract
  : BaseView
{
  fun groupPicked(group: Group?)
}
