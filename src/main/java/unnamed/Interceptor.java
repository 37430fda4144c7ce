/*
 * One-method hook taking a chain and request info and returning an InterceptResult.
 */
package unnamed;

public interface Interceptor {
    InterceptResult intercept(InterceptorChain chain, RequestInfo requestInfo);
}
