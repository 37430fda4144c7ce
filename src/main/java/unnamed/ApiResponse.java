/*
 * Wraps a raw HTTP response together with its decoded body or error body; success builds one only
 * from a response flagged successful, with no error body.
 */
package unnamed;

public final class ApiResponse<T> {
   public final HttpResponse rawResponse;
   public final Object body;
   public final ResponseError errorBody;

   public ApiResponse(HttpResponse rawResponse, Object body, ResponseError errorBody) {
   	this.rawResponse = rawResponse;
   	this.body = body;
   	this.errorBody = errorBody;
	}

   @Override
	public String toString() {
      // Prints only the raw response, leaving out both bodies.
      return this.rawResponse.toString();
   }

   public static ApiResponse success(Object body, HttpResponse rawResponse) {
      if (!rawResponse.successful) {
         throw new IllegalArgumentException("rawResponse must be successful response");
      } else {
         return new ApiResponse<>(rawResponse, body, null);
      }
   }
}
