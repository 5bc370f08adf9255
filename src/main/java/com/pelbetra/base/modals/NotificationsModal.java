/*
 * Prompts the user to turn notifications on. canShow is true only while notifications are disabled
 * and no instance has shown the prompt in the last three minutes. On Android 13 and later, show
 * returns early when the permission is already granted or no activity is held. Otherwise it opens
 * a dialog whose button either requests POST_NOTIFICATIONS or opens the app's settings page. Below
 * Android 13 the settings variant is always used. A private SharedPreferences flag records that
 * the permission was requested once.
 */
package com.pelbetra.base.modals;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.pelbetra.base.R;
import com.pelbetra.base.component.AppComponent;
import com.pelbetra.base.utils.AndroidUtils;
import com.pelbetra.base.utils.Pair;
import com.pelbetra.base.views.HoneyDialogModal;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;

import org.joda.time.DateTime;

public class NotificationsModal extends Modal {

    /**
     * Static, so the three-minute limit applies across all instances; show sets it even when it
     * then returns without a dialog.
     */
    public static DateTime lastShownAt;

    /**
     * Request code passed with the permission request; the activity receives the result under it.
     */
    private static final int REQUEST_CODE = 2001;
    private static final int ASK_INTERVAL_MIN = 3;
    private static final String PREFS_NAME = "notifications_modal";
    private static final String PREF_HAS_REQUESTED = "has_requested_permission";

    protected NotificationManagerCompat notificationManager;
    /**
     * Starts empty, so instances built from a plain Context never hold an activity: on Android 13+
     * show returns early, and openSettings does nothing.
     */
    protected WeakReference<Activity> weakActivity = new WeakReference<>(null);

    public NotificationsModal(Context context) {
        super(context);
        init();
    }

    public NotificationsModal(Activity activity) {
        super(activity);
        this.weakActivity = new WeakReference<>(activity);
        init();
    }

    public NotificationsModal(Context context, AppComponent appComponent) {
        super(context, appComponent);
        init();
    }

    private void init() {
        this.notificationManager = NotificationManagerCompat.from(context);
    }

    @Override
    public void show() {
        /*
        1. Show notification enable modal
        2. If the OS requires runtime permission, and haven't ask,
        prompt OS for permission
        3. If permission denied,
        show a modal to send user to settings.
         */

        lastShownAt = DateTime.now();
        if (AndroidUtils.canTarget(Build.VERSION_CODES.TIRAMISU)) {
            Activity activity = weakActivity.get();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED || activity == null) {
                return;
            }
            // When the system would show a rationale, a prior denial happened, so the button goes
            // to settings instead of asking again.
            // Without a rationale after an earlier request, the system will not ask again.
            boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS);
            // Set by requestPermission; once true, the button always sends the user to settings.
            boolean hasRequested = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PREF_HAS_REQUESTED, false);
            showPermissionsDialog(shouldShowRationale || hasRequested);
        } else {
            // POST_NOTIFICATIONS only exists as a runtime permission from Android 13, so older
            // versions can only re-enable notifications in settings.
            showPermissionsDialog(true);
        }
    }

    @Override
    public Observable<Pair<Modal, Boolean>> canShow() {
        /*
        Limit to 3 minute interval
         */
        boolean hasAskedRecently = lastShownAt != null && !lastShownAt.isBefore(DateTime.now().minusMinutes(ASK_INTERVAL_MIN));
        // Example: if the prompt was shown at 10:00, a check at 10:02 has a cutoff of 9:59. 10:00
        // is not before 9:59, so the prompt is blocked. At 10:04 the cutoff is 10:01, and 10:00 is
        // before it, so the prompt is allowed again.
        boolean canShow = !hasAskedRecently;

        // If notifications are already enabled, the result is false whatever the time limit says.
        return Observable.just(new Pair<>((Modal) this, canShow && !notificationManager.areNotificationsEnabled()));
    }

    private void showPermissionsDialog(boolean shouldShowSettings) {
        int buttonText = shouldShowSettings ? R.string.notification_permission_button_settings : R.string.notification_permission_button_ok;

        HoneyDialogModal.make(this.context)
                .withHeaderText(R.string.notification_permission_header)
                .withBodyText(R.string.notification_permission_body)
                .withPositiveOnClick(buttonText, v -> {
                    if (shouldShowSettings) {
                        openSettings();
                    } else if (AndroidUtils.canTarget(Build.VERSION_CODES.TIRAMISU)) {
                        requestPermission();
                    }
                })
                .withNegativeOnClick(R.string.notification_permission_button_dismiss, null)
                .display();
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package:" URI targets this app's own details page in system settings.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        Activity activity = weakActivity.get();
        // Settings are opened only through a held activity; without one the tap does nothing.
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    private void requestPermission() {
        Activity activity = weakActivity.get();
        if (activity != null) {
            // The flag is written before the request is made, so later prompts send the user to
            // settings even if the system dialog is dismissed.
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PREF_HAS_REQUESTED, true).apply();
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
        }
    }
}
