/*
 * Registers itself as an observer of the process-wide lifecycle when it is built. It answers each
 * of the six lifecycle callbacks by launching a fresh coroutine object on DbUtil.scope(). Each
 * coroutine is given this instance, so it can reach the public EventList fields.
 */
package dev.meldabex.app.arch;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import unnamed.DbUtil;
import unnamed.EventList;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ProcessLifecycleAwaitContinuation;
import unnamed.LifecycleCreateCoroutine;
import unnamed.LifecycleObserveLambda;
import unnamed.LifecycleObserverStarter;
import unnamed.LifecycleStartCoroutine;
import unnamed.ProcessLifecycleCoroutine;
import unnamed.RangeMath;

/**
 * Relays the process-wide lifecycle callbacks to event lists from coroutines.
 */
public final class ProcessLifecycleEvents implements DefaultLifecycleObserver {
    /**
     * One public list per lifecycle event, set before the constructor body runs, so the lists
     * already exist when the first callback arrives.
     */
    public final EventList createEvents = new EventList();
    public final EventList resumeEvents = new EventList();
    public final EventList startEvents = new EventList();
    public final EventList destroyEvents = new EventList();
    public final EventList stopEvents = new EventList();
    public final EventList pauseEvents = new EventList();

    /**
     * LifecycleRegistry requires addObserver on the main thread. It also replays events up to the
     * process's current state, so an instance built late still gets its create and start callbacks
     * at once.
     */
    public ProcessLifecycleEvents() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new LifecycleCreateCoroutine(this, null), 3);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new LifecycleObserverStarter(this, null), 3);
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new ProcessLifecycleAwaitContinuation(this, null), 3);
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new ProcessLifecycleCoroutine(this, null), 3);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new LifecycleStartCoroutine(this, null), 3);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        RangeMath.launch(DbUtil.scope(), null, 0, new LifecycleObserveLambda(this, null), 3);
    }
}
