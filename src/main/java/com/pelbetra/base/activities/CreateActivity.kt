/*
 * Hosts the screen for composing a post: a header view for title and body, a list of attached
 * media files, and a group picker. onCreate builds the intent manager first, so that shared or
 * captured content arrives through the parsed callbacks, then wires the header, adapter and
 * presenter. Picked files reach the adapter through the presenter and onFilesProcessed. Every
 * change to files or body reruns setComponentsState, which restyles the action button. create
 * hands everything to the presenter and closes the screen; cancel asks for confirmation whenever
 * any content would be lost.
 */
package com.pelbetra.base.activities

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbetra.base.R
import com.pelbetra.base.adapters.AutocompleteAdapter
import com.pelbetra.base.adapters.CreateAdapter
import com.pelbetra.base.adapters.delegates.AbstractCreateDelegate
import com.pelbetra.base.contracts.CreateContract
import com.pelbetra.base.databinding.ActivityCreateBinding
import com.pelbetra.base.models.CreateItem
import com.pelbetra.base.models.Group
import com.pelbetra.base.models.Post
import com.pelbetra.base.models.ResponseError
import com.pelbetra.base.presenters.AutocompletePresenter
import com.pelbetra.base.rx.ReadExternalStoragePermission
import com.pelbetra.base.utils.ActivityTransitions
import com.pelbetra.base.utils.AndroidUtils
import com.pelbetra.base.utils.ColorUtils
import com.pelbetra.base.utils.CreateIntentManager
import com.pelbetra.base.utils.HRN
import com.pelbetra.base.utils.IntentFactory
import com.pelbetra.base.views.CreateHeaderView
import com.pelbetra.base.views.HoneyDialogModal
import com.pelbetra.base.views.touchhelpers.CreateDragCallback
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class CreateActivity : InjectedActivity<CreateContract.Presenter>(),
  CreateContract.View, AbstractCreateDelegate.Listener, CreateIntentManager.Listener,
  ActivityTransitioner {

  /**
   * Inflated on first access, which is setContentView in onCreate, so views can be read from then
   * on.
   */
  val binding by lazy { ActivityCreateBinding.inflate(layoutInflater) }

  /**
   * These three are null until onCreate sets them up, so every use goes through safe calls.
   */
  var headerView: CreateHeaderView? = null
  var createAdapter: CreateAdapter? = null
  var intentManager: CreateIntentManager? = null

  /**
   * Target group for the post: it is first read from the intent manager, then replaced by each
   * successful picker result.
   */
  var groupId: String? = null

  var groupLauncher: ActivityResultLauncher<Intent>? = null
  /**
   * Only a RESULT_OK result with data changes the group; a missing extra sets groupId to null and
   * loads the group with an empty id.
   */
  val groupCallback: ActivityResultCallback<ActivityResult> = ActivityResultCallback { result ->
    if (RESULT_OK == result.resultCode) {
      result.data?.let { intent ->
        groupId = intent.getStringExtra("group_id")
        presenter.loadGroup(groupId ?: "")
      }
    }
  }

  /**
   * Resolved lazily because it needs the current community and locale, and both are first read
   * while the buttons are set up.
   */
  private val groupTranslation: String by lazy {
    getCurrentCommunity().getTranslation("group", AndroidUtils.getLocale(this))
  }

  /**
   * Filled by viewComponent.inject in onCreate; setHeader reads it only after that call.
   */
  @set:Inject
  @set:Named("autocompletePresenter")
  lateinit var autocompletePresenter: AutocompletePresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    // Injection must come before setHeader, which passes the injected autocomplete presenter to
    // the header.
    viewComponent.inject(this)

    intentManager = CreateIntentManager(intent, this)
    // May already call back into parsedTextIntent, parsedMediaIntent or parsedEmptyExternalIntent,
    // so the intent manager has to be assigned before this call.
    intentManager?.checkAction(this)

    setUpGroupLauncher()
    setButtonListeners()
    setHeader()
    // Must follow setHeader: setAdapter builds the adapter only when headerView is set, and
    // otherwise leaves createAdapter null.
    setAdapter()

    groupId = intentManager?.groupId
    presenter.onViewAttached(this)
    presenter.loadGroup(groupId ?: "")
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the presenter can redo its paid-access check after the user comes
    // back from the paywall.
    presenter.checkPaidAccess()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // If the presenter does not consume the result and the user cancelled, the screen closes; in
    // every other case the result goes on to super.
    if (!presenter.captureOnActivityResult(requestCode, resultCode, data) && resultCode == RESULT_CANCELED) {
      finish()
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }

  override fun onRequestPermissionsResult(code: Int, permissions: Array<out String>, res: IntArray) {
    ReadExternalStoragePermission.onRequestPermissionsResult(code)
    super.onRequestPermissionsResult(code, permissions, res)
  }

  override fun onBackPressed() {
    cancel()
  }

  /**
   * The nav buttons are disabled first so repeated taps cannot send the same post twice.
   */
  fun create() {
    setNavItemsEnabled(false)

    val title = headerView?.title
    val body = headerView?.body

    val items = createAdapter?.getPostableItems()

    // A post needs media or body text; a title alone is rejected with a toast and the buttons
    // become usable again.
    if ((!items.isNullOrEmpty()) || (!body.isNullOrEmpty())) {
      val groupId = this.groupId ?: intentManager?.groupId
      presenter.createPost(title, body, groupId, items)

      // Closes at once without waiting for onPostingSuccess.
      finish()
    } else {
      showToast(R.string.activity_create_validation_cant_post)
      setNavItemsEnabled(true)
    }
  }

  fun group() {
    groupLauncher?.launch(IntentFactory.groupPicker(this, groupId))
  }

  /**
   * Nav buttons stay disabled while the dialog is open; only the negative button turns them back
   * on.
   */
  fun cancel() {
    setNavItemsEnabled(false)

    val title = headerView?.title
    val body = headerView?.body
    val items = createAdapter?.getPostableItems()

    // The screen closes without a prompt only when title, body and items are all empty.
    if (title.isNullOrEmpty() && body.isNullOrEmpty() && items.isNullOrEmpty()) {
      finish()
    } else {
      val builder = AlertDialog.Builder(this)

      builder.setCancelable(false)
      builder.setTitle(R.string.activity_create_validation_cancel_alert_title)
      builder.setMessage(R.string.activity_create_validation_cancel_alert_body)

      builder.setPositiveButton(R.string.activity_create_validation_cancel_alert_positive) { d, _ ->
        d.dismiss()
        finish()
      }

      builder.setNegativeButton(R.string.activity_create_validation_cancel_alert_negative) { d, _ ->
        d.dismiss()
        setNavItemsEnabled(true)
      }

      builder.show()
    }
  }

  /**
   * A null group resets the button to its placeholder style and sets an empty subtitle.
   */
  override fun onGroupLoaded(group: Group?) {
    setNavItemStyle(group?.name, group?.color)

    // set header subtitle
    headerView?.setSubtitle(group?.name ?: "")
  }

  override fun onFilesProcessed(files: List<File>, addingMore: Boolean) {
    createAdapter?.addAll(files, addingMore)
    setComponentsState()
  }

  override fun onFilesProcessedError(tr: Throwable) {
    // A missing storage permission opens a modal: cancelling closes the screen, while the positive
    // button opens this app's system settings page.
    if (tr is CreateIntentManager.NoAccessError) {
      HoneyDialogModal.make(this, getCurrentCommunity().getAccentColor())
        .withHeaderText(R.string.view_gallery_permissions_denied)
        .withBodyText(R.string.view_gallery_permissions_denied_body)
        .withNegativeOnClick(R.string.cancel) {
          finish()
        }
        .withPositiveOnClick(R.string.view_gallery_permissions) {
          startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${this.packageName}"))
          )
        }
        .display()
    } else {
      showToast(tr.message)
    }
  }

  override fun showPaywall() {
    startActivity(IntentFactory.paywall(this, HRN(getCurrentCommunity().id, "Post"), "create", false))
  }

  override fun onPostingSuccess(post: Post) {
    finish()
  }

  override fun onPostingError(tr: Throwable) {
    setNavItemsEnabled(true)
    // Only the first message parsed from the error is shown.
    showToast(ResponseError.parse(tr).first())
  }

  override fun parsedEmptyExternalIntent() {
    finish()
  }

  override fun parsedTextIntent(title: String, body: String) {
    headerView?.setTitle(title)
    headerView?.body = body
  }

  override fun parsedMediaIntent(filesObservable: Observable<List<File>>, addingMore: Boolean) {
    presenter.captureMedias(filesObservable, addingMore)
  }

  override fun remove(item: CreateItem) {
    createAdapter?.remove(item)
    setComponentsState()
  }

  override fun recapture() {
    // Passes false where the media picker passes true; that flag comes back as addingMore in
    // onFilesProcessed.
    intentManager?.capture(this, false)
  }

  /**
   * Registered in onCreate, before the activity is started, as the result API requires.
   */
  private fun setUpGroupLauncher() {
    groupLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), groupCallback)
  }

  private fun setButtonListeners() {
    binding.activityCreateCancel.setOnClickListener { cancel() }
    binding.activityCreateAction.setOnClickListener { create() }

    binding.activityCreateGroup.setOnClickListener { group() }
    binding.activityCreateGroup.text = getString(R.string.activity_create_group, groupTranslation)

    binding.activityCreateMediasPickerView.setUp {
      intentManager?.capture(this, true)
    }
  }

  private fun setHeader() {
    val context = this
    val header = CreateHeaderView(context)
    // The community translation is used when present, with the string resource as its fallback.
    val bodyHint = getCurrentCommunity().getTranslation(
      "post_creation_body_placeholder",
      getString(R.string.view_create_header_body_hint),
      AndroidUtils.getLocale(context)
    )

    val autocompleteAdapter = AutocompleteAdapter(context, getCurrentCommunity().getAccentColor())

    binding.activityCreateAutocompleteRecyclerView.apply {
      adapter = autocompleteAdapter
      layoutManager = LinearLayoutManager(context)
    }

    header.setUser(getCurrentUser())
    header.setBodyHint(bodyHint)
    header.setListener(this)
    header.setAutocomplete(autocompleteAdapter, autocompletePresenter, binding.activityCreateAutocompleteRecyclerView)

    // Restyles the action button as the body changes, so the button shows whether create would
    // accept the post.
    addDisposable(
      header.bodyObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { setComponentsState() }
    )

    // Passes every lifecycle event to the header so it can adjust its video preview.
    addDisposable(
      lifecycle()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { lifecycle -> header.setVideoPreviewState(lifecycle) }
    )

    headerView = header
  }

  private fun setAdapter() {
    headerView?.let {
      val context = this
      val adapter = CreateAdapter(context, this, it)
      // The drag callback gets the same adapter so it can act on the list the recycler view shows.
      val itemTouchHelper = ItemTouchHelper(CreateDragCallback(adapter))

      binding.activityCreateMediasRecyclerView.apply {
        this.adapter = adapter
        layoutManager = LinearLayoutManager(context)
      }

      itemTouchHelper.attachToRecyclerView(binding.activityCreateMediasRecyclerView)
      createAdapter = adapter
    }
  }

  private fun setComponentsState() {
    // Gallery type 0 is treated as single selection; with one postable item the header receives
    // true for its second flag.
    val headerIsSingleSelection = intentManager?.galleryType == 0
    val itemCount = createAdapter?.getPostableItems()?.size ?: 0

    headerView?.actualize(headerIsSingleSelection, itemCount == 1)
    binding.activityCreateMediasPickerView.actualize(isSingleSelection = headerIsSingleSelection, assetsCount = itemCount)

    // Example: zero items and a body of "hi" still enable it. This only changes colours; clicks
    // are governed by setNavItemsEnabled.
    val shouldEnableAction = itemCount > 0 || headerView?.body.isNullOrEmpty().not()

    binding.activityCreateAction.apply {
      setBackgroundColor(if (shouldEnableAction) Color.BLACK else Color.parseColor("#F2F4F6"))
      setTextColor(if (shouldEnableAction) Color.WHITE else Color.parseColor("#C2C4C6"))
    }
  }

  private fun setNavItemsEnabled(enabled: Boolean) {
    binding.activityCreateCancel.isEnabled = enabled
    binding.activityCreateGroup.isEnabled = enabled
    binding.activityCreateAction.isEnabled = enabled
  }

  private fun setNavItemStyle(groupName: String?, groupColor: Int?) {
    // Without a group the label falls back to the capitalized translation (for example "group"
    // becomes "Group") with a grey border, white background and grey text.
    val color = groupColor ?: Color.parseColor("#D2D4D6")
    val text = groupName ?: getString(R.string.activity_create_group, groupTranslation.replaceFirstChar { it.titlecase() })

    binding.activityCreateGroupContainer.setBorderColor(color)
    binding.activityCreateGroup.text = text
    binding.activityCreateGroup.setBackgroundColor(groupColor ?: Color.WHITE)
    binding.activityCreateGroup.setTextColor(
      groupColor?.let {
        // With a group colour, the text colour is chosen by ColorUtils to match that background.
        ColorUtils.getTextColorForBackground(it)
      } ?: Color.parseColor("#C2C4C6"))
  }

  override fun onTransitionIn(): ActivityTransitioner.CustomTransition {
    return ActivityTransitions.slideUpEnter()
  }

  override fun onTransitionOut(): ActivityTransitioner.CustomTransition {
    return ActivityTransitions.slideDownExit()
  }

  companion object {
    private const val TAG = "CreateActivity"
    const val EXTRA_GROUP_ID = "CreateActivity.group_id"
    const val EXTRA_POST_TYPE = "CreateActivity.post_type"
  }

}
