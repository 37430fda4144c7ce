/*
 * Layout modifier element whose alignment is always set to CredentialKeys.verticalAlignment at
 * construction; the inspectorInfo argument is not stored. createNode reuses a VerticalAlignNode it
 * is given, or makes a new one, and gives it a mapper built from that alignment. equals and
 * hashCode depend only on the alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.VerticalAlignNode;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;

public final class VerticalAlignModifier extends LayoutModifierBase implements LayoutNode {
	public final Alignment vertical;
	public VerticalAlignModifier(EventChannel inspectorInfo) {
		super();
		this.vertical = CredentialKeys.verticalAlignment;
	}

	/**
	 * Instances compare equal when their alignments match by ObjectsUtil.equal; any other type, or
	 * null, is unequal.
	 */
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}

		VerticalAlignModifier other2;

		if (other instanceof VerticalAlignModifier) {
			other2 = (VerticalAlignModifier) other;
		} else {
			other2 = null;
		}
		if (other2 == null) {
			return false;
		}

		return ObjectsUtil.equal(vertical, other2.vertical);
	}

	/**
	 * An argument that is not a VerticalAlignNode, including null, leads to a new node. Either
	 * way, alignmentMapper is replaced on each call.
	 */
	@Override
	public final Object createNode(Object obj) {
		VerticalAlignNode node;

		if (obj instanceof VerticalAlignNode) {
			node = (VerticalAlignNode) obj;
		} else {
			node = null;
		}
		if (node == null) {
			node = new VerticalAlignNode();
		}

		Saver saver = ModifierHolder.SAVER;
		final Alignment alignment = this.vertical;

		node.alignmentMapper = new IntMapper(alignment);
		return node;
	}

	@Override
	public final String toString() {
		return StringBuilders.of("VerticalAlignModifier(vertical=").append(this.vertical).append(')').toString();
	}

	@Override
	public final int hashCode() {
		return this.vertical.hashCode();
	}
}
