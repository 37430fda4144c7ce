/*
 * Holds the request sink and listener for an install-request callback. It is tagged with the fixed
 * name "OnRequestInstallCallback", and all three fields are set in the constructor.
 */
package unnamed;

public final class InstallCallbackHolder extends HolderBase {

    public final ContextWrapper2 requestSink;
    public final TaggedWrapper tag;
    public final RequestListener callback;


    public InstallCallbackHolder(ContextWrapper2 requestSink, RequestListener callback) {
        this.tag = new TaggedWrapper("OnRequestInstallCallback");
        this.requestSink = requestSink;
        this.callback = callback;
    }

}
