/*
 * Holds one delegate object tagged with an integer kind, and groups helpers that each cast the
 * delegate to the type they need. The helpers cover log formatting with a process prefix, building
 * and extending a keyset, writing values into a Parcel, dismissing a swiped view, forwarding menu
 * callbacks, recording database migrations and classifying screen size. Constructors set the kind
 * and usually create or store the delegate, so each method needs an instance built with the
 * matching delegate. Keyset methods synchronize on the instance, so a key id is chosen and its key
 * appended under one lock.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;
import java.util.TreeMap;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public final class TaggedWrapper implements MenuBuilder.Callback, ViewPredicate, ContentHolder {
    /**
     * Tag set by each constructor; among the shown methods only toString reads it, to pick kind
     * 9's text.
     */
    public int kind;
    /**
     * Untyped on purpose: every method casts it to its own expected type, for example a String
     * prefix for logging or a Parcel for the write methods.
     */
    public Object delegate;

    public TaggedWrapper() {
        // Leaves delegate null.
        this.kind = 24;
    }

    /**
     * Formats only when args is non-empty, so a message without args keeps any % signs as written.
     * With tag "T", message "a %d" and args {5}, the result is "T : a 5". With message "a %q", the
     * format fails and the result becomes "T : a %q [5]".
     */
    public static String formatLogMessage(String taggedMessage, String message, Object... args) {
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, message, args);
            } catch (IllegalFormatException e) {
                String valueOf = String.valueOf(message);
                // The conditional only avoids concatenating an empty message; either branch yields
                // "Unable to format " followed by the message.
                Log.e("PlayCore", valueOf.length() != 0 ? "Unable to format ".concat(valueOf) : new String("Unable to format "), e);
                String join = TextUtils.join(", ", args);
                // Capacity estimate adds 3 for the " [" and "]" around the comma-joined args.
                message = new StringBuilder(String.valueOf(message).length() + 3 + String.valueOf(join).length()).append(message).append(" [").append(join).append("]").toString();
            }
        }
        return new StringBuilder(String.valueOf(taggedMessage).length() + 3 + String.valueOf(message).length()).append(taggedMessage).append(" : ").append(message).toString();
    }

    /**
     * Masking the first byte with 127 clears the sign bit, so the value is in 1..2^31-1; the loop
     * retries only when all bits come out zero. Bytes {0xFF,0,0,1} give 0x7F000001.
     */
    public static int nextNonZeroRandomInt() {
        int value = 0;
        SecureRandom secureRandom = new SecureRandom();
        byte[] bytes = new byte[4];
        while (value == 0) {
            secureRandom.nextBytes(bytes);
            value = ((bytes[0] & 127) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        }
        return value;
    }

    /**
     * A fresh builder from NEW_BUILDER merges the existing keyset, so later additions change the
     * builder and leave the source keyset untouched; kind 27 marks the result for the keyset
     * methods.
     */
    public static TaggedWrapper wrapBuilder(KeysetBuilder keysetBuilder) {
        KeysetProto keyset = (KeysetProto) keysetBuilder.delegate;
        CoroutineDispatcherBase builder = (CoroutineDispatcherBase) keyset.invokeMethod(MessageOperation.NEW_BUILDER);
        builder.mergeFrom(keyset);
        return new TaggedWrapper(builder, 27);
    }

    @Override
    public final boolean test(View view) {
        boolean towardsLeft = false;
        // Views the behaviour refuses are left untouched and the predicate reports false.
        if (!((SwipeDismissBehavior) this.delegate).canSwipeDismissView(view)) {
            return false;
        }
        boolean rtl = ViewCompat.getLayoutDirection(view) == 1;
        int direction = (Integer) LibraryFields.read(this.delegate, SwipeDismissBehavior.class, "swipeDirection");
        // Direction 0 slides left only in RTL and direction 1 only in LTR; any other value slides
        // right. For example, direction 0 in an LTR layout moves the view right by its width.
        if ((direction == 0 && rtl) || (direction == 1 && !rtl)) {
            towardsLeft = true;
        }
        // Shifting by a full width and zeroing alpha moves the view entirely off screen before the
        // listener hears of the dismissal.
        view.offsetLeftAndRight(towardsLeft ? -view.getWidth() : view.getWidth());
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener listener = ((SwipeDismissBehavior) this.delegate).getListener();
        if (listener != null) {
            listener.onDismiss(view);
        }
        return true;
    }

    /**
     * The delegate map goes from start version to a TreeMap keyed by end version. So 1→2 and 1→3
     * share one inner map, and a second 1→2 replaces the first after a warning.
     */
    public final void addMigrations(Migration... migrationArr) {
        for (Migration migration : migrationArr) {
            int startVersion = migration.startVersion;
            int endVersion = migration.endVersion;
            HashMap hashMap = (HashMap) this.delegate;
            TreeMap treeMap = (TreeMap) hashMap.get(startVersion);
            if (treeMap == null) {
                treeMap = new TreeMap<>();
                hashMap.put(startVersion, treeMap);
            }
            Migration existing = (Migration) treeMap.get(Integer.valueOf(endVersion));
            if (existing != null) {
                String valueOf = String.valueOf(existing);
                Log.w("ROOM", new StringBuilder(valueOf.length() + 23 + String.valueOf(migration).length()).append("Overriding migration ").append(valueOf).append(" with ").append(migration).toString());
            }
            treeMap.put(Integer.valueOf(endVersion), migration);
        }
    }

    /**
     * Writes a type byte, then a float only when the type part is non-zero. A type of 2^32 writes
     * byte 1 and a float, 2^33 writes 2 and a float, and 0 writes just byte 0.
     */
    public final void writeLongField(long packed) {
        int typeCode;
        long type = LongSplitter.getType(packed);
        if (LongBits.isEqual(type, 0L)) {
            typeCode = 0;
        } else if (LongBits.isEqual(type, 4294967296L)) {
            typeCode = 1;
        } else {
            typeCode = LongBits.isEqual(type, 8589934592L) ? 2 : 0;
        }
        writeByteField((byte) typeCode);
        if (!LongBits.isEqual(LongSplitter.getType(packed), 0L)) {
            float value = LongSplitter.getValue(packed);
            ((Parcel) this.delegate).writeFloat(value);
        }
    }

    /**
     * Each log helper returns 0 without formatting when the tag is not loggable at its level (6
     * error, 5 warning, 4 info, 3 debug). Otherwise it returns the android.util.Log result,
     * prefixed with the delegate String set by the tag constructor.
     */
    public final int logErrorWithThrowable(Throwable throwable, String str, Object... args) {
        if (!Log.isLoggable("PlayCore", 6)) {
            return 0;
        }
        return Log.e("PlayCore", formatLogMessage((String) this.delegate, str, args), throwable);
    }

    public final int logErrorMessage(String str, Object... args) {
        if (!Log.isLoggable("PlayCore", 6)) {
            return 0;
        }
        return Log.e("PlayCore", formatLogMessage((String) this.delegate, str, args));
    }

    public final int logWarning(String str, Object... args) {
        if (!Log.isLoggable("PlayCore", 5)) {
            return 0;
        }
        return Log.w("PlayCore", formatLogMessage((String) this.delegate, str, args));
    }

    public final int logInfo(String str, Object... args) {
        if (!Log.isLoggable("PlayCore", 4)) {
            return 0;
        }
        return Log.i("PlayCore", formatLogMessage((String) this.delegate, str, args));
    }

    /**
     * Builds an enabled key for the keyset held by the delegate builder, with a random id that no
     * existing key uses. The id is chosen before the prefix type is checked, so an unknown prefix
     * throws after that search but before anything is built.
     */
    public final KeyData createKeyData(KeyParams keyParams, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        KeyData keyData;
        synchronized (this) {
            // pick a key id that is not used yet in the keyset
            int keyId = nextNonZeroRandomInt();
            // Re-entering the monitor already held is allowed, and hasKeyId locks the same object,
            // so the id check cannot interleave with addNewKey.
            synchronized (this) {
                while (hasKeyId(keyId)) {
                    keyId = nextNonZeroRandomInt();
                }
            }
            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            CoroutineDispatcherBase builder = KeyData.newBuilder();
            // copyOnWrite precedes every write to builder.instance, the same pattern addNewKey
            // follows.
            builder.copyOnWrite();
            KeyData.setKeyData((KeyData) builder.instance, keyParams);
            builder.copyOnWrite();
            KeyData.setKeyId((KeyData) builder.instance, keyId);
            KeyStatusType keyStatus = KeyStatusType.ENABLED;
            builder.copyOnWrite();
            KeyData.setStatus((KeyData) builder.instance, keyStatus);
            builder.copyOnWrite();
            KeyData.setOutputPrefixType((KeyData) builder.instance, outputPrefixType);
            keyData = (KeyData) builder.build();
        }
        return keyData;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
        // Forwards a mode change to the ActionMenuView's own builder callback, read from its
        // mMenuBuilderCallback field; nothing happens when that field is null.
        MenuBuilder.Callback menuListener = (MenuBuilder.Callback) LibraryFields.read(this.delegate, ActionMenuView.class, "mMenuBuilderCallback");
        if (menuListener != null) {
            menuListener.onMenuModeChange(menuBuilder);
        }
    }

    public final int logDebug(String str, Object... args) {
        if (!Log.isLoggable("PlayCore", 3)) {
            return 0;
        }
        return Log.d("PlayCore", formatLogMessage((String) this.delegate, str, args));
    }

    /**
     * Linear scan that reuses the iterator as the result: breaking on a match leaves it non-null,
     * exhausting the list sets it to null. An empty key list therefore gives false.
     */
    public final synchronized boolean hasKeyId(int keyId) {
        Iterator it;
        it = Collections.unmodifiableList(((KeysetProto) ((CoroutineDispatcherBase) this.delegate).instance).getKeyList()).iterator();
        while (true) {
            if (it.hasNext()) {
                if (((KeyData) it.next()).getKeyId() == keyId) {
                    break;
                }
            } else {
                it = null;
                break;
            }
        }
        return it != null;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        ActionMenuView.OnMenuItemClickListener menuPresenter = (ActionMenuView.OnMenuItemClickListener) LibraryFields.read(this.delegate, ActionMenuView.class, "mOnMenuItemClickListener");
        if (menuPresenter != null) {
            boolean handled;
            // The toolbar's listener gives the item to the toolbar's own menu host first; its
            // click listener runs only if that returns false.
            handled = menuPresenter.onMenuItemClick(menuItem);
            if (handled) {
                return true;
            }
        }
        // Without a listener, or when it declines, the item is reported as unhandled.
        return false;
    }

    /**
     * Returns 2 to 5 from the configuration in dp. Any smallest width above 600 gives 5, then a
     * width above 600 also gives 5. Otherwise a width up to 480, or below 500 with a height up to
     * 640, gives 3 when the width is at least 360 and 2 below that; everything else gives 4. For
     * example, 411x891 gives 3, 320 wide gives 2, 540x960 gives 4 and 800 wide gives 5.
     */
    public final int screenSizeClass() {
        Configuration configuration = ((Context) this.delegate).getResources().getConfiguration();
        int width = configuration.screenWidthDp;
        int height = configuration.screenHeightDp;
        return configuration.smallestScreenWidthDp > 600 ? 5 : (width <= 600 && (width <= 960 || height <= 720) && (width <= 720 || height <= 960)) ? (width < 500 && (width <= 640 || height <= 480) && (width <= 480 || height <= 640)) ? width >= 360 ? 3 : 2 : 4 : 5;
    }

    /**
     * Takes the same lock as createKeyData and toKeysetHandle, so the new id is checked, the key
     * appended and the id returned before any other keyset call runs.
     */
    public final int addNewKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeyData keyData = createKeyData(KeyParamsConverter.fromTemplate(keyTemplate), keyTemplate.getOutputPrefixType());
            CoroutineDispatcherBase builder = (CoroutineDispatcherBase) this.delegate;
            builder.copyOnWrite();
            KeysetProto.addKey((KeysetProto) builder.instance, keyData);
            return keyData.getKeyId();
        }
    }

    @Override
    public final String toString() {
        // Only kind 9 has its own text, wrapping the ContentInfo delegate; all other kinds use
        // Object.toString.
        switch (this.kind) {
            case 9:
                return new StringBuilder("ContentInfoCompat{").append((ContentInfo) this.delegate).append("}").toString();
            default:
                return super.toString();
        }
    }

    /**
     * Declared to throw GeneralSecurityException; nothing is caught here, so a failure in any step
     * propagates.
     */
    public final KeyHandle generateKey(KeyRequest keyRequest) throws GeneralSecurityException {
        // The parsed format is passed to validateKeyFormat before createKey produces the returned key.
        KeyHandle keyHandle = ((KeysetManager) this.delegate).parseKeyFormat(keyRequest);
        ((KeysetManager) this.delegate).validateKeyFormat(keyHandle);
        return (KeyHandle) ((KeysetManager) this.delegate).createKey(keyHandle);
    }

    /**
     * General form: the caller must pair the kind with a delegate of the type that the kind's
     * methods cast to.
     */
    public TaggedWrapper(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    public TaggedWrapper(String tag) {
        this.kind = 25;
        int myUid = android.os.Process.myUid();
        int myPid = android.os.Process.myPid();
        // Builds "UID: [u]  PID: [p] " and then appends the tag, so uid 10123, pid 4567 and tag
        // "Split" give "UID: [10123]  PID: [4567] Split". An empty tag leaves the prefix alone.
        String prefix = new StringBuilder(39).append("UID: [").append(myUid).append("]  PID: [").append(myPid).append("] ").toString();
        this.delegate = tag.length() != 0 ? prefix.concat(tag) : new String(prefix);
    }

    public TaggedWrapper(int i) {
        this.kind = i;
        // Kind 4 gets a null mutable state and kind 7 a fresh Parcel for the write methods. Kind
        // 16 gets the HashMap that addMigrations fills, kind 18 an async main-looper Handler, and
        // any other kind an ArrayDeque.
        switch (i) {
            case 4:
                this.delegate = ComposableFunctions.mutableStateOf(null);
                return;
            case 7:
                this.delegate = Parcel.obtain();
                return;
            case 16:
                this.delegate = new HashMap();
                return;
            case 18:
                this.delegate = Handler.createAsync(Looper.getMainLooper());
                return;
            default:
                this.delegate = new ArrayDeque();
                return;
        }
    }

    public TaggedWrapper(RequestParams requestParams, Object obj, CollectionArrays collectionArrays, Function0 stateA) {
        // Only stateA is used; requestParams, obj and collectionArrays are ignored.
        this.kind = 15;
        // androidx.paging is not served (list-backed paging): the flow calls the factory when collected and emits its value.
        this.delegate = kotlinx.coroutines.flow.FlowKt.asFlow(stateA);
    }

    public TaggedWrapper(RequestParams requestParams, Function0 stateA) {
        // Chains to the four-argument constructor with null for the omitted values.
        this(requestParams, (Object) null, stateA);
    }

    public TaggedWrapper(RequestParams requestParams, Object obj, Function0 stateA) {
        this(requestParams, obj, (CollectionArrays) null, stateA);
    }

    public TaggedWrapper(TextView textView) {
        this.kind = 13;
        // Null is rejected with this message before the emoji helper is created.
        DbUtil.checkNotNull(textView, "textView cannot be null");
        this.delegate = new EmojiTextViewHelper(textView);
    }

    public TaggedWrapper(Window window) {
        this.kind = 11;
        // The insets controller acts on this window through its decor view.
        this.delegate = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    public TaggedWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        // Stores the toggle group itself as the delegate, with kind 20.
        this(materialButtonToggleGroup, 20);
    }

    public TaggedWrapper(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 23;
        Objects.requireNonNull(swipeDismissBehavior);
        // The fade starts at 0.1 and ends at 0.6 of the swipe distance, and direction 0 is the one
        // test treats as leftward only in RTL.
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1f);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6f);
        swipeDismissBehavior.setSwipeDirection(0);
    }

    public static TaggedWrapper forContext(Context context) {
        // Kind 1 with a Context is the form screenSizeClass expects.
        return new TaggedWrapper(context, 1);
    }

    public final void writeFloatValue(float f) {
        ((Parcel) this.delegate).writeFloat(f);
    }

    /**
     * Synchronized with the key additions, so the built keyset includes only keys whose addition
     * has completed.
     */
    public final synchronized KeysetBuilder toKeysetHandle() {
        return KeysetBuilder.fromKeyset((KeysetProto) ((CoroutineDispatcherBase) this.delegate).build());
    }

    public final void writeByteField(byte b) {
        ((Parcel) this.delegate).writeByte(b);
    }

    public final void writeLongValue(long j) {
        ((Parcel) this.delegate).writeLong(j);
    }
}
