/*
 * Result contract that casts the parsed object straight to an Intent and wraps a result code and
 * Intent in ResultWrapper.
 */
package unnamed;

import android.content.Intent;

public final class IntentResultContract extends ComposableFunctions {
    @Override // unnamed.ComposableFunctions
    public final Intent parseResult(Object obj) {
        return (Intent) obj;
    }

    @Override // unnamed.ComposableFunctions
    public final Object createResult(int i, Intent intent) {
        return new ResultWrapper(i, intent);
    }
}
