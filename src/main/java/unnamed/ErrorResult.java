/*
 * Operation result that carries an error message, with equality and a text form built from that
 * message.
 */
package unnamed;

public final class ErrorResult extends OperationResult {

    public final String message;

    @Override
    public final String toString() {

        String message = this.message;

        // For the message "timeout" this gives Error(message=timeout).
        return HashUtil.concat("Error(message=", message, ")");
    }

    public ErrorResult(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {

            return true;
        }
        if (!(obj instanceof ErrorResult)) {

            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;

        if (!CoroutineUtils.areEqual(this.message, errorResult.message)) {

            return false;
        }
        return true;
    }

    /**
     * Uses only message, just as equals does, so results that are equal also hash alike.
     */
    @Override
    public final int hashCode() {
        return message.hashCode();
    }
}
