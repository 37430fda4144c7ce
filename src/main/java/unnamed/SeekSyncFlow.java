/*
 * A single function object whose label picks which SelectionController event it handles. Labels 1
 * to 4 take a selectable id and run the matching branch of handleSeek: refresh handles and
 * toolbar, select all of one item, clear a selection the item is part of, or end handle dragging.
 * Label 5 records the container's layout position and refreshes when it has moved, label 6 tracks
 * focus, label 0 builds a TaskRunnable, and any other label returns false for key input.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import androidx.compose.foundation.text.modifiers.SelectionController;
import androidx.compose.ui.focus.FocusStateImpl;

public final class SeekSyncFlow extends TaggedValue implements EventChannel {
    public final int label;
    public final SelectionController controller;

    public SeekSyncFlow(SelectionController controller, int i) {
        super(1);
        this.label = i;
        this.controller = controller;
    }

    public final void handleSeek(long id) {
        switch (this.label) {
            case 1: {
                Selection selection = this.controller.getSelection();
                AnchorInfo start;
                AnchorInfo end;
                // Returns unless id matches the selectable id of the selection's start or, after
                // reading the selection again, its end; a null selection or anchor counts as no
                // match.
                if ((selection == null || (start = selection.start) == null || id != start.selectableId) && ((selection = this.controller.getSelection()) == null || (end = selection.end) == null || id != end.selectableId)) {
                    return;
                }
                // The item holds one end of the selection, so handle offsets and the toolbar are
                // recomputed.
                this.controller.updateHandleOffsets();
                this.controller.updateToolbar();
                return;
            }
            case 2: {
                SelectionController controller = this.controller;
                Selection previous = controller.getSelection();
                Map linkedHashMap = new LinkedHashMap();
                Selection merged = null;
                // Walks every selectable in the registrar's sorted order; only the item with a
                // matching id gets a select-all selection spanning 0 to its text length, and the
                // rest give null.
                for (SelectableItem item : (ArrayList<SelectableItem>) controller.registrar.sort(controller.requireContainer())) {
                    TextLayoutHolder layout = null;
                    // A matching item whose layout provider returns null also gives null.
                    Selection itemSelection = (item.selectableId != id || (layout = (TextLayoutHolder) item.layoutProvider.invoke()) == null) ? null : CollectionArrays.getSelectAll(CoroutineUtils.rangeOf(0, layout.layoutInput.text.length()), false, item.selectableId, layout);
                    if (itemSelection != null) {
                        linkedHashMap.put(Long.valueOf(item.selectableId), itemSelection);
                    }
                    // merge folds each item's selection, null included, into the running result.
                    merged = CollectionArrays.merge(merged, itemSelection);
                }
                // Feedback fires only when the new selection differs from the one read before the
                // loop.
                if (!CoroutineUtils.areEqual(merged, previous)) {
                    FeedbackSink feedback = controller.feedback;
                    if (feedback != null) {
                        ((DefaultFeedback) feedback).perform();
                    }
                }
                // Compared with a fresh read of the current selection; subselections and the
                // change callback are updated only when they differ.
                if (!CoroutineUtils.areEqual(merged, controller.getSelection())) {
                    controller.registrar.setSubselections(linkedHashMap);
                    controller.onSelectionChange.invoke(merged);
                }
                // Focus is requested and onSelectionUpdated called even when nothing changed.
                controller.focusRequester.requestFocus();
                controller.onSelectionUpdated();
                return;
            }
            case 3:
                // Clears only when id has a subselection entry; otherwise nothing happens.
                if (this.controller.registrar.getSubselections().containsKey(Long.valueOf(id))) {
                    this.controller.clearSelection();
                    this.controller.dragPosition.setValue(null);
                    return;
                }
                return;
            default: {
                Selection selection = this.controller.getSelection();
                AnchorInfo start;
                AnchorInfo end;
                if ((selection == null || (start = selection.start) == null || id != start.selectableId) && ((selection = this.controller.getSelection()) == null || (end = selection.end) == null || id != end.selectableId)) {
                    return;
                }
                // Ends any handle drag when id owns the start or end anchor.
                this.controller.setDraggingHandle(null);
                this.controller.setDragPosition(null);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.label) {
            case 0:
                // Ignores obj and returns a new TaskRunnable built from the controller.
                return new TaskRunnable(this.controller, 3);
            case 1:
                // Labels 1 to 4 expect a Number and pass its long value as the selectable id.
                handleSeek(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 2:
                handleSeek(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 3:
                handleSeek(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 4:
                handleSeek(((Number) obj).longValue());
                return Unit.INSTANCE;
            case 5: {
                LayoutPosition position = (LayoutPosition) obj;
                SelectionController controller2 = this.controller;
                // The layout is stored in every case; the root position is compared and applied
                // only while focused with a selection present.
                controller2.containerLayout = position;
                if (controller2.hasFocus() && controller2.getSelection() != null) {
                    long positionInRoot = ColorMathKt.getPositionInRoot(position);
                    Offset offset = ValueOffset.box(positionInRoot);
                    // Handles and toolbar are updated only when the root position has actually
                    // changed.
                    if (!CoroutineUtils.areEqual(controller2.containerPosition, offset)) {
                        controller2.containerPosition = offset;
                        controller2.updateHandleOffsets();
                        controller2.updateToolbar();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FocusStateImpl state = (FocusStateImpl) obj;
                // Losing focus while the controller reports focus clears the selection before the
                // new focus value is stored.
                if (!state.isFocused() && this.controller.hasFocus()) {
                    this.controller.clearSelection();
                }
                SelectionController controller3 = this.controller;
                boolean focused = state.isFocused();
                controller3.focusState.setValue(focused);
                return Unit.INSTANCE;
            }
            default: {
                // Key events are read but not handled, and false is returned for each one.
                KeyEvent keyEvent = ((KeyInput) obj).nativeEvent;
                return Boolean.FALSE;
            }
        }
    }
}
