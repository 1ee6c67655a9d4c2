/*
 * Covers three derived values of the core model: the emoji flag built from a country code, the
 * natural order of CountryData, and CanvasData sizes reported in centimetres whatever unit they
 * were given in.
 */
package talrizo.idphoto.core.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CoreModelTest {
    private static CountryData country(String name, String code) {
        return new CountryData(name, code, SizeType.CM, Collections.emptyList());
    }

    @Test
    public void flagIsMadeOfRegionalIndicatorsForTwoLetterCodesOnly() {
        // A two-letter code yields a pair of regional-indicator symbols, while the three-letter
        // code yields an empty string rather than a partial flag.
        assertEquals("\uD83C\uDDFA\uD83C\uDDF8", DataKt.emojiCountryFlag(country("United States", "US")));
        assertEquals("", DataKt.emojiCountryFlag(country("Nowhere", "USA")));
    }

    @Test
    public void countriesSortByNameCaseSensitively() {
        List<CountryData> countries = new ArrayList<>(Arrays.asList(
                country("b", "BB"), country("a", "AA"), country("C", "CC")));
        Collections.sort(countries);
        // Case-sensitive order puts upper-case C before lower-case a and b, because capitals come
        // first in character order.
        assertEquals(Arrays.asList("C", "a", "b"),
                Arrays.asList(countries.get(0).getName(), countries.get(1).getName(), countries.get(2).getName()));
    }

    @Test
    public void canvasSizesAreGivenInCentimetres() {
        CanvasData inch = new CanvasData("4 x 6", 4, 6, SizeType.INCH);
        // Inches are multiplied by 2.54, so 4 gives 10.16 and 6 gives 15.24. Centimetre sizes come
        // back unchanged, checked with zero tolerance.
        assertEquals(10.16f, inch.getCmWidth(), 0.001f);
        assertEquals(15.24f, inch.getCmHeight(), 0.001f);
        CanvasData cm = new CanvasData("A5", 14.8f, 21, SizeType.CM);
        assertEquals(14.8f, cm.getCmWidth(), 0f);
        assertEquals(21f, cm.getCmHeight(), 0f);
    }
}
