/*
 * Wraps one of three actions on a SessionController in a Kotlin no-argument function, chosen by
 * the branch number fixed at construction. invoke runs that action through runBranch and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BranchedRunnable extends LambdaBase implements Function0 {
	public final int branch;
	public final SessionController owner;

	public BranchedRunnable(final SessionController owner, int branch) {
		super(0);
		this.branch = branch;
		this.owner = owner;
	}

	public final void runBranch() {
		final int i = this.branch;
		SessionController owner = this.owner;
		switch (i) {
			case 0:
				owner.cancel();
				SessionController.setPendingJob(owner, null);
				SessionController.setPendingCallback(owner, null);
				return;
			case 1:
				owner.update();
				return;
			// Every branch other than 0 and 1 lands here, so 2 and -1 both reset and then update.
			default:
				owner.reset();
				owner.update();
				return;
		}
	}

	@Override
	public final Object invoke() {
		switch (this.branch) {
			case 0:
				runBranch();
				break;
			case 1:
				runBranch();
				break;
			default:
				runBranch();
				break;
		}

		return Unit.INSTANCE;
	}
}
