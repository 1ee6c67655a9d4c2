/*
 * Size unit, with the factor that converts one unit to centimetres.
 */
package talrizo.idphoto.core.model

enum class SizeType(val cmInInch: Float) {
    CM(1F),
    INCH(CM_IN_INCH_FLOAT);
}
