/*
 * Mutable holder of session settings. The concurrent map and copy-on-write lists and set are
 * created once and never reassigned. The boxed scalar fields stay null until assigned.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SessionSettings {
    /**
     * Copy-on-write collections let iteration run on a snapshot while other threads add or remove.
     */
    public final ConcurrentHashMap properties = new ConcurrentHashMap();
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList observers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList filters = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList handlers = new CopyOnWriteArrayList();
    public final CopyOnWriteArraySet tags = new CopyOnWriteArraySet();
    public Boolean enabledFlag;
    public Double sampleRate;
    public ResourceRef resource;
    public String sessionToken;
    public Long sessionId;
    public String userId;
    public String region;
    public String locale;
    public String deviceId;
    public Boolean debugFlag;
    public Boolean crashFlag;
    public Boolean logFlag;
    public String appVersion;
    public Boolean sendFlag;
}
