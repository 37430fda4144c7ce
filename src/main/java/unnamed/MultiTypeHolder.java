/*
 * Packs one of many unrelated helpers into three untyped slots, primary, secondary and tertiary,
 * with an int code recording which role a constructor set up. Each method assumes one role and
 * casts the slots to match: styled-attribute reading over a Context and TypedArray,
 * ConstraintLayout measuring against a root container, a menu-provider list, lifecycle event
 * posting, a deep-link request, SystemIdInfo database access through Room, or load-state triples.
 * A method used on a holder built for another role can fail with a ClassCastException or
 * NullPointerException. The styled-attribute role owns its TypedArray until recycleAttributes is
 * called.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.constraintlayout.core.widgets.WidgetContainer;
import androidx.constraintlayout.core.widgets.analyzer.BasicMeasure;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.os.CancellationSignal;
import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.utils.SerialExecutorImpl;
import io.sentry.ILogger;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

public final class MultiTypeHolder implements ValueConverter, CancellationSignal.OnCancelListener {
    public static MultiTypeHolder sInstance;
    /**
     * Slot meanings differ per constructor; each constructor below notes what it stores where.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * Role code; toString formats code 3 and code 10 specially and uses Object.toString for the
     * rest.
     */
    public int type;

    /**
     * Rotates its arguments: first goes to tertiary, second to primary and third to secondary,
     * unlike the five-argument form, which keeps slot order.
     */
    public MultiTypeHolder(Object first, Object second, Object third, int i) {
        this.type = i;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * Code 11 stores a lock, default corner sizes and an event queue; 12 puts one shared marker in
     * all three slots; 13 two empty lists; 16 three insertion-ordered maps. Any other code leaves
     * every slot null.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        // Every switch case returns, so only code 16 reaches the map setup below.
        if (type != 16) {
            switch (type) {
                case 11: {
                    this.primary = new ReentrantLock();
                    this.secondary = CornerSizes2.create(LoadStateGroup.DEFAULT);
                    this.tertiary = new EventQueue();
                    return;
                }
                case 12: {
                    InitialMarker marker = InitialMarker.INSTANCE;
                    this.primary = marker;
                    this.secondary = marker;
                    this.tertiary = marker;
                    return;
                }
                case 13:
                    this.primary = Collections.emptyList();
                    this.secondary = Collections.emptyList();
                    return;
                default:
                    return;
            }
        }
        this.primary = new LinkedHashMap<>();
        this.secondary = new LinkedHashMap<>();
        this.tertiary = new LinkedHashMap<>();
    }

    /**
     * Stores the three values in slot order with the given code.
     */
    public MultiTypeHolder(Object first, Object second, Object third, int type, StringBuilders idc) {
        this.type = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Deep-link request (code 10): data Uri, action and MIME type, each possibly null; toString
     * prints only the non-null ones.
     */
    public MultiTypeHolder(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 10, null);
    }

    /**
     * Code 17: a concurrent map from ByteArrayKey to lists, read by getListForKey, plus the value
     * class in tertiary; secondary stays null.
     */
    public MultiTypeHolder(Class valueClass) {
        this.type = 17;
        this.primary = new ConcurrentHashMap();
        this.tertiary = valueClass;
    }

    /**
     * Code 14: the database, an insert adapter and a shared delete statement, used by the three
     * SystemIdInfo methods below.
     */
    public MultiTypeHolder(RoomDatabase database) {
        this.type = 14;
        this.primary = database;
        this.secondary = new SystemIdInsertAdapter(database);
        this.tertiary = new SystemIdDeleteStatement(database);
    }

    /**
     * Code 3 keeps the two sources in tertiary and secondary and leaves primary null.
     */
    public MultiTypeHolder(ValueSource first, ValueSource second) {
        this.type = 3;
        this.tertiary = first;
        this.secondary = second;
    }

    /**
     * The trailing null selects the in-order constructor: resource name in primary, class loader
     * in secondary, logger in tertiary, code 19.
     */
    public MultiTypeHolder(ILogger idc) {
        this("sentry.properties", MultiTypeHolder.class.getClassLoader(), idc, 19, null);
    }

    /**
     * Code 4: a scratch list of widgets with a MATCH_CONSTRAINT side, one Measure reused for every
     * widget, and the root container laid out by applyBounds.
     */
    public MultiTypeHolder(ConstraintWidgetContainer root) {
        this.type = 4;
        this.primary = new ArrayList();
        this.secondary = new BasicMeasure.Measure();
        this.tertiary = root;
    }

    /**
     * Code 5: the runnable, a copy-on-write list of MenuProvider entries and a map. Iteration over
     * the list sees a snapshot, so providers added or removed during a callback do not disturb
     * hasActiveItem or prepareMenu.
     */
    public MultiTypeHolder(Runnable runnable) {
        this.type = 5;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }

    /**
     * Code 1: context, location manager and a fresh SunState; getLastKnownLocation2 reads the
     * manager.
     */
    public MultiTypeHolder(Context ctx, LocationManager lm) {
        this.type = 1;
        this.tertiary = new SunState();
        this.primary = ctx;
        this.secondary = lm;
    }

    /**
     * Code 2: styled-attribute reader. Tertiary starts null and is filled with a reusable
     * TypedValue on the first getFontAttr call.
     */
    public MultiTypeHolder(Context ctx, TypedArray ta) {
        this.type = 2;
        this.primary = ctx;
        this.secondary = ta;
    }

    /**
     * Code 15: a serial executor over exe, a Handler on the main looper, and a main-thread
     * executor that refers back to this holder.
     */
    public MultiTypeHolder(Executor exe) {
        this.type = 15;
        this.secondary = new Handler(Looper.getMainLooper());
        this.tertiary = new MainThreadExecutor2(this);
        this.primary = new SerialExecutorImpl(exe);
    }

    /**
     * Code 8: a LifecycleRegistry for owner and a Handler on the calling thread's looper, so this
     * must run on a thread that has a looper.
     */
    public MultiTypeHolder(LifecycleOwner owner) {
        this.type = 8;
        this.primary = new LifecycleRegistry(owner);
        this.secondary = new Handler();
    }

    /**
     * Returns a code-2 holder owning the new TypedArray; call recycleAttributes when done reading.
     */
    public static MultiTypeHolder obtainStyled(Context context, AttributeSet attrs, int[] attrIds) {
        return new MultiTypeHolder(context, context.obtainStyledAttributes(attrs, attrIds));
    }

    /**
     * Measures one widget through the shared Measure in secondary: loads its current behaviours
     * and size, lets measurer fill in results, and writes width, height and baseline back onto the
     * widget. Returns whether the measurer asked for a solver pass; the flag is cleared first so a
     * value left by the previous widget is not returned.
     */
    public final boolean applyWidgetMeasure(BasicMeasure.Measurer measurer, ConstraintWidget widget, int i) {
        BasicMeasure.Measure measure = ((BasicMeasure.Measure) this.secondary);

        DimensionBehaviour[] measures = widget.mListDimensionBehaviors;
        measure.horizontalBehavior = measures[0];
        measure.verticalBehavior = measures[1];
        measure.horizontalDimension = widget.getWidth();
        // Same Measure object as above; the slot is only re-read here, never replaced.
        BasicMeasure.Measure measure1 = ((BasicMeasure.Measure) this.secondary);
        measure1.verticalDimension = widget.getHeight();
        measure1.measuredNeedsSolverPass = false;
        measure1.measureStrategy = i;

        boolean horizontalDimensionFixed = measure1.horizontalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalDimensionFixed = measure1.verticalBehavior == DimensionBehaviour.MATCH_CONSTRAINT;
        // A MATCH_CONSTRAINT side counts here only with a positive dimension ratio; e.g. ratio 0
        // leaves the behaviour unchanged.
        boolean horizontalMatchConstraintsDimension = horizontalDimensionFixed && widget.mDimensionRatio > 0.0F;
        boolean verticalMatchConstraintsDimension = verticalDimensionFixed && widget.mDimensionRatio > 0.0F;
        // When such a side's resolved default is 4, it is handed to the measurer as FIXED at the
        // widget's current size instead of being left to constraints.
        if (horizontalMatchConstraintsDimension && widget.mResolvedMatchConstraintDefault[0] == 4) {
            measure1.horizontalBehavior = DimensionBehaviour.FIXED;
        }

        if (verticalMatchConstraintsDimension && widget.mResolvedMatchConstraintDefault[1] == 4) {
            measure1.verticalBehavior = DimensionBehaviour.FIXED;
        }

        measurer.measure(widget, measure1);
        widget.setWidth(((BasicMeasure.Measure) this.secondary).measuredWidth);
        widget.setHeight(((BasicMeasure.Measure) this.secondary).measuredHeight);
        BasicMeasure.Measure measure2 = ((BasicMeasure.Measure) this.secondary);
        widget.setHasBaseline(measure2.measuredHasBaseline);
        widget.setBaselineDistance(measure2.measuredBaseline);
        BasicMeasure.Measure measure3 = ((BasicMeasure.Measure) this.secondary);
        // Resets the strategy to 0 after measuring, while the solver-pass flag is left for the
        // caller.
        measure3.measureStrategy = 0;
        return measure3.measuredNeedsSolverPass;
    }

    /**
     * Returns null when the attribute has no resource id (0) or the context is restricted;
     * otherwise loads the font with style j and reports through the callback. One TypedValue in
     * tertiary is reused across calls.
     */
    public final Typeface getFontAttr(int i, int j, ResourcesCompat.FontCallback cornerSizes2) {
        int resId = ((TypedArray)this.secondary).getResourceId(i, 0);
        Typeface typeface = null;

        if (resId == 0) {
            return null;
        }

        if ((TypedValue)this.tertiary == null) {
            this.tertiary = new TypedValue();
        }

        Context context = (Context)this.primary;
        return !context.isRestricted()
                ? ResourcesCompat.getFont(context, resId, (TypedValue)this.tertiary, j, cornerSizes2)
                : typeface;
    }

    /**
     * Prefers resolving the attribute's resource id through the context-aware lookup; falls back
     * to the TypedArray's own list when the attribute is missing, the id is 0 or that lookup
     * returns null.
     */
    public final ColorStateList getColorStateListAttr(int i) {
        ColorStateList colorStateList;
        int id;
        if (((TypedArray)this.secondary).hasValue(i) && (id = ((TypedArray)this.secondary).getResourceId(i, 0)) != 0 && (colorStateList = UnitObject.getColorStateList(((Context)this.primary), id)) != null) {
            return colorStateList;
        } else {
            return ((TypedArray)this.secondary).getColorStateList(i);
        }
    }

    /**
     * Returns the TypedArray to the system; every later get*Attr call on this holder is invalid.
     */
    public final void recycleAttributes() {
        ((TypedArray)this.secondary).recycle();
    }

    public final int getIntAttr(int i, int j) {
        return ((TypedArray)this.secondary).getInt(i, j);
    }

    public final int getIntegerAttr(int i, int j) {
        return ((TypedArray)this.secondary).getInteger(i, j);
    }

    public final int getResourceIdAttr(int i, int data0) {
        return ((TypedArray)this.secondary).getResourceId(i, data0);
    }

    public final String getStringAttr(int i) {
        return ((TypedArray)this.secondary).getString(i);
    }

    /**
     * List stored under the default key, or an empty list when none is stored.
     */
    public final List getDefaultList() {
        return this.getListForKey(AnimationUtils.DEFAULT_KEY);
    }

    public final boolean hasAttr(int i) {
        return ((TypedArray)this.secondary).hasValue(i);
    }

    public final int getDimensionPixelOffsetAttr(int i, int data0) {
        return ((TypedArray)this.secondary).getDimensionPixelOffset(i, data0);
    }

    public final int getColorAttr(int i) {
        return ((TypedArray)this.secondary).getColor(i, 0);
    }

    /**
     * A missing dimension reads as -1 so callers can tell it apart from 0.
     */
    public final float getDimensionAttr(int i) {
        return ((TypedArray)this.secondary).getDimension(i, -1.0F);
    }

    public final CharSequence getTextAttr(int index) {
        return ((TypedArray)this.secondary).getText(index);
    }

    public final int getDimensionPixelSizeAttr(int index, int defaultValue) {
        return ((TypedArray)this.secondary).getDimensionPixelSize(index, defaultValue);
    }

    public final boolean getBooleanAttr(int index, boolean defaultValue) {
        return ((TypedArray)this.secondary).getBoolean(index, defaultValue);
    }

    public final int getLayoutDimensionAttr(int index, int defaultValue) {
        return ((TypedArray)this.secondary).getLayoutDimension(index, defaultValue);
    }

    /**
     * Resolves a resource id through AppCompatResources with the holder's context; inline values
     * or id 0 fall back to the TypedArray's drawable, which is also null when the attribute is
     * missing.
     */
    public final Drawable getDrawableAttr(int j) {
        if (((TypedArray)this.secondary).hasValue(j)) {
            int resId = ((TypedArray)this.secondary).getResourceId(j, 0);
            if (resId != 0) {
                return AppCompatResources.getDrawable(((Context)this.primary), resId);
            }
        }

        return ((TypedArray)this.secondary).getDrawable(j);
    }

    /**
     * Unlike getDrawableAttr there is no fallback: null when the attribute is missing or has id 0.
     * The shared ResourceManagerInternal is locked during the lookup because one instance serves
     * all callers.
     */
    public final Drawable getThemedDrawable(int i) {
        if (((TypedArray)this.secondary).hasValue(i)) {
            int resId = ((TypedArray)this.secondary).getResourceId(i, 0);
            if (resId != 0) {
                Drawable drawable;
                ResourceManagerInternal inflater = ResourceManagerInternal.get();

                synchronized (inflater) {
                    drawable = inflater.getDrawable((Context)this.primary, resId);
                }

                return drawable;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Runs the task on the code-15 serial executor, after any task submitted earlier.
     */
    public final void execute2(Runnable runnable) {
        ((SerialExecutorImpl)this.primary).execute(runnable);
    }

    /**
     * Runs the pending dispatch directly before replacing it, so an event already waiting is
     * delivered before the new one jumps to the front of the queue; the new dispatch is then
     * remembered in tertiary.
     */
    public final void postAtFront(Lifecycle.Event runnable) {
        if ((EventDispatch)this.tertiary != null) {
            ((EventDispatch)this.tertiary).run();
        }

        EventDispatch runnable1 = new EventDispatch((LifecycleRegistry)this.primary, runnable);
        this.tertiary = runnable1;
        ((Handler)this.secondary).postAtFrontOfQueue(runnable1);
    }

    /**
     * Copies the three states into a new group; copyFrom does the reverse.
     */
    public final LoadStateGroup snapshot() {
        return new LoadStateGroup(((BooleanState)this.primary), ((BooleanState)this.secondary), ((BooleanState)this.tertiary));
    }

    @Override
    public final Type getType() {
        return (Type)this.primary;
    }

    public final void copyFrom(LoadStateGroup palette) {
        this.primary = palette.primary;
        this.tertiary = palette.tertiary;
        this.secondary = palette.secondary;
    }

    /**
     * Secondary maps boxed item types to definitions; a miss throws IllegalStateException naming
     * the type.
     */
    public final ItemDefinition getDefinitionByType(int i) {
        ItemDefinition definition = (ItemDefinition)((Map)this.secondary).get(i);
        if (definition != null) {
            return definition;
        } else {
            throw new IllegalStateException(StringBuilders.concatWithInt("Didn't find any definitions for type ", i).toString());
        }
    }

    /**
     * Two-step lookup: class name to type in tertiary, then type to definition; a miss at either
     * step throws IllegalStateException.
     */
    public final ItemDefinition getDefinitionByClass(String className) {
        Integer integer = (Integer)((Map)this.tertiary).get(className);
        if (integer != null) {
            return this.getDefinitionByType(integer.intValue());
        } else {
            throw new IllegalStateException(StringBuilders.concat("Didn't find item type for class ", className).toString());
        }
    }

    /**
     * Returns true as soon as any menu provider handles the item (MenuProvider.onMenuItemSelected).
     */
    public final boolean hasActiveItem(MenuItem menuItem) {
        // Providers are asked in list order and later ones are not called once one returns true;
        // an empty list gives false.
        Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

        MenuProvider item;
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            item = (MenuProvider) iterator.next();
        } while(!((MenuProvider)item).onMenuItemSelected(menuItem));

        return true;
    }

    /**
     * Maps LoadType ordinal 0, 1, 2 to primary, secondary, tertiary, and any other ordinal throws;
     * setByType writes through the same mapping.
     */
    public final BooleanState getByType(LoadType type) {
        int ordinal = type.ordinal();
        BooleanState state;
        if (ordinal == 0) {
            state = (BooleanState)this.primary;
        }
        else if (ordinal == 1) {
            state = (BooleanState)this.secondary;
        }
        else {
            if (ordinal != 2) {
                throw new IllegalSchemeException((StringBuilders)null);
            }

            state = (BooleanState)this.tertiary;
        }

        return state;
    }

    /**
     * Lets every provider adjust the menu, in list order.
     */
    public final void prepareMenu(Menu menu, MenuInflater menuInflater) {
        Iterator iterator = ((CopyOnWriteArrayList)this.secondary).iterator();

        while(iterator.hasNext()) {
            MenuProvider menuProvider = (MenuProvider) iterator.next();
            menuProvider.onPrepareMenu(menu);
        }

    }

    /**
     * Joins the slots with dashes, adding 1 or 0 when tertiary holds a Boolean; e.g. primary a,
     * secondary b, tertiary true gives a-b-1, and tertiary null gives a-b.
     */
    public final String toKeyString() {
        String format;
        if ((Boolean)this.tertiary != null) {
            format = String.format("%s-%s-%s", this.primary, this.secondary, ((Boolean)this.tertiary).booleanValue() ? "1" : "0");
            return format;
        } else {
            format = String.format("%s-%s", this.primary, this.secondary);
            return format;
        }
    }

    public final void setByType(LoadType type, BooleanState theDesDataVariable) {
        int ordinal = type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                this.secondary = theDesDataVariable;
            } else if (ordinal == 2) {
                this.tertiary = theDesDataVariable;
            } else {
                throw new IllegalSchemeException((StringBuilders)null);
            }
        } else {
            this.primary = theDesDataVariable;
        }

    }

    /**
     * An array used as a map key compares by identity, so the key is wrapped in ByteArrayKey for
     * lookup. Missing keys give an immutable empty list rather than null.
     */
    public final List getListForKey(byte[] key) {
        List result = (List) ((ConcurrentMap)this.primary).get(new ByteArrayKey(key));
        if (result == null) {
            result = Collections.emptyList();
        }
        return result;
    }

    /**
     * flags is passed as defStyleAttr, with no default style resource.
     */
    public static MultiTypeHolder obtainFromAttributes(Context context, AttributeSet attrs, int[] iargs, int flags) {
        return new MultiTypeHolder(context, context.obtainStyledAttributes(attrs, iargs, flags, 0));
    }

    /**
     * Code 3 prints the nine matrix values in brackets followed by the matrix itself, or just the
     * brackets when primary is null; code 10 prints the deep-link fields that are set.
     */
    @Override
    public final String toString() {
        String _super;

        switch (this.type) {
            case 3:
                _super = "[ ";
                Matrix3x3 matrix = (Matrix3x3)this.primary;
                if (matrix != null) {
                    for(int i = 0; i < 9; ++i) {
                        _super = StringBuilders.newBuilder(_super).append(((Matrix3x3)this.primary).values[i]).append(" ").toString();
                    }
                }

                _super = StringBuilders.newBuilderWith(_super, "] ").append(((Matrix3x3)this.primary)).toString();
                return _super;
            case 10:
                StringBuilder sb = StringBuilders.newBuilderWith("NavDeepLinkRequest", "{");
                if ((Uri)this.primary != null) {
                    sb.append(" uri=");
                    sb.append(((Uri)this.primary).toString());
                }

                if ((String)this.secondary != null) {
                    sb.append(" action=");
                    sb.append((String)this.secondary);
                }

                if ((String)this.tertiary != null) {
                    sb.append(" mimetype=");
                    sb.append((String)this.tertiary);
                }

                return sb.append(" }").toString();
            case 0:
            default:
                return super.toString();
        }
    }

    /**
     * Inserts inside a Room transaction, and inside a Sentry child span when a span is active. A
     * failure is recorded on the span and rethrown; the finally block ends the transaction, which
     * Room rolls back unless setTransactionSuccessful ran, and finishes the span.
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        ISpan span = Sentry.getSpan();
        ISpan childSpan = null;
        if (span != null) {
            childSpan = span.startChild("db", "androidx.work.impl.model.SystemIdInfoDao");
        }

        ((RoomDatabase)this.primary).assertNotSuspendingTransaction();
        ((RoomDatabase)this.primary).beginTransaction();
        try {
            ((AbstractWriter)this.secondary).write(systemIdInfo);
            ((RoomDatabase)this.primary).setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                childSpan.setThrowable(e);
            }
            throw e;
        } finally {
            ((RoomDatabase)this.primary).endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    /**
     * Wraps the callback so it runs on the executor in secondary; with no executor the callback is
     * returned as is.
     */
    @Override
    public final java.lang.Object convert(ConverterInput callback) {
        java.util.concurrent.Executor executor = (java.util.concurrent.Executor)this.secondary;
        return (executor == null)
                ? callback
                : new ExecutorCallback(executor, callback);
    }

    /**
     * Cancellation jumps the animator to its end state; with verbose FragmentManager logging on,
     * it also logs the operation held in secondary.
     */
    @Override
    public final void onCancel() {
        Animator animator = ((Animator) this.primary);
        animator.end();
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", StringBuilders.newBuilder("Animator from operation ").append(((FragmentOperation) this.secondary)).append(" has been canceled.").toString());
        }

    }

    /**
     * Looks up the row for one work spec id and returns null when no row matches. Only the first
     * row is read, and the generation is set to 0.
     */
    public final SystemIdInfo getSystemIdInfo(String id) {
        ISpan span = Sentry.getSpan();
        SystemIdInfo result = null;
        ISpan loc;
        if (span != null) {
            loc = span.startChild("db", "androidx.work.impl.model.SystemIdInfoDao");
        } else {
            loc = null;
        }

        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        // A null id binds SQL NULL, and a comparison with NULL never matches in SQL, so the result
        // is then null.
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }

        ((RoomDatabase)this.primary).assertNotSuspendingTransaction();
        Cursor cursor = ((RoomDatabase)this.primary).query(query);
        // On any failure the cursor, span and pooled query are released before rethrowing; the
        // success path below does the same and marks the span OK.
        try {
            try {
                int idColumn = RangeMath.columnIndexOrThrow(cursor, "work_spec_id");
                int systemIdColumn = RangeMath.columnIndexOrThrow(cursor, "system_id");
                if (cursor.moveToFirst()) {
                    String workSpecId = cursor.getString(idColumn);
                    int systemId = cursor.getInt(systemIdColumn);
                    result = new SystemIdInfo(workSpecId, 0, systemId);
                }
            } catch (Exception exception) {
                if (loc != null) {
                    loc.setStatus(SpanStatus.INTERNAL_ERROR);
                    loc.setThrowable(exception);
                }
                throw exception;
            }
        } catch (Throwable throwable) {
            cursor.close();
            if (loc != null) {
                loc.finish();
            }
            query.release();
            throw throwable;
        }
        cursor.close();
        if (loc != null) {
            loc.finish(SpanStatus.OK);
        }
        query.release();
        return result;
    }

    /**
     * Deletes the work spec's row in a transaction using the shared prepared statement; the
     * finally block ends the transaction and returns the statement, so it is released even when
     * the update throws.
     */
    public final void deleteSystemIdInfo(String workSpecId) {
        ISpan span = Sentry.getSpan();
        ISpan childSpan;
        if (span != null) {
            childSpan = span.startChild("db", "androidx.work.impl.model.SystemIdInfoDao");
        } else {
            childSpan = null;
        }

        ((RoomDatabase)this.primary).assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = ((SharedSQLiteStatement)this.tertiary).acquire();
        if (workSpecId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, workSpecId);
        }

        ((RoomDatabase)this.primary).beginTransaction();

        try {
            statement.executeUpdateDelete();
            ((RoomDatabase)this.primary).setTransactionSuccessful();
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.OK);
            }
        } catch (Exception e) {
            if (childSpan != null) {
                childSpan.setStatus(SpanStatus.INTERNAL_ERROR);
                childSpan.setThrowable(e);
            }
            throw e;
        } finally {
            ((RoomDatabase)this.primary).endTransaction();
            if (childSpan != null) {
                childSpan.finish();
            }
            ((SharedSQLiteStatement)this.tertiary).release(statement);
        }
    }

    /**
     * Returns null when the provider is disabled or the lookup throws, such as a SecurityException
     * without location permission; failures are only logged at debug level.
     */
    public final Location getLastKnownLocation2(String provider) {
        try {
            if (((LocationManager)this.secondary).isProviderEnabled(provider)) {
                return ((LocationManager)this.secondary).getLastKnownLocation(provider);
            }
        } catch (Exception e) {
            Log.d("TwilightManager", "Failed to get last known location", e);
        }

        return null;
    }

    /**
     * Sets the container's size to x by y. Minimums are zeroed first because the setters raise a
     * size below the minimum up to it, then restored; e.g. min width 100 and x 40 keeps width 40.
     * The root in tertiary is then laid out for the given pass.
     */
    public final void applyBounds(ConstraintWidgetContainer widget, int orientation, int x, int y) {
        int minWidth = widget.getMinWidth();
        int minHeight = widget.getMinHeight();
        widget.setMinWidth(0);
        widget.setMinHeight(0);
        widget.setWidth(x);
        widget.setHeight(y);
        widget.setMinWidth(minWidth);
        widget.setMinHeight(minHeight);
        ConstraintWidgetContainer root = (ConstraintWidgetContainer) this.tertiary;
        root.setPass(orientation);
        root.layout();
    }

    /**
     * Rebuilds the list in primary from scratch with the children that have MATCH_CONSTRAINT on
     * either axis, then invalidates the root's dependency graph so later layout does not use the
     * old one.
     */
    public final void updateVariableWidgets(ConstraintWidgetContainer root) {
        ((ArrayList) this.primary).clear();
        int size = ((WidgetContainer) root).mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) ((WidgetContainer) root).mChildren.get(i);
            DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
            if (behaviors[0] == DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == DimensionBehaviour.MATCH_CONSTRAINT) {
                ((ArrayList) this.primary).add(widget);
            }
        }
        root.invalidateGraph();
    }
}
