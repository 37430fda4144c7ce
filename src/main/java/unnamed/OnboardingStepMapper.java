/*
 * A one-argument function whose behaviour is chosen by variant. Variants 0 and 1 map an onboarding
 * page id to the string resource for its button label. Variants 2 and 3 set presence bits on a
 * message builder's field set. The rest are small helpers: negation, identity, null and count
 * checks, and casts that yield null on a type mismatch. Variant 3 delegates to VARIANT_2, so
 * changes to case 2 affect both.
 */
package unnamed;

import dev.meldabex.dyntheme.R;

import java.util.Objects;

public final class OnboardingStepMapper extends TaggedValue
      implements EventChannel {

   public static final OnboardingStepMapper VARIANT_0 = new OnboardingStepMapper(0);
   public static final OnboardingStepMapper VARIANT_1 = new OnboardingStepMapper(1);
   public static final OnboardingStepMapper VARIANT_2 = new OnboardingStepMapper(2);
   public static final OnboardingStepMapper VARIANT_3 = new OnboardingStepMapper(3);
   public static final OnboardingStepMapper VARIANT_4 = new OnboardingStepMapper(4);
   public static final OnboardingStepMapper VARIANT_5 = new OnboardingStepMapper(5);
   public static final OnboardingStepMapper VARIANT_6 = new OnboardingStepMapper(6);
   public static final OnboardingStepMapper VARIANT_7 = new OnboardingStepMapper(7);
   public static final OnboardingStepMapper VARIANT_8 = new OnboardingStepMapper(8);
   public static final OnboardingStepMapper VARIANT_9 = new OnboardingStepMapper(9);
   public static final OnboardingStepMapper VARIANT_10 = new OnboardingStepMapper(10);
   public static final OnboardingStepMapper VARIANT_11 = new OnboardingStepMapper(11);
   public static final OnboardingStepMapper VARIANT_12 = new OnboardingStepMapper(12);

   /**
    * Chosen at construction; invoke and getStringResId both switch on it.
    */
   public final int variant;

   @Override
   public final Object invoke(Object obj) {
      switch (variant) {
         case 0:
            // Variants 0 and 1 share getStringResId, which itself branches on variant.
            return getStringResId(((Number) obj).intValue());

         case 1:
            return getStringResId(((Number) obj).intValue());

         case 2:
            FieldContext context = (FieldContext) obj;
            MessageBuilder builder = context.builder;
            int number = context.number;
            FieldSet fieldSet = (FieldSet) builder.fieldSet;
            Objects.requireNonNull(fieldSet);
            // ORs number into both the field-set presence and the builder flags. For example,
            // number 10 sets bits 2 and 8 in each and leaves other bits as they were.
            fieldSet.presence = number | fieldSet.presence;
            builder.flags = number | builder.flags;
            // Writes the builder back to the context, so a caller reading context.builder
            // afterwards sees the instance that was updated.
            context.builder = builder;
            return Unit.INSTANCE;

         case 3:
            BuilderHolder builderHolder = (BuilderHolder) obj;
            // Builds a FieldContext from the constant 10 and the held builder, runs case 2 on it,
            // then stores the resulting builder back in the holder.
            context = new FieldContext(10, builderHolder.value0);
            VARIANT_2.invoke(context);
            builderHolder.value0 = context.builder;
            return Unit.INSTANCE;

         case 4:
            // Unboxing means a null argument throws NullPointerException rather than returning a
            // value.
            return !((Boolean) obj).booleanValue();

         case 5:
            return obj;

         case 6:
            // True only for null; any other object, including Boolean.FALSE, gives false.
            return obj == null ? true : false;

         case 7:
            return (String) obj;

         case 8:
            Element elem = (Element) obj;
            // Cases 8 and 9 narrow an Element to Container or Leaf, returning null for any other
            // subtype.
            return elem instanceof Container ? ((Container) elem) : null;

         case 9:
            elem = (Element) obj;
            return elem instanceof Leaf ? ((Leaf) elem) : null;

         case 10:
            return obj;

         case 11:
            Throwable throwable = (Throwable) obj;
            return null;

         default:
            // True for a count of zero or any negative count.
            return ((CountHolder) obj).count <= 0 ? true : false;
      }
   }

   /**
    * Variant 0 recognises only the two ADB pages. Other variants also map the colour page to done
    * and the welcome page to start. Any id not listed falls back to R.string.next.
    */
   public final Integer getStringResId(int i) {
      switch (variant) {
         case 0:
            switch (i) {
               case R.id.onboarding_adb_dev_options:
                  return R.string.onboarding_adb_dev_options_next_button;
               case R.id.onboarding_adb_pair:
                  return R.string.onboarding_adb_pair_next_button;
            }
            return R.string.next;

         default:
            switch (i) {
               case R.id.onboarding_adb_dev_options:
                  return R.string.onboarding_adb_dev_options_next_button;
               case R.id.onboarding_adb_pair:
                  return R.string.onboarding_adb_pair_next_button;
               case R.id.onboarding_color:
                  return R.string.done;
               case R.id.onboarding_welcome:
                  return R.string.start;
            }
      }
      // Reached from the default branch when the inner switch matches no id.
      return R.string.next;
   }

   public OnboardingStepMapper(int variant) {
      super(1);
      this.variant = variant;
   }
}
