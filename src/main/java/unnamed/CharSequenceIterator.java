package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence sequence;

    public final int begin;

    public final int end;

    public int index;

    /**
     * Begin is fixed at 0 and the end comes from the second argument, so the end must not exceed
     * the sequence length or charAt throws.
     */
    public CharSequenceIterator(CharSequence charSequence, int i) {
        this.sequence = charSequence;
        this.begin = 0;
        this.end = i;
        this.index = 0;
    }

    @Override
    public final char current() {
        if (this.index == this.end) {
            return '\uffff';
        }
        return this.sequence.charAt(this.index);
    }

    @Override
    public final char first() {
        this.index = this.begin;
        return current();
    }

    @Override
    public final int getBeginIndex() {
        return this.begin;
    }

    @Override
    public final int getEndIndex() {
        return this.end;
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final char last() {
        // An empty range has no last character, so the index parks at end and DONE is returned.
        if (this.begin == this.end) {
            this.index = this.end;
            return '\uffff';
        }
        // For an end of 5 the cursor moves to 4, the final readable position.
        this.index = this.end - 1;
        return this.sequence.charAt(this.index);
    }

    @Override
    public final char next() {
        this.index++;
        // Stepping past the end clamps the index to end, so repeated calls keep returning DONE and
        // current() agrees with them.
        if (this.index >= this.end) {
            this.index = this.end;
            return '\uffff';
        }
        return this.sequence.charAt(this.index);
    }

    @Override
    public final char previous() {
        // At the start, the index is left unchanged and DONE is returned.
        if (this.index <= this.begin) {
            return '\uffff';
        }
        this.index--;
        return this.sequence.charAt(this.index);
    }

    @Override
    public final char setIndex(int i) {
        // End itself is an accepted position, matching current(), which returns DONE there.
        if ((this.end < i) || (i < this.begin)) {
            throw new IllegalArgumentException("invalid position");
        }
        this.index = i;
        return current();
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            throw new InternalError();
        }
    }
}
