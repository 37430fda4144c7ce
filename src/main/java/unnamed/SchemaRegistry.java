/*
 * Caches one reflective field schema per message class and merges or freezes messages through it.
 * A FieldSchema lists the class's own non-static declared fields (inherited ones are not seen) and
 * makes them accessible. mergeFrom copies src's set values onto out, appends lists and merges
 * nested messages into new instances. makeImmutable wraps lists as unmodifiable.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One schema per message class (protobuf-lite's Protobuf.schemaFor), built from the class's
 * instance fields: scalars, strings, bytes (KeyRequest), sub-messages and repeated fields (List).
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    private final ConcurrentHashMap<Class, FieldSchema> schemas = new ConcurrentHashMap<>();

    public final FieldSchema schemaFor(Class messageClass) {
        // Lock-free: two threads may both build a schema for one class, but putIfAbsent keeps the
        // first, and the other thread adopts it, so every caller shares one instance.
        FieldSchema schema = schemas.get(messageClass);
        if (schema == null) {
            schema = new FieldSchema(messageClass);
            FieldSchema previous = schemas.putIfAbsent(messageClass, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    public static final class FieldSchema {
        private final List<Field> fields = new ArrayList<>();

        FieldSchema(Class messageClass) {
            for (Field field : messageClass.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    // Lets get and set below reach non-public fields.
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }

        /**
         * Merges src into out as protobuf does: a set scalar, string or bytes field of src
         * replaces out's, repeated fields are appended, sub-messages are merged field by field.
         * Fields left at their default in src leave out's value.
         */
        public final void mergeFrom(Object out, Object src) {
            try {
                for (Field field : fields) {
                    Object value = field.get(src);
                    if (value instanceof List) {
                        List list = (List) value;
                        // An empty list in src leaves out's list untouched.
                        if (!list.isEmpty()) {
                            // Copies out's list before appending, so out's existing list, which
                            // may be unmodifiable after makeImmutable, is never written to. For
                            // example, out [a] and src [b, c] give out a new list [a, b, c]. out's
                            // list must be non-null, as the ArrayList constructor rejects null.
                            ArrayList merged = new ArrayList((List) field.get(out));
                            merged.addAll(list);
                            field.set(out, merged);
                        }
                    } else if (value instanceof GeneratedMessageBase) {
                        GeneratedMessageBase current = (GeneratedMessageBase) field.get(out);
                        if (current == null) {
                            // When out has no sub-message yet, src's instance itself is stored and
                            // shared, not copied.
                            field.set(out, value);
                        } else {
                            // A fresh mutable instance gets current's fields first and then
                            // value's, so value's set fields win. The result is frozen before it
                            // is stored, and out's old sub-message object is left as it was.
                            GeneratedMessageBase merged = (GeneratedMessageBase) current.invokeMethod(MessageOperation.NEW_MUTABLE_INSTANCE);
                            SchemaRegistry.INSTANCE.schemaFor(merged.getClass()).mergeFrom(merged, current);
                            SchemaRegistry.INSTANCE.schemaFor(merged.getClass()).mergeFrom(merged, value);
                            SchemaRegistry.INSTANCE.schemaFor(merged.getClass()).makeImmutable(merged);
                            field.set(out, merged);
                        }
                    } else if (isSet(value)) {
                        // Scalars replace only when isSet, so a src value of 0, false or an empty
                        // string can never clear out's value.
                        field.set(out, value);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        /** Freezes the repeated fields, so a built message's lists cannot be changed. */
        public final void makeImmutable(Object message) {
            try {
                for (Field field : fields) {
                    Object value = field.get(message);
                    if (value instanceof List) {
                        // Only list fields change; wrapping a list that is already unmodifiable
                        // adds one more wrapper.
                        field.set(message, Collections.unmodifiableList((List) value));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private static boolean isSet(Object value) {
            if (value == null) {
                return false;
            }
            if (value instanceof String) {
                return !((String) value).isEmpty();
            }
            // An empty KeyRequest counts as default, like an empty string.
            if (value instanceof KeyRequest) {
                return !((KeyRequest) value).isEmpty();
            }
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            // Any nonzero number counts as set, for example 0.5f or -1, and so does NaN. Both 0
            // and -0.0 compare equal to 0.0, so they count as default.
            if (value instanceof Number) {
                return ((Number) value).doubleValue() != 0.0d;
            }
            // Any other non-null value, such as an enum, always counts as set.
            return true;
        }
    }
}
