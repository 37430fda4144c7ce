/*
 * Captures one debug report as 25 immutable public fields: package and version details, a
 * timestamp, a set of boolean capability flags, optional details of a privileged service, critical
 * and full settings maps, overlay paths, the system color scheme, a privileged mode and an
 * optional user id. The class is marked for Moshi adapter generation and gives the report value
 * semantics, with equals, hashCode and toString each walking the fields in declaration order. The
 * one array field, overlayPaths, goes through Arrays, so its elements rather than its identity
 * decide equality, hash and text.
 */
package dev.meldabex.app.debug;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import unnamed.HashUtil;
import unnamed.ModeEnum;
import unnamed.OsType;
import unnamed.StringBuilders;
import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class DebugInfo {

    public final int reportVersion;
    public final String packageName;
    public final int versionCode;
    public final String versionName;
    public final String timestamp;

    public final boolean hasSystemMonet;
    public final boolean isSamsungRootlessAvailable;
    public final boolean supportsLocalColors;
    public final boolean isSplAdbPatched;
    public final boolean isNonRootPatched;
    /**
     * vendor is hashed by calling hashCode directly and compared with ==, so it must be non-null
     * and equals matches it only when both reports hold the same instance.
     */
    public final OsType vendor;
    public final boolean isPrivServiceInstalled;
    /**
     * privServiceVersion, privServiceVendor and privServiceBootanimColors each add 0 to the hash
     * when null, so all three may be absent; privServiceVersion is a boxed Integer, so null can
     * stand for no value, unlike the int fields.
     */
    public final Integer privServiceVersion;
    public final String privServiceVendor;
    public final List privServiceBootanimColors;

    public final Map criticalSettings;
    /**
     * The constructor stores the array passed in without copying it, so later writes to that array
     * change this object's hash, equality and text.
     */
    public final String[] overlayPaths;
    /**
     * Must be non-null: hashCode calls its hashCode directly, and that in turn requires its five
     * maps to be non-null.
     */
    public final DebugColorScheme systemColorScheme;

    public final boolean isNonRootLimited;
    public final boolean isLimitedMode;
    public final boolean isSamsungRootless;
    public final boolean isUnprivProviderAvailable;
    /**
     * Like vendor, privilegedMode is hashed directly and compared with ==, so it must be non-null
     * and matches only by identity.
     */
    public final ModeEnum privilegedMode;

    /**
     * settings, like criticalSettings, is required to be non-null by hashCode and is compared by
     * map content in equals.
     */
    public final Map settings;

    /**
     * userId may be null; it is the last field folded into the hash and the last one printed.
     */
    public final String userId;


    /**
     * Assigns all 25 arguments as given, with no validation; a null in a field that hashCode
     * dereferences fails only when hashCode runs.
     */
    public DebugInfo(int reportVersion, String packageName, int versionCode, String versionName, String timestamp, boolean hasSystemMonet, boolean isSamsungRootlessAvailable, boolean supportsLocalColors, boolean isSplAdbPatched, boolean isNonRootPatched, OsType vendor, boolean isPrivServiceInstalled, Integer privServiceVersion, String privServiceVendor, List privServiceBootanimColors, Map criticalSettings, String[] overlayPaths, DebugColorScheme systemColorScheme, boolean isNonRootLimited, boolean isLimitedMode, boolean isSamsungRootless, boolean isUnprivProviderAvailable, ModeEnum privilegedMode, Map settings, String userId) {
        
        this.reportVersion = reportVersion;
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.timestamp = timestamp;
        this.hasSystemMonet = hasSystemMonet;
        this.isSamsungRootlessAvailable = isSamsungRootlessAvailable;
        this.supportsLocalColors = supportsLocalColors;
        this.isSplAdbPatched = isSplAdbPatched;
        this.isNonRootPatched = isNonRootPatched;
        this.vendor = vendor;
        this.isPrivServiceInstalled = isPrivServiceInstalled;
        this.privServiceVersion = privServiceVersion;
        this.privServiceVendor = privServiceVendor;
        this.privServiceBootanimColors = privServiceBootanimColors;
        this.criticalSettings = criticalSettings;
        this.overlayPaths = overlayPaths;
        this.systemColorScheme = systemColorScheme;
        this.isNonRootLimited = isNonRootLimited;
        this.isLimitedMode = isLimitedMode;
        this.isSamsungRootless = isSamsungRootless;
        this.isUnprivProviderAvailable = isUnprivProviderAvailable;
        this.privilegedMode = privilegedMode;
        this.settings = settings;
        this.userId = userId;
    }

    @Override
    public final int hashCode() {
        
        // The running hash starts as reportVersion times 31, and every later field adds its own
        // hash and multiplies by 31, wrapping on int overflow; any field added to equals must also
        // be folded in here, so that equal reports keep equal hashes.
        int hash = Integer.hashCode(this.reportVersion) * 31;
        hash = HashUtil.mixString(this.packageName, hash, 31);
        hash = HashUtil.mixInt(this.versionCode, hash, 31);
        hash = HashUtil.mixString(this.versionName, hash, 31);
        hash = HashUtil.mixString(this.timestamp, hash, 31);
        // Each boolean adds 1 or 0 before the multiply: from a running value of 10, true gives
        // (10+1)*31 = 341 and false gives 10*31 = 310.
        hash = (hash + (this.hasSystemMonet ? 1 : 0)) * 31;
        hash = (hash + (this.isSamsungRootlessAvailable ? 1 : 0)) * 31;
        hash = (hash + (this.supportsLocalColors ? 1 : 0)) * 31;
        hash = (hash + (this.isSplAdbPatched ? 1 : 0)) * 31;
        hash = (hash + (this.isNonRootPatched ? 1 : 0)) * 31;
        // vendor, like criticalSettings, systemColorScheme, privilegedMode and settings below, is
        // dereferenced without a null check.
        hash = (this.vendor.hashCode() + hash) * 31;
        hash = (hash + (this.isPrivServiceInstalled ? 1 : 0)) * 31;
        // The three optional privileged-service fields each add 0 when null, so a report without
        // that service still hashes.
        hash = (hash + ((this.privServiceVersion == null) ? 0 : this.privServiceVersion.hashCode())) * 31;
        hash = (hash + ((this.privServiceVendor == null) ? 0 : this.privServiceVendor.hashCode())) * 31;
        hash = (hash + ((this.privServiceBootanimColors == null) ? 0 : this.privServiceBootanimColors.hashCode())) * 31;
        // Folds two fields in one statement, criticalSettings and then the content hash of
        // overlayPaths; Arrays.hashCode returns 0 for a null array, so a null overlayPaths does
        // not throw here.
        hash = ((this.criticalSettings.hashCode() + hash) * 31 + Arrays.hashCode(this.overlayPaths)) * 31;
        hash = (this.systemColorScheme.hashCode() + hash) * 31;
        hash = (hash + (this.isNonRootLimited ? 1 : 0)) * 31;
        hash = (hash + (this.isLimitedMode ? 1 : 0)) * 31;
        hash = (hash + (this.isSamsungRootless ? 1 : 0)) * 31;
        hash = (hash + (this.isUnprivProviderAvailable ? 1 : 0)) * 31;
        hash = (this.privilegedMode.hashCode() + hash) * 31;
        hash = (this.settings.hashCode() + hash) * 31;
        // userId is added last, with no final multiply, and a null userId adds 0.
        return hash + ((this.userId == null) ? 0 : this.userId.hashCode());
    }

    @Override
    public final String toString() {
        
        // Each field is first copied into a local, and overlayPaths is rendered with
        // Arrays.toString, so its elements appear instead of the array's identity text.
        int reportVersion = this.reportVersion;
        String packageName = this.packageName;
        int versionCode = this.versionCode;
        String versionName = this.versionName;
        String timestamp = this.timestamp;
        boolean hasSystemMonet = this.hasSystemMonet;
        boolean isSamsungRootlessAvailable = this.isSamsungRootlessAvailable;
        boolean supportsLocalColors = this.supportsLocalColors;
        boolean isSplAdbPatched = this.isSplAdbPatched;
        boolean isNonRootPatched = this.isNonRootPatched;
        OsType vendor = this.vendor;
        boolean isPrivServiceInstalled = this.isPrivServiceInstalled;
        Integer privServiceVersion = this.privServiceVersion;
        String privServiceVendor = this.privServiceVendor;
        List privServiceBootanimColors = this.privServiceBootanimColors;
        Map criticalSettings = this.criticalSettings;
        String overlayPathsText = Arrays.toString(this.overlayPaths);
        DebugColorScheme systemColorScheme = this.systemColorScheme;
        boolean isNonRootLimited = this.isNonRootLimited;
        boolean isLimitedMode = this.isLimitedMode;
        boolean isSamsungRootless = this.isSamsungRootless;
        boolean isUnprivProviderAvailable = this.isUnprivProviderAvailable;
        ModeEnum privilegedMode = this.privilegedMode;
        Map settings = this.settings;
        String userId = this.userId;
        // The builder is seeded with every label and value up to the userId= label; userId and the
        // closing parenthesis are passed separately to StringBuilders.appendToString.
        return StringBuilders.appendToString(new StringBuilder(
            "DebugInfo(" +
                "reportVersion=" + reportVersion + ", " +
                "packageName=" + packageName + ", " +
                "versionCode=" + versionCode + ", " +
                "versionName=" + versionName + ", " +
                "timestamp=" + timestamp + ", " +
                "hasSystemMonet=" + hasSystemMonet + ", " +
                "isSamsungRootlessAvailable=" + isSamsungRootlessAvailable + ", " +
                "supportsLocalColors=" + supportsLocalColors + ", " +
                "isSplAdbPatched=" + isSplAdbPatched + ", " +
                "isNonRootPatched=" + isNonRootPatched + ", " +
                "vendor=" + vendor + ", " +
                "isPrivServiceInstalled=" + isPrivServiceInstalled + ", " +
                "privServiceVersion=" + privServiceVersion + ", " +
                "privServiceVendor=" + privServiceVendor + ", " +
                "privServiceBootanimColors=" + privServiceBootanimColors + ", " +
                "criticalSettings=" + criticalSettings + ", " +
                "overlayPaths=" + overlayPathsText + ", " +
                "systemColorScheme=" + systemColorScheme + ", " +
                "isNonRootLimited=" + isNonRootLimited + ", " +
                "isLimitedMode=" + isLimitedMode + ", " +
                "isSamsungRootless=" + isSamsungRootless + ", " +
                "isUnprivProviderAvailable=" + isUnprivProviderAvailable + ", " +
                "privilegedMode=" + privilegedMode + ", " +
                "settings=" + settings + ", " +
                "userId="), userId, ")");
    }

    @Override
    public final boolean equals(Object o) {
        
        if (this == o) {
            return true;
        } else if (o instanceof DebugInfo) {
            DebugInfo info = (DebugInfo) o;
            // Primitive fields, vendor and privilegedMode use ==, and the other reference fields
            // use Intrinsics.areEqual, which treats two nulls as equal; checks run in declaration
            // order, and the first mismatch falls through to the shared false.
            if (this.reportVersion == info.reportVersion) {
                if (Intrinsics.areEqual(this.packageName, info.packageName)) {
                    if (this.versionCode == info.versionCode) {
                        if (Intrinsics.areEqual(this.versionName, info.versionName)) {
                            if (Intrinsics.areEqual(this.timestamp, info.timestamp)) {
                                if (this.hasSystemMonet == info.hasSystemMonet) {
                                    if (this.isSamsungRootlessAvailable == info.isSamsungRootlessAvailable) {
                                        if (this.supportsLocalColors == info.supportsLocalColors) {
                                            if (this.isSplAdbPatched == info.isSplAdbPatched) {
                                                if (this.isNonRootPatched == info.isNonRootPatched) {
                                                    if (this.vendor == info.vendor) {
                                                        if (this.isPrivServiceInstalled == info.isPrivServiceInstalled) {
                                                            if (Intrinsics.areEqual(this.privServiceVersion, info.privServiceVersion)) {
                                                                if (Intrinsics.areEqual(this.privServiceVendor, info.privServiceVendor)) {
                                                                    if (Intrinsics.areEqual(this.privServiceBootanimColors, info.privServiceBootanimColors)) {
                                                                        if (Intrinsics.areEqual(this.criticalSettings, info.criticalSettings)) {
                                                                            // overlayPaths is compared by content, matching its
                                                                            // content based hashCode.
                                                                            if (Arrays.equals(this.overlayPaths, info.overlayPaths)) {
                                                                                // Delegates to DebugColorScheme.equals, which
                                                                                // compares its five maps by content.
                                                                                if (Intrinsics.areEqual(this.systemColorScheme, info.systemColorScheme)) {
                                                                                    if (this.isNonRootLimited == info.isNonRootLimited) {
                                                                                        if (this.isLimitedMode == info.isLimitedMode) {
                                                                                            if (this.isSamsungRootless == info.isSamsungRootless) {
                                                                                                if (this.isUnprivProviderAvailable == info.isUnprivProviderAvailable) {
                                                                                                    if (this.privilegedMode == info.privilegedMode) {
                                                                                                        if (Intrinsics.areEqual(this.settings, info.settings)) {
                                                                                                            if (Intrinsics.areEqual(this.userId, info.userId)) {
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
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any field differs; an argument that is not a DebugInfo, including null,
            // fails the instanceof test and takes the else branch instead.
            return false;
        } else {
            return false;
        }
    }
}
