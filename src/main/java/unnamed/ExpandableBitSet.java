/*
 * Stores bits in a chain of nodes of 64 each, so index i lives in node i/64 at bit i%64, and each
 * method recurses down the chain, subtracting 64 per step. insert and removeAt shift every later
 * bit by one place across node boundaries, which makes the chain act like a growable list of
 * booleans. get, set, insert and removeAt create missing nodes as they go; clear and
 * countBitsBefore do not.
 */
package unnamed;

/*
	Implements a bit set comprised of 64-bit longs, which can be expanded infinitely.
	Only supports non-negative indices.
 */
public final class ExpandableBitSet {

	public long bits;
    public ExpandableBitSet next;

	public ExpandableBitSet() {
		super();
		this.bits = 0L;
	}

	public final void clear(int index) {
		if (index >= 64) {
			ExpandableBitSet nextBitSet = this.next;
			if (nextBitSet != null) {
				nextBitSet.clear(index - 64);
			}
		} else {
			this.bits &= ~(1L << index);
		}
	}

	public final void clearAll() {
		this.bits = 0L;
		ExpandableBitSet nextBitSet = this.next;
		if (nextBitSet != null) {
			nextBitSet.clearAll();
		}
	}

	public final int countBitsBefore(int index) {
		ExpandableBitSet nextBitSet = this.next;
		if (nextBitSet == null) {
			if (index >= 64) {
				return Long.bitCount(this.bits);
			}
			// (1L << index) - 1 masks the bits below index; e.g. index 3 gives 0b111, so only bits
			// 0 to 2 are counted.
			return Long.bitCount(this.bits & (1L << index) - 1L);
		}
		if (index < 64) {
			return Long.bitCount(this.bits & (1L << index) - 1L);
		}
		// A full node is counted whole, and the rest of the count comes from later nodes.
		return Long.bitCount(this.bits) + nextBitSet.countBitsBefore(index - 64);
	}

	public final void ensureNext() {
		if (this.next == null) {
			this.next = new ExpandableBitSet();
		}
	}

	public final boolean get(int index) {
		if (index >= 64) {
			this.ensureNext();
			return this.next.get(index - 64);
		}
		return (this.bits & (1L << index)) != 0L;
	}

	public final void insert(int index, boolean value) {
		if (index >= 64) {
			this.ensureNext();
			this.next.insert(index - 64, value);
		} else {
			// Bit 63 is saved before the shift pushes it out, so it can become bit 0 of the next
			// node.
			boolean value2 = (this.bits & Long.MIN_VALUE) != 0L;
			long lowerBitMask = (1L << index) - 1L;
			// Bits at and above index move up one place and lower bits stay; e.g. 0b1011 with
			// index 1 becomes 0b10101, then the new value is written at bit 1.
			this.bits = (this.bits & ~lowerBitMask) << 1 | (this.bits & lowerBitMask);
			if (value) {
				this.set(index);
			} else {
				this.clear(index);
			}
			// If a next node exists, the carried bit is inserted even when false, so that node's
			// bits shift too.
			if (value2 || this.next != null) {
				this.ensureNext();
				this.next.insert(0, value2);
			}
		}
	}

	public final boolean removeAt(int index) {
		if (index >= 64) {
			this.ensureNext();
			return this.next.removeAt(index - 64);
		}
		long bitAtIndex = 1L << index;
		boolean isBitSet = (this.bits & bitAtIndex) != 0L;
		this.bits &= ~bitAtIndex;
		long lowerBitMask = bitAtIndex - 1L;
		// The removed bit was cleared and the lower bits masked out, so the rotation wraps a zero
		// into bit 63 and leaves position index-1 free for the lower bits.
		long upperBitsCompacted = Long.rotateRight(this.bits & ~lowerBitMask, 1);
		this.bits = upperBitsCompacted | (this.bits & lowerBitMask);
		ExpandableBitSet nextBitSet = this.next;
		if (nextBitSet != null) {
			// The next node's first bit fills the freed bit 63 and is then removed there, which
			// shifts the rest of the chain down.
			if (nextBitSet.get(0)) {
				this.set(63);
			}
			this.next.removeAt(0);
		}
		return isBitSet;
	}

	public final void set(int index) {
		if (index >= 64) {
			this.ensureNext();
			this.next.set(index - 64);
		} else {
			this.bits |= 1L << index;
		}
	}

	@Override
	public final String toString() {
		if (this.next == null) {
			return Long.toBinaryString(this.bits);
		}
		// Higher nodes print first, joined by xx, and toBinaryString drops each node's leading
		// zeros.
		return this.next.toString() + "xx" + Long.toBinaryString(this.bits);
	}
}
