/*
 * Builds one of two objects from seven injected providers, chosen by caseIndex: 0 yields a
 * LogWriter and any other value a ReportWriter. Providers are stored as Object and cast back to
 * ValueProvider3 on every get(), and each call queries them again, so whether results are shared
 * depends on those providers. Some are read through ProviderUtils.unwrap or ContextFactory.create
 * instead of get().
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class ProviderFactory2 implements ValueProvider3 {

    /**
     * Selects the branch in get(); only 0 has its own case.
     */
    public final int caseIndex;
    public final Object alarmProvider;
    public final Object definingProvider;
    public final Object dbProvider;
    public final Object eventProvider;
    public final Object executorProvider;
    public final Object groupProvider;
    public final Object identifierProvider;

    public ProviderFactory2(ValueProvider3 alarmProvider, ValueProvider3 definingProvider, ValueProvider3 dbProvider, ValueProvider3 eventProvider, ValueProvider3 executorProvider, ValueProvider3 groupProvider, ValueProvider3 identifierProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.alarmProvider = alarmProvider;
        this.definingProvider = definingProvider;
        this.dbProvider = dbProvider;
        this.eventProvider = eventProvider;
        this.executorProvider = executorProvider;
        this.groupProvider = groupProvider;
        this.identifierProvider = identifierProvider;
    }

    @Override
    public final Object get() {
        switch(caseIndex) {
            case 0: {
                String alarmManager = (String) ((ValueProvider3)alarmProvider).get();
                Object unwrappedDefiningProvider = ((ValueProvider3)definingProvider).get();
                Object providerUtils = ((ValueProvider3)dbProvider).get();
                // The event provider must also be a ContextFactory, and create() supplies the
                // Context whose external files directory holds the log.
                Context unwrappedEventProvider = ((ContextFactory) (ValueProvider3)eventProvider).create();
                Object providerUtils2 = ((ValueProvider3)executorProvider).get();
                Loader providerUtils3 = ProviderUtils.unwrap((ValueProvider3)groupProvider);
                Object providerUtils4 = ((ValueProvider3) identifierProvider).get();
                // Every provider is queried before these casts, so a wrong type surfaces only
                // after all seven have been called.
                LogSink logSink = (LogSink) unwrappedDefiningProvider;
                OptionsHolder optionsHolder = (OptionsHolder) providerUtils;
                SettingsHolder settingsHolder = (SettingsHolder) providerUtils2;
                HookHolder hookHolder = (HookHolder) providerUtils4;
                File mFile;
                // A null name puts the log directly at getExternalFilesDir(null); otherwise it is
                // a child of that directory. That call can return null, and then the child form
                // becomes a relative path.
                if (alarmManager != null) {
                    mFile = new File(unwrappedEventProvider.getExternalFilesDir(null), alarmManager);
                } else {
                    mFile = unwrappedEventProvider.getExternalFilesDir(null);
                }
                return new LogWriter(mFile, logSink, unwrappedEventProvider, settingsHolder, providerUtils3);
            }
            default:
                // For any other index, the first provider yields the Target, the second and fourth
                // are unwrapped into Loaders, and the rest are cast to the ReportWriter
                // constructor's parameter types in argument order.
                Object alarmManager1 = ((ValueProvider3)alarmProvider).get();
                Object unwrappedDefiningProvider1 = ProviderUtils.unwrap((ValueProvider3)definingProvider);
                Object providerUtils5 = ((ValueProvider3)dbProvider).get();
                Object providerUtils6 = ProviderUtils.unwrap((ValueProvider3)eventProvider);
                Object unwrappedEventProvider2 = ((ValueProvider3)executorProvider).get();
                Object providerUtils7 = (Metadata) ((ValueProvider3)groupProvider).get();
                Object providerUtils8 = ((ValueProvider3)identifierProvider).get();
                ReportWriter reportWriter = new ReportWriter((Target) alarmManager1, (Loader) unwrappedDefiningProvider1, (Options) providerUtils5, (Loader) providerUtils6, (OptionsHolder) unwrappedEventProvider2, (Metadata) providerUtils7, (HookHolder) providerUtils8);
                return reportWriter;
        }
    }
}
