package unnamed;

import java.util.List;
import java.util.Objects;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.text.input.TextFieldValue;

public final class FlowStepHandler extends TaggedValue implements EventChannel {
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
                EmptyHolder empty = (EmptyHolder) it;
                StateHolder target = holder;
                return new TaskRunnable(target, 1);
            }
            case 1: {
                Coordinates coordinates = (Coordinates) it;
                TextLayoutHolder layout = holder.getContent();
                if (layout != null) {
                    layout.coordinates = coordinates;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List addContent = (List) it;
                if (holder.getContent() != null) {
                    addContent.add(holder.getContent().layoutResult);
                    matched = true;
                }
                return matched;
            }
            case 3: {
                StyledText newText = (StyledText) it;
                String text = newText.text;
                int length = text.length();
                holder.onChange.invoke(new TextFieldValue(text, CoroutineUtils.packRange(length, length), 4));
                return (true);
            }
            case 4: {
                int button = ((ImeActionValue) it).value;
                PurchaseHolder purchase = (holder.queue);
                Objects.requireNonNull(purchase);
                EventChannel action;
                if (button == 7) {
                    action = (purchase.actions())
                            .onDone;
                } else {
                    if (button == 2) {
                        action = (purchase.actions())
                                .onGo;
                    } else {
                        if (button == 6) {
                            action = (purchase.actions())
                                    .onNext;
                        } else {
                            if (button == 5) {
                                action = (purchase.actions())
                                        .onPrevious;
                            } else {
                                if (button == 3) {
                                    action = (purchase.actions())
                                            .onSearch;
                                } else {
                                    if (button == 4) {
                                        action = (purchase.actions())
                                                .onSend;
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
                if (action != null) {
                    action.invoke(purchase);
                    handled = Unit.INSTANCE;
                }
                if (handled == null) {
                    if (button == 6) {
                        FocusOwner focusOwner = purchase.focusOwner;
                        Object mover = focusOwner != null ? focusOwner : none;
                        Saver saver = FocusDirection.saver;
                        Saver saver2 = FocusDirection.saver;
                        ((FocusMover) mover).moveFocus(1);
                    } else {
                        if (button == 5) {
                            matched = true;
                        }
                        if (matched) {
                            FocusOwner focusOwner = purchase.focusOwner;
                            Object mover = focusOwner != null ? focusOwner : none;
                            Saver saver3 = FocusDirection.saver;
                            Saver saver4 = FocusDirection.saver;
                            ((FocusMover) mover).moveFocus(2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                TextFieldValue value = (TextFieldValue) it;
                String str = value.styledText.text;
                StyledText current = holder.config;
                if (!CoroutineUtils.areEqual(str, current != null ? current.text : none)) {
                    holder.setMode(HandleMode.None);
                }
                holder.callback.invoke(value);
                holder.owner.refresh();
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
