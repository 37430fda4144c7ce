/*
 * Turns a JVM stack trace into a list of StackFrame records. Frames from classes under io.sentry.
 * are dropped, except those in its samples and mobile subpackages. A frame is marked in-app when
 * its class name starts with any inAppIncludes prefix, and its method, file, line and native flag
 * are copied. The resulting list is reversed, so the outermost caller comes first and the throwing
 * frame comes last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StackTraceFactory {
    /**
     * Either prefix list may be null, which is treated as having no prefixes.
     */
    public final List inAppExcludes;
    public final List inAppIncludes;

    public StackTraceFactory(List list, List list2) {
        this.inAppExcludes = list;
        this.inAppIncludes = list2;
    }

    public final List convertStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Null or empty input returns null, not an empty list.
        if (stackTraceElementArr == null || stackTraceElementArr.length <= 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (StackTraceElement stackTraceElement : stackTraceElementArr) {
            // Null array entries are skipped without producing a frame.
            if (stackTraceElement != null) {
                String className = stackTraceElement.getClassName();
                if (!className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.") || className.startsWith("io.sentry.mobile.")) {
                    StackFrame stackFrame = new StackFrame();
                    boolean z = true;
                    // An empty class name is marked in-app, while a non-empty one is marked only
                    // when an include prefix matches. With includes [com.example.],
                    // com.example.ui.Main is in-app and java.lang.Thread is not.
                    if (!className.isEmpty()) {
                        z = false;
                        List list = this.inAppIncludes;
                        if (list != null) {
                            Iterator it = list.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (className.startsWith((String) it.next())) {
                                    z = true;
                                    break;
                                }
                            }
                        }
                        if (!z) {
                            List excludes = this.inAppExcludes;
                            if (excludes != null) {
                                // Excludes are scanned, but a frame that is not included is never in-app either way
                                Iterator it2 = excludes.iterator();
                                while (it2.hasNext() && !className.startsWith((String) it2.next())) {
                                }
                            }
                        }
                    }
                    stackFrame.inApp = z;
                    stackFrame.className = className;
                    stackFrame.function = stackTraceElement.getMethodName();
                    stackFrame.fileName = stackTraceElement.getFileName();
                    // A negative line number, used when the line is unknown or the method is
                    // native, leaves lineNumber unset.
                    if (stackTraceElement.getLineNumber() >= 0) {
                        stackFrame.lineNumber = stackTraceElement.getLineNumber();
                    }
                    stackFrame.isNative = stackTraceElement.isNativeMethod();
                    arrayList.add(stackFrame);
                }
            }
        }
        Collections.reverse(arrayList);
        return arrayList;
    }
}
