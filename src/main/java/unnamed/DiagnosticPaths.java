package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The files of the diagnostic report that come from the privileged service (Theme.writeReportFile
 * writes each; DiagnosticLogWriter puts them under diag_report/ beside local/service.log).
 */
public final class DiagnosticPaths {
    public static final List<String> reportFiles = Arrays.asList(
            "local/priv.log",
            "priv/system.log",
            "priv/system.prop",
            "priv/system_packages.txt",
            "priv/overlay_list.txt",
            "priv/overlay_dump.txt",
            "priv/settings/global.txt",
            "priv/settings/secure.txt",
            "priv/settings/system.txt");

    private DiagnosticPaths() {
    }
}
