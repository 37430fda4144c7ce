/*
 * Packs several unrelated zero-argument actions into one Function0, selected by kind, with target,
 * arg1 and arg2 carrying whatever that case needs. invoke computes a value itself for kind 0 (a
 * combined packed offset) and kind 4 (a text width). It hands kinds 1–3 and 5–8 to runCase and
 * uses resolveItems for any other kind. runCase composes or skips a group, runs a layout placement
 * pass, detaches view listeners, swaps a provider, copies an installed package file or an app exit
 * record into a zip, or starts a purchase. Any throwable from runCase is rethrown unchecked.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.customview.poolingcontainer.PoolingContainer;
import androidx.customview.poolingcontainer.PoolingContainerListener;
import androidx.compose.ui.text.android.style.LetterSpacingSpanEm;
import androidx.compose.ui.text.android.style.LetterSpacingSpanPx;
import android.app.ApplicationExitInfo;
import android.graphics.Paint;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;

import androidx.compose.runtime.State;
import dev.meldabex.app.data.debug.CrashInfo;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipOutputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SlotTable;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class MultiCaseAction extends TaggedValue implements Function0 {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public MultiCaseAction(Object target, Object arg1, Object arg2, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 3, 5, 6, 7 and 8 do their work in runCase and return Unit. Kind 8 lands in
        // runCase's default branch.
        switch (this.kind) {
            case 0: {
                // arg1's State holds a function that is applied to the converter in target to give
                // one packed offset. arg2's State holds the other offset.
                long target = ValueOffset.unbox(((EventChannel) ((State) arg1).getValue()).invoke((UnitConverter) this.target));
                long surface = ValueOffset.unbox(((State) arg2).getValue());
                // The two are added only when both are specified. If either is UNSPECIFIED, the
                // result is UNSPECIFIED rather than a sum.
                long child = CornerSizes2.isSpecified(surface) && CornerSizes2.isSpecified(target) ? ValueOffset.add(surface, target) : ValueOffset.UNSPECIFIED;
                return ValueOffset.box(child);
            }

            case 1:
                runCase();
                return Unit.INSTANCE;

            case 2:
                runCase();
                return Unit.INSTANCE;

            case 3:
                runCase();
                return Unit.INSTANCE;

            case 4: {
                // A cached BoringLayout metrics result supplies the width when present. Otherwise
                // the width is measured over the whole text with Layout.getDesiredWidth and
                // rounded up, so 99.2 becomes 100.
                BoringLayout.Metrics metrics = (BoringLayout.Metrics) ((TextMetricsHolder) target).layoutCache.getValue();

                Float width = metrics != null ? (float) metrics.width : null;
                boolean addHalfPixel = false;
                if (width == null) {
                    CharSequence text = (CharSequence) arg1;
                    width = (float) Math.ceil(Layout.getDesiredWidth(text, 0, text.length(), (TextPaint) arg2));
                }
                float widthValue = width;
                CharSequence text = (CharSequence) arg1;
                Paint paint = (TextPaint) arg2;
                // pad the width when letter spacing or shaping/spacing spans are present
                if (widthValue != 0.0f && text instanceof Spanned) {
                    // Nonzero letter spacing on the paint is enough. With zero paint spacing,
                    // nextSpanTransition returns something other than the text length only if a
                    // LetterSpacingSpanPx or LetterSpacingSpanEm span exists.
                    if (paint.getLetterSpacing() == 0.0f) {
                        Spanned spanned = (Spanned) text;
                        if (spanned.nextSpanTransition(-1, spanned.length(), LetterSpacingSpanPx.class) != spanned.length()
                                || spanned.nextSpanTransition(-1, spanned.length(), LetterSpacingSpanEm.class) != spanned.length()) {
                            addHalfPixel = true;
                        }
                    } else {
                        addHalfPixel = true;
                    }
                }
                // The half pixel is added only to a nonzero width of Spanned text. For example,
                // width 100 with paint letter spacing 0.05 returns 100.5, while a plain String of
                // width 100 stays 100.
                return addHalfPixel ? Float.valueOf(width + 0.5f) : width;
            }

            case 5:
                runCase();
                return Unit.INSTANCE;

            case 6:
                runCase();
                return Unit.INSTANCE;

            case 7:
                runCase();
                return Unit.INSTANCE;

            case 8:
                runCase();
                return Unit.INSTANCE;
            default:

                // Every kind not matched above, including negative ones, resolves items.
                return this.resolveItems();
        }
    }

    public final List resolveItems() {
        // Passes the item source's items and the items in the view model state to the resolver and
        // returns its list.
        return ((ItemResolverHost) this.target).itemResolver.resolve(((ItemSource) this.arg1).getItems(), ((ViewModelHolder) this.arg2).state.items);
    }

    /**
     * Every throwable from a case is caught and passed to sneakyThrow. Checked exceptions, such as
     * those from the package manager or the zip stream, leave without a throws clause.
     */
    public final void runCase() {
        try {
            int kind = this.kind;
            switch (kind) {
                case 1: {
                    Function2 function2 = (Function2) this.target;
                    // Non-null content is composed inside a movable group keyed by 200 and
                    // ROOT_KEY. The start and end calls must pair around the invocation.
                    if (function2 != null) {
                        ((ComposerImpl) this.arg1).startMovableGroup(200, ColorComposerKt.ROOT_KEY);
                        ComposableFunctions.invokeComposable((ComposerImpl) this.arg1, (Function2) this.target);
                        ((ComposerImpl) this.arg1).endMovableGroup();
                    } else {
                        Objects.requireNonNull((ComposerImpl) this.arg1);
                        ComposerImpl composer = (ComposerImpl) this.arg1;
                        // With no pending invalidations the whole group is skipped, else it is
                        // recomposed to its end (Composer.skipCurrentGroup).
                        composer.skipCurrentGroup();
                    }
                    return;
                }

                case 2: {
                    Entry owner = ((LayoutNode2) this.target).owner;
                    // pass is reset to 0. Then each child's value is saved as previousValue and
                    // reset to Integer.MAX_VALUE, and a child in state 2 moves to state 3, so
                    // placeChildren can write fresh values.
                    owner.pass = 0;
                    NodeArray children = owner.getChildren();
                    int index = 0;
                    for (int size = children.size; index < size; index++) {
                        Entry item = (Entry) children.items[index];
                        item.previousValue = item.value;
                        item.value = Integer.MAX_VALUE;
                        if (item.state == 2) {
                            item.state = 3;
                        }
                    }
                    ((StateSink) this.arg1).setPhase(LayoutPhase.MEASURE);
                    ((MeasureResult) this.arg2).placeChildren();
                    // After placeChildren the children are walked again. A child saved at 3 and
                    // now at 5 makes the parent dirty and lookahead-marked, while one left at 3
                    // changes nothing.
                    Entry parent = ((LayoutNode2) this.target).owner;
                    NodeArray parentChildren = parent.getChildren();
                    int childIndex = 0;
                    for (int size2 = parentChildren.size; childIndex < size2; childIndex++) {
                        Entry child = (Entry) parentChildren.items[childIndex];
                        // A child whose value changed dirties the parent; one still at
                        // Integer.MAX_VALUE was not placed in this pass and is marked not placed.
                        if (child.previousValue != child.value) {
                            parent.markDirty();
                            parent.markLookahead();
                            if (child.value == Integer.MAX_VALUE) {
                                child.markPlaced();
                            }
                        }
                    }
                    ((StateSink) this.arg1).setPhase(LayoutPhase.PLACE);
                    return;
                }

                case 3: {
                    ((AbstractComposeView) this.target).removeOnAttachStateChangeListener((AttachStateListener2) this.arg1);
                    // Both the attach-state listener and the pooling-container listener are
                    // removed from the same view.
                    View view = (AbstractComposeView) this.target;
                    PoolingContainerListener listener = (PoolingContainerListener) this.arg2;
                    // The view's listener holder (made and tagged on the view when it has none)
                    // drops the listener.
                    PoolingContainer.removePoolingContainerListener(view, listener);
                    return;
                }

                // Installs the new provider on the node and sets the shared flag to true, so
                // whoever holds that flag can see the change.
                case 5: {
                    ((ProviderNode) this.target).provider = (ValueProvider) this.arg1;
                    ((ChangeFlag) this.arg2).value = true;
                    return;
                }

                case 6: {
                    // copies the installed package file into the zip
                    String sourceDir = ((ContextHolder) this.target).context.getPackageManager().getApplicationInfo((String) this.arg1, 0).sourceDir;

                    // sourceDir is the path of the installed package file. The stream is wrapped
                    // together with its File before copying.
                    FileInputStream input = CoroutineUtils.wrapStream(new FileInputStream(sourceDir), new File(sourceDir));
                    ZipOutputStream out = (ZipOutputStream) this.arg2;
                    // On failure, the input is closed with the throwable attached and the
                    // throwable is rethrown. On success, closeFinally runs with null.
                    try {
                        CoroutineUtils.copyEntries(input, out);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            AnimationUtils.closeFinally(input, throwable);
                        }
                    }
                    AnimationUtils.closeFinally(input, null);
                    return;
                }

                case 7: {
                    // writes the exit record into the zip as serialized crash info
                    String timestamp = LocalDateTime.ofInstant(Instant.ofEpochMilli(((ApplicationExitInfo) this.target).getTimestamp()), ZoneId.systemDefault()).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME);
                    String exitType;
                    // Reason codes 1 through 13 get readable labels. Any other code, including 0,
                    // becomes UNKNOWN.
                    switch (((ApplicationExitInfo) this.target).getReason()) {
                        case 1:
                            exitType = "EXIT_SELF";
                            break;
                        case 2:
                            exitType = "SIGNALED";
                            break;
                        case 3:
                            exitType = "LOW_MEMORY";
                            break;
                        case 4:
                            exitType = "APP CRASH(EXCEPTION)";
                            break;
                        case 5:
                            exitType = "APP CRASH(NATIVE)";
                            break;
                        case 6:
                            exitType = "ANR";
                            break;
                        case 7:
                            exitType = "INITIALIZATION FAILURE";
                            break;
                        case 8:
                            exitType = "PERMISSION CHANGE";
                            break;
                        case 9:
                            exitType = "EXCESSIVE RESOURCE USAGE";
                            break;
                        case 10:
                            exitType = "USER REQUESTED";
                            break;
                        case 11:
                            exitType = "USER STOPPED";
                            break;
                        case 12:
                            exitType = "DEPENDENCY DIED";
                            break;
                        case 13:
                            exitType = "OTHER KILLS BY SYSTEM";
                            break;
                        default:
                            exitType = "UNKNOWN";
                            break;
                    }
                    // The remaining fields, including the rss and pss memory values, are copied
                    // unchanged from the exit record into CrashInfo.
                    int status = ((ApplicationExitInfo) this.target).getStatus();
                    int importance = ((ApplicationExitInfo) this.target).getImportance();
                    int pid = ((ApplicationExitInfo) this.target).getPid();
                    String processName = ((ApplicationExitInfo) this.target).getProcessName();
                    String description = ((ApplicationExitInfo) this.target).getDescription();
                    long rss = ((ApplicationExitInfo) this.target).getRss();
                    long pss = ((ApplicationExitInfo) this.target).getPss();
                    CrashInfo crash = new CrashInfo(timestamp, exitType, status, importance, pid, processName, description, rss, pss);
                    // The record is serialized to JSON with the serializer held by arg1. Its bytes
                    // go into the zip's current entry, so the caller must have opened an entry
                    // first.
                    String encodedCrash = ((ContextHolder) this.arg1).serializer.toJson(crash);
                    ((ZipOutputStream) this.arg2).write(StringSplitter.toBytes(encodedCrash));
                    return;
                }

                // Reached for kind 8 and any other kind not listed. Starts a purchase of the
                // one-time product's details from the paywall activity, with null as the last
                // argument.
                default: {
                    ((PaywallViewModel) this.target).launchPurchase(((OneTimeProductState) this.arg1).details, (PaywallActivity) this.arg2, null);
                    return;
                }
            }
        } catch (Throwable throwable2) {
            // The throw is never reached, because sneakyThrow always throws.
            throw sneakyThrow(throwable2);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged whatever its
        // type. At the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
