/*
 * Two shared Result instances, one with the flag false and one with the flag true, both holding no
 * error.
 */
package unnamed;

public final class Result {
   public static Result notRequired;
   public static Result required;
   public final boolean flag;
   public final Throwable error;
   public Result(boolean flag, Throwable error) {
      this.flag = flag;
      this.error = error;
   }

   static {
      // When ThreadTracker.enabled is set at class load, both shared instances stay null, so
      // callers must expect null.
      if (ThreadTracker.enabled) {
         notRequired = null;
         required = null;
      } else {
         notRequired = new Result(false, null);
         required = new Result(true, null);
      }
   }
}
