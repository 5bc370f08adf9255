/*
 * Tracks media file uploads and the containers that group them, running every state change through
 * a Mobius loop whose update function turns each event into a new model plus a set of effects.
 * Callers add uploads first and get their ids back, then add a container listing those ids. Each
 * upload is started as an effect, and the handlers report start, progress, completion or failure
 * back into the loop as events. When every known upload of a container is completed, the container
 * is published with the upload urls, and the outcome is pushed to the externalEffects relay.
 * Failed uploads and failed publishes are retried up to fixed limits, and gc drops uploads older
 * than ABANDONED_AFTER.
 */
package com.pelbetra.base.network

import android.net.Uri
import com.jakewharton.rxrelay2.PublishRelay
import com.pelbetra.base.BuildConfig
import com.pelbetra.base.models.ChatMessage
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.Progress
import com.pelbetra.base.rx.AWSMediaUpload
import com.pelbetra.base.rx.Action
import com.pelbetra.base.services.AnalyticsService
import com.pelbetra.base.services.UploadService
import com.spotify.mobius.MobiusLoop
import com.spotify.mobius.Next
import com.spotify.mobius.Update
import com.spotify.mobius.rx2.RxMobius
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer
import io.sentry.Sentry
import org.joda.time.DateTime
import timber.log.Timber
import java.io.File
import java.util.UUID

/**
 * The services are public properties, and the manager itself is passed to each effect handler that
 * the router builds.
 */
