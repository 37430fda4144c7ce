/*
 * Starts a shell process in falling order of privilege. Unless flag 1 is set, it tries su with
 * --mount-master when flag 2 is set, then plain su, keeping the first one alive; otherwise, or
 * when both fail, it runs sh. Every started process is wrapped, cached in ShellUtils and passed
 * through the configured initializers.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class RootShell {
	public int flags = 0;
	public ShellInitializer[] wrappers;

	public final ShellProcess findRootShell() {
		ShellProcess shell;

		// Without flag 1 and with flag 2, try a root shell in the global mount namespace
		if (!this.hasFlag(1)
				&& this.hasFlag(2)) {
			try {
				shell = this.execCommand("su", "--mount-master");
			} catch (ShellException ignored) {
				shell = null;
			}
			try {
				if (shell != null && !shell.isAlive()) {
					shell = null;
				}
			} catch (ShellException ignored) {
			}
		} else {
			shell = null;
		}

		// Without flag 1, fall back to a plain root shell
		if (shell == null
				&& !this.hasFlag(1)) {
			try {
				shell = this.execCommand("su");
				if (!shell.isAlive()) {
					shell = null;
				}
			} catch (ShellException ignored) {
			}
		}

		// No root shell: record the status and use a non-root shell
		if (shell == null) {
			if (!this.hasFlag(1)) {
				// ShellUtils.status is reset under the ShellUtils class lock, and only when root
				// was attempted.
				synchronized (ShellUtils.class) {
					ShellUtils.status = 0;
				}
			}

			// Unlike the su attempts, a failure to start sh is not caught and reaches the caller
			// as a ShellException.
			shell = this.execCommand("sh");
		}
		return shell;
	}

	public final ShellProcess execCommand(final String... command) {
		try {
			TextUtils.join(" ", command);
			return this.wrapProcess(Runtime.getRuntime().exec(command));
		} catch (final IOException ie) {
			throw new ShellException(ie);
		}
    }

	public final ShellProcess wrapProcess(Process process) {
		ShellProcess shell;

		// Wrap the given process in a shell
		try {
			shell = new ShellProcess(this, process);
		} catch (IOException e) {
			throw new ShellException(e);
		}

		// The shell is cached before the initializers run in array order, skipping null slots; if
		// one returns false, the cache is cleared and ShellException thrown.
		ShellUtils.setCachedShell(shell);
		if (this.wrappers != null) {
			final Context context = ShellUtils.getContext();
			ShellInitializer[] array;
			for (int index = 0, length = (array = this.wrappers).length; index < length; index++) {
				final ShellInitializer wrapper = array[index];

				if (wrapper != null && !wrapper.onInit(context, shell)) {
					// If initialization fails, clear the cached shell and error.
					ShellUtils.setCachedShell(null);
					throw new ShellException();
				}
			}
		}
		return shell;
	}

	public final RootShell setWrappers(final Class... types) {
		this.wrappers = new ShellInitializer[types.length];
		int i = 0;
		while (i < types.length) {
			try {
				// Each type needs a no-argument constructor, which may be private; on failure the
				// error is logged and its slot stays null.
				final Constructor constructor = types[i].getDeclaredConstructor();
				constructor.setAccessible(true);
				this.wrappers[i] = (ShellInitializer) constructor.newInstance();
			}
			catch (ReflectiveOperationException | ClassCastException ex) {
				ShellUtils.logError(ex);
			}
			++i;
		}
		return this;
	}

	public final boolean hasFlag(final int n) {
		// All bits of n must be set: with flags 1, hasFlag(1) is true and hasFlag(3) false.
		return (this.flags & n) == n;
	}
}
