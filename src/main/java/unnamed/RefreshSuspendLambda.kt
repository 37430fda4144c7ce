/*
 * Launches LaunchSuspendLambda with cap in scope, then collects area under policy on callChain, or
 * on target when callChain is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun RefreshSuspendLambda(holder: SharedFlowCollector, area: RectF2, policy: RefreshPolicy, cap: RectF2, scope: CoroutineScope) {
  scope.launch { LaunchSuspendLambda(holder, cap) }
  var v = holder.callChain
  if (v == null) {
    v = holder.target
  }

  v.collectValue(area, policy);
}
