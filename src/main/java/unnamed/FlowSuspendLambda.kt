/*
 * Wraps source in an InterceptWrapper and runs it into a PipelineCollector around c.
 */
package unnamed

internal suspend fun FlowSuspendLambda(source: Flow2, c: PipelineStage) {
  val wrapped = InterceptWrapper(source, 11);
  wrapped.runSuspend(PipelineCollector(c));
}
