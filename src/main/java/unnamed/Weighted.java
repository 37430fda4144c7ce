/*
 * Immutable pair of strings; it defines no ordering or equality of its own, so any sort by weight
 * compares the field directly.
 */
package unnamed;

/**
 * One entry of the licences list: the component's name (weight, by which the list is sorted) and
 * its licence, either the text itself or the address of it.
 */
public final class Weighted {
    public final String weight;
    public final String licenseText;

    public Weighted(String weight, String licenseText) {
        this.weight = weight;
        this.licenseText = licenseText;
    }
}
