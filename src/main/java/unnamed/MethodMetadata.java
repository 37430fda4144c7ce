/*
 * Copies what a MethodParser worked out about one method, namely its HTTP method, path, parameter
 * handlers, call adapter, body and encoding flags, annotations and suspend flag, into final fields
 * that do not change after construction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodMetadata {
    public final ColorComposerKt[] annotations;
    public final CallAdapter callAdapter;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final boolean isSuspend;
    public final Method method;
    public final ParameterHandler parameterHandlers;
    public final String path;
    public final String httpMethod;
    public final HttpUrlFactory responseConverter;

    public MethodMetadata(MethodParser parser) {
        this.method = parser.method;
        // The response converter comes from the parser's factory, not from the parser itself.
        this.responseConverter = parser.factory.responseConverter;
        this.path = parser.path;
        this.httpMethod = parser.httpMethod;
        this.parameterHandlers = parser.parameterHandlers;
        this.callAdapter = parser.callAdapter;
        this.hasBody = parser.hasBody;
        this.isFormEncoded = parser.isFormEncoded;
        this.isMultipart = parser.isMultipart;
        this.annotations = parser.annotations;
        this.isSuspend = parser.isSuspend;
    }
}
