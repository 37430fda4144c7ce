/*
 * Runtime description of a generic type such as List<String>, built from a raw class, an optional
 * owner type and a list of type arguments. Equality and the hash both use those three parts.
 * getTypeName, which toString reuses, renders the owner and raw name, then the arguments.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public final class ParameterizedTypeImpl2 implements ParameterizedType, Type {
     public final Type ownerType;
     public final Class rawType;
     public final Type[] typeArguments;

     public ParameterizedTypeImpl2(Class rawType, Type ownerType, List typeArguments) {
      this.rawType = rawType;
      this.ownerType = ownerType;
      // The list is copied into an array once, and only the array is kept.
      this.typeArguments = (Type[])typeArguments.toArray(new Type[0]);
   }

      @Override
      public final boolean equals(final Object other) {
         // The check is against the interface, so this can equal a ParameterizedType from another
         // implementation with the same raw type, owner and arguments.
         if (other instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) other;
            if (CoroutineUtils.areEqual(rawType, type.getRawType())
                 && CoroutineUtils.areEqual(ownerType, type.getOwnerType())
                 && Arrays.equals(typeArguments, type.getActualTypeArguments())) {
               return true;
            }
         }
         return false;
      }

      @Override
      public final String getTypeName() {
         StringBuilder typeName = new StringBuilder();
         // A nested type is written as the owner's rendered name, a dollar sign and the raw simple
         // name, for example Outer$Inner; without an owner the raw type's full rendered name is
         // used.
         if (ownerType != null) {
            typeName.append(CornerSizes2.typeName(ownerType));
            typeName.append("$");
            String rawTypeSimpleName = rawType.getSimpleName();
            typeName.append(rawTypeSimpleName);
         } else {
            typeName.append(CornerSizes2.typeName(rawType));
         }

         // With no arguments the name stands alone with no empty brackets; otherwise each argument
         // is formatted by TypeNameFormatter and joined with ", " inside < and >.
         if (typeArguments.length != 0) {
            ArrayUtils.joinTo(typeArguments, typeName, ", ", "<", ">", -1, "...", TypeNameFormatter.INSTANCE);
         }

         return typeName.toString();
      }

      @Override
      public final int hashCode() {
         // A missing owner contributes 0, and the raw, owner and argument hashes are combined with
         // XOR.
         int rawHash = rawType.hashCode() ^ (this.ownerType != null ? this.ownerType.hashCode() : 0);
         return Arrays.hashCode(this.typeArguments) ^ rawHash;
      }

      @Override
      public final Type[] getActualTypeArguments() {
         return typeArguments;
   }

      @Override
      public final Type getOwnerType() {
         return ownerType;
   }

      @Override
      public final Type getRawType() {
         return rawType;
   }

      @Override
      public final String toString() {
         return getTypeName();
   }
}
