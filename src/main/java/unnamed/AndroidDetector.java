/*
 * Sets isAndroid once, at class load, from the java.vendor property; any Throwable gives false.
 */
package unnamed;

public abstract class AndroidDetector {
   public static boolean isAndroid;

   static {
      boolean result;
      try{
         result = "The Android Project".equals(System.getProperty("java.vendor"));
      }catch(Throwable e){
         result = false;
      }
      isAndroid = result;
   }
}
