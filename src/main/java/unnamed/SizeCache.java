/*
 * Solver variable that keeps its value, flags and the LinearRows referencing it. Rows are added
 * without duplicates and removed by shifting. When the value becomes final or the variable is
 * substituted by a row, every referencing row is notified and the list is emptied. Variables order
 * by type.
 */
package unnamed;

import java.util.Arrays;

public final class SizeCache implements Comparable {
    public float computedValue;
    public boolean marked;
    public int type = -1;
    public int definitionId = -1;
    public int strength = 0;
    public boolean isFinalValue = false;
    public float[] strengthVector = new float[9];
    public float[] goalStrengthVector = new float[9];
    /**
     * Only rows[0..rowCount) are live; slots beyond may hold stale references. The array doubles
     * when full, so adding a 17th row grows it from 16 to 32.
     */
    public LinearRow[] rows = new LinearRow[16];
    public int rowCount = 0;
    public int usageCount = 0;
    public int kind;

    public SizeCache(int i) {
        this.kind = i;
    }

    /**
     * Only slots below rowCount are nulled; kind becomes 5 and only goalStrengthVector is zeroed.
     */
    public final void reset() {
        this.kind = 5;
        this.strength = 0;
        this.type = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.isFinalValue = false;
        int count = this.rowCount;
        for (int i = 0; i < count; i++) {
            this.rows[i] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.marked = false;
        Arrays.fill(this.goalStrengthVector, 0.0f);
    }

    public final void addConstraint(LinearRow linearRow) {
        // The identity check makes adding a row that is already present a no-op, so each row
        // appears once.
        for (int i = 0; i < this.rowCount; i++) {
            if (this.rows[i] == linearRow) {
                return;
            }
        }
        LinearRow[] current = this.rows;
        if (this.rowCount >= current.length) {
            this.rows = Arrays.copyOf(current, current.length * 2);
        }
        LinearRow[] linearRowArr = this.rows;
        int i3 = this.rowCount;
        linearRowArr[i3] = linearRow;
        this.rowCount = i3 + 1;
    }

    /**
     * Each referencing row is updated with this variable via updateFromVariable, then the list is
     * emptied; definitionId also goes back to -1.
     */
    public final void setFinalValue(SolverContext solverContext, float f) {
        this.computedValue = f;
        this.isFinalValue = true;
        int count = this.rowCount;
        this.definitionId = -1;
        for (int i = 0; i < count; i++) {
            this.rows[i].updateFromVariable(solverContext, this, false);
        }
        this.rowCount = 0;
    }

    /**
     * Every referencing row is updated from the given row via updateFromRow, then the list is
     * emptied.
     */
    public final void clearConstraints(SolverContext solverContext, LinearRow linearRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromRow(solverContext, linearRow, false);
        }
        this.rowCount = 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        SizeCache other = (SizeCache) obj;
        // Orders ascending by type; for example, type 1 against type 3 gives -2.
        return this.type - other.type;
    }

    public final void removeConstraint(LinearRow linearRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == linearRow) {
                // Later rows shift down one slot; for example, removing b from [a,b,c] leaves
                // [a,c] with count 2. A row that is not present leaves the list unchanged.
                while (i2 < i - 1) {
                    LinearRow[] linearRowArr = this.rows;
                    int i3 = i2 + 1;
                    linearRowArr[i2] = linearRowArr[i3];
                    i2 = i3;
                }
                this.rowCount--;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // The text is just the type appended to an empty prefix.
        return StringBuilders.newBuilder("").append(this.type).toString();
    }
}
