/*
 * Adapts one upstream flow into a typed view of stored state. Collecting it wraps the downstream
 * collector in an IndexedStateCollector that carries the repository and an index, then collects
 * upstream through that wrapper. The index is fixed when the object is built and chosen again on
 * each collect, so every collection gets a fresh wrapper. SessionRepository builds one instance
 * per stored value with indexes 0 to 6.
 */
package app.sidecar;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Wraps the preferences flow; {@code index} tells the collector which stored value to emit. */
public final class IndexedStateFlow implements Flow {

    public final SessionRepository repo;

    /**
     * Fixed per instance; SessionRepository passes 0 to 6, one per stored value.
     */
    public final int index;

    /**
     * Source of upstream items; each collect call collects it anew.
     */
    public final Flow upstream;

    public IndexedStateFlow(Flow flow, SessionRepository repo, int i) {
        this.index = i;
        this.repo = repo;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The branches differ only in the index passed to the wrapper; for example, index 3 builds
        // IndexedStateCollector(collector, repo, 3).
        switch (index) {
            case 0 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 0);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        // Passes the suspension marker on so the caller suspends; any other
                        // completion is reported as Unit.
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            case 1 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 1);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            case 2 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 2);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            case 3 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 3);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            case 4 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 4);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            case 5 ->
                    {
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 5);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
            default ->
                    {
                        // Every unmatched index lands here as 6, so an instance built with 7 or -1
                        // behaves like the model-by-session flow.
                        IndexedStateCollector stateCollector = new IndexedStateCollector(collector, this.repo, 6);
                        Object result = this.upstream.collect(stateCollector, continuation);
                        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
                    }
        }
    }
}
