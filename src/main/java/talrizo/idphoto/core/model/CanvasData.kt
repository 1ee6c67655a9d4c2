/*
 * Canvas size in sizeType units; the getCm functions convert to centimetres, so 2 inches gives
 * 5.08.
 */
package talrizo.idphoto.core.model

data class CanvasData(
    val name: String,
    val width: Float,
    val height: Float,
    val sizeType: SizeType
) {
    fun getCmHeight() = height * sizeType.cmInInch
    fun getCmWidth() = width * sizeType.cmInInch

    override fun toString(): String {
        return name
    }
}
