/*
 * Holds a shell command's standard output, error output and exit code. The body comes from a
 * LazyValue wrapping an ActionRunner; getBody reads it and toString prints it after the exit code.
 */
package unnamed;

public final class ShellResponse {
    public final String output;
    public final String errorOutput;
    public final int exitCode;
    public final LazyValue body$delegate;

    public ShellResponse(String output, String errorOutput, int exitCode) {
        this.output = output;
        this.errorOutput = errorOutput;
        this.exitCode = exitCode;
        var bodyInitializer = new ActionRunner(this, 28);
        this.body$delegate = new LazyValue(bodyInitializer);
    }

    public final String getBody() {
        return (String) this.body$delegate.getValue();
    }

    @Override
    public final String toString() {
        String message = "Shell response (" + this.exitCode + "):\n" + this.getBody();
        return message;
    }
}
