/*
 * Interface of twelve abstract operations over SizeCache nodes. It covers node lookup by index,
 * membership, size, per-node values, weights and scores, a threshold, depth for a LinearRow, and
 * reset and clear. No implementation or call order is fixed here.
 */
package unnamed;

public abstract interface SelectionTree {

	public abstract SizeCache getNode(int i);

	public abstract float getValue(SizeCache sizeCache, boolean flag);

	public abstract boolean contains(SizeCache sizeCache);

	public abstract void setValue(SizeCache sizeCache, float f);

	public abstract float getScore(SizeCache sizeCache);

	public abstract void reset();

	public abstract void setThreshold(float f);

	public abstract void clear();

	public abstract float getWeight(int i);

	public abstract void setWeight(SizeCache sizeCache, float f, boolean layoutCache);

	public abstract int size();

	public abstract float getDepth(LinearRow linearRow, boolean flag);
}
