/*
 * Finds the registrable domain, meaning the public suffix plus one label, using rule bytes loaded
 * once from a classpath resource. The first caller loads the rules and releases the latch, and
 * later callers wait on it, so the arrays are set before any lookup reads them. A lookup searches
 * normal rules, then wildcard rules, and consults exception rules only after a wildcard match. It
 * then picks one rule and drops the labels to the left of the registrable part. It returns null
 * when the domain is itself a suffix.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.IDN;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;
import kotlin.collections.EmptyList;

public final class PublicSuffixDatabase {

    /**
     * Only the thread that flips this from false to true reads the resource; every other caller
     * waits on the latch.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);
    public final CountDownLatch loadLatch = new CountDownLatch(1);
    /**
     * Stays null when the resource is missing or unreadable, and every lookup then throws
     * IllegalStateException.
     */
    public byte[] rules;
    public byte[] exceptionRules;
    public static final Logger3 PUBLIC_SUFFIX_TRIE;
    public static final String RESOURCE_NAME;
    public static final List WILDCARD_LIST;
    public static final byte[] WILDCARD_BYTES;
    public static final PublicSuffixDatabase INSTANCE;

    /**
     * Example: for "a.b.example.co.uk" matched by rule "co.uk", 5 labels minus (2 + 1) gives 2
     * dropped labels, so the result is "example.co.uk".
     */
    public final String getEffectiveTldPlusOne(String domain) 
    {
        // Matching uses the Unicode form, but the result is cut from the labels of the original
        // string, so ASCII input gives ASCII output.
        String unicodeDomain = IDN.toUnicode(domain);
        
        List<String> domainLabels = splitDomain(unicodeDomain);

        boolean interrupted = false;

        // The cheap get() skips the compare-and-set once loading has started.
        if (!this.loadStarted.get() && this.loadStarted.compareAndSet(false, true)) {
            try {
                // Retry the load when it is interrupted, restoring the interrupt flag afterwards
                while (true) {
                    try {
                        loadRules();
                        break;
                    } catch (InterruptedIOException interruptedIOException) {
                        // The interrupt flag is cleared so the retried read can proceed; finally
                        // restores it.
                        Thread.interrupted();
                        interrupted = true;
                    } catch (IOException ioException) {
                        Logger2 logger = PlatformLog.companion;
                        PlatformLog.platform.log("Failed to read public suffix list", 5, ioException);
                        break;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                // The one release of the latch: callers waiting on it go on however the load ended;
                // without rules they fail as this one does.
                this.loadLatch.countDown();
            }
        } else {
            try {
                // An interrupted waiter keeps its interrupt flag and goes on, so if the load is
                // still running the null check below throws.
                this.loadLatch.await();
            } catch (InterruptedException interruptedException) {
                Thread.currentThread().interrupt();
            }
        }

        int rulesCheck = (this.rules != null) ? 1 : 0;
        if (Integer.valueOf(rulesCheck) == 0) {
            StringBuilder messageBuilder = new StringBuilder().append("Unable to load ");
            StringBuilder fullMessage = messageBuilder.append(RESOURCE_NAME).append(" resource from the classpath.");
            throw new IllegalStateException(fullMessage.toString());
        }

        // Labels become UTF-8 bytes because the rules are searched as bytes.
        byte[][] domainBytes = new byte[domainLabels.size()][];
        int domainIndex = 0;
        for (String label : domainLabels) {
            Charset charset = CharsetConstants.UTF_8;
            byte[] bytes = label.getBytes(charset);
            domainBytes[domainIndex++] = bytes;
        }

        String normalMatch = null;
        // Each pass hands a larger start index to the search, and the first non-null result ends
        // the loop.
        for (int labelIndex = 0; labelIndex < domainBytes.length; labelIndex++) {
            byte[] ruleBytes = (this.rules != null) ? this.rules : null;
            normalMatch = Logger3.binarySearch(ruleBytes, domainBytes, labelIndex);
            if (normalMatch != null) {
                break;
            }
        }

        String wildcardMatch = null;
        if (domainBytes.length > 1) {
            // Cloned so that putting in wildcards leaves domainBytes intact for the exception
            // pass.
            byte[][] modifiedBytes = (byte[][]) domainBytes.clone();
            // Labels from the left are replaced by the wildcard cumulatively, one more per pass;
            // the last label is never replaced.
            for (int i = 0; i < modifiedBytes.length - 1; i++) {
                modifiedBytes[i] = PublicSuffixDatabase.WILDCARD_BYTES;
                byte[] ruleBytes2 = (this.rules != null) ? this.rules : null;
                wildcardMatch = Logger3.binarySearch(ruleBytes2, modifiedBytes, i);
                if (wildcardMatch != null) {
                    break;
                }
            }
        }

        String exceptionMatch = null;
        if (wildcardMatch != null) {
            // The last label is left out of the exception search.
            for (int labelIndex = 0; labelIndex < domainBytes.length - 1; labelIndex++) {
                byte[] ruleBytes3 = (this.exceptionRules != null) ? this.exceptionRules : null;
                exceptionMatch = Logger3.binarySearch(ruleBytes3, domainBytes, labelIndex);
                if (exceptionMatch != null) {
                    break;
                }
            }
        }

        List<String> ruleLabels;
        if (exceptionMatch != null) {
            // The '!' prefix marks the chosen rule as an exception for the size checks below.
            exceptionMatch = "!" + exceptionMatch;
            ruleLabels = StringSplitter.split(exceptionMatch, new char[]{'.'}, 0, 6);
        } else if (normalMatch == null && wildcardMatch == null) {
            // With no match, the default single-label rule "*" applies, so the top label is
            // treated as the suffix.
            ruleLabels = PublicSuffixDatabase.WILDCARD_LIST;
        } else {
            ruleLabels = (normalMatch != null) ?
                    StringSplitter.split(normalMatch, new char[]{'.'}, 0, 6) : EmptyList.INSTANCE;

            List<String> labelList = (wildcardMatch != null) ?
                    StringSplitter.split(wildcardMatch, new char[]{'.'}, 0, 6) : EmptyList.INSTANCE;

            // The wildcard rule wins whenever it has at least as many labels as the normal one.
            if (ruleLabels.size() <= labelList.size()) {
                ruleLabels = labelList;
            }
        }

        // A domain with exactly as many labels as a non-exception rule is itself a suffix and has
        // no registrable part.
        if (domainLabels.size() == ruleLabels.size()) {
            String firstRuleChar = ruleLabels.get(0);
            if (firstRuleChar.charAt(0) != '!') {
                return null;
            }
        }

        int subListSize;
        if (ruleLabels.get(0).charAt(0) == '!') {
            subListSize = domainLabels.size() - ruleLabels.size();
        } else {
            subListSize = domainLabels.size() - (ruleLabels.size() + 1);
        }

        List<String> originalLabels = splitDomain(domain);
        return Joiner.joinToString(Joiner.drop(JoinUtils.asSequence(originalLabels), subListSize), ".");
        
    }

    static {
        Logger3 logger = new Logger3(null, 26);
        PUBLIC_SUFFIX_TRIE = logger;
        String resourceName = PublicSuffixDatabase.class.getSimpleName();
        // A relative resource name is resolved in this class's package by getResourceAsStream.
        RESOURCE_NAME = resourceName + "";
        // The wildcard label as bytes, matching WILDCARD_LIST.
        WILDCARD_BYTES = new byte[]{0x2A};
        WILDCARD_LIST = Collections.singletonList("*");
        INSTANCE = new PublicSuffixDatabase();
    }

    /**
     * "example.com." splits into [example, com, ""], and the one trailing empty label is dropped
     * to give [example, com].
     */
    public final List splitDomain(String domain) {
        char[] delimiters = new char[]{'.'};

        List<String> parts = StringSplitter.split(domain, delimiters, 0, 6);
        Object lastPart = JoinUtils.lastOrNull(parts);

        // Drop the empty label left by a trailing dot
        int keep = parts.size() - 1;
        return (!CoroutineUtils.areEqual(lastPart, "")) ? parts : JoinUtils.take(parts, keep >= 0 ? keep : 0);
    }

    public final void loadRules() throws IOException {
        InputStream inputStream = PublicSuffixDatabase.class.getResourceAsStream(RESOURCE_NAME);
        // A missing resource returns quietly, leaving the rules null, so lookups throw instead.
        if (inputStream == null) {
            return;
        }

        Logger logger = IoLogging.logger;

        TimeoutNone timeout = new TimeoutNone();
        InputStreamSource stream = new InputStreamSource(inputStream, timeout);
        DecodingSource source = new DecodingSource(stream);
        ByteSource bufferedSource = new BufferedByteSource(source);

        byte[] rulesIdCodec;
        byte[] exceptionRulesIdCodec;

        try {
            // The resource holds two blocks, each an int byte count followed by that many bytes:
            // normal rules first, then exception rules.
            rulesIdCodec = bufferedSource.readByteArrayOf(bufferedSource.readInt());
            exceptionRulesIdCodec = bufferedSource.readByteArrayOf(bufferedSource.readInt());
        } catch (Throwable e) {
            // Rethrown so that closeFinally receives the original error while that error
            // propagates.
            try {
                throw e;
            } finally {
                AnimationUtils.closeFinally(bufferedSource, e);
            }
        }
        AnimationUtils.closeFinally(bufferedSource, null);

        // Both arrays are set together under the lock.
        synchronized (this) {
            this.rules = rulesIdCodec;
            this.exceptionRules = exceptionRulesIdCodec;
        }
    }
}