open class UploadManager(
    val uploadService: UploadService,
    val awsMediaUpload: AWSMediaUpload,
    val analyticsService: AnalyticsService
) {

    /**
     * Receives only UploadContainerSuccess and UploadContainerFailure effects. As a PublishRelay
     * it keeps no value, so a subscriber sees only outcomes emitted after it subscribes, and the
     * relay never ends with an error.
     */
    val externalEffects: PublishRelay<Effect> = PublishRelay.create()

    /**
     * Built on first access, normally by the first dispatched event. It starts from an empty Model
     * and joins update() with router(), so every effect from update is handled by the router and
     * every event the router emits goes back into update.
     */
    val loop: MobiusLoop<Model, Event, Effect> by lazy {
        RxMobius.loop(update(), router())
            .startFrom(Model())
    }

    /**
     * Returns the new upload's random id at once, before the upload has run. The caller lists this
     * id in a container added later through addUploadContainer. A null file is accepted and passed
     * into the upload as is.
     */
    open fun addUpload(data: File?): String {
        val upload = Upload(data)

        loop.dispatchEvent(Event.AddUpload(upload))

        return upload.id
    }

    /**
     * The container's uploads should already be added, because its state and progress are computed
     * only from uploads present in the model at that moment.
     */
    open fun addUploadContainer(container: UploadContainer) {
        loop.dispatchEvent(Event.AddContainer(container))
    }

    /**
     * Uses the current time as the reference for the cut-off. Only uploads are removed; containers
     * stay in the model.
     */
    open fun gc() {
        loop.dispatchEvent(Event.RemoveAbandonedUploads(DateTime.now()))
    }

    // === Router ===

    fun router(): ObservableTransformer<Effect, Event> {
        // Transformers return events that feed back into the loop, while consumers only perform
        // side effects and emit nothing. Each of the eight Effect subclasses is registered here.
        return RxMobius.subtypeEffectHandler<Effect, Event>()
            .addTransformer(Effect.StartUpload::class.java, startUpload())
            .addTransformer(Effect.CancelUploads::class.java, cancelUploads())
            .addTransformer(Effect.PublishUploadContainer::class.java, publishUploadContainer())
            .addConsumer(Effect.UploadContainerSuccess::class.java, uploadContainerSuccess(externalEffects))
            .addConsumer(Effect.UploadContainerFailure::class.java, uploadContainerFailure(externalEffects))
            .addConsumer(Effect.DispatchToLegacyStream::class.java, dispatchToLegacyStream())
            .addConsumer(Effect.CaptureToSentry::class.java, captureToSentry())
            .addConsumer(Effect.Log::class.java, log())
            .build()
    }

    /**
     * flatMap runs each effect through a handler created with this manager. Several uploads can
     * therefore be in flight at once, and their events interleave in arrival order.
     */
    fun startUpload() = ObservableTransformer<Effect.StartUpload, Event> { upstream ->
        upstream.flatMap(StartUploadHandler(this)::invoke)
    }

    fun publishUploadContainer() = ObservableTransformer<Effect.PublishUploadContainer, Event> { upstream ->
        upstream.flatMap(PublishUploadContainerHandler(this)::invoke)
    }

    /**
     * Forwards a fresh UploadContainerSuccess carrying the same result to the relay passed in,
     * which router() sets to externalEffects.
     */
    fun uploadContainerSuccess(externalEffect: PublishRelay<Effect>) = Consumer<Effect.UploadContainerSuccess> { effect ->
        externalEffect.accept(Effect.UploadContainerSuccess(effect.model))
    }

    fun uploadContainerFailure(externalEffect: PublishRelay<Effect>) = Consumer<Effect.UploadContainerFailure> { effect ->
        externalEffect.accept(Effect.UploadContainerFailure(effect.message))
    }

    fun cancelUploads() = ObservableTransformer<Effect.CancelUploads, Event> { upstream ->
        upstream.flatMap(CancelUploadsHandler(this)::invoke)
    }

    /**
     * Runs for every upload failure and every publish failure, including those that will be
     * retried.
     */
    fun captureToSentry() = Consumer<Effect.CaptureToSentry> { effect ->
        Sentry.captureMessage("UploadManager failed. message=${effect.message}")
    }

    /**
     * Only Post and ChatMessage results are announced as CREATE actions on their static streams;
     * any other model type is ignored.
     */
    fun dispatchToLegacyStream() = Consumer<Effect.DispatchToLegacyStream> { effect ->
        when (effect.model) {
            is Post -> Post.stream.accept(
                Action(Action.Key.CREATE, effect.model)
            )
            is ChatMessage -> ChatMessage.stream.accept(
                Action(Action.Key.CREATE, effect.model)
            )
        }
    }

    fun log() = Consumer<Effect.Log> { effect -> Timber.d(effect.message) }

    // === Update ===

    fun update() = Update<Model, Event, Effect> { model, event ->
        val m = model.copy()

        // Every branch edits m's maps and their entries in place and returns m through Next.
        // copy() copies only the two map references, not the maps themselves.
        when (event) {
            is Event.AddUpload -> {

                // == Add Upload ==

                m.uploads[event.upload.id] = event.upload

                // The upload is stored as QUEUED and started at once. It stays QUEUED until an
                // UploadStarted event arrives.
                val fx = setOf<Effect>(
                    Effect.StartUpload(event.upload),
                    Effect.Log("Added upload. upload_id=${event.upload.id}")
                )

                Next.next(m, fx)
            }
            is Event.AddContainer -> {

                // == Add Container ==

                m.containers[event.container.id] = event.container

                // event.container is the same object just put into the map, so the state and
                // progress set here are what the checks below read through event.container.
                val mutation = m.containers[event.container.id]?.apply {
                    setState(m)
                    setProgress(m)
                }

                val fx = mutableSetOf<Effect>(
                    Effect.Log("Added container. container_id=${event.container.id}")
                )

                // Example: a container whose two uploads have already completed gets COMPLETED
                // from setState and is published at once with their two urls. A container with no
                // uploads is also COMPLETED and is published with an empty url list.
                if (event.container.state == UploadState.COMPLETED) {
                    // Urls follow the container's upload order. Uploads missing from the model or
                    // without a url are dropped rather than failing the publish.
                    val urls = event.container.uploads
                        .map { m.uploads[it]?.url }
                        .filterNotNull()
                        .toList()

                    fx.add(Effect.PublishUploadContainer(event.container, urls))
                }
                // One whose upload already failed for good fails at once, as it would have on
                // that failure.
                if (event.container.state == UploadState.FAILED) {
                    fx.add(Effect.CancelUploads(event.container))
                    fx.add(Effect.UploadContainerFailure("Upload failed."))
                }

                Next.next(m, fx)
            }
            is Event.UploadStarted -> {

                // == Upload Started ==

                val mutation = m.uploads[event.id]?.apply {
                    state = UploadState.UPLOADING
                }

                // For an unknown id the upload is null, so container() returns null and only the
                // log effect is produced.
                var containerId = m.container(m.uploads[event.id])?.id

                // There is a container ...
                if (containerId != null) {

                    // ... Update container ...
                    m.containers[containerId]?.apply {
                        setState(m)
                    }
                }

                val fx = setOf<Effect>(
                    Effect.Log("Upload started. upload_id=${event.id}")
                )

                Next.next(m, fx)
            }
            is Event.UploadProgressed -> {

                // == Upload Progressed ==

                m.uploads[event.id]?.apply {
                    // Progress is replaced, not added to, and the state becomes UPLOADING even if
                    // no UploadStarted event was seen.
                    progress = event.progress
                    state = UploadState.UPLOADING
                }

                var containerId = m.container(m.uploads[event.id])?.id

                // There is a container ...
                if (containerId != null) {

                    // ... Update container ...
                    m.containers[containerId]?.apply {
                        // Example: uploads at total 100, completed 40 and total 50, completed 50
                        // give the container Progress(150, 90).
                        setState(m)
                        setProgress(m)
                    }
                }

                val fx = setOf<Effect>(
                    Effect.Log("Upload progressed. upload_id=${event.id} progress=${event.progress}")
                )

                Next.next(m, fx)
            }
            is Event.UploadCompleted -> {

                // == Upload Completed ==

                val mutation = m.uploads[event.id]?.apply {
                    state = UploadState.COMPLETED
                    url = event.url
                }

                val fx = mutableSetOf<Effect>(
                    Effect.Log("Upload completed. upload_id=${event.id}")
                )

                // container() returns the same object stored in containers, so after setState
                // below, the state check reads the recomputed value.
                val container = m.container(m.uploads[event.id])

                // There is a container ...
                if (container != null) {

                    // ... Update container ...
                    m.containers[container.id]?.apply {
                        setState(m)
                    }

                    // ... Publish if completed ...
                    if (container.state == UploadState.COMPLETED) {
                        val urls = container.uploads
                            .map { m.uploads[it]?.url }
                            .filterNotNull()
                            .toList()

                        fx.add(Effect.PublishUploadContainer(container, urls))
                    }
                }

                Next.next(m, fx)
            }
            is Event.UploadFailed -> {

                // == Upload Failed ==
                val fx = mutableSetOf<Effect>(
                    Effect.CaptureToSentry(event.message)
                )

                // There is an upload ...
                val upload = m.uploads[event.id]

                // For an unknown id, the Sentry capture is the only effect.
                if (upload != null) {
                    var container = m.container(upload)

                    // ... Reset upload ...
                    m.uploads[event.id]?.apply {
                        progress = Progress()
                        // upload and the map entry are the same object, so the check below sees
                        // the incremented count. With a limit of 5, failures one to four give
                        // counts 1 to 4 and a restart. The fifth failure gives 5 and marks the
                        // upload FAILED, so a file gets five attempts in all.
                        retryCount += 1
                        state = UploadState.QUEUED
                    }

                    // ... Retry or fail container ...
                    if (upload.retryCount < MAX_AWS_UPLOAD_RETRIES) {
                        fx.add(Effect.Log("Upload failed. Retrying... upload_id=${event.id} message=${event.message}"))
                        // The upload is restarted in the QUEUED state with its progress cleared.
                        fx.add(Effect.StartUpload(upload))
                    } else {
                        // If no container holds it, the upload stays FAILED in the model until gc
                        // removes it. A container added later that lists it fails at once.
                        m.uploads[event.id]?.apply {
                            state = UploadState.FAILED
                        }

                        // There is a container ...
                        if (container != null) {
                            fx.add(Effect.Log("Upload failed. upload_id=${event.id} message=${event.message}"))
                            fx.add(Effect.CancelUploads(container))
                            fx.add(Effect.UploadContainerFailure("Upload failed."))
                        }
                    }

                    // ... Update container state ...
                    if (container != null) {

                        // A FAILED upload always makes the container FAILED, while a retried
                        // upload counts as QUEUED again.
                        m.containers[container?.id]?.apply {
                            setState(m)
                        }
                    }
                }

                Next.next(m, fx)
            }
            is Event.UploadsCancelled -> {

                // == Uploads Cancelled ==

                event.container.uploads.forEach {
                    // Removes every upload the container lists, then the container itself, with no
                    // effects. Ids already gone are ignored by remove.
                    m.uploads.remove(it)
                }

                m.containers.remove(event.container.id)

                Next.next(m)
            }
            is Event.UploadContainerPublished -> {

                // == Upload Container Published ==

                val container = m.containers[event.id]

                // If the container is already gone, the success effects below are still emitted
                // for the result.
                if (container != null) {
                    container.uploads.forEach { id ->
                        m.uploads.remove(id)
                    }
                }

                m.containers.remove(event.id)

                // The result goes both to externalEffects subscribers and, for posts and chat
                // messages, to their static stream.
                val fx = setOf<Effect>(
                    Effect.Log("Upload container published. id=${event.id} result_id=${event.result.id}"),
                    Effect.UploadContainerSuccess(event.result),
                    Effect.DispatchToLegacyStream(event.result)
                )

                Next.next(m, fx)
            }
            is Event.UploadContainerFailed -> {

                // == Upload Container Failed ==

                val fx = mutableSetOf<Effect>(
                    Effect.CaptureToSentry(event.message)
                )

                val container = m.containers[event.id]

                // For an unknown container id the model is left as is, and the only effect is the
                // Sentry report.
                if (container != null) {

                    // Container shouldn't be retried ...
                    if (container.retryCount >= MAX_API_UPLOAD_RETRIES || !event.shouldRetry) {
                        // With a limit of 5, retryCount climbs from 0 to 5 over five retries, so
                        // the sixth failure ends here. A failure with shouldRetry false ends here
                        // at once.
                        container.uploads.forEach { uploadId ->
                            m.uploads.remove(uploadId)
                        }

                        m.containers.remove(event.id)

                        fx.add(Effect.UploadContainerFailure("Publish failed. container_id=${event.id} message=${event.message}"))

                    } else {

                        // ... Retry container ...
                        container.retryCount += 1

                        // Urls are rebuilt from the current model rather than reused from the
                        // failed publish.
                        val urls = container.uploads
                            .map { m.uploads[it]?.url }
                            .filterNotNull()
                            .toList()

                        fx.add(Effect.Log("Publish upload container failed. Retrying... container_id=${event.id} message=${event.message}"))
                        fx.add(Effect.PublishUploadContainer(container, urls))
                    }
                }

                Next.next(m, fx)
            }
            is Event.RemoveAbandonedUploads -> {

                // == Remove Abandoned Uploads ==

                var count = 0

                // Iterates over a copied list because entries are removed from the map inside the
                // loop. Iterating the values view directly would throw
                // ConcurrentModificationException.
                m.uploads.values.toList().forEach { upload ->
                    if (upload.createdAt < event.date.minusMillis(ABANDONED_AFTER)) {
                        // Example in a release build: an upload created more than 259,200,000 ms
                        // before event.date is removed. Containers that list it stay, and their
                        // state then ignores it.
                        count++
                        m.uploads.remove(upload.id)
                    }
                }

                Next.next(m, setOf(Effect.Log("Removed abandoned uploads. count=$count")))
            }
        }
    }

    sealed class Event {
        data class AddUpload(val upload: Upload) : Event()
        data class AddContainer(val container: UploadContainer) : Event()
        data class UploadStarted(val id: String) : Event()
        data class UploadProgressed(val id: String, val progress: Progress) : Event()
        data class UploadCompleted(val id: String, val url: Uri?) : Event()
        data class UploadFailed(val id: String, val message: String) : Event()
        data class UploadsCancelled(val container: UploadContainer) : Event()
        data class UploadContainerPublished(val id: String, val result: com.pelbetra.base.models.Model) : Event()
        data class UploadContainerFailed(val id: String, val message: String, val shouldRetry: Boolean) : Event()
        data class RemoveAbandonedUploads(val date: DateTime) : Event()
    }

    data class Model(
        var uploads: MutableMap<String, Upload> = hashMapOf<String, Upload>(),
        var containers: MutableMap<String, UploadContainer> = hashMapOf<String, UploadContainer>()
    ) {
        /**
         * Linear scan over all containers. If an upload id appears in several containers, the one
         * that comes first in HashMap iteration order is returned.
         */
        fun container(upload: Upload?): UploadContainer? {
            if (upload == null) return null

            return containers.values
                .firstOrNull { it.uploads.contains(upload.id) }
        }
    }

    /**
     * Effects are data classes collected in a Set, so two equal effects in one update, such as
     * identical Log messages, collapse into one.
     */
    sealed class Effect {
        data class StartUpload(val upload: Upload) : Effect()
        data class UploadContainerSuccess(val model: com.pelbetra.base.models.Model) : Effect()
        data class UploadContainerFailure(val message: String) : Effect()
        data class PublishUploadContainer(val container: UploadContainer, val urls: List<Uri>) : Effect()
        data class CancelUploads(val container: UploadContainer) : Effect()
        data class DispatchToLegacyStream(val model: com.pelbetra.base.models.Model) : Effect()
        data class CaptureToSentry(val message: String) : Effect()
        data class Log(val message: String) : Effect()
    }

    /**
     * Identity is the random id alone. equals and hashCode ignore the file and every mutable
     * field, so an upload can change state while it sits in a set or serves as a key.
     */
    data class Upload(
        val data: File?
    ) {
        /**
         * Declared in the body, so a data class copy() would get a new id and reset every field
         * below.
         */
        val id: String = UUID.randomUUID().toString()
        var createdAt: DateTime = DateTime.now()
        var state: UploadState = UploadState.QUEUED
        var progress: Progress = Progress()
        var retryCount = 0
        var url: Uri? = null

        override fun equals(other: Any?) = other is Upload
                && other.id == id

        override fun hashCode() = id.hashCode()
    }

    /**
     * The base fields hold state derived from the uploads, while subclasses add their own data.
     */
    open class UploadContainer(
        open val id: String = UUID.randomUUID().toString(),
        open val uploads: List<String>,
        // Only for API request, not for uploads...
        open var retryCount: Int = 0,
        open var state: UploadState = UploadState.QUEUED,
        open var progress: Progress = Progress()
    ) {
        /**
         * Checks run in order. An empty uploads list is COMPLETED. A list whose ids are all
         * missing from the model leaves knownUploads empty and becomes QUEUED, because all() on an
         * empty list is true for the first branch.
         */
        fun setState(model: Model) {
            if (uploads.isEmpty()) {
                state = UploadState.COMPLETED
                return
            }

            val knownUploads = uploads.map { model.uploads[it] }.filterNotNull()

            this.state = when {
                knownUploads.all { it.state == UploadState.QUEUED } -> UploadState.QUEUED
                knownUploads.all { it.state == UploadState.COMPLETED } -> UploadState.COMPLETED
                // Example: one COMPLETED and one FAILED upload give FAILED, while one COMPLETED
                // and one QUEUED give UPLOADING.
                knownUploads.any { it.state == UploadState.FAILED } -> UploadState.FAILED
                else -> UploadState.UPLOADING
            }
        }

        /**
         * Sums the totals and completed amounts of the uploads still in the model. Missing uploads
         * add nothing, and no uploads give Progress(0, 0).
         */
        fun setProgress(model: Model) {
            val knownUploads = uploads.map { model.uploads[it] }.filterNotNull()

            var total = 0
            var completed = 0

            knownUploads.forEach {
                total += it.progress.total
                completed += it.progress.completed
            }

            this.progress = Progress(
                total,
                completed
            )
        }

        /**
         * Equality uses the id alone, so containers with the same id are equal whatever their
         * state.
         */
        override fun equals(other: Any?) = other is UploadContainer
                && other.id == id

        override fun hashCode() = id.hashCode()

    }

    /**
     * Passes only id and uploads to the base, so retryCount, state and progress start at their
     * defaults. The remaining fields are stored only here.
     */
    data class PostContainer(
        override val id: String = UUID.randomUUID().toString(),
        override val uploads: List<String>,
        val directUploadUrl: String?,
        val userId: String,
        val parentId: String?,
        val groupId: String?,
        val title: String?,
        val body: String?
    ) : UploadContainer(
        id, uploads
    )

    data class ChatMessageContainer(
        override val id: String = UUID.randomUUID().toString(),
        override val uploads: List<String>,
        val directUploadUrl: String?,
        val userId: String,
        val chatId: String,
        val chatType: String,
        val body: String?
    ) : UploadContainer(
        id, uploads
    )

    enum class UploadState { QUEUED, UPLOADING, COMPLETED, FAILED }

    companion object {
        /**
         * Compared with an upload's retryCount after the increment, so it is the total number of
         * upload attempts.
         */
        const val MAX_AWS_UPLOAD_RETRIES: Int = 5
        /**
         * Compared with a container's retryCount before the increment, so up to this many publish
         * retries follow the first attempt.
         */
        const val MAX_API_UPLOAD_RETRIES: Int = 5

        /**
         * Milliseconds as an Int, passed to DateTime.minusMillis. The release value of 259,200,000
         * fits within Int range. The value is computed once, on first use.
         */
        val ABANDONED_AFTER by lazy {
            if (BuildConfig.DEBUG) {
                1000 * 60 * 5 // 5 min
            } else {
                1000 * 60 * 60 * 24 * 3 // 3 days
            }
        }
    }

}
