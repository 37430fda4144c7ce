/*
 * Immutable holder for six floats named red, green, blue, alpha, hue and chroma, assigned once in
 * the constructor without any range checks.
 */
package unnamed;

public final class ThemeTuning {
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;
    public final float hue;
    public final float chroma;

    public ThemeTuning(float red, float green, float blue, float alpha, float hue, float chroma) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        this.hue = hue;
        this.chroma = chroma;
    }
}
