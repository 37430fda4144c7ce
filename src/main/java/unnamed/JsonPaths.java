/*
 * Renders a writer's nesting stacks as a path string. The three arrays are read in parallel up to
 * stackSize: array scopes add a bracketed index and object scopes add a dot and the pending name.
 */
package unnamed;

/**
 * The JSON path of a writer's position ($.name[0].other), built from its scope, name and index
 * stacks. Scopes are numbered as Moshi numbers them: 1 and 2 arrays, 3 to 5 objects.
 */
public final class JsonPaths {
    /**
     * All three arrays must have at least stackSize entries. Example: scopes [3, 1], names
     * ["colors", null] and indices [0, 2] give "$.colors[2]". An object with no name yet gives a
     * bare "$.", and scopes outside 1 to 5 add nothing.
     */
    public static String buildPath(int stackSize, int[] scopes, String[] pathNames, int[] pathIndices) {
        StringBuilder result = new StringBuilder().append('$');
        for (int i = 0; i < stackSize; i++) {
            switch (scopes[i]) {
            case 1:
            case 2:
                result.append('[').append(pathIndices[i]).append(']');
                break;
            case 3:
            case 4:
            case 5:
                result.append('.');
                if (pathNames[i] != null) {
                    result.append(pathNames[i]);
                }
                break;
            default:
                break;
            }
        }
        return result.toString();
    }
}
