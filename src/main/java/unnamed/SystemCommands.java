/*
 * Runs external commands synchronously. run starts the process, collects its merged output, waits
 * for it to exit and throws on failure; reboot is one such command. Checked exceptions leave run
 * through rethrow unwrapped, so callers see them as thrown.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

/**
 * Shell commands run by the privileged backend in its own process (shell or root user): settings
 * writes and reboot.
 */
public final class SystemCommands {
    private SystemCommands() {
    }

    /**
     * Runs the command and waits for it; a non-zero exit throws IllegalStateException with the
     * command's output (standard output and error together).
     */
    public static void run(String... command) {
        try {
            runChecked(command);
        } catch (Exception e) {
            throw SystemCommands.<RuntimeException>rethrow(e);
        }
    }

    private static void runChecked(String... command) throws Exception {
        // Standard error is merged into standard output and read to the end before waitFor, so the
        // child cannot block on a full pipe that nobody drains.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            output = reader.lines().collect(Collectors.joining("\n"));
        }
        int exitCode = process.waitFor();
        if (exitCode != 0) {
            throw new IllegalStateException(String.join(" ", command) + " failed (" + exitCode + "): " + output);
        }
    }

    /** Reboots the device through the power service. */
    public static void reboot() {
        run("svc", "power", "reboot");
    }

    // Lets a checked exception leave a method that declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown. The RuntimeException
        // result type lets callers write throw rethrow(e); the method never returns.
        throw (T) thrown;
    }
}
