/*
 * Backs the post-creation screen: loads the target group, starts an upload for each captured file,
 * and queues a post that refers to those uploads. captureMedias records each file's upload id in
 * uploadIds, and createPost later reads that map, so a file has to pass through captureMedias
 * first or it is left out of the post. Activity results go to the capture helpers, and
 * checkPaidAccess may show a paywall.
 */
package com.pelbetra.base.presenters

import android.content.Intent
import com.pelbetra.base.contracts.CreateContract
import com.pelbetra.base.network.UploadManager
import com.pelbetra.base.network.UploadManager.PostContainer
import com.pelbetra.base.rx.Camera
import com.pelbetra.base.rx.Gallery
import com.pelbetra.base.rx.Video
import com.pelbetra.base.rx.VideoTrimmer
import com.pelbetra.base.services.CommunitiesService
import com.pelbetra.base.services.GroupsService
import com.pelbetra.base.services.UsersService
import com.pelbetra.base.utils.DataStore
import com.pelbetra.base.utils.HRN
import com.pelbetra.base.utils.RoxService
import com.pelbetra.base.utils.Selectors
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject

public class CreatePresenter @Inject constructor(val uploadManager: UploadManager, val usersService: UsersService, val groupsService: GroupsService,
                                                 val communitiesService: CommunitiesService, val roxService: RoxService, val dataStore: DataStore): BasePresenter<CreateContract.View>(), CreateContract.Presenter {

    /**
     * Shared by captureMedias, which fills it, and createPost, which reads it. It is cleared when
     * a capture replaces rather than adds files.
     */
    var uploadIds: MutableMap<File, String> = HashMap()

    override fun loadGroup(groupId: String) {

        // An empty id means no group, and it is reported without a lookup or request.
        if (groupId.length == 0) {
            view.onGroupLoaded(null)
            return
        }

        // Prefer the group already held in the data store.
        val group = Selectors.getGroup(dataStore, groupId)
        if (group != null) {
            view.onGroupLoaded(group)
            return
        }

        // Only on a data store miss is the group fetched, on the io scheduler, with the result
        // delivered on the main thread.
        addDisposable(groupsService.getGroup(groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            view.onGroupLoaded(it)
        })

    }

    override fun createPost(title: String, body: String, groupId: String, medias: List<File>) {

        // This local list hides the field. It keeps the order of medias, and any file with no
        // recorded upload id is skipped.
        val uploadIds = ArrayList<String>()

        for (file in medias) {
            this.uploadIds[file]?.let { uploadIds.add(it) }
        }

        // A random id for this post container, given to the upload manager with the upload ids,
        // user id, group, title and body.
        val uuid = UUID.randomUUID().toString()
        val userId = usersService.getCachedUserId()
        val container = PostContainer(uuid, uploadIds, null, userId, null, groupId, title, body)
        uploadManager.addUploadContainer(container)

    }

    override fun captureMedias(filesObservable: Observable<List<File>>, addingMore: Boolean) {
        // Trampoline subscribes on the calling thread. Every file gets a new upload before the
        // view learns the files are processed.
        addDisposable(filesObservable.subscribeOn(Schedulers.trampoline()).observeOn(AndroidSchedulers.mainThread()).subscribe({ files ->
            if (!addingMore) {
                uploadIds.clear()
            }
            for (file in files) {
                val uploadId = uploadManager.addUpload(file)
                uploadIds[file] = uploadId
            }
            view.onFilesProcessed(files, addingMore)
        }, { e ->
            view.onFilesProcessedError(e)
        }))
    }

    override fun captureOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // The || chain stops at the first helper that handles the result and returns false if none
        // does.
        return (Camera.onActivityResult(requestCode, resultCode, data) ||
                Video.onActivityResult(requestCode, resultCode, data) ||
                VideoTrimmer.onActivityResult(requestCode, resultCode, data) ||
                Gallery.onActivityResult(requestCode, resultCode, data))
    }

    /**
     * The paywall appears only if the paid post flag is enabled, the current community has paid
     * root post creation, and canAccess refuses create on that community's Post resource. The
     * community is read by a blocking call.
     */
    override fun checkPaidAccess() {
        val currentCommunity = communitiesService.getCurrentCommunityBlocking()
        if (roxService.flags.paidPostCreation.isEnabled() && currentCommunity.hasPaidRootPostCreation()) {
            if (!canAccess("create", HRN(currentCommunity.id, "Post"), null)) {
                view.showPaywall()
            }
        }
    }

}
