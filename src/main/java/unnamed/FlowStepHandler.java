/*
 * One-argument callback whose behaviour is chosen by caseIndex, with every case working on the
 * same StateHolder. The cases build a TaskRunnable for the holder, record layout coordinates,
 * collect the current layout result, push replacement text through onChange, dispatch IME actions
 * to the client's handlers with a focus-move fallback, or apply a TextFieldValue update. Each case
 * casts the argument to the type it expects, so a caller must pair each caseIndex with the
 * matching argument type.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.input.TextFieldValue;

public final class FlowStepHandler extends TaggedValue implements EventChannel {
    /**
     * Set once in the constructor; values outside 0 to 4 all take the default TextFieldValue
     * branch.
     */
    public final int caseIndex;
    public final StateHolder state;

    @Override
    public final Object invoke(Object it) {
        int index = this.caseIndex;
        Object none = null;
        boolean matched = false;
        StateHolder holder = this.state;
        switch (index) {
            case 0: {
                DisposableEffectScope empty = (DisposableEffectScope) it;
                StateHolder target = holder;
                // The result is a TaskRunnable built on the holder with argument 1.
                return new TaskRunnable(target, 1);
            }
            case 1: {
                LayoutCoordinates coordinates = (LayoutCoordinates) it;
                TextLayoutHolder layout = holder.getContent();
                // With no layout yet the coordinates are dropped, but Unit is still returned.
                if (layout != null) {
                    layout.coordinates = coordinates;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List addContent = (List) it;
                // Appends the layout result and returns true only when a layout exists; otherwise
                // the list is left unchanged and false is returned.
                if (holder.getContent() != null) {
                    addContent.add(holder.getContent().layoutResult);
                    matched = true;
                }
                return matched;
            }
            case 3: {
                StyledText newText = (StyledText) it;
                String text = newText.text.toString();
                int length = text.length();
                holder.onChange.invoke(CoroutineUtils.textFieldValue(text)); // TextFieldValue(text, TextRange(length))
                // Returns true for any text, including empty text.
                return (true);
            }
            case 4: {
                // The action code picks a client handler: 7 onDone, 2 onGo, 6 onNext, 5
                // onPrevious, 3 onSearch, 4 onSend; 0 and 1 pick no handler, and any other code
                // throws IllegalStateException.
                int button = ComposeInline.imeAction(it);
                PurchaseHolder purchase = (holder.relinker);
                // Throws NullPointerException when the holder has no relinker, before any handler
                // is looked up.
                Objects.requireNonNull(purchase);
                Function1 action;
                if (button == 7) {
                    action = (purchase.getClient())
                            .getOnDone();
                } else {
                    if (button == 2) {
                        action = (purchase.getClient())
                                .getOnGo();
                    } else {
                        if (button == 6) {
                            action = (purchase.getClient())
                                    .getOnNext();
                        } else {
                            if (button == 5) {
                                action = (purchase.getClient())
                                        .getOnPrevious();
                            } else {
                                if (button == 3) {
                                    action = (purchase.getClient())
                                            .getOnSearch();
                                } else {
                                    if (button == 4) {
                                        action = (purchase.getClient())
                                                .getOnSend();
                                    } else {
                                        if (button == 1 ||
                                                button == 0) {
                                            action = null;
                                        } else {
                                            throw new IllegalStateException("invalid ImeAction".toString());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Unit handled = null;
                // A handler that exists receives the purchase holder and counts as handling the
                // action, which skips the focus fallback below.
                if (action != null) {
                    action.invoke(purchase);
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    // Without a handler, code 6 moves focus with direction 1 and code 5 with
                    // direction 2, and other codes do nothing; for example, code 6 with a null
                    // onNext moves focus by 1.
                    if (button == 6) {
                        FocusManager focusOwner = purchase.purchaseInfo;
                        Object mover = focusOwner != null ? focusOwner : none;
                        FocusDirection.Companion saver = FocusDirection.saver;
                        FocusDirection.Companion saver2 = FocusDirection.saver;
                        ComposeInline.moveFocus((FocusManager) mover, 1);
                    } else {
                        if (button == 5) {
                            matched = true;
                        }
                        if (matched) {
                            FocusManager focusOwner = purchase.purchaseInfo;
                            Object mover = focusOwner != null ? focusOwner : none;
                            FocusDirection.Companion saver3 = FocusDirection.saver;
                            FocusDirection.Companion saver4 = FocusDirection.saver;
                            ComposeInline.moveFocus((FocusManager) mover, 2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue value = (TextFieldValue) it;
                String str = value.getText();
                StyledText current = holder.config;
                // Text is compared with the config text (null when there is no config); for
                // example, config "ab" and new text "abc" reset the mode to None, while the same
                // "ab" with only a moved selection keeps the mode.
                if (!CoroutineUtils.areEqual(str, current != null ? current.text : none)) {
                    holder.setMode(HandleMode.None);
                }
                // onEnd receives every value, whether or not the text changed, and the event is
                // invalidated after it.
                holder.onEnd.invoke(value);
                holder.event.invalidate();
                return Unit.INSTANCE;
            }
        }
    }

    public FlowStepHandler(StateHolder holder, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = holder;
    }
}
