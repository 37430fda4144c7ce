/*
 * Maps a value by casting it to ResponseError; null passes through and other types throw
 * ClassCastException.
 */
package unnamed;

public final class ObjectCaster implements ValueMapper {
    
    public static final ObjectCaster INSTANCE = new ObjectCaster();
    
    @Override
    public final Object apply(Object it) {
        return (ResponseError)it;
    }
    
}
