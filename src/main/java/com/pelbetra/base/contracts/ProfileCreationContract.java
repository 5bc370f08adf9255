/*
 * Declares the profile-creation page. It inherits the onboarding session and migration calls, and
 * adds uploading an icon, checking whether a username is available and migrating from a
 * FlowParent.
 */
package com.pelbetra.base.contracts;

import com.pelbetra.base.activities.FlowParent;
import com.pelbetra.base.models.Available;
import com.pelbetra.base.models.Community;
import com.pelbetra.base.presenters.LanteniaPresenter;

import io.reactivex.Flowable;

import java.io.File;

public interface ProfileCreationContract {
    interface View extends OnboardingMigrationContract.View {
        /**
         * Gets the preuser's square icon as the server returns it, not the uploaded file's URL.
         */
        void onImageUploaded(String url);
    }

    interface Presenter extends LanteniaPresenter<View>, OnboardingMigrationContract.Presenter {
        /**
         * The result reaches the view through onImageUploaded.
         */
        void uploadImage(File file);
        void migrate(FlowParent flowParent);
        /**
         * Blocks until the community is loaded.
         */
        boolean hasOnboardingCustomFields();
        /**
         * Emits the username's availability as an Available.
         */
        Flowable<Available> validateUsername(String username);
        Community getRootCommunity();
    }
}
