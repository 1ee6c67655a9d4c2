/*
 * Handles WRITE_EXTERNAL_STORAGE, which is checked only below Android Q; from Q on, both public
 * functions act as if the permission is granted. requestWritePermission asks the user only when
 * the permission is missing. writePermissionGranted only checks: it shows a short toast and
 * returns false when the permission is still missing.
 */
package talrizo.idphoto.android.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import talrizo.idphoto.android.R

private fun beforeAndroidQ() = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

private fun Activity.externalStorageWritePermissionGranted() =
    ContextCompat.checkSelfPermission(
        applicationContext,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) ==
            PackageManager.PERMISSION_GRANTED

fun Activity.requestWritePermission() {
    if (beforeAndroidQ() && !externalStorageWritePermissionGranted()) {
        // The user's answer comes back to the activity's onRequestPermissionsResult with request
        // code 10_999.
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 10_999
        )
    }
}

fun Activity.writePermissionGranted(): Boolean {
    return if (beforeAndroidQ() && !externalStorageWritePermissionGranted()) {
        Toast.makeText(applicationContext, resources.getString(R.string.grantPermissions), Toast.LENGTH_SHORT).show()
        false
    } else {
        true
    }
}
