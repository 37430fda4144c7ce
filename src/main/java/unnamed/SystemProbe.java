/*
 * A Callable whose result depends on kind. Kind 0 gives the local host address, 1 and 2 give null,
 * and 3 gives a new empty list. Any other kind gives the maximum frequency of each CPU core,
 * filled on first use into one shared list that every later caller receives as the same object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class SystemProbe implements Callable {
   public static final SystemProbe HOST_NAME = new SystemProbe(0);
   public static final SystemProbe NULL_TASK = new SystemProbe(1);
   public static final SystemProbe NULL_TASK_TWO = new SystemProbe(2);
   public static final SystemProbe EMPTY_LIST = new SystemProbe(3);
   public static final SystemProbe CPU_FREQS = new SystemProbe(4);
   public final int kind;

   public SystemProbe(int kind) {
      this.kind = kind;
   }

   @Override
   public Object call() throws UnknownHostException {
      switch (this.kind) {
         case 0: {
            HostResolver resolver = HostResolver.INSTANCE;
            // An UnknownHostException here is thrown out of call.
            return InetAddress.getLocalHost();
         }
         case 1:
         case 2:
            return null;
         case 3:
            return new ArrayList();
         default: {
            // maximum frequency of each CPU core in MHz, read once and cached
            CpuCache cache = CpuCache.INSTANCE;
            ArrayList list;
            // Only a non-empty list counts as cached, so if no core yields a value the scan runs
            // again on the next call.
            if (!cache.frequencies.isEmpty()) {
               list = cache.frequencies;
            } else {
               File[] cpus = new File("/sys/devices/system/cpu").listFiles();
               if (cpus == null) {
                  // A directory that cannot be listed yields a new empty list, which is not
                  // cached.
                  list = new ArrayList();
               } else {
                  for (File cpu : cpus) {
                     // Matches names such as cpu0 or cpu12; other entries in the directory are
                     // skipped.
                     if (cpu.getName().matches("cpu[0-9]+")) {
                        File maxFreqFile = new File(cpu, "cpufreq/cpuinfo_max_freq");
                        if (maxFreqFile.exists() && maxFreqFile.canRead()) {
                           long maxFreqKhz;
                           try {
                              String text = TextFiles.readText(maxFreqFile);
                              if (text == null) {
                                 continue;
                              }
                              maxFreqKhz = Long.parseLong(text.trim());
                           } catch (NumberFormatException | IOException ignored) {
                              continue;
                           }
                           // Converts kHz to MHz by integer division, so 1804800 becomes 1804.
                           // Entries follow the order listFiles returns, which need not be sorted.
                           cache.frequencies.add(Integer.valueOf((int) (maxFreqKhz / 1000L)));
                        }
                     }
                  }
                  list = cache.frequencies;
               }
            }
            return list;
         }
      }
   }
}
