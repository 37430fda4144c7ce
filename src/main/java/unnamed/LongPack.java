/*
 * Holds twenty-three long values as an immutable value object with field-by-field equality. The
 * constructor assigns each argument to the final field at the same position, and nothing reassigns
 * them afterwards, so equals and hashCode see the same values for the whole life of an instance.
 * equals accepts only an object whose class reference matches that of LongPack and then compares
 * the fields pair by pair. hashCode folds the same twenty-three fields in order from part0 to
 * part22.
 */
package unnamed;

public final class LongPack {
    /**
     * The fields are public and final. part0 through part22 keep the order of the constructor
     * arguments, and equals and hashCode both follow that order.
     */
    public final long part0;
    public final long part1;
    public final long part2;
    public final long part3;
    public final long part4;
    public final long part5;
    public final long part6;
    public final long part7;
    public final long part8;
    public final long part9;
    public final long part10;
    public final long part11;
    public final long part12;
    public final long part13;
    public final long part14;
    public final long part15;
    public final long part16;
    public final long part17;
    public final long part18;
    public final long part19;
    public final long part20;
    public final long part21;
    public final long part22;

    /**
     * Arguments are stored by position, with the n-th argument becoming partN, so two swapped
     * arguments at a call site are stored in swapped fields with no error.
     */
    public LongPack(long part0, long part1, long part2, long part3, long part4, long part5, long part6, long part7, long part8, long part9, long part10, long part11, long part12, long part13, long part14, long part15, long part16, long part17, long part18, long part19, long part20, long part21, long part22) {
        this.part0 = part0;
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.part5 = part5;
        this.part6 = part6;
        this.part7 = part7;
        this.part8 = part8;
        this.part9 = part9;
        this.part10 = part10;
        this.part11 = part11;
        this.part12 = part12;
        this.part13 = part13;
        this.part14 = part14;
        this.part15 = part15;
        this.part16 = part16;
        this.part17 = part17;
        this.part18 = part18;
        this.part19 = part19;
        this.part20 = part20;
        this.part21 = part21;
        this.part22 = part22;
    }

    @Override
    public final boolean equals(Object o) {
        // An instance compared with itself returns true before any field is read.
        if (this == o) {
            return true;
        }
        // Rejects null and any object whose class reference differs from that of LongPack, so the
        // cast below runs only after this check passes.
        if (o == null || !CoroutineUtils.areEqual(ClassReferences.forClass(LongPack.class), ClassReferences.forClass(o.getClass()))) {
            return false;
        }
        LongPack longPack = (LongPack) o;
        // The && chain stops at the first pair for which LongValues.same returns false, so fields
        // are checked from part0 upward and the later ones are skipped once one fails.
        return LongValues.same(this.part0, longPack.part0) && LongValues.same(this.part1, longPack.part1) && LongValues.same(this.part2, longPack.part2) && LongValues.same(this.part3, longPack.part3) && LongValues.same(this.part4, longPack.part4) && LongValues.same(this.part5, longPack.part5) && LongValues.same(this.part6, longPack.part6) && LongValues.same(this.part7, longPack.part7) && LongValues.same(this.part8, longPack.part8) && LongValues.same(this.part9, longPack.part9) && LongValues.same(this.part10, longPack.part10) && LongValues.same(this.part11, longPack.part11) && LongValues.same(this.part12, longPack.part12) && LongValues.same(this.part13, longPack.part13) && LongValues.same(this.part14, longPack.part14) && LongValues.same(this.part15, longPack.part15) && LongValues.same(this.part16, longPack.part16) && LongValues.same(this.part17, longPack.part17) && LongValues.same(this.part18, longPack.part18) && LongValues.same(this.part19, longPack.part19) && LongValues.same(this.part20, longPack.part20) && LongValues.same(this.part21, longPack.part21) && LongValues.same(this.part22, longPack.part22);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from part0 multiplied by 31. Each of part1 to part21 is then passed, in
        // field order, to HashCombiner.combine with the running result and the multiplier 31.
        int result = LongValues.hash(this.part0) * 31;
        result = HashCombiner.combine(this.part1, result, 31);
        result = HashCombiner.combine(this.part2, result, 31);
        result = HashCombiner.combine(this.part3, result, 31);
        result = HashCombiner.combine(this.part4, result, 31);
        result = HashCombiner.combine(this.part5, result, 31);
        result = HashCombiner.combine(this.part6, result, 31);
        result = HashCombiner.combine(this.part7, result, 31);
        result = HashCombiner.combine(this.part8, result, 31);
        result = HashCombiner.combine(this.part9, result, 31);
        result = HashCombiner.combine(this.part10, result, 31);
        result = HashCombiner.combine(this.part11, result, 31);
        result = HashCombiner.combine(this.part12, result, 31);
        result = HashCombiner.combine(this.part13, result, 31);
        result = HashCombiner.combine(this.part14, result, 31);
        result = HashCombiner.combine(this.part15, result, 31);
        result = HashCombiner.combine(this.part16, result, 31);
        result = HashCombiner.combine(this.part17, result, 31);
        result = HashCombiner.combine(this.part18, result, 31);
        result = HashCombiner.combine(this.part19, result, 31);
        result = HashCombiner.combine(this.part20, result, 31);
        result = HashCombiner.combine(this.part21, result, 31);
        // part22 does not go through HashCombiner.combine. Its hash is added to the running result
        // directly, so reordering these steps would change the hash values.
        return LongValues.hash(this.part22) + result;
    }
}
