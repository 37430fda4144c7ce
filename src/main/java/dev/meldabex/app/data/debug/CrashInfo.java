/*
 * Holds one crash record as nine immutable public fields and gives it value semantics: equals
 * compares all nine, hashCode folds the same nine in declaration order, and toString prints them
 * as name=value pairs. The class is marked for Moshi to generate its JSON adapter.
 */
package dev.meldabex.app.data.debug;

import unnamed.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class CrashInfo {

    public final String timestamp;
    public final String reason;
    public final int status;
    public final int importance;
    public final int pid;
    public final String processName;
    public final String description;
    public final long rss;
    public final long pss;


    /**
     * Stores each argument as given with no checks, so a null timestamp is not caught here and
     * only surfaces later, when hashCode runs.
     */
    public CrashInfo(String timestamp, String reason, int status, int importance, int pid, String processName, String description, long rss, long pss) {
        
        this.timestamp = timestamp;
        this.reason = reason;
        this.status = status;
        this.importance = importance;
        this.pid = pid;
        this.processName = processName;
        this.description = description;
        this.rss = rss;
        this.pss = pss;
    }

    @Override
    public final int hashCode() {
        
        // Seeds the hash from timestamp by calling its hashCode directly, so timestamp must be
        // non-null; each following step passes the running value and the multiplier 31 to the
        // HashUtil helper along with the next field.
        int hash = this.timestamp.hashCode() * 31;
        hash = HashUtil.mixString(this.reason, hash, 31);
        hash = HashUtil.mixInt(this.status, hash, 31);
        hash = HashUtil.mixInt(this.importance, hash, 31);
        hash = HashUtil.mixInt(this.pid, hash, 31);
        hash = HashUtil.mixString(this.processName, hash, 31);
        // description gets an explicit null check here: a null description adds 0 before the
        // multiply by 31, so reports that are equal with null descriptions still hash alike.
        hash = (hash + ((this.description == null) ? 0 : this.description.hashCode())) * 31;
        hash = HashUtil.mixLong(this.rss, hash, 31);
        // The last field, pss, is added without a further multiply; Long.hashCode folds its high
        // and low 32 bits into one int.
        return Long.hashCode(this.pss) + hash;
    }

    @Override
    public final boolean equals(Object o) {
        
        if (this == o) {
            return true;
        } else if (o instanceof CrashInfo) {
            CrashInfo info = (CrashInfo) o;
            // Fields are compared in declaration order, and the first mismatch falls through to
            // the shared false; Intrinsics.areEqual treats two nulls as equal.
            if (Intrinsics.areEqual(this.timestamp, info.timestamp)) {
                if (Intrinsics.areEqual(this.reason, info.reason)) {
                    if (this.status == info.status) {
                        if (this.importance == info.importance) {
                            if (this.pid == info.pid) {
                                if (Intrinsics.areEqual(this.processName, info.processName)) {
                                    if (Intrinsics.areEqual(this.description, info.description)) {
                                        if (this.rss == info.rss) {
                                            if (this.pss == info.pss) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        
        // For example, a crash with pid 42 and a null description prints pid=42 and
        // description=null among the nine pairs.
        return "CrashInfo(timestamp=" + this.timestamp + ", reason=" + this.reason + ", status=" + this.status + ", importance=" + this.importance + ", pid=" + this.pid + ", processName=" + this.processName + ", description=" + this.description + ", rss=" + this.rss + ", pss=" + this.pss + ")";
    }
}
