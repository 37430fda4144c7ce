/*
 * A two-argument function whose behavior is chosen by kind. Kind 0 takes a source and flags the
 * last unflagged layout wrapper in the owner's modifiers list whose measure policy is that source.
 * Any other kind applies a source to a node. It pushes toggles onto the node's per-type slots and
 * records handler pairs in the owner. For a LayoutMeasurePolicy, it reuses a wrapper taken from
 * the owner's modifiers or builds a new one, and that wrapper replaces the node. The two kinds
 * cooperate: wrappers flagged by kind 0 are preferred for reuse when the same policy arrives
 * again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OperationFunction extends TaggedValue implements Function2 {
    public final int kind;
    public final Entry owner;


    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int kind = this.kind;
        ModifierLayoutWrapper reused = null;
        Object found = null;
        switch (kind) {

            // Kind 0 casts obj1 to Unit but does not use it; obj2 is the source to look for.
            case 0:
            {
                Unit unit = (Unit) obj1;
                Source source = (Source) obj2;
                NodeArray modifiers = owner.modifiers;
                int size = modifiers.size;
                if (size > 0) {
                    int i = size - 1;
                    Object[] elements = modifiers.elements;
                    // The scan runs from the end. With two unflagged wrappers for the same source,
                    // the later one is flagged and the scan stops.
                    do {
                        Object element = elements[i];
                        ModifierLayoutWrapper wrapper = (ModifierLayoutWrapper) element;
                        if (wrapper.measurePolicy == source && !wrapper.needsRemeasure) {
                            found = element;
                            break;
                        }
                    } while (--i >= 0);
                }
                ModifierLayoutWrapper matched = (ModifierLayoutWrapper) found;
                // If no wrapper matches, nothing changes and Unit is still returned.
                if (matched != null) {
                    matched.needsRemeasure = true;
                }
                return Unit.INSTANCE;
            }

            // Any kind other than 0 treats obj1 as the source and obj2 as the node it is applied
            // to. It returns the node that later steps should continue with.
            default:
            {
                Source source = (Source) obj1;
                RootNode node = (RootNode) obj2;

                // A WrappedFlow source registers the owner entry with the flow's target.
                if (source instanceof WrappedFlow) {
                    WrappedFlow flow = (WrappedFlow) source;
                    Entry entry = owner;
                    flow.target.owners.add(entry);
                }
                // These are the incoming node's slots. Slots 0 to 3 are filled here even if a
                // layout policy later replaces the node.
                AbstractToggle[] toggles = node.toggles;
                // Each matching interface pushes a new toggle onto the head of its slot, so the
                // newest source comes first in that slot's chain. A source implementing several
                // interfaces gets a toggle in each matching slot.
                if (source instanceof ActionListener) {
                    AbstractToggle toggle = new CanvasDrawingNode(node, (ActionListener) source);
                    toggle.next = toggles[0];
                    toggles[0] = toggle;
                }
                if (source instanceof ContentSource) {
                    AbstractToggle toggle = new ActiveSyncState(node, (ContentSource) source);
                    toggle.next = toggles[1];
                    toggles[1] = toggle;
                }
                if (source instanceof MappingSpec) {
                    AbstractToggle toggle = new ScrollToggle(node, (MappingSpec) source);
                    toggle.next = toggles[2];
                    toggles[2] = toggle;
                }
                if (source instanceof ClickToggle) {
                    AbstractToggle toggle = new GenericToggle(node, source);
                    toggle.next = toggles[3];
                    toggles[3] = toggle;
                }
                if (source instanceof EventHandler2) {
                    Entry entry = owner;
                    // The owner's pair list is created lazily, with room for 16 entries, on first
                    // use.
                    NodeArray pairs = entry.pairs;
                    (pairs == null ? (entry.pairs = new NodeArray(new KeyValuePair[16])) : pairs).append(new KeyValuePair(node, source));
                }
                // A layout policy wraps the node. The wrapper becomes node from here on, so slots
                // 4 and 5 below land on the wrapper, not on the inner node.
                if (source instanceof LayoutMeasurePolicy) {
                    Entry entry = owner;
                    LayoutMeasurePolicy policy = (LayoutMeasurePolicy) source;
                    // Reuse is tried only when the owner holds spare wrappers; otherwise found
                    // stays null.
                    if (!entry.modifiers.isEmpty()) {
                        NodeArray modifiers = entry.modifiers;
                        int size = modifiers.size;
                        int index = -1;
                        int match;
                        // first look for a wrapper already marked for reuse with the same policy
                        search: {
                            if (size > 0) {
                                match = size - 1;
                                Object[] elements = modifiers.elements;
                                do {
                                    ModifierLayoutWrapper wrapper = (ModifierLayoutWrapper) elements[match];
                                    if (wrapper.needsRemeasure && wrapper.measurePolicy == policy) {
                                        break search;
                                    }
                                } while (--match >= 0);
                            }
                            match = -1;
                        }
                        // otherwise take the last wrapper not marked for reuse
                        if (match < 0) {
                            NodeArray candidates = entry.modifiers;
                            int candidateCount = candidates.size;
                            if (candidateCount > 0) {
                                int i = candidateCount - 1;
                                Object[] elements = candidates.elements;
                                do {
                                    if (!((ModifierLayoutWrapper) elements[i]).needsRemeasure) {
                                        index = i;
                                        break;
                                    }
                                } while (--i >= 0);
                            }
                            // If neither search finds a candidate, match stays -1 and a new
                            // wrapper is built below.
                            match = index;
                        }
                        // Example: with spares [A flagged with policy P, B unflagged with policy
                        // Q], policy P reuses A, while policy R reuses B and overwrites its policy
                        // with R.
                        if (match >= 0) {
                            // removeAt takes the wrapper out of the spare list, so one wrapper
                            // cannot be handed out twice.
                            reused = (ModifierLayoutWrapper) entry.modifiers.removeAt(match);
                            found = reused;
                            reused.measurePolicy = policy;
                            reused.wrapped = node;
                        }
                    }
                    // Both branches make node the wrapper: either a new one around the node, or
                    // the reused one now pointing at it.
                    if (found == null) {
                        reused = new ModifierLayoutWrapper(node, policy);
                        node = reused;
                    } else {
                        node = reused;
                    }
                    Entry attachOwner = owner;
                    // An existing invalidator on the wrapper is invalidated before the wrapper is
                    // relinked and attached.
                    Invalidatable targetInvalidator = node.invalidator;
                    if (targetInvalidator != null) {
                        targetInvalidator.invalidate();
                    }
                    // The inner node's parent points back to the wrapper, and the wrapper then
                    // attaches to the owner's context.
                    reused.wrapped.parent = node;
                    node.attach(attachOwner.context);
                }
                // These slots are read from the current node, which is the wrapper when a layout
                // policy was applied.
                AbstractToggle[] nodeToggles = node.toggles;
                if (source instanceof Listener) {
                    AbstractToggle toggle = new GenericToggle(node, source);
                    toggle.next = nodeToggles[4];
                    nodeToggles[4] = toggle;
                }
                if (source instanceof GestureSource) {
                    AbstractToggle toggle = new GenericToggle(node, source);
                    toggle.next = nodeToggles[5];
                    nodeToggles[5] = toggle;
                }
                // Returns the wrapper for a layout policy, otherwise the node that was passed in.
                return node;
            }

        }

    }

    /**
     * kind selects the branch in invoke: 0 for the flagging path, any other value for the apply
     * path.
     */
    public OperationFunction(Entry owner, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
    }
}
