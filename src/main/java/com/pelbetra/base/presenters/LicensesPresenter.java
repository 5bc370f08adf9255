/*
 * Presents the licenses screen; its empty constructor exists so the injector can build it.
 */
package com.pelbetra.base.presenters;

import com.pelbetra.base.contracts.LicensesContract;

import javax.inject.Inject;

/**
 * Presenter for the licenses screen, which only shows text; it adds nothing to the base presenter.
 */
public class LicensesPresenter extends BasePresenter<LicensesContract.View> implements LicensesContract.Presenter {

    @Inject
    public LicensesPresenter() {
    }
}
