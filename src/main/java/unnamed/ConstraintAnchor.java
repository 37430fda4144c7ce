/*
 * Models one anchor of a layout node that can attach to a target anchor on another node, keeping a
 * margin and a second margin used when the target's node has visibility code 8. Attaching adds
 * this anchor to the target's children set and reset takes it out again, so the two links stay in
 * step. resolveSize picks one of the stored margins from the visibility of both nodes. A
 * separately stored measured value is read back through getMeasuredSize. The children set is
 * walked to visit dependent nodes or to test whether any dependent is attached on its other side.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
   public int size;
   public ConstraintAnchor target;
   public SizeCache sizeCache;
   public boolean hasSize;
   /**
    * Anchors attached to this one; null until attach creates it, and set back to null once reset
    * removes the last entry.
    */
   public HashSet children = null;
   public int defaultSize;
   /**
    * Integer.MIN_VALUE means no second margin was given; resolveSize then falls back to
    * defaultSize.
    */
   public int parentSize;
   public final LayoutNode node;
   public final AnchorType type;

   /**
    * Detaches from the target first so the target's set keeps no stale entry; an emptied set
    * becomes null, which hasChildren and hasAnchoredDependents read as no dependents.
    */
   public final void reset() {
      if (this.isAttached()) {
         if (this.target.children != null) {
            this.target.children.remove(this);
            if (this.target.children.size() == 0) {
               this.target.children = null;
            }
         }
      }

      this.children = null;
      this.target = null;
      this.defaultSize = 0;
      this.parentSize = Integer.MIN_VALUE;
      this.hasSize = false;
      this.size = 0;
   }

   public final boolean hasAnchoredDependents() {
      if (this.children == null) {
         return false;
      } else {
         Iterator iterator = this.children.iterator();

         while(iterator.hasNext()) {
            ConstraintAnchor dependent = (ConstraintAnchor)iterator.next();
            // the anchor on the far side of the dependent's node
            ConstraintAnchor opposite;
            switch(dependent.type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
               opposite = null;
               break;
            case 1:
               opposite = dependent.node.rightAnchor;
               break;
            case 2:
               opposite = dependent.node.bottomAnchor;
               break;
            case 3:
               opposite = dependent.node.leftAnchor;
               break;
            case 4:
               opposite = dependent.node.topAnchor;
               break;
            default:
               throw new AssertionError(dependent.type.name());
            }

            // Returns true at the first dependent whose opposite anchor is itself attached,
            // meaning that dependent is constrained on both sides.
            if (opposite.isAttached()) {
               return true;
            }
         }

         return false;
      }
   }

   public final void setMeasuredValue(int measuredValue) {
      this.size = measuredValue;
      this.hasSize = true;
   }

   public final boolean isAttached() {
      return this.target != null;
   }

   /**
    * Reads 0 until setMeasuredValue has run, and again after reset clears hasSize.
    */
   public final int getMeasuredSize() {
      return !this.hasSize ? 0 : this.size;
   }

   /**
    * Example: after attach(t, 16, 4) this returns 4 while t's node has visibility 8 and 16
    * otherwise; if this anchor's own node has visibility 8 it returns 0 either way.
    */
   public final int resolveSize() {
      if (this.node.visibility == 8) {
         return 0;
      } else if (this.parentSize != Integer.MIN_VALUE && this.target != null && this.target.node.visibility == 8) {
         return this.parentSize;
      } else {
         return this.defaultSize;
      }
   }

   public final boolean hasChildren() {
      if (this.children == null) {
         return false;
      } else {
         return this.children.size() > 0;
      }
   }

   /**
    * Reuses an existing cache by resetting it instead of allocating a new one.
    */
   public final void resetSizeCache() {
      if (this.sizeCache == null) {
         this.sizeCache = new SizeCache(1);
      } else {
         this.sizeCache.reset();
      }
   }

   /**
    * A null target acts as reset; otherwise the call always returns true, and repeated attaches
    * add nothing new because children is a HashSet.
    */
   public final boolean attach(ConstraintAnchor target, int margin, int goneMargin) {
      if (target == null) {
         this.reset();
         return true;
      } else {
         this.target = target;
         if (this.target.children == null) {
            target.children = new HashSet();
         }

         if (this.target.children != null) {
            this.target.children.add(this);
         }

         this.defaultSize = margin;
         this.parentSize = goneMargin;
         return true;
      }
   }

   /**
    * Hands each dependent's node to ClampUtils.visitNode with the same orientation, list and
    * visitor, in HashSet iteration order, and does nothing when there are no children.
    */
   public final void visitChildren(int orientation, ArrayList toOptimize, NodeVisitor visitor) {
      HashSet dependents = this.children;
      if (dependents != null) {
         Iterator iterator = dependents.iterator();

         while(iterator.hasNext()) {
            ConstraintAnchor anchor = (ConstraintAnchor)iterator.next();
            ClampUtils.visitNode(anchor.node, orientation, toOptimize, visitor);
         }

      }
   }

   public String toString() {
      return this.node.debugName + ":" + this.type.toString();
   }

   /**
    * Starts parentSize at Integer.MIN_VALUE, so a new anchor is in the same state as one that has
    * been reset.
    */
   public ConstraintAnchor(LayoutNode node, AnchorType type) {
      this.node = node;
      this.type = type;
      this.parentSize = Integer.MIN_VALUE;
   }
}
