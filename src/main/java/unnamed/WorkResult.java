/*
 * Success result carrying an OutputData payload, empty by default, whose equality, hash and text
 * all come from that payload.
 */
package unnamed;

public final class WorkResult extends ResultBase {
    public final OutputData outputData;

    public WorkResult() {
        super();
        OutputData empty = OutputData.EMPTY;
        this.outputData = empty;
    }

    /**
     * Equal only to objects of exactly this class with equal outputData; null gives false.
     */
    @Override
    public final boolean equals(Object var1) {
        if (this == var1) {
            return true;
        }
        if (var1 != null) {
            Class otherClass = var1.getClass();
            if (WorkResult.class == otherClass) {
                WorkResult other = (WorkResult) var1;
                return this.outputData.equals(other.outputData);
            }
        }
        return false;
    }

    /**
     * Combines the class name's hash with the payload's as name hash times 31 plus outputData
     * hash.
     */
    @Override
    public final int hashCode() {
        int hash = WorkResult.class.getName().hashCode();
        return hash * 31 + this.outputData.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelpers.builder("Success {mOutputData=").append(this.outputData).append('}').toString();
    }

    public WorkResult(OutputData outputData) {
        this.outputData = outputData;
    }
}
