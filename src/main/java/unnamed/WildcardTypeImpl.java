/*
 * Reflection WildcardType holding exactly one upper bound and at most one lower bound, where a
 * lower bound forces the upper bound to Object. toString renders ? super T, ? extends T or a bare
 * ?, and equals accepts any WildcardType, deferring to CollectionArrays.wildcardEquals.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Objects;

public final class WildcardTypeImpl implements WildcardType {
   public final Type lowerBound;
   public final Type upperBound;

   @Override
   public Type[] getLowerBounds() {
      Type bound = this.lowerBound;
      // Only the lower-bound case allocates; otherwise the shared EMPTY_TYPES is returned, so
      // callers must not write into the result.
      return bound != null ? new Type[]{bound} : CollectionArrays.EMPTY_TYPES;
   }

   @Override
   public Type[] getUpperBounds() {
      return new Type[]{this.upperBound};
   }

   @Override
   public String toString() {
      if (this.lowerBound != null) {
         return StringUtil.builder("? super ").append(CollectionArrays.typeName(this.lowerBound)).toString();
      }
      if (this.upperBound == Object.class) {
         return "?";
      }
      return StringUtil.builder("? extends ").append(CollectionArrays.typeName(this.upperBound)).toString();
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof WildcardType && CollectionArrays.wildcardEquals(this, (WildcardType)o);
   }

   @Override
   public int hashCode() {
      Type bound = this.lowerBound;
      // For upper hash 10 and no lower bound: (10 + 31) ^ 1 = 41 ^ 1 = 40, since + binds tighter
      // than ^.
      int hash = bound != null ? bound.hashCode() + 31 : 1;
      return this.upperBound.hashCode() + 31 ^ hash;
   }

   public WildcardTypeImpl(Type[] upperBounds, Type[] lowerBounds) {
      // Arity is checked before any element: two lower bounds, or any upper count but one, throws
      // IllegalArgumentException.
      if (lowerBounds.length > 1) {
         throw new IllegalArgumentException();
      }
      if (upperBounds.length != 1) {
         throw new IllegalArgumentException();
      }
      if (lowerBounds.length == 1) {
         Objects.requireNonNull(lowerBounds[0]);
         CollectionArrays.checkType(lowerBounds[0]);
         if (upperBounds[0] != Object.class) {
            throw new IllegalArgumentException();
         }
         this.lowerBound = lowerBounds[0];
         this.upperBound = Object.class;
      } else {
         Objects.requireNonNull(upperBounds[0]);
         CollectionArrays.checkType(upperBounds[0]);
         this.lowerBound = null;
         this.upperBound = upperBounds[0];
      }
   }
}
