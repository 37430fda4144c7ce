/*
 * Hands out shared default tokens. Colours, typography and the matrix come from Tokens constants,
 * while createRect builds a colour from four floats through the default token set.
 */
package unnamed;

public final class TokenProvider implements TokenSource {
    public final Tokens tokens;

    public TokenProvider() {
        this.tokens = TokenDefaults.TOKENS;
    }

    @Override
    public final ColorSet getColors() {
        return Tokens.COLORS;
    }

    public final TokenColor createRect(float x, float y, float z, float w) {
        return this.tokens.createColor(x, y, z, w);
    }

    @Override
    public final TypographySet getTypography() {
        return Tokens.TYPOGRAPHY;
    }

    @Override
    public final float[] getMatrix() {
        return Tokens.MATRIX;
    }
}
