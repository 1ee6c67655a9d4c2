/*
 * View helpers; doGone hides a view and frees its layout space.
 */
package talrizo.idphoto.android.utils

import android.view.View

fun View.doGone() {
    this.visibility = View.GONE
}
