/*
 * Random generator with five 32-bit state words that shift down one place on each call. The newest
 * word is mixed from the oldest and the previous newest, and the output adds a counter that grows
 * by 362437 on each call.
 */
package unnamed;

import java.io.Serializable;

public final class XorShiftRandom extends BaseRandom implements Serializable {
    public int w0;
    public int w1;
    public int w2;
    public int w3;
    public int w4;
    public int counter;

    public XorShiftRandom(final int w0, final int w2) {
        final int w3 = 0;
        final int w4 = 0;
        final int n = ~w0;
        this.w0 = w0;
        this.w1 = w2;
        final int w5 = 0;
        this.w2 = w5;
        this.w3 = w4;
        this.w4 = n;
        // For example, seeds 1 and 16 give a counter of 1024 ^ 1 = 1025.
        this.counter = (w0 << 10 ^ w2 >>> 4);
        boolean b = true;
        if ((w0 | w2 | w5 | w3 | n) == 0x0) {
            b = false;
        }
        if (b) {
            // Discard the first outputs so the seed is well mixed.
            for (int i = 0; i < 64; ++i) {
                this.nextInt();
            }
            return;
        }
        throw new IllegalArgumentException("Initial state must have at least one non-zero element.".toString());
    }

    @Override
    public final int nextInt() {
        final int w0 = this.w0;
        final int n = w0 ^ w0 >>> 2;
        this.w0 = this.w1;
        this.w1 = this.w2;
        this.w2 = this.w3;
        final int w2 = this.w4;
        final int w3 = w2;
        this.w3 = w3;
        final int w4 = n ^ n << 1 ^ w2 ^ w2 << 4;
        this.w4 = w4;
        // Both the counter step and the sum wrap silently on int overflow.
        return w4 + (this.counter += 362437);
    }

    @Override
    public final int nextBits(final int n) {
        // Keeps the top n bits. For n = 8 the shift is 24, giving values from 0 to 255; for n = 0
        // the mask -n >> 31 is 0, so the result is 0.
        return this.nextInt() >>> 32 - n & -n >> 31;
    }
}
