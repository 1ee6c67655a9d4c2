/*
 * Document photo size; toString returns just the name for display.
 */
package talrizo.idphoto.core.model

data class DocumentData(
    val name: String,
    val width: Float,
    val height: Float,
    val description: String,
    val grayscale: Boolean
) {
    override fun toString(): String {
        return name
    }
}
