package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;

public final class AnimatedVector {
    public final bk6 store;
    public final Object key;

    public final Pl frameClock;

    public final obv isRunning;
    public final obv valueState;

    public final piS mutatorMutex;
    public final liv spring;

    public final Il lowerBound;
    public final Il upperBound;
    public Il currentLower;
    public Il currentUpper;

    public AnimatedVector(Object initialValue, bk6 store, Object key) {
        this.store = store;
        this.key = key;

        this.frameClock = new Pl(store, initialValue, null, 60);
        this.isRunning = (obv) pvy.Ve(false);
        this.valueState = (obv) pvy.Ve(initialValue);

        this.mutatorMutex = new piS();

        this.spring = new liv(key, 3);

        this.lowerBound = createVector(initialValue, Float.NEGATIVE_INFINITY);
        this.upperBound = createVector(initialValue, Float.POSITIVE_INFINITY);
        this.currentLower = lowerBound;
        this.currentUpper = upperBound;
    }

    // Vector shaped like the value, with every component set to defaultValue.
    public final Il createVector(Object initialValue, float defaultValue) {
        Il vector = (Il) store.C.p(initialValue);
        int length = vector.j();
        for (int i = 0; i < length; i++) {
            vector.r(i, defaultValue);
        }
        return vector;
    }

    public final Object getValue() {
        return valueState.getValue();
    }

    public final Object snapTo(Object targetValue, nSI continuation) {
        piS mutex = this.mutatorMutex;
        oC block = new oC(this, targetValue, null);
        Objects.requireNonNull(mutex);
        Object result = CoroutineScopeKt.coroutineScope(new jbI(1, mutex, block, null), continuation);
        return result == m9T.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    // Bits of defaultMask select the default for the matching argument.
    public static Object animateTo(AnimatedVector animatedVector, Object targetValue, Uk animationSpec, bm_ block, nSI continuation, int defaultMask) {
        if ((defaultMask & 2) != 0) {
            animationSpec = animatedVector.spring;
        }

        Object initialVelocity;
        if ((defaultMask & 4) != 0) {
            initialVelocity = animatedVector.store.j.p(animatedVector.frameClock.C_3);
        } else {
            initialVelocity = null;
        }

        if ((defaultMask & 8) != 0) {
            block = null;
        }

        Object startValue = animatedVector.currentValue();
        bk6 converter = animatedVector.store;
        cQ2 animation = new cQ2(animationSpec, converter, startValue, targetValue, (Il) converter.C.p(initialVelocity));
        long startTime = animatedVector.frameClock.C_4;
        piS mutex = animatedVector.mutatorMutex;
        Tt task = new Tt(animatedVector, initialVelocity, animation, startTime, block, null);
        Objects.requireNonNull(mutex);
        return CoroutineScopeKt.coroutineScope(new jbI(1, mutex, task, null), continuation);
    }

    public static final void stop(AnimatedVector animatedVector) {
        Pl clock = animatedVector.frameClock;
        clock.C_3.D();
        clock.C_4 = 0x8000000000000000L;
        animatedVector.isRunning.C(Boolean.FALSE);
    }

    public final Object currentValue() {
        return this.frameClock.getValue();
    }

    // Clamps each component of the value into the current bounds when bounds are set.
    public static final Object clampToBounds(AnimatedVector animatedVector, Object value) {
        if (!Intrinsics.areEqual(animatedVector.currentLower, animatedVector.lowerBound) || !Intrinsics.areEqual(animatedVector.currentUpper, animatedVector.upperBound)) {
            Il vector = (Il) animatedVector.store.C.p(value);
            int length = vector.j();
            boolean clamped = false;
            for (int i = 0; i < length; i++) {
                if (vector.C(i) < animatedVector.currentLower.C(i) || vector.C(i) > animatedVector.currentUpper.C(i)) {
                    vector.r(i, gFQ.W(vector.C(i), animatedVector.currentLower.C(i), animatedVector.currentUpper.C(i)));
                    clamped = true;
                }
            }

            if (clamped) {
                value = animatedVector.store.j.p(vector);
            }
        }

        return value;
    }
}
