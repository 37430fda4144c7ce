/*
 * STAND-IN for the native mDNS discovery of this device's wireless-debugging services
 * (dev.meldabex.app.core.NativeCommonLib.a): its C code is not in the first commit, and there is
 * no multicast network here. Built into libdyntheme by build/prepare.sh (loaded by NativeLib's
 * static block, which CustomApplication runs first thing in onCreate, before any discovery).
 *
 *   a(pairing, ipv4, timeoutMs, running, callback) -> 0, or a negated errno
 *
 * What the callers (CrashReporter.portFlow -> BatchRunner, PortManager.createPortFlow,
 * MdnsDiscoveryListener, CrashReporter.matches) make of the arguments:
 *   pairing    true: the pairing service (_adb-tls-pairing._tcp, PortManager.portState, whose port
 *              the pairing code goes to); false: the connect service (_adb-tls-connect._tcp,
 *              PortManager.rawPortState).
 *   ipv4       the query goes out over IPv4 (224.0.0.251) or IPv6 (ff02::fb) multicast; PortManager
 *              runs both and merges them. The answer's A record is reported either way.
 *   timeoutMs  how long one wait for answers lasts before the run flag is looked at again (5000).
 *   running    running[0] is the run flag: discovery goes on while it is set (BatchRunner clears it
 *              when the flow closes); then a() returns 0.
 *   callback   dev.meldabex.app.adb.MdnsCallback: onPortDiscovered(address, port) when the service
 *              is found, onServiceLost(address) when it goes away. address is the service's IPv4
 *              address as the 4 bytes of an in_addr read as a native-order int (CrashReporter.matches
 *              keeps only addresses of this device).
 *
 * Here the service "answers" through a system property: dyntheme.adb.pairing.port (pairing kind) or
 * dyntheme.adb.connect.port (connect kind), set by whoever plays the device's service on this
 * machine's loopback. The property is read every 50 ms (no network wait, so at most timeoutMs); a
 * new or changed port is reported as found at 127.0.0.1, the property going away as the service
 * lost. An exception thrown by the callback is left pending for Java.
 */
#include <jni.h>

#include <arpa/inet.h>
#include <errno.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static int read_port(JNIEnv *env, jclass system, jmethodID get_property, jstring key)
{
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get_property, key);
    if ((*env)->ExceptionCheck(env) || value == NULL) {
        return -1;
    }
    const char *chars = (*env)->GetStringUTFChars(env, value, NULL);
    char *end;
    long port = chars != NULL ? strtol(chars, &end, 10) : -1;
    int valid = chars != NULL && end != chars && *end == '\0' && port > 0 && port < 65536;
    if (chars != NULL) {
        (*env)->ReleaseStringUTFChars(env, value, chars);
    }
    (*env)->DeleteLocalRef(env, value);
    return valid ? (int) port : -1;
}

JNIEXPORT jint JNICALL Java_dev_meldabex_app_core_NativeCommonLib_a(JNIEnv *env, jclass clazz,
        jboolean pairing, jboolean ipv4, jint timeout_ms, jbooleanArray running, jobject callback)
{
    (void) clazz;
    (void) ipv4;
    if (running == NULL || callback == NULL || (*env)->GetArrayLength(env, running) < 1 || timeout_ms <= 0) {
        return -EINVAL;
    }
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get_property = system != NULL
            ? (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
    jclass callback_class = (*env)->GetObjectClass(env, callback);
    jmethodID discovered = (*env)->GetMethodID(env, callback_class, "onPortDiscovered", "(II)V");
    jmethodID lost = (*env)->GetMethodID(env, callback_class, "onServiceLost", "(I)V");
    if (get_property == NULL || discovered == NULL || lost == NULL) {
        return -ENOSYS;
    }
    jstring key = (*env)->NewStringUTF(env, pairing ? "dyntheme.adb.pairing.port" : "dyntheme.adb.connect.port");
    struct in_addr loopback;
    inet_pton(AF_INET, "127.0.0.1", &loopback);
    jint address;
    memcpy(&address, &loopback, sizeof address);

    int reported = -1;
    long interval_ms = timeout_ms < 50 ? timeout_ms : 50;
    struct timespec pause = { interval_ms / 1000, (interval_ms % 1000) * 1000000L };
    for (;;) {
        jboolean flag;
        (*env)->GetBooleanArrayRegion(env, running, 0, 1, &flag);
        if (!flag) {
            return 0;
        }
        int port = read_port(env, system, get_property, key);
        if ((*env)->ExceptionCheck(env)) {
            return -EIO;
        }
        if (port != reported) {
            if (port > 0) {
                (*env)->CallVoidMethod(env, callback, discovered, address, (jint) port);
            } else {
                (*env)->CallVoidMethod(env, callback, lost, address);
            }
            if ((*env)->ExceptionCheck(env)) {
                return -EIO;
            }
            reported = port;
        }
        nanosleep(&pause, NULL);
    }
}
