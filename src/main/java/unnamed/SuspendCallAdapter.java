/*
 * Adapts a call in one of two ways, chosen by adapterKind. Kind 0 returns the converted value
 * directly. Any other kind treats the last argument as the caller's continuation and suspends on a
 * cancellable continuation. A listener on the converted call resumes it, and cancellation disposes
 * the call.
 */
package unnamed;

public final class SuspendCallAdapter extends CallAdapterBase {

   public final int adapterKind;
   public final ValueConverter adapter;

   @Override
   public final Object call(ConverterInput input, Object[] args) {
      switch (this.adapterKind) {
      case 0:
         return this.adapter.convert(input);
      default: {
         ConverterInput converted = (ConverterInput) this.adapter.convert(input);
         // args must be non-empty, with the caller's continuation as the last element.
         Continuation2 continuation = Continuation2.of(args[args.length - 1]);
         Object result;
         try {
            Continuation3 cancellable = new Continuation3(ObjectsUtil.intercepted(continuation), 1);
            cancellable.invokeOnCancellation(new DisposeHandler(converted, 2));
            converted.setListener(new ResumeListener(cancellable, 2));
            result = cancellable.getResult();
         } catch (Exception e) {
            // Setup failures are handed to DbUtil.handleFailure along with the caller's original
            // continuation.
            result = DbUtil.handleFailure(e, continuation);
         }
         return result;
      }
      }
   }

   public SuspendCallAdapter(MethodMetadata metadata, RequestCallFactory callFactory, ConverterFactory converterFactory,
         ValueConverter adapter, int adapterKind) {
      super(metadata, callFactory, converterFactory);
      this.adapterKind = adapterKind;
      this.adapter = adapter;
   }
}
