package talrizo.idphoto.android.utils

import android.os.Build

/**
 * Device facts for the feedback footer.
 */
object PlatformInformation {
    fun getModel(): String = Build.MODEL

    fun getOsVersion(): String = Build.VERSION.RELEASE

    /**
     * The most heap this app may use, in bytes.
     */
    fun getHeapSize(): Long = Runtime.getRuntime().maxMemory()
}
