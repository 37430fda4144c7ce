/*
 * Purchase states, with ordinals 0 to 3 in declared order.
 */
package unnamed;

public enum PurchaseState {
    None, Failed, Purchasing, Purchased;
}
