/*
 * Describes a generic type as a raw type, an optional owner and type arguments, through the
 * reflection ParameterizedType interface. The constructor checks its inputs and keeps its own copy
 * of the argument array, and getActualTypeArguments hands out a fresh copy on each call, so no
 * caller can alter the stored arguments. Equality accepts any ParameterizedType and, like the
 * string form, relies on CollectionArrays helpers.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl3 implements ParameterizedType {
   public final Type ownerType;
   public final Type rawType;
   public final Type[] typeArguments;

   /**
    * Only a Class raw type is checked against its owner; each argument must be non-null, else
    * NullPointerException, and must pass checkNotPrimitive.
    */
   public ParameterizedTypeImpl3(Type ownerType, Type rawType, Type... typeArguments) {
      // A nested class needs an owner type, a top-level class must not have one
      if (rawType instanceof Class && (ownerType == null) != (((Class) rawType).getEnclosingClass() == null)) {
         throw new IllegalArgumentException();
      }

      for(Type typeArgument : typeArguments) {
         Objects.requireNonNull(typeArgument, "typeArgument == null");
         CollectionArrays.checkNotPrimitive(typeArgument);
      }

      this.ownerType = ownerType;
      this.rawType = rawType;
      this.typeArguments = (Type[])typeArguments.clone();
   }

   @Override
   public final int hashCode() {
      // Owner, raw and argument hashes are XORed, with a null owner counting as 0, so a top-level
      // type hashes to arguments XOR raw.
      int hash = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
      Type owner = this.ownerType;
      int ownerHash;
      if (owner != null) {
         ownerHash = owner.hashCode();
      } else {
         ownerHash = 0;
      }

      return ownerHash ^ hash;
   }

   @Override
   public final String toString() {
      Type[] types = this.typeArguments;
      // With no arguments only the raw type is printed, without empty angle brackets.
      if (types.length == 0) {
         return CollectionArrays.typeToString(this.rawType);
      } else {
         StringBuilder builder = new StringBuilder((types.length + 1) * 30);
         builder.append(CollectionArrays.typeToString(this.rawType));
         builder.append("<");
         builder.append(CollectionArrays.typeToString(this.typeArguments[0]));

         for(int index = 1; index < this.typeArguments.length; ++index) {
            builder.append(", ");
            builder.append(CollectionArrays.typeToString(this.typeArguments[index]));
         }

         return builder.append(">").toString();
      }
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof ParameterizedType && CollectionArrays.equalsParameterized(this, (ParameterizedType)other);
   }

   @Override
   public final Type[] getActualTypeArguments() {
      return (Type[])this.typeArguments.clone();
   }

   @Override
   public final Type getOwnerType() {
      return this.ownerType;
   }

   @Override
   public final Type getRawType() {
      return this.rawType;
   }
}
