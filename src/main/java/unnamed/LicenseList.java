/*
 * Holds a fixed list of seven Weighted pairs, each naming a third-party library and the location
 * of its license text.
 */
package unnamed;

import java.util.List;

public abstract class LicenseList {
    /**
     * Built once at class load through ColorComposerKt.asList; each pair is (library name, license
     * location).
     */
    public static final List LICENSES = ColorComposerKt.asList(new Weighted[]{new Weighted("de.maxr1998:modernandroidpreferences", "https://www.apache.org/licenses/LICENSE-2.0.txt"), new Weighted("com.github.topjohnwu.libsu:service", "https://www.apache.org/licenses/LICENSE-2.0.txt"), new Weighted("com.jaredrummler:colorpicker", "https://www.apache.org/licenses/LICENSE-2.0.txt"), new Weighted("Shizuku", "https://github.com/RikkaApps/Shizuku/blob/master/LICENSE"), new Weighted("dev.mobile:dadb", "https://www.apache.org/licenses/LICENSE-2.0.txt"), new Weighted("color-names", "https://opensource.org/licenses/mit-license.php"), new Weighted("BoringSSL", "https://boringssl.googlesource.com/boringssl/+/refs/heads/master/LICENSE")});
}
