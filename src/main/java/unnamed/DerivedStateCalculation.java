/*
 * Function object that runs one of three callbacks chosen by kind. Kind 0 places a layout shifted
 * by a clamped offset. Kind 1 records, for each state a derived state reads, the snapshot count at
 * which it was read. Any other kind moves a continuation node's recorded reads into a scope
 * handler. subject, index and target are untyped slots whose meaning depends on kind, so each case
 * casts them to its own types and a mismatched pairing fails with ClassCastException.
 */
package unnamed;

public final class DerivedStateCalculation extends TaggedValue implements EventChannel {
    /**
     * Selects the branch in invoke: 0 is placement, 1 is read tracking, and any other value is the
     * scope hand-off; the second constructor always sets 1.
     */
    public final int kind;
    public final Object subject;
    public final int target;
    public final Object index;

    public DerivedStateCalculation(Object object0, int v, Object object1, int v1) {
        this.kind = v1;
        this.subject = object0;
        this.target = v;
        this.index = object1;
        super(1);
    }

    public DerivedStateCalculation(DerivedStateNode derivedState, KeyedIntMap readMap, int v) {
        this.kind = 1;
        this.subject = derivedState;
        this.index = readMap;
        this.target = v;
        super(1);
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object object0) {
        int v = this.target;
        switch(this.kind) {
            case 0: {
                LayoutPlacement scope = (LayoutPlacement)object0;
                // The source offset is clamped to [0, target]. Example with target 100 and offset
                // 30: v2 is 30, giving a shift of -30, or 30 - 100 = -70 when reversed. An offset
                // of 150 clamps to 100 and gives -100, or 0 when reversed.
                int v2 = ColorComposerKt.clampInt(((OffsetState)this.subject).source.getOffset(), 0, v);
                OffsetState offsetState = (OffsetState)this.subject;
                int v3 = offsetState.reversed ? v2 - v : -v2;
                boolean horizontal = offsetState.horizontal;
                // Only one coordinate carries the shift. When horizontal, the first coordinate is
                // 0 and the second gets the shift; otherwise the first gets it and the second is
                // 0.
                int v4 = horizontal ? 0 : v3;
                if(!horizontal) {
                    v3 = 0;
                }
                LayoutPlacement.placeRelative$default(scope, ((SizedLayout)this.index), v4, v3, 0.0f, null, 12, null);
                return Unit.INSTANCE;
            }
            case 1: {
                // A derived state reading itself is an error, and reads of anything other than a
                // TrackedState are ignored.
                if(object0 != ((DerivedStateNode)this.subject)) {
                    if(object0 instanceof TrackedState) {
                        // Stores the smaller of (snapshot count minus target) and the value
                        // already in the map, where a missing entry counts as Integer.MAX_VALUE.
                        // Example: count 7 and target 2 give 5; an existing 3 is kept.
                        int v1 = ((Number)Snapshots.current.getCount()).intValue();
                        Integer integer0 = (Integer)((KeyedIntMap)this.index).get(object0);
                        ((KeyedIntMap)this.index).put(object0, Math.min(v1 - v, (integer0 == null ? 0x7FFFFFFF : ((int)integer0))));
                    }
                    return Unit.INSTANCE;
                }
                throw new IllegalStateException("A derived state calculation cannot read itself".toString());
            }
            default: {
                Handler3 handler = (Handler3)object0;
                // Work is done only when the node's index equals target, its result equals this
                // map and the handler is a ScopeHandler; otherwise nothing changes.
                if(((ContinuationNode)this.subject).index == v && CoroutineUtils.areEqual(((IdentityIntMap)this.index), ((ContinuationNode)this.subject).result)) {
                    if(handler instanceof ScopeHandler) {
                        IdentityIntMap scopeMap0 = (IdentityIntMap)this.index;
                        int v5 = this.target;
                        ContinuationNode continuationNode0 = (ContinuationNode)this.subject;
                        int v6 = scopeMap0.size;
                        int v7 = 0;
                        // One pass over the parallel keys and values arrays: each kept entry is
                        // copied down to slot v7, so v7 ends as the new size.
                        for(int v8 = 0; v8 < v6; ++v8) {
                            Object object1 = scopeMap0.keys[v8];
                            int v9 = scopeMap0.values[v8];
                            // entries recorded in an older pass are dropped, the rest are compacted
                            boolean z = v9 != v5;
                            if(z) {
                                ((ScopeHandler)handler).records.record(object1, continuationNode0);
                                // A dropped derived-state key is queued as pending unless the
                                // handler's records already contain it, and it is then removed
                                // from the node's owner map.
                                if((object1 instanceof DerivedStateNode ? ((DerivedStateNode)object1) : null) != null) {
                                    if(!((ScopeHandler)handler).records.contains(((DerivedStateNode)object1))) {
                                        ((ScopeHandler)handler).pendingStates.addPending(((DerivedStateNode)object1));
                                    }
                                    KeyedIntMap readMap = continuationNode0.owner;
                                    if(readMap != null) {
                                        // Removal shifts both owner arrays left over the found
                                        // slot and nulls the last slot. Example: size 4 and found
                                        // at 1 means slots 2 and 3 move to 1 and 2, slot 3 is
                                        // cleared, and size becomes 3; an emptied owner map is set
                                        // to null.
                                        int v10 = readMap.indexOf(((DerivedStateNode)object1));
                                        if(v10 >= 0) {
                                            int v11 = readMap.size;
                                            Object[] arr_object = (Object[])readMap.keys;
                                            Object[] arr_object1 = (Object[])readMap.values;
                                            System.arraycopy(arr_object, v10 + 1, arr_object, v10, v11 - (v10 + 1));
                                            System.arraycopy(arr_object1, v10 + 1, arr_object1, v10, v11 - (v10 + 1));
                                            arr_object[v11 - 1] = null;
                                            arr_object1[v11 - 1] = null;
                                            readMap.size = v11 - 1;
                                        }
                                        if(readMap.size == 0) {
                                            continuationNode0.owner = null;
                                        }
                                    }
                                }
                            }
                            if(!z) {
                                if(v7 != v8) {
                                    scopeMap0.keys[v7] = object1;
                                    scopeMap0.values[v7] = v9;
                                }
                                ++v7;
                            }
                        }
                        // Key slots past the new size are nulled so the map keeps no stale
                        // references; the int values there are left as they are.
                        int v12 = scopeMap0.size;
                        for(int v13 = v7; v13 < v12; ++v13) {
                            scopeMap0.keys[v13] = null;
                        }
                        scopeMap0.size = v7;
                        if(((IdentityIntMap)this.index).size == 0) {
                            ((ContinuationNode)this.subject).result = null;
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
