/*
 * Stores a row's coefficients keyed by variable id, with slots linked through nextIndex starting
 * at head. Adds go through setWeight, which accumulates, and setValue, which overwrites. Both
 * register the row with the variable through addConstraint and increment its removedCount, and
 * removals undo both. setWeight never stores a value under 0.001 in magnitude, and getDepth folds
 * another row into this one. Variable objects are resolved by id through the pool's quaternary
 * array, so every stored id must index into it.
 */
package unnamed;

import java.util.Arrays;

// Coefficients of a row kept as a sorted linked list inside parallel arrays.
public final class SparseVariableList implements SelectionTree {

    /**
     * Count of linked entries; every walk stops after this many steps even if nextIndex would
     * continue.
     */
    public int size = 0;
    /**
     * Target array length, doubled each time a new slot is needed and none is free.
     */
    public int capacity;
    /**
     * -1 when the list is empty.
     */
    public int head;
    public final ThemeHolder pool;
    public final LinearRow owner;
    /**
     * Slot hint for the next insert. While full is false, the next slot is tail + 1; once full,
     * tail names the most recently freed slot or the last index.
     */
    public int tail;
    public float[] values;
    /**
     * Set once tail reaches the end of the arrays; after that, free slots are found through tail
     * or by scanning for id -1.
     */
    public boolean full;
    public int[] nextIndex;
    /**
     * An id of -1 marks a slot freed by getValue.
     */
    public int[] variableIds;

    /**
     * The coefficient of constraint.variable is read before its entry is removed, because removal
     * makes getScore return 0. Example: if this list holds x:2 and the constraint over x holds y:3
     * and z:-1, x is removed, y gains 6, z gains -2, and 2 is returned.
     */
    @Override
    public final float getDepth(LinearRow constraint, boolean flag) {
        float depth = this.getScore(constraint.variable);
        this.getValue(constraint.variable, flag);
        SelectionTree sub = constraint.variables;
        int i = 0;

        for (int n = sub.size(); i < n; ++i) {
            SizeCache node = sub.getNode(i);
            float ratio = sub.getScore(node);
            this.setWeight(node, ratio * depth, flag);
        }

        return depth;
    }

    /**
     * Adds amount to the variable's coefficient, creating or removing the entry as needed. Amounts
     * with magnitude under 0.001 change nothing and are dropped before any lookup.
     */
    @Override
    public final void setWeight(SizeCache node, float amount, boolean flag) {
        if (amount > -0.001f && amount < 0.001f) {
            return;
        } else {
            int i;
            // The first entry into an empty list always takes slot 0.
            if (head == -1) {
                head = 0;
                values[0] = amount;
                variableIds[0] = node.priority;
                nextIndex[0] = -1;
                node.removedCount += 1;
                node.addConstraint(owner);
                size += 1;
                if (!this.full) {
                    ++tail;
                    i = this.variableIds.length;
                    if (tail >= i) {
                        this.full = true;
                        this.tail = i - 1;
                    }
                }
                return;
            } else {
                int current = this.head;
                i = -1;

                // Looks for this id's entry; while searching, it keeps in i the last visited node
                // with a smaller id, which becomes the insertion point.
                for (int n = 0; current != -1 && n < this.size; ++n) {
                    if (this.variableIds[current] == node.priority) {
                        float value = values[current];
                        value += amount;
                        // A sum within 0.001 of zero is snapped to exactly 0 and unlinked; 0.5
                        // plus -0.5005 gives -0.0005, so the entry is removed.
                        if (value > -0.001f && value < 0.001f) {
                            value = 0.0f;
                        }

                        values[current] = value;
                        if (value == 0.0f) {
                            if (current == this.head) {
                                head = nextIndex[head];
                            } else {
                                nextIndex[i] = nextIndex[current];
                            }

                            // flag decides whether the variable is also told to drop this row;
                            // removedCount and size drop either way.
                            if (flag) {
                                node.removeConstraint(this.owner);
                            }

                            if (this.full) {
                                tail = current;
                            }

                            node.removedCount -= 1;
                            size -= 1;
                        }

                        return;
                    }

                    if (variableIds[current] < node.priority) {
                        i = current;
                    }

                    current = nextIndex[current];
                }

                // Picks the slot: normally tail + 1; when full, tail if that slot is free,
                // otherwise the array length to force a search.
                int n = this.tail + 1;
                if (this.full) {
                    int[] slots = this.variableIds;
                    if (slots[tail] != -1) {
                        n = this.variableIds.length;
                    } else {
                        n = this.tail;
                    }
                }

                int[] ids = variableIds;
                int k;
                // Scans for a -1 slot only when the arrays have room for another live entry.
                if (n >= ids.length && size < ids.length) {
                    k = 0;

                    while (true) {
                        int[] scan = this.variableIds;
                        if (k >= scan.length) {
                            break;
                        }

                        if (this.variableIds[k] == -1) {
                            n = k;
                            break;
                        }

                        ++k;
                    }
                }

                ids = variableIds;
                // With no free slot, the arrays double and the new entry goes at the old length,
                // for example index 8 when growing from 8 to 16.
                if (n >= ids.length) {
                    n = ids.length;
                    this.capacity = capacity * 2;
                    this.full = false;
                    this.tail = n - 1;
                    this.values = Arrays.copyOf(values, capacity);
                    this.variableIds = Arrays.copyOf(variableIds, capacity);
                    this.nextIndex = Arrays.copyOf(nextIndex, capacity);
                }

                variableIds[n] = node.priority;
                values[n] = amount;
                // Links after the node found above, or in front of head when no visited id was
                // smaller.
                if (i != -1) {
                    nextIndex[n] = nextIndex[i];
                    nextIndex[i] = n;
                } else {
                    nextIndex[n] = head;
                    head = n;
                }

                node.removedCount += 1;
                node.addConstraint(owner);
                size += 1;
                if (!this.full) {
                    ++tail;
                }

                // Once tail runs past the last index, the list switches to full mode with tail
                // pinned to the last slot.
                if (tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = variableIds.length - 1;
                    return;
                }

            }
        }
    }

