/*
 * Defines the community creation step of onboarding on top of the onboarding session contract.
 * uploadImage ends in either onImageUploaded with the image URL or onImageError.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;

import io.reactivex.Flowable;

import java.io.File;

public interface CommunityCreationContract {
    interface View extends OnboardingSessionContract.View {
        void onImageUploaded(String url);
        void onImageError(Throwable error);
    }

    interface Presenter extends LanteniaPresenter<View>, OnboardingSessionContract.Presenter {
        void uploadImage(File file);
        /**
         * Nothing is subscribed here; the caller picks the threads.
         */
        Flowable<Available> validateSlug(String slug);
        /**
         * Returns the community being created, apart from any root community.
         */
        Community getCommunity();
    }
}
