/*
 * Static, stateless helpers that callers use in place of inline steps. Many methods have identical
 * bodies under different names, so any member of such a group behaves like the others. The
 * Composer helpers follow one order: groups opened by startGroups or startRemember are closed
 * later through end or one of its copies, innermost first. A node's setters run through set before
 * updated makes the SkippableUpdater from the node's composer.
 */
package unnamed;

import java.util.Objects;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.recyclerview.widget.RecyclerView;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared steps of generated code, under the names the callers use: string building of toString
 * methods, hash steps, Sentry's writing of unknown JSON entries, unboxed enum helpers, and the
 * Composer calls around a layout node (androidx.compose.runtime: setting the node's properties,
 * making its SkippableUpdater, and opening and closing its groups).
 */
public abstract class StringBuilders {
    // String building


    public static final StringBuilder builder(String start) {
        // Every one-argument factory from builder to withPrefix returns a new builder holding
        // start and nothing else.
        return new StringBuilder(start);
    }

    public static final StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    /**
     * A null start throws NullPointerException, because StringBuilder(String) requires a non-null
     * string; this holds for every such factory.
     */
    public static final StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder startString(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder open(String start) {
        return new StringBuilder(start);
    }

    public static final StringBuilder withPrefix(String start) {
        return new StringBuilder(start);
    }

    /** A builder holding {@code start + next}. */
    public static final StringBuilder newBuilderWith(String start, String next) {
        // Example: start "Color(" with next "r=" gives a builder holding "Color(r=", ready for the
        // value.
        StringBuilder builder = new StringBuilder(start);
        builder.append(next);
        return builder;
    }

    public static final String concat(String a, Object b) {
        // String concatenation writes a null b as "null"; for example, ("x=", null) gives
        // "x=null".
        return a + b;
    }

    public static final String concatInt(String a, int b) {
        // Example: ("n=", 5) gives "n=5"; concatWithInt gives the same result for the same inputs.
        return a + b;
    }

    public static final String concatWithInt(String a, int b) {
        return a + b;
    }

    /** Appends both texts to the builder and returns its whole string. */
    public static final String concat(StringBuilder builder, String a, String b) {
        // The builder is changed in place and keeps the appended text after the call, so appending
        // again adds to the same contents.
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }


    /** Appends the last value and the closing text, and returns the whole string. */
    public static final String appendAndToString(StringBuilder builder, Object value, String end) {
        // A null value is appended as "null". Example: a builder holding "Foo(a=", with value 3
        // and end ")", gives "Foo(a=3)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static final String appendToString(StringBuilder builder, Object value, String end) {
        // Same steps and result as appendAndFinish, appendIntAndEnd and appendAndToString; despite
        // the names, every one takes any Object.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static final String appendIntAndEnd(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static final String appendAndFinish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendClose(StringBuilder builder, Object value, char end) {
        // The char overloads append a single character. Example: a builder holding "Size(w=", with
        // value 4 and ')', gives "Size(w=4)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String finish(StringBuilder builder, Object value, char end) {
        // Same steps as appendClose; every char-ending helper down to finishWith behaves
        // identically.
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendAndClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendWithClose(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendTail(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendEnd(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendFloatAndEnd(StringBuilder builder, Object value, char end) {
        // The value is an Object here, so a boxed float is appended through its toString; 1.5f
        // appends "1.5".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendFloat(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String appendAndBuild(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the last value and the closing character, and returns the whole string. */
    public static final String finishWith(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** RecyclerView's exception label appended to the message: " view, adapter:…, layout:…, context:…". */
    public static final String appendDetails(RecyclerView recyclerView, StringBuilder builder) {
        // Each part goes through string concatenation, so a null adapter or layout manager shows
        // as "null". The whole string is returned, and the builder keeps the added text.
        builder.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager()
                + ", context:" + recyclerView.getContext());
        return builder.toString();
    }

    // Numbers

    /** {@code (a - b) * c + d}: a linear interpolation step, e.g. {@code (end - start) * fraction + start}. */
    public static final float interpolate(float a, float b, float c, float d) {
        // Example: a 10, b 2, c 0.5 and d 2 give (10 - 2) * 0.5 + 2 = 6, halfway from 2 to 10.
        return (a - b) * c + d;
    }

    /** A hash step: {@code (result + value.hashCode()) * factor}. */

    public static final int mixHash(int value, int result, int factor) {
        // Integer.hashCode returns the int itself, so this is (result + value) * factor. Example:
        // value 3, result 0 and factor 31 give 93. Overflow wraps around, as in all int
        // arithmetic.
        return (result + Integer.hashCode(value)) * factor;
    }

    public static final int mixHash(long value, int result, int factor) {
        // Long.hashCode folds the high and low 32 bits together with XOR before they are added.
        return (result + Long.hashCode(value)) * factor;
    }

    public static final int mixHash(float value, int result, int factor) {
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f add different values.
        return (result + Float.hashCode(value)) * factor;
    }

    public static final int mixHash(double value, int result, int factor) {
        return (result + Double.hashCode(value)) * factor;
    }

    public static final int mixHash(boolean value, int result, int factor) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static final int mixHash(Object value, int result, int factor) {
        // A null value adds 0, the same value hash(null) returns, so a null field still moves the
        // running result through the multiplication.
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static final int hash(boolean value) {
        // Same as Boolean.hashCode: 1231 or 1237.
        return Boolean.hashCode(value);
    }

    public static final int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    // Unboxed enums: an enum constant is kept as its ordinal + 1 (0 is null).

    public static final int ordinal(int value) {
        // Turns a stored code back into an ordinal. Example: code 3 is ordinal 2; code 0, which
        // stands for null, gives -1, which is no ordinal.
        return value - 1;
    }

    public static final int toIndex(int value) {
        // Same step as ordinal: one less than the stored code.
        return value - 1;
    }

    public static final int stateCode(int value) {
        // Same step as ordinal and toIndex.
        return value - 1;
    }

    public static final int ordinalOf(Enum value) {
        // A null value throws NullPointerException.
        return value.ordinal();
    }

    /** The values of an unboxed enum of that many constants: 1 to size. */
    public static final int[] valuesOf(int size) {
        // Example: size 3 gives {1, 2, 3}, so 0 never appears in the result. Size 0 gives an empty
        // array, and a negative size throws NegativeArraySizeException.
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static final int[] createIntArray(int size) {
        // Returns exactly what valuesOf returns for the same size.
        return valuesOf(size);
    }

    // Null checks of values the code goes on to use

    public static final void checkValue(Object value) {
        // Throws NullPointerException on null and otherwise returns without effect; checkItem and
        // requireNotNull do the same.
        Objects.requireNonNull(value);
    }

    public static final void checkItem(Object value) {
        Objects.requireNonNull(value);
    }

    public static final void requireNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** A call on a value that can only be null: throws the NullPointerException. */
    public static final void fail(Object value) {
        Objects.requireNonNull(value);
        // On null, requireNonNull throws first; otherwise this line throws, so the method never
        // returns normally.
        throw new NullPointerException();
    }

    // Sentry JSON: an unknown entry kept from parsing is written back as it was

    public static final void writeEntry(java.util.Map unknown, String key, ObjectWriter writer, String name, ILogger logger) throws java.io.IOException {
        // Map.get returns null for a missing key, so a missing entry is written the same way as
        // one stored as null. The JSON name is name, not key, so the two may differ.
        Object value = unknown.get(key);
        writer.name(name);
        writer.value(logger, value);
    }

    public static final void writeExtra(java.util.Map unknown, String key, ObjectWriter writer, String name, ILogger logger) throws java.io.IOException {
        // Same as writeEntry, with the same arguments.
        writeEntry(unknown, key, writer, name, logger);
    }

    // Composer calls of a layout node

    /**
     * Updater.set: while inserting, or when the value differs from the one remembered, the value
     * is remembered and the setter is applied to the node.
     */
    private static void set(Composer composer, Object value, Function2 setter) {
        // The setter runs on every insert. Otherwise it runs only when the value differs, compared
        // by equals through Intrinsics.areEqual, which treats two nulls as equal.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // The new value is remembered before apply, so the next recomposition compares against
            // it.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** After the node's update: reusing is enabled again, and the node's SkippableUpdater is made. */
    private static SkippableUpdater updated(Composer composer) {
        // Reusing is enabled and the updater is made on the node's composer, which can be a
        // different instance from the one passed to set.
        composer.enableReusing();
        return ComposeBridge.skippableUpdater(composer);
    }


    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater makeNodeUpdater(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        // The property is set before nodeComposer is touched, so the setter is always applied
        // first; every method down to skippableUpdateOn repeats these steps.
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater updateNode(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        // Same steps and result as makeNodeUpdater.
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater provideLocals(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater applyLastSetter(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        // Same steps and result as makeNodeUpdater, whatever the name suggests.
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater updateViewConfiguration(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        // Same steps as makeNodeUpdater; no view-configuration step is added here.
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater createLayoutUpdater(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater finishNodeSetup(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater setupNode(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater skippableUpdater(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater setAndWrap(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater updateAndWrap(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater skippableUpdate(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    /** Sets the node's last property, then makes its SkippableUpdater. */
    public static final SkippableUpdater skippableUpdateOn(Composer composer, Object value, Function2 setter, Composer nodeComposer) {
        set(composer, value, setter);
        return updated(nodeComposer);
    }

    public static final SkippableUpdater finishUpdates(Composer composer, Object value, Function2 setter, Composer reusingComposer, Composer nodeComposer) {
        set(composer, value, setter);
        // Unlike updated, reusing is enabled on reusingComposer while the updater comes from
        // nodeComposer, so the two roles can be filled by different composers.
        reusingComposer.enableReusing();
        return ComposeBridge.skippableUpdater(nodeComposer);
    }

    public static final SkippableUpdater updateLocal(Composer composer, Object value, Function2 setter, Composer reusingComposer, Composer nodeComposer) {
        set(composer, value, setter);
        reusingComposer.enableReusing();
        // Same steps and result as finishUpdates.
        return ComposeBridge.skippableUpdater(nodeComposer);
    }

    /** Sets the node's measure policy, density, layout direction and view configuration, then makes its SkippableUpdater. */
    public static final SkippableUpdater applyLayoutSetters(Composer c1, Object measurePolicy, Function2 setMeasurePolicy, Composer c2, Object density,
            Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection, Composer c4,
            Object viewConfiguration, Function2 setViewConfiguration, Composer nodeComposer) {
        set(c1, measurePolicy, setMeasurePolicy);
        set(c2, density, setDensity);
        set(c3, layoutDirection, setLayoutDirection);
        set(c4, viewConfiguration, setViewConfiguration);
        // The four setters run in a fixed order: measure policy, density, layout direction, then
        // view configuration. Each is skipped on its own when its value is unchanged.
        return updated(nodeComposer);
    }

    /** Sets the node's measure policy, density, layout direction and view configuration, then makes its SkippableUpdater. */
    public static final SkippableUpdater updateNodeProperties(Composer c1, Object measurePolicy, Function2 setMeasurePolicy, Composer c2, Object density,
            Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection, Composer c4,
            Object viewConfiguration, Function2 setViewConfiguration, Composer nodeComposer) {
        set(c1, measurePolicy, setMeasurePolicy);
        set(c2, density, setDensity);
        set(c3, layoutDirection, setLayoutDirection);
        set(c4, viewConfiguration, setViewConfiguration);
        // Same steps and result as applyLayoutSetters.
        return updated(nodeComposer);
    }

    /** Sets the node's measure policy, density, layout direction and view configuration, then makes its SkippableUpdater. */
    public static final SkippableUpdater setAllAndWrap(Composer c1, Object measurePolicy, Function2 setMeasurePolicy, Composer c2, Object density,
            Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection, Composer c4,
            Object viewConfiguration, Function2 setViewConfiguration, Composer nodeComposer) {
        set(c1, measurePolicy, setMeasurePolicy);
        set(c2, density, setDensity);
        set(c3, layoutDirection, setLayoutDirection);
        set(c4, viewConfiguration, setViewConfiguration);
        // Same steps and result as applyLayoutSetters.
        return updated(nodeComposer);
    }

    /** Sets the node's measure policy, density, layout direction and view configuration, then makes its SkippableUpdater. */
    public static final SkippableUpdater updateAll(Composer c1, Object measurePolicy, Function2 setMeasurePolicy, Composer c2, Object density,
            Function2 setDensity, Composer c3, Object layoutDirection, Function2 setLayoutDirection, Composer c4,
            Object viewConfiguration, Function2 setViewConfiguration, Composer nodeComposer) {
        set(c1, measurePolicy, setMeasurePolicy);
        set(c2, density, setDensity);
        set(c3, layoutDirection, setLayoutDirection);
        set(c4, viewConfiguration, setViewConfiguration);
        // Same steps and result as applyLayoutSetters.
        return updated(nodeComposer);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            // Closes the node at the top of the Composer's group stack; the flag must match the
            // kind of group that was opened at this depth.
            composer.endNode();
        } else {
            // Closes a group opened by startReplaceableGroup, such as those from startGroups.
            composer.endReplaceableGroup();
        }
    }


    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void finishGroup(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Same four ends as end(composer, first, second, third, fourth).
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endLayout(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endLayoutNode(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Same four ends as end; only the name differs.
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endLayoutGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endNodeGroups(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first, second, third, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void end(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Groups close innermost first, so first describes the most recently opened group and
        // fourth the outermost of the four.
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    /** Four ends in order, each closing a node (true) or a replaceable group (false). */
    public static final void endCompositionBlock(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        // Same four ends as end, in the same order.
        end(composer, first, second, third, fourth);
    }

    /** Opens three replaceable groups, with these keys. */
    public static final void startGroups(Composer composer, int key1, int key2, int key3) {
        // Opened outermost first: key1 encloses key2, which encloses key3. Each needs a matching
        // end, and the closing runs innermost first.
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        composer.startReplaceableGroup(key3);
    }

    /** Opens three replaceable groups, with these keys. */
    public static final void startGroup(Composer composer, int key1, int key2, int key3) {
        // Same as startGroups: three nested groups, with key1 outermost.
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        composer.startReplaceableGroup(key3);
    }

    /** Opens two replaceable groups and reads the remembered value there (remember's first step). */
    public static final Object startRemember(Composer composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        // Returns Composer.Empty when nothing has been remembered at this slot yet, as on first
        // composition. Both groups stay open for the caller to close.
        return composer.rememberedValue();
    }

    /** Opens two replaceable groups and reads the remembered value there (remember's first step). */
    public static final Object rememberedValueInGroups(Composer composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        // Same steps and result as startRemember.
        return composer.rememberedValue();
    }

    /** Opens two replaceable groups and reads the remembered value there (remember's first step). */
    public static final Object openGroupsAndReadSlot(Composer composer, int key1, int key2) {
        composer.startReplaceableGroup(key1);
        composer.startReplaceableGroup(key2);
        // Same steps and result as startRemember; the caller still closes both groups.
        return composer.rememberedValue();
    }

}
