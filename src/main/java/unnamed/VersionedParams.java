/*
 * A message type with an int version as field 1 and a Params message as field 2. dynamicMethod
 * answers generic requests by MethodKind ordinal, returning for example the parser, the default
 * instance, a builder or the field layout. The static helpers build, parse and change instances.
 */
package unnamed;

import java.util.Objects;

public final class VersionedParams extends ProtoMessageBase {
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Created on first request in dynamicMethod. It is volatile, so a thread that sees it as
     * non-null also sees the finished object.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParams DEFAULT_INSTANCE;
    private Params params_;
    private int version_;

    static {
        // The default instance is created and registered with ProtoMessageBase once, when the
        // class loads.
        ProtoMessageBase.registerDefault(VersionedParams.class, DEFAULT_INSTANCE = new VersionedParams());
    }

    public static void setParams(final VersionedParams versionedParams, final Params params_) {
        Objects.requireNonNull(versionedParams);
        // A null Params throws NullPointerException and leaves the field as it was.
        versionedParams.params_ = Objects.requireNonNull(params_);
    }

    @Override
    public final Object dynamicMethod(final MethodKind methodKind) {
        switch (methodKind.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser;
                if ((parser = VersionedParams.PARSER) == null) {
                    synchronized (VersionedParams.class) {
                        // The second check, made under the class lock, stops two threads that both
                        // saw null from creating two parsers.
                        if ((parser = VersionedParams.PARSER) == null) {
                            parser = new Initializer();
                            VersionedParams.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 5: {
                return VersionedParams.DEFAULT_INSTANCE;
            }
            case 4: {
                return new VersionedParamsBuilder();
            }
            case 3: {
                return new VersionedParams();
            }
            case 2: {
                // Lists the field names in field-number order: version_, then params_.
                return new FieldLayout(VersionedParams.DEFAULT_INSTANCE, "", new Object[] { "version_", "params_" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }

    public static VersionedParams parseFrom(final KeyRequest keyRequest, final ExtensionRegistryLite extensionRegistryLite) {
        return (VersionedParams)ProtoMessageBase.parseWith(VersionedParams.DEFAULT_INSTANCE, keyRequest, extensionRegistryLite);
    }

    public static VersionedParamsBuilder newBuilder() {
        return (VersionedParamsBuilder)VersionedParams.DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedParams getDefaultInstance() {
        return VersionedParams.DEFAULT_INSTANCE;
    }

    public static void clearVersion(final VersionedParams versionedParams) {
        versionedParams.version_ = 0;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * An unset params_ is reported as Params.getDefault() rather than null.
     */
    public final Params getParams() {
        final Params params_ = this.params_;
        return (params_ == null) ? Params.getDefault() : params_;
    }
}
