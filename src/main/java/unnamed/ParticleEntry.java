/*
 * Ties a party config to the emitter built from its emitter settings and to the list of particles
 * that emitter has put in flight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

/**
 * One confetti party on screen: its config, when it started, its emitter and its particles in
 * flight. It is over once it emits no more and every particle is gone.
 */
public final class ParticleEntry {
    public final PartyConfig config;
    /**
     * Wall-clock time in ms, taken when the entry is built.
     */
    public final long spawnTime = System.currentTimeMillis();
    public final boolean active = true;
    public final ArrayList particles = new ArrayList();
    public final ParticleJitter jitter;

    public ParticleEntry(PartyConfig config, float pixelDensity) {
        this.config = config;
        this.jitter = new ParticleJitter(config.emitter, pixelDensity, new Random());
    }

    public final boolean isExpired() {
        // An entry whose emitter is done stays alive until its last particle has left the list.
        return (jitter.isFinished() || !active) && particles.isEmpty();
    }
}