    /**
     * Returns the coefficient at position index in chain order, or 0 when index is outside the
     * chain.
     */
    @Override
    public final float getWeight(int index) {
        int current = head;

        for (int n = 0; current != -1 && n < size; ++n) {
            if (n == index) {
                return values[current];
            }

            current = nextIndex[current];
        }

        return 0.0f;
    }

    @Override
    public final boolean contains(SizeCache variable) {
        int current = head;

        if (current == -1) {
            return false;
        } else {
            for (int n = 0; current != -1 && n < size; ++n) {
                if (variableIds[current] == variable.priority) {
                    return true;
                }

                current = nextIndex[current];
            }

            return false;
        }
    }

    /**
     * Overwrites instead of adding. A value of exactly 0 removes the entry and always drops the
     * row from the variable.
     */
    @Override
    public final void setValue(SizeCache variable, float value) {
        if (value == 0.0f) {
            this.getValue(variable, true);
        } else {

            int i;
            if (this.head == -1) {
                head = 0;
                values[head] = value;
                variableIds[head] = variable.priority;
                nextIndex[head] = -1;
                variable.removedCount += 1;
                variable.addConstraint(owner);
                size += 1;
                if (!this.full) {
                    ++tail;
                    i = this.variableIds.length;
                    if (tail >= i) {
                        this.full = true;
                        this.tail = i - 1;
                    }
                }
                return;
            } else {
                int current = this.head;
                i = -1;

                // An existing entry is overwritten in place with no threshold check, so small
                // nonzero values are kept here, unlike in setWeight.
                for (int n = 0; current != -1 && n < this.size; ++n) {
                    if (this.variableIds[current] == variable.priority) {
                        this.values[current] = value;
                        return;
                    }

                    if (this.variableIds[current] < variable.priority) {
                        i = current;
                    }

                    current = this.nextIndex[current];
                }

                int n = this.tail + 1;
                boolean flag = this.full;
                if (flag) {
                    int[] slots = this.variableIds;
                    if (slots[tail] != -1) {
                        n = this.variableIds.length;
                    } else {
                        n = this.tail;
                    }
                }

                int[] ids = variableIds;
                int k;
                if (n >= ids.length && size < ids.length) {
                    k = 0;

                    while (true) {
                        int[] scan = this.variableIds;
                        if (k >= scan.length) {
                            break;
                        }

                        if (this.variableIds[k] == -1) {
                            n = k;
                            break;
                        }

                        ++k;
                    }
                }

                ids = variableIds;
                if (n >= ids.length) {
                    n = ids.length;
                    this.capacity = capacity * 2;
                    this.full = false;
                    this.tail = n - 1;
                    this.values = Arrays.copyOf(values, capacity);
                    this.variableIds = Arrays.copyOf(variableIds, capacity);
                    this.nextIndex = Arrays.copyOf(nextIndex, capacity);
                }

                this.variableIds[n] = variable.priority;
                this.values[n] = value;
                if (i != -1) {
                    nextIndex[n] = nextIndex[i];
                    nextIndex[i] = n;
                } else {
                    nextIndex[n] = head;
                    head = n;
                }

                variable.removedCount += 1;
                variable.addConstraint(owner);
                ++size;
                if (!this.full) {
                    ++tail;
                }

                // Full mode also starts once the live entries fill every slot.
                if (size >= variableIds.length) {
                    this.full = true;
                }

                if (tail >= this.variableIds.length) {
                    this.full = true;
                    this.tail = variableIds.length - 1;
                    return;
                }
            }
        }
    }

