/*
 * A BaseSource that can also supply a ContentValue through getContent.
 */
package unnamed;

public interface ContentSource extends BaseSource {

    ContentValue getContent();
}
