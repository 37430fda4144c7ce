/*
 * Builds a FlowHandle in the given scope from a chain that joins a CoroutineFlow, fed by a
 * producer block bound to this connector and the source's suspend event listener, with a connector
 * block; sink is left null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class FlowConnector {
   public final FlowHandle flow;
   public final FlowSource source;
   public final FlowSink sink;

   public FlowConnector(CoroutineScope scope, FlowSource source) {
      this.source = source;
      this.sink = null;
      SuspendEventListener eventListener = source.suspendEventListener;
      FlowProducerBlock producer = new FlowProducerBlock(this, null);
      CoroutineFlow coroutineFlow = new CoroutineFlow(producer, eventListener);
      ConnectorBlock block = new ConnectorBlock(this, null, 1);
      FlowChain chain = new FlowChain(coroutineFlow, block);
      this.flow = new FlowHandle(chain, scope);
   }
}
