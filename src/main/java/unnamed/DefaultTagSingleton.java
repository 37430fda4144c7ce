/*
 * A single shared DefaultTagBase whose tag is decoded from a fixed constant.
 */
package unnamed;

public final class DefaultTagSingleton extends DefaultTagBase {
    public static final DefaultTagSingleton INSTANCE = new DefaultTagSingleton();

    public DefaultTagSingleton() {
        super(StringDecoder.decode(-17857208278193L));
    }
}
