/*
 * Answers a request from the network, from a cached response, or with neither. A strategy supplies
 * a network request and a cached response; if both are null, it builds a 504 without calling the
 * chain, and if only the cached response exists, it returns a copy of it. Otherwise it proceeds
 * down the chain. On a 304 with a cached copy, it merges the two header sets through combine; any
 * other network response gets the cached one attached with its body stripped.
 */
package unnamed

public class CacheInterceptor2 : Interceptor {
   public override fun intercept(chain: Chain): HttpResponse {
      val nowMillis: Long = System.currentTimeMillis();
      val request: Request? = chain.request;
      var strategy: AdBinding = AdBinding(request, null);
      // A request marked only-if-cached swaps in a strategy built from two null arguments, which
      // leads to the 504 branch below.
      if (request != null && request.cacheControl().onlyIfCached) {
         strategy = AdBinding(null, null);
      }

      val networkRequest: Request? = strategy.networkRequest;
      val cacheResponse: HttpResponse? = strategy.cacheResponse;
      if (networkRequest == null && cacheResponse == null) {
         val builder: ResponseBuilder = ResponseBuilder();
         builder.request = chain.request;
         builder.protocol = Protocol.HTTP_1_1;
         builder.code = 504;
         builder.message = "Unsatisfiable Request (only-if-cached)";
         // -1 is used here because no request is sent on this path.
         builder.sentRequestAtMillis = -1L;
         builder.receivedResponseAtMillis = System.currentTimeMillis();
         return builder.where();
      } else if (networkRequest == null) {
         val builder: ResponseBuilder = ResponseBuilder(cacheResponse);
         builder.cacheResponse(DbUtil.stripBody(cacheResponse));
         return builder.where();
      } else {
         val networkResponse: HttpResponse;
         try {
            networkResponse = chain.proceed(networkRequest);
         } catch (e: Throwable) {
            throw e;
         }

         if (cacheResponse != null) {
            if (networkResponse.code == 304) {
               val builder: ResponseBuilder = ResponseBuilder(cacheResponse);
               builder.headers(this.combine(cacheResponse.headers, networkResponse.headers));
               builder.sentRequestAtMillis = networkResponse.sentRequestAtMillis;
               builder.receivedResponseAtMillis = networkResponse.receivedResponseAtMillis;
               builder.cacheResponse(DbUtil.stripBody(cacheResponse));
               val stripped: HttpResponse = DbUtil.stripBody(networkResponse);
               DbUtil.checkResponse("networkResponse", stripped);
               builder.networkResponse = stripped;
               builder.where();
               networkResponse.body.close();
               throw NullPointerException();
            }

            // When the network answer is used instead, the cached body is closed before it is
            // dropped.
            Closeables.closeQuietly(cacheResponse.body);
         }

         val builder: ResponseBuilder = ResponseBuilder(networkResponse);
         builder.cacheResponse(if (cacheResponse != null) DbUtil.stripBody(cacheResponse) else null);
         val stripped: HttpResponse = DbUtil.stripBody(networkResponse);
         DbUtil.checkResponse("networkResponse", stripped);
         builder.networkResponse = stripped;
         return builder.where();
      }
   }

   /**
    * A cached header is kept unless it is a Warning whose value starts with 1, or it is an
    * end-to-end, non-content header the network also sends. Each end-to-end, non-content network
    * header is then appended, so the network value replaces the cached one. Example: a cached
    * Warning of 110 is dropped.
    */
   private fun combine(cached: Headers, network: Headers): Headers {
      val result: ArrayList<String> = ArrayList(20);
      // namesAndValues alternates names and values, so half its size is the header count.
      val cachedSize: Int = cached.namesAndValues.size / 2;

      for (index in 0 until cachedSize) {
         val fieldName: String = cached.name(index);
         val value: String = cached.value(index);
         if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1", false))
            && (DEFAULT_CACHE_CONTROL.isContentHeader(fieldName) || !DEFAULT_CACHE_CONTROL.isEndToEnd(fieldName)
               || network.get(fieldName) == null)) {
            result.add(fieldName);
            result.add(value.trim());
         }
      }

      var i: Int = 0;
      val networkSize: Int = network.namesAndValues.size / 2;

      while (i < networkSize) {
         val fieldName: String = network.name(i);
         if (!DEFAULT_CACHE_CONTROL.isContentHeader(fieldName) && DEFAULT_CACHE_CONTROL.isEndToEnd(fieldName)) {
            val value: String = network.value(i);
            result.add(fieldName);
            result.add(value.trim());
         }

         i++;
      }

      return Headers(result.toTypedArray());
   }

   companion object {
      @JvmField
      val DEFAULT_CACHE_CONTROL: Logger2 = Logger2(null, 9)
   }
}