    /**
     * Removes the variable's entry and returns its coefficient, or returns 0 when the id is
     * absent.
     */
    @Override
    public final float getValue(SizeCache variable, boolean flag) {
        int current = this.head;
        if (current == -1) {
            return 0.0f;
        } else {
            int previous = -1;
            int n = 0;

            for (int count = this.size; current != -1 && n < count; ++n) {
                if (this.variableIds[current] == variable.priority) {
                    if (current == this.head) {
                        head = nextIndex[current];
                    } else {
                        this.nextIndex[previous] = this.nextIndex[current];
                    }

                    if (flag) {
                        variable.removeConstraint(owner);
                    }

                    variable.removedCount -= 1;
                    size -= 1;
                    // Marks the slot free so the -1 scan in the insert paths can reuse it.
                    variableIds[current] = -1;
                    boolean wasFull = this.full;
                    // In full mode the freed slot becomes tail, so the next insert takes it
                    // directly.
                    if (wasFull) {
                        tail = current;
                    }

                    return this.values[current];
                }

                int next = nextIndex[current];
                previous = current;
                current = next;
            }

            return 0.0f;
        }
    }

    /**
     * Detaches this row from every variable still present in the pool and empties the chain; ids
     * with no pool entry are skipped.
     */
    @Override
    public final void clear() {
        int current = head;
        int n = 0;

        for (int count = size; current != -1 && n < count; ++n) {
            int id = variableIds[current];
            SizeCache variable = ((SizeCache[]) pool.quaternary)[id];
            if (variable != null) {
                variable.removeConstraint(owner);
            }

            current = nextIndex[current];
        }

        // Resetting tail and full makes the next insert start again from slot 0.
        head = -1;
        tail = -1;
        this.full = false;
        this.size = 0;
    }

    /**
     * Resolves the entry at chain position index to its variable through the pool; returns null
     * past the end.
     */
    @Override
    public final SizeCache getNode(int index) {
        int n = head;
        int i = 0;

        for (int count = size; n != -1 && i < count; ++i) {
            if (i == index) {
                return ((SizeCache[]) pool.quaternary)[variableIds[n]];
            }

            n = nextIndex[n];
        }

        return null;
    }

    /**
     * Reads a coefficient without removing it; returns 0 when absent.
     */
    @Override
    public final float getScore(SizeCache variable) {
        int current = head;
        int n = 0;

        for (int count = size; current != -1 && n < count; ++n) {
            if (variableIds[current] == variable.priority) {
                return values[current];
            }

            current = nextIndex[current];
        }

        return 0.0f;
    }

    /**
     * Divides every coefficient by value; a value of 0 gives infinities or NaN under float rules.
     */
    @Override
    public final void setThreshold(float value) {
        int current = head;
        int n = 0;

        for (int count = size; current != -1 && n < count; ++n) {
            values[current] /= value;
            current = nextIndex[current];
        }
    }

    /**
     * Each entry appends " -> value : variable", so x:2 gives " -> 2.0 : " followed by the
     * variable's string; an empty list gives "".
     */
    @Override
    public final String toString() {
        int current = head;
        int n = 0;
        String result = "";

        for (int count = size; current != -1 && n < count; ++n) {
            StringBuilder builder = new StringBuilder((new StringBuilder(result)).append(" -> ").toString());
            builder.append(values[current]);
            builder.append(" : ");
            result = (new StringBuilder(builder.toString())).append(((SizeCache[]) pool.quaternary)[variableIds[current]]).toString();
            current = nextIndex[current];
        }

        return result;
    }

    /**
     * Negates every coefficient in place.
     */
    @Override
    public final void reset() {
        int current = head;
        int n = 0;

        for (int count = size; current != -1 && n < count; ++n) {
            values[current] *= -1.0f;
            current = nextIndex[current];
        }
    }

    @Override
    public final int size() {
        return size;
    }

    /**
     * Starts empty with room for 8 entries. The arrays begin zero-filled, so no slot holds -1
     * until one is freed.
     */
    public SparseVariableList(LinearRow owner, ThemeHolder pool) {
        head = -1;
        this.tail = -1;
        this.capacity = 8;
        this.variableIds = new int[8];
        this.nextIndex = new int[8];
        this.values = new float[8];
        this.owner = owner;
        this.pool = pool;
    }

}
