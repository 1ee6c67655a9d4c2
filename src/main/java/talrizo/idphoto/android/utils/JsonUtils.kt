/*
 * Reads JSON arrays stored as raw resources into lists, using one Gson instance that is created on
 * first use and shared by every call.
 */
package talrizo.idphoto.android.utils

import android.content.res.Resources
import com.google.gson.Gson
import java.io.InputStreamReader

object JsonUtils {
    @JvmStatic
    private val gson: Gson by lazy {
        Gson()
    }

    @JvmStatic
    fun <T> readListFromJson(resources: Resources, resourceId: Int, clazz: Class<Array<T>>): List<T> {
        // use closes both the stream and the reader, even if parsing throws.
        resources.openRawResource(resourceId).use { stream ->
            InputStreamReader(stream).use { reader ->
                val array: Array<T> = gson.fromJson(reader, clazz)
                return array.toList()
            }
        }
    }
}
