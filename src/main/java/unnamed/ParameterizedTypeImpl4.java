/*
 * Implements java.lang.reflect.ParameterizedType by validating and canonicalizing an owner, a raw
 * type and type arguments at construction, then answering the interface's queries from those
 * fields. Arguments are copied both in and out, so callers cannot alter the stored array. Equality
 * is delegated to TypeSupport.typesEqual and accepts any ParameterizedType.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public final class ParameterizedTypeImpl4 implements ParameterizedType {
  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  public ParameterizedTypeImpl4(Type type0, Type type1, Type... arr_type) {
    super();
    // When the raw type is a Class, the owner must match its nesting. The owner is non-null
    // exactly when the class has an enclosing class, and then its raw type must be that class. A
    // null owner for a nested class, or any owner for a top-level class, throws
    // IllegalArgumentException.
    if(type1 instanceof Class) {
      Class class0 = ((Class)type1).getEnclosingClass();
      if(type0 != null) {
        if(class0 == null || TypeSupport.getRawType(type0) != class0) {
          throw new IllegalArgumentException("unexpected owner type for " + type1 + ": " + type0);
        }
      }
      else if(class0 != null) {
        throw new IllegalArgumentException("unexpected owner type for " + type1 + ": null");
      }
    }
    this.ownerType = type0 == null ? null : TypeUtils.canonicalize(type0);
    this.rawType = TypeUtils.canonicalize(type1);
    this.typeArguments = (Type[])arr_type.clone();
    // Each argument must be non-null (otherwise NullPointerException) and must pass
    // checkNotPrimitive; it is then replaced in the cloned array by its canonical form.
    for(int v = 0; true; ++v) {
      Type[] arr_type1 = this.typeArguments;
      if(v >= arr_type1.length) {
        break;
      }
      Objects.requireNonNull(arr_type1[v]);
      TypeUtils.checkNotPrimitive(arr_type1[v]);
      this.typeArguments[v] = TypeUtils.canonicalize(this.typeArguments[v]);
    }
  }

  @Override  // java.lang.reflect.ParameterizedType
  public final Type[] getActualTypeArguments() {
    return (Type[])this.typeArguments.clone();
  }

  @Override  // java.lang.reflect.ParameterizedType
  public final Type getOwnerType() {
    return this.ownerType;
  }

  @Override  // java.lang.reflect.ParameterizedType
  public final Type getRawType() {
    return this.rawType;
  }

  @Override
  public final boolean equals(Object object0) {
    return object0 instanceof ParameterizedType && TypeSupport.typesEqual(this, (ParameterizedType)object0);
  }

  @Override
  public final int hashCode() {
    // Combines the arguments, the raw type and the owner by XOR, with an absent owner counting as
    // 0.
    int v = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
    Type type0 = this.ownerType;
    Set set0 = TypeUtils.CACHE;
    return (type0 == null ? 0 : type0.hashCode()) ^ v;
  }

  @Override
  public final String toString() {
    // Renders as Raw<A, B>, or as the bare raw type when there are no arguments; the capacity
    // estimate allows 30 characters per type.
    StringBuilder stringBuilder0 = new StringBuilder((this.typeArguments.length + 1) * 30);
    stringBuilder0.append(TypeUtils.typeToString(this.rawType));
    if(this.typeArguments.length == 0) {
      return stringBuilder0.toString();
    }
    stringBuilder0.append("<");
    stringBuilder0.append(TypeUtils.typeToString(this.typeArguments[0]));
    for(int v = 1; v < this.typeArguments.length; ++v) {
      stringBuilder0.append(", ");
      stringBuilder0.append(TypeUtils.typeToString(this.typeArguments[v]));
    }
    stringBuilder0.append(">");
    return stringBuilder0.toString();
  }
}
