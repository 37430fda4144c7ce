package unnamed;

/**
 * Evaluates one of two exponential formulas over the four coefficients, chosen by mode, and
 * exposes it as an event channel taking any Number.
 */
public final class ExponentialFunction extends TaggedValue implements EventChannel {
    public final int mode;
    public final double a;
    public final double b;
    public final double c;
    public final double d;

    public ExponentialFunction(double d, double d2, double d3, double d4, int mode) {
        super(1);
        this.mode = mode;
        this.a = d;
        this.b = d2;
        this.c = d3;
        this.d = d4;
    }

    public final Double evaluate(double d) {
        switch (this.mode) {
            case 0:
                // Computes (a + b·x)·e^(c·x) + d; for example a=1, b=2, c=0, d=3 at x=1 gives 3·1
                // + 3 = 6.
                return Double.valueOf((this.a + (this.b * d)) * Math.exp(this.c * d) + this.d);
            // Any mode other than 0 takes this branch.
            default:
                // a*b*e^(b*x) + c*d*e^(d*x)
                return Double.valueOf(Math.exp(this.d * d) * (this.c * this.d) + Math.exp(this.b * d) * (this.a * this.b));
        }
    }

    @Override // unnamed.EventChannel
    public final Object invoke(Object obj) {
        return evaluate(((Number) obj).doubleValue());
    }
}
