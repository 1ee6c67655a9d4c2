/*
 * Countries sort by name and display as a flag emoji, a space and the name; a code that isn't two
 * letters leaves only the leading space.
 */
package talrizo.idphoto.core.model

data class CountryData(
    val name: String,
    val countryCode: String,
    val sizeType: SizeType,
    val documents: List<DocumentData>
) : Comparable<CountryData>{
    override fun compareTo(other: CountryData): Int {
        return name.compareTo(other.name)
    }

    override fun toString(): String {
        return emojiCountryFlag(this) + " " + name
    }
}
