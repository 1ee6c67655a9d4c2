/*
 * Builds an Intent that opens an email app addressed to the support address stored in resources.
 * The subject joins the app name and the feedback label with ". ". The body holds the feedback
 * prompt, a separator line, the flavor and version name, then the device model, OS version and
 * heap size in bytes.
 */
package talrizo.idphoto.android.utils

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import talrizo.idphoto.android.BuildConfig
import talrizo.idphoto.android.R

fun createFeedbackEmailIntent(resources: Resources): Intent {
    val subject = resources.getString(R.string.app_name) + ". " + resources.getString(R.string.about_btn_feedback)
    val text = """
        ${resources.getString(R.string.feedbackInfoText)}

        __________________________
        ${BuildConfig.FLAVOR} ${BuildConfig.VERSION_NAME}
        
        ${PlatformInformation.getModel()}, ${PlatformInformation.getOsVersion()}, ${PlatformInformation.getHeapSize()} b
    """.trimIndent()

    val supportEmail = resources.getString(R.string.supportEmailTo)

    val intent = Intent(Intent.ACTION_SENDTO)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.data = Uri.parse(supportEmail)
    // NEW_TASK lets the intent be started from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    return intent
}
