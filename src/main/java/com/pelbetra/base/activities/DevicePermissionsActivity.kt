package com.pelbetra.base.activities

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.pelbetra.base.R

/**
 * Activity that requests the device permissions passed in [PERMISSIONS_LIST]
 * and launches the intent passed in [Intent.EXTRA_INTENT] once all of them
 * are granted. Permissions with a readable name:
 *  - [Manifest.permission.RECORD_AUDIO]
 *  - [Manifest.permission.CAMERA]
 */
class DevicePermissionsActivity : LanteniaActivity(), MultiplePermissionsListener {

    companion object {
        const val TAG = "DevicePermissionsActivity"
        const val PERMISSIONS_LIST = "DevicePermissionsActivity.permissions_list"
    }

    /**
     * Handles the launching of the activity once permissions are granted.
     */
    var launchIntent: Intent? = null

    /**
     * Handles display of the toast message prior to activity destruction.
     */
    val handler by lazy {
        Handler()
    }

    /**
     * The set of permissions for this activity.
     */
    var permissions: List<String> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // close on error
        launchIntent = parseLaunchIntent()
        // An empty list is reported as an error, yet the Dexter request below still runs, since
        // dismissWithError only schedules finish.
        permissions = parsePermissions()
        if (permissions.isEmpty()) {
            dismissWithError(getString(R.string.activity_device_permissions_no_permissions))
        }

        Dexter.withActivity(this)
                .withPermissions(permissions)
                .withListener(this)
                .check()
    }

    /**
     * Handles the case where the user has approved or denied all permissions.
     * If they have denied at least one permission, show them a list of
     * permissions that they have denied.
     *
     * @param report contains report of permissions requested.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        report.run {
            if (areAllPermissionsGranted()) {
                launchIntent()
            } else {
                // Denied names are joined with ", ", e.g. "camera, microphone"; unknown
                // permissions map to a generic label.
                val permissions =
                        report.deniedPermissionResponses.map {
                            parsePermissionToString(it.permissionName)
                        }.joinToString(", ")
                dismissWithError(
                        getString(R.string.activity_device_permissions_needed, permissions)
                )
            }
        }
    }

    /**
     * Continues the permission request without showing a rationale.
     *
     * @param permissions list of permissions that need a rationale.
     * @param token permission token used to continue the request.
     */
    override fun onPermissionRationaleShouldBeShown(
            permissions: MutableList<PermissionRequest>,
            token: PermissionToken
    ) {
        // No rationale is shown; the system prompt continues directly.
        token.continuePermissionRequest()
    }

    /**
     * Finishes first so this screen leaves the back stack; with no launch intent it simply closes.
     */
    private fun launchIntent() {
        finish()
        launchIntent?.let {
            startActivity(it)
        }
    }

    /**
     * Finish is delayed, 1000 ms by default, so the toast is shown before the activity goes away.
     */
    private fun dismissWithError(error: String, delay: Long = 1000) {
        showToast(error)
        handler.postDelayed({
            finish()
        }, delay)
    }

    private fun parsePermissions(): List<String> =
            intent.getStringArrayListExtra(PERMISSIONS_LIST)?.toList() ?: listOf()

    private fun parseLaunchIntent(): Intent? =
            intent.getParcelableExtra(Intent.EXTRA_INTENT)

    /**
     * Only camera and microphone have readable names.
     */
    private fun parsePermissionToString(permission: String): String = when(permission) {
        Manifest.permission.CAMERA -> getString(R.string.activity_device_permissions_camera)
        Manifest.permission.RECORD_AUDIO -> getString(R.string.activity_device_permissions_microphone)
        else -> getString(R.string.activity_device_permissions_unsupported)
    }
}
