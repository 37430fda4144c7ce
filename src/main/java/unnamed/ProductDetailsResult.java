/*
 * Pairs a billing result with a product details list that may be null, and gives the pair
 * value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class ProductDetailsResult {
   public final BillingResult billingResult;
   /**
    * May be null; hashCode counts a null list as 0, and equals compares it through
    * CoroutineUtils.areEqual.
    */
   public final List productDetailsList;

   public String toString() {
      return "ProductDetailsResult(billingResult=" + this.billingResult + ", productDetailsList=" + this.productDetailsList + ')';
   }

   public ProductDetailsResult(BillingResult billingResult, List productDetailsList) {
      this.billingResult = billingResult;
      this.productDetailsList = productDetailsList;
   }

   /**
    * Example: a billingResult hash of 5 with a null list gives 5 * 31 + 0 = 155.
    */
   public int hashCode() {
      int listHash;
      // billingResult is called directly, so it must be non-null here.
      int result = this.billingResult.hashCode() * 31;
      List list = this.productDetailsList;
      if (list == null) {
         listHash = 0;
      } else {
         listHash = list.hashCode();
      }

      return result + listHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductDetailsResult)) {
         return false;
      } else {
         ProductDetailsResult result = (ProductDetailsResult)other;
         if (!CoroutineUtils.areEqual(this.billingResult, result.billingResult)) {
            return false;
         } else {
            return CoroutineUtils.areEqual(this.productDetailsList, result.productDetailsList);
         }
      }
   }
}
