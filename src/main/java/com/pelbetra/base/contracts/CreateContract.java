package com.pelbetra.base.contracts;

import android.content.Intent;

import com.pelbetra.base.models.Group;
import com.pelbetra.base.models.Post;
import com.pelbetra.base.presenters.LanteniaPresenter;
import com.pelbetra.base.views.BaseView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface CreateContract {
    interface Presenter extends LanteniaPresenter<View> {
        /**
         * addingMore travels with the file stream: when false the captured files replace the
         * earlier ones, when true they are added to them.
         */
        void captureMedias(Observable<List<File>> filesObservable, boolean addingMore);
        /**
         * Returns whether the result was handled, so the caller can tell whether the request code
         * belonged to capture.
         */
        boolean captureOnActivityResult(int requestCode, int resultCode, Intent data);
        void loadGroup(String groupId);
        void createPost(String title, String body, String url, List<File> files);
        void checkPaidAccess();
    }

    interface View extends BaseView {
        void onGroupLoaded(Group group);
        void onPostingError(Throwable error);
        void onPostingSuccess(Post post);
        void showPaywall();
        /**
         * addingMore is the flag given to captureMedias, so the view knows whether to append the
         * files to its current items.
         */
        void onFilesProcessed(List<File> files, boolean addingMore);
        void onFilesProcessedError(Throwable throwable);
    }
}
