/*
 * One callback by which a step fragment hands itself to its host after its view is set up.
 */
package com.pelbetra.base.listeners;

import androidx.fragment.app.Fragment;

/**
 * Implemented by a flow's host activity; each step fragment reports here once its view is set up.
 */
public interface FragmentViewAttachedListener {

    void onFragmentViewAttached(Fragment fragment);
}
