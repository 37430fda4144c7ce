/*
 * Value holder for hue, chroma and chroma-reference settings of five groups named a1, a2, a3, n1
 * and n2. Equality, hashing and the text form cover all fifteen fields. The constructor picks each
 * field either from its argument or from a shared default in CoroutineUtils, depending on one bit
 * of defaultsMask.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ThemePalette {
	/**
	 * Hue and chroma fields hold EventChannel values, and the ChromaRef fields hold two-argument
	 * functions.
	 */
	public final EventChannel a1Chroma;
	public final Function2 a1ChromaRef;
	public final EventChannel a1Hue;
	public final EventChannel a2Chroma;
	public final Function2 a2ChromaRef;
	public final EventChannel a2Hue;
	public final EventChannel a3Chroma;
	public final Function2 a3ChromaRef;
	public final EventChannel a3Hue;
	public final EventChannel n1Chroma;
	public final Function2 n1ChromaRef;
	public final EventChannel n1Hue;
	public final EventChannel n2Chroma;
	public final Function2 n2ChromaRef;
	public final EventChannel n2Hue;

	// Each set bit of defaultsMask replaces the matching component with its default;
	// the a2, n1 and n2 chroma references are null unless their bit is set.
	public ThemePalette(
			EventChannel a1Hue,
			EventChannel a1Chroma,
			Function2 a1ChromaRef,
			EventChannel a2Hue,
			EventChannel a2Chroma,
			EventChannel a3Hue,
			EventChannel a3Chroma,
			Function2 a3ChromaRef,
			EventChannel n1Hue,
			EventChannel n1Chroma,
			EventChannel n2Hue,
			EventChannel n2Chroma,
			int defaultsMask) {
		// Bit values double in field order, from 1 for a1Hue to 16384 for n2ChromaRef. Example:
		// mask 3 replaces a1Hue and a1Chroma and keeps every other argument. Mask 32767 replaces
		// all fifteen fields.
		this.a1Hue = (defaultsMask & 1) != 0 ? CoroutineUtils.DEFAULT_HUE : a1Hue;
		this.a1Chroma = (defaultsMask & 2) != 0 ? CoroutineUtils.DEFAULT_CHROMA : a1Chroma;
		this.a1ChromaRef = (defaultsMask & 4) != 0 ? CoroutineUtils.DEFAULT_CHROMA_REF : a1ChromaRef;
		this.a2Hue = (defaultsMask & 8) != 0 ? CoroutineUtils.DEFAULT_HUE : a2Hue;
		this.a2Chroma = (defaultsMask & 16) != 0 ? CoroutineUtils.DEFAULT_CHROMA : a2Chroma;
		// There is no a2ChromaRef parameter, so bit 32 is the only way to give this field a value.
		// The same holds for n1ChromaRef with bit 2048 and n2ChromaRef with bit 16384.
		this.a2ChromaRef = (defaultsMask & 32) != 0 ? CoroutineUtils.DEFAULT_CHROMA_REF : null;
		this.a3Hue = (defaultsMask & 64) != 0 ? CoroutineUtils.DEFAULT_HUE : a3Hue;
		this.a3Chroma = (defaultsMask & 128) != 0 ? CoroutineUtils.DEFAULT_CHROMA : a3Chroma;
		this.a3ChromaRef = (defaultsMask & 256) != 0 ? CoroutineUtils.DEFAULT_CHROMA_REF : a3ChromaRef;
		this.n1Hue = (defaultsMask & 512) != 0 ? CoroutineUtils.DEFAULT_HUE : n1Hue;
		this.n1Chroma = (defaultsMask & 1024) != 0 ? CoroutineUtils.DEFAULT_CHROMA : n1Chroma;
		this.n1ChromaRef = (defaultsMask & 2048) != 0 ? CoroutineUtils.DEFAULT_CHROMA_REF : null;
		this.n2Hue = (defaultsMask & 4096) != 0 ? CoroutineUtils.DEFAULT_HUE : n2Hue;
		this.n2Chroma = (defaultsMask & 8192) != 0 ? CoroutineUtils.DEFAULT_CHROMA : n2Chroma;
		this.n2ChromaRef = (defaultsMask & 16384) != 0 ? CoroutineUtils.DEFAULT_CHROMA_REF : null;
	}

	@Override
	public final boolean equals(Object obj) {
		// Same reference returns true at once. Otherwise every field is compared with
		// Intrinsics.areEqual, which treats two nulls as equal.
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null, so equals(null) is false.
		if (!(obj instanceof ThemePalette)) {
			return false;
		}
		Object obj2 = obj;
		return Intrinsics.areEqual(this.a1Hue, ((ThemePalette) obj2).a1Hue) && Intrinsics.areEqual(this.a1Chroma, ((ThemePalette) obj2).a1Chroma) && Intrinsics.areEqual(this.a1ChromaRef, ((ThemePalette) obj2).a1ChromaRef) && Intrinsics.areEqual(this.a2Hue, ((ThemePalette) obj2).a2Hue) && Intrinsics.areEqual(this.a2Chroma, ((ThemePalette) obj2).a2Chroma) && Intrinsics.areEqual(this.a2ChromaRef, ((ThemePalette) obj2).a2ChromaRef) && Intrinsics.areEqual(this.a3Hue, ((ThemePalette) obj2).a3Hue) && Intrinsics.areEqual(this.a3Chroma, ((ThemePalette) obj2).a3Chroma) && Intrinsics.areEqual(this.a3ChromaRef, ((ThemePalette) obj2).a3ChromaRef) && Intrinsics.areEqual(this.n1Hue, ((ThemePalette) obj2).n1Hue) && Intrinsics.areEqual(this.n1Chroma, ((ThemePalette) obj2).n1Chroma) && Intrinsics.areEqual(this.n1ChromaRef, ((ThemePalette) obj2).n1ChromaRef) && Intrinsics.areEqual(this.n2Hue, ((ThemePalette) obj2).n2Hue) && Intrinsics.areEqual(this.n2Chroma, ((ThemePalette) obj2).n2Chroma) && Intrinsics.areEqual(this.n2ChromaRef, ((ThemePalette) obj2).n2ChromaRef);
	}

	/**
	 * Folds the fields in constructor order with multiplier 31, so palettes that are equal under
	 * equals get equal hashes. The other twelve fields must be non-null, or this throws
	 * NullPointerException.
	 */
	@Override
	public final int hashCode() {
		// Like equals, this tolerates the references that are null whenever bits 32, 2048
		// or 16384 are clear; a null reference hashes to 0.
		return (((((((((((((((((((((((((((this.a1Hue.hashCode() * 31) + this.a1Chroma.hashCode()) * 31) + this.a1ChromaRef.hashCode()) * 31) + this.a2Hue.hashCode()) * 31) + this.a2Chroma.hashCode()) * 31) + (this.a2ChromaRef == null ? 0 : this.a2ChromaRef.hashCode())) * 31) + this.a3Hue.hashCode()) * 31) + this.a3Chroma.hashCode()) * 31) + this.a3ChromaRef.hashCode()) * 31) + this.n1Hue.hashCode()) * 31) + this.n1Chroma.hashCode()) * 31) + (this.n1ChromaRef == null ? 0 : this.n1ChromaRef.hashCode())) * 31) + this.n2Hue.hashCode()) * 31) + this.n2Chroma.hashCode()) * 31) + (this.n2ChromaRef == null ? 0 : this.n2ChromaRef.hashCode());
	}

	@Override
	public final String toString() {
		// Lists all fifteen fields in constructor order and prints null for unset references.
		return "ThemePaletteBuilder(a1Hue=" + this.a1Hue + ", a1Chroma=" + this.a1Chroma + ", a1ChromaRef=" + this.a1ChromaRef + ", a2Hue=" + this.a2Hue + ", a2Chroma=" + this.a2Chroma + ", a2ChromaRef=" + this.a2ChromaRef + ", a3Hue=" + this.a3Hue + ", a3Chroma=" + this.a3Chroma + ", a3ChromaRef=" + this.a3ChromaRef + ", n1Hue=" + this.n1Hue + ", n1Chroma=" + this.n1Chroma + ", n1ChromaRef=" + this.n1ChromaRef + ", n2Hue=" + this.n2Hue + ", n2Chroma=" + this.n2Chroma + ", n2ChromaRef=" + this.n2ChromaRef + ")";
	}
}
