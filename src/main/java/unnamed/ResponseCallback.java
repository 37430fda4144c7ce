/*
 * HTTP callback for one key of a batch: a response goes to the handler with the shared results and
 * errors lists, and a failure is appended to errors. Either path counts the latch down exactly
 * once.
 */
package unnamed;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ResponseCallback implements Callback {
   public final List errors;
   public final CountDownLatch latch;
   public final Executor handler;
   public final String key;
   public final List results;

   @Override
   public void onResponse(HttpResponse response) {
      this.handler.handleResponse(response, this.key, this.results, this.errors);
      this.latch.countDown();
   }

   @Override
   public void onFailure(IOException e) {
      List errorList = this.errors;
      // Locks on the shared list itself, so other writers must use the same lock.
      synchronized (errorList) {
         errorList.add(e);
      }
      this.latch.countDown();
   }

   public ResponseCallback(List errors, CountDownLatch latch, Executor handler, String key, List results) {
      this.errors = errors;
      this.latch = latch;
      this.handler = handler;
      this.key = key;
      this.results = results;
	}
}
