/*
 * Tree node holding transform values plus child groups and paths. Each setter stores a changed
 * value and rebuilds localMatrix, while an equal value skips the rebuild. The copy constructor
 * deep-copies the subtree and registers every named group and path in the targets map. State
 * queries and state changes reach every child.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

/**
 * A vector drawable group which contains a list of paths and subgroups.
 */
public final class VectorGroup2 extends VectorObject {

    /**
     * Current transformation matrix of this group.
     * It will be updated when the pivot, scale, translation and rotation change.
     */
    public final Matrix localMatrix = new Matrix();

    public final Matrix globalMatrix = new Matrix();

    /**
     * The children might be paths and VectorGroups.
     */
    public final ArrayList children = new ArrayList<>();

    /**
     * These defaults give the identity transform: no rotation, unit scale, zero pivot and zero
     * translation.
     */
    public float rotation = 0.0f;
    public float pivotX = 0.0f;
    public float pivotY = 0.0f;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float translateX = 0.0f;
    public float translateY = 0.0f;

    public String groupName = null;

    public int changingConfigurations;

    /**
     * Copies the transform fields and localMatrix as they are, without recomputing them.
     * globalMatrix is not copied and stays the identity.
     */
    public VectorGroup2(VectorGroup2 group, IndexedMap targetsMap) {
        this.rotation = group.rotation;

        this.pivotX = group.pivotX;
        this.pivotY = group.pivotY;

        this.scaleX = group.scaleX;
        this.scaleY = group.scaleY;

        this.translateX = group.translateX;
        this.translateY = group.translateY;

        this.groupName = group.groupName;
        this.changingConfigurations = group.changingConfigurations;

        // This group is registered before its children, so names reach the map in pre-order.
        if (groupName != null) {
            targetsMap.put(groupName, this);
        }

        localMatrix.set(group.localMatrix);

        final ArrayList<Object> children = group.children;
        for (int i = 0; i < children.size(); i++) {
            Object copyChild;
            final Object child = children.get(i);
            if (child instanceof VectorGroup2) {
                copyChild = new VectorGroup2((VectorGroup2) child, targetsMap);
            } else {
                if (child instanceof FullVectorPath) {
                    copyChild = new FullVectorPath((FullVectorPath) child);
                } else {
                    // Only groups, full paths and clip paths are accepted. Any other child aborts
                    // the copy with IllegalStateException, and entries already put into targetsMap
                    // stay there.
                    if (!(child instanceof ClipVectorPath)) {
                        throw new IllegalStateException("Unknown object in the tree!");
                    }
                    copyChild = new ClipVectorPath((ClipVectorPath) child);
                }
                if (((VectorPath) copyChild).pathName != null) {
                    targetsMap.put(((VectorPath) copyChild).pathName, copyChild);
                }
            }

            this.children.add(copyChild);
        }
    }

    public VectorGroup2() {
    }

    @Override
    public final boolean isStateful() {
        // Returns true as soon as any child is stateful, so an empty group is not stateful.
        for (int i = 0; i < children.size(); i++) {
                if (((VectorObject) children.get(i)).isStateful()) {
                    return true;
                }
        }

        return false;
    }

    /**
     * Order: move the pivot to the origin, scale, rotate by degrees about the origin, then
     * translate by the translation plus the pivot. With pivot (10, 0), scale 2 and nothing else,
     * (10, 0) stays put and (20, 0) maps to (30, 0).
     */
    public final void updateLocalMatrix() {
        localMatrix.reset();
        localMatrix.postTranslate(-pivotX, -pivotY);
        localMatrix.postScale(scaleX, scaleY);
        localMatrix.postRotate(rotation, 0.0f, 0.0f);
        localMatrix.postTranslate(translateX + pivotX, translateY + pivotY);
    }

    @Override
    public final boolean onStateChanged(final int[] stateSet) {
        boolean b = false;
        // Uses |= rather than || so every child receives the state, even after one has reported a
        // change.
        for (int i = 0; i < children.size(); i++) {
            b |= ((VectorObject) children.get(i)).onStateChanged(stateSet);
        }
        return b;
    }

    public String getGroupName() {
        return groupName;
    }

    public Matrix getLocalMatrix() {
        return localMatrix;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(final float pivotX) {
        // An equal value returns early without rebuilding the matrix, and the other setters do the
        // same. A NaN argument never compares equal, so it always triggers a rebuild.
        if (pivotX == this.pivotX) {
            return;
        }
        this.pivotX = pivotX;
        updateLocalMatrix();
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(final float pivotY) {
        if (pivotY == this.pivotY) {
            return;
        }
        this.pivotY = pivotY;
        updateLocalMatrix();
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(final float rotation) {
        if (rotation == this.rotation) {
            return;
        }

        this.rotation = rotation;
        updateLocalMatrix();
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(final float scaleX) {
        if (scaleX == this.scaleX) {
            return;
        }
        this.scaleX = scaleX;
        updateLocalMatrix();
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(final float scaleY) {
        if (scaleY == this.scaleY) {
            return;
        }
        this.scaleY = scaleY;
        updateLocalMatrix();
    }

    public float getTranslateX() {
        return translateX;
    }

    public void setTranslateX(final float translateX) {
        if (translateX == this.translateX) {
            return;
        }
        this.translateX = translateX;
        updateLocalMatrix();
    }

    public float getTranslateY() {
        return translateY;
    }

    public void setTranslateY(final float translateY) {
        if (translateY == this.translateY) {
            return;
        }
        this.translateY = translateY;
        updateLocalMatrix();
    }
}
