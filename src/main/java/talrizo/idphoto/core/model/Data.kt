package talrizo.idphoto.core.model

const val CM_IN_INCH_FLOAT: Float = 2.54F

private const val asciiOffset = 0x41
private const val flagOffset = 0x1F1E6

// Maps a two-letter country code to the matching pair of regional indicator symbols
fun emojiCountryFlag(countryData: CountryData) = with (countryData.countryCode) {
    // Any code that isn't exactly two chars gives an empty string.
    if (length != 2) return@with ""

    // Only uppercase letters map correctly. For example, "US" gives U+1F1FA then U+1F1F8.
    val firstChar = Character.codePointAt(this, 0) - asciiOffset + flagOffset
    val secondChar = Character.codePointAt(this, 1) - asciiOffset + flagOffset
    return@with (String(Character.toChars(firstChar))
            + String(Character.toChars(secondChar)))
}
