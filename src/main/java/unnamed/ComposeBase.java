/*
 * Declares an empty abstract subclass of ComposeElement that adds no members.
 */
package unnamed;

public abstract class ComposeBase extends ComposeElement {

}
