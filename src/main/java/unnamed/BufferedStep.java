/*
 * A step that records a result once and then notifies each of its chainables. Its kind is 2 when
 * it is built for a ChildPipeline and 3 for any other pipeline.
 */
package unnamed;

import java.util.ArrayList;

public class BufferedStep extends StepBase {
    public int retryCount;

    public BufferedStep(Pipeline Pipeline) {
        super(Pipeline);
        if (Pipeline instanceof ChildPipeline) {
            this.kind = 2;
        } else {
            this.kind = 3;
        }
    }

    @Override
    public final void complete(int result) {
        // A second call returns at once, so result keeps the first value and the chainables are
        // notified only once.
        if (this.finished) {
            return;
        }
        this.finished = true;
        this.result = result;
        for (Chainable a : (ArrayList<Chainable>) this.chainables) {
            a.chain(a);
        }
    }
}
