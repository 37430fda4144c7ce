/*
 * Immutable vector group node: a name, a rotation angle about a pivot, scale, translation offsets,
 * clip data and a child list. Equality compares every field, with floats compared by ==. hashCode
 * folds the same fields together with multiplier 31. Iterating a group is delegated to
 * GroupNodeIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class GroupNode extends TextStyleBase implements Iterable, Tag {
   /**
    * Clip data for the group, compared by list equality.
    */
   public final List clipData;
   public final float pivotX;
   public final float pivotY;
   public final float scaleX;
   public final float scaleY;
   public final float offsetX;
   public final float offsetY;
   /**
    * Child nodes, compared element by element through List equality.
    */
   public final List children;
   public final float angle;
   public final String name;

   public GroupNode(String name, float angle, float pivotX, float pivotY, float scaleX, float scaleY, float offsetX, float offsetY, List clipData, List children) {
      this.name = name;
      this.angle = angle;
      this.clipData = clipData;
      this.pivotX = pivotX;
      this.pivotY = pivotY;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.children = children;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null && other instanceof GroupNode) {
            other = (GroupNode)other;
            if(!CoroutineUtils.areEqual(this.name, ((GroupNode)other).name)) {
               return false;
            }

            boolean same;
            // Floats are compared with ==, so 0.0 equals -0.0, and a NaN field makes two distinct
            // nodes unequal even when every field matches.
            if(this.angle == ((GroupNode)other).angle) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.pivotX == ((GroupNode)other).pivotX) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.pivotY == ((GroupNode)other).pivotY) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.scaleX == ((GroupNode)other).scaleX) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.scaleY == ((GroupNode)other).scaleY) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.offsetX == ((GroupNode)other).offsetX) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(this.offsetY == ((GroupNode)other).offsetY) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }

            if(!CoroutineUtils.areEqual(this.clipData, ((GroupNode)other).clipData)) {
               return false;
            }

            if(!CoroutineUtils.areEqual(this.children, ((GroupNode)other).children)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from name times 31. Each float is then mixed in with hashFloat and 31, in
      // the order angle, pivots, scales, offsets. Clip data's hash is added, the sum is multiplied
      // by 31, and the children's hash is added last.
      return this.children.hashCode() + (this.clipData.hashCode() + CommonUtils.hashFloat(this.offsetY, CommonUtils.hashFloat(this.offsetX, CommonUtils.hashFloat(this.scaleY, CommonUtils.hashFloat(this.scaleX, CommonUtils.hashFloat(this.pivotY, CommonUtils.hashFloat(this.pivotX, CommonUtils.hashFloat(this.angle, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31)) * 31;
   }

   @Override
   public final Iterator iterator() {
      // Each call returns a new iterator.
      return new GroupNodeIterator(this);
   }
}
