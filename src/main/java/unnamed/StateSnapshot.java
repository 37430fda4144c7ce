/*
 * Per-view constraint state for a ConstraintLayout. It holds layout constraints and margins,
 * visibility and alpha, LayoutAttributes values, transform values, an id and a tag map. applyTo
 * writes the layout section onto a ConstraintLayout.LayoutParams, and clone builds a new snapshot
 * and copies values section by section. The four section objects are final and created with the
 * snapshot, so both methods write into existing instances and never swap them.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

public final class StateSnapshot {
    /**
     * Visibility, alpha, progress and visibility mode; clone copies these, and applyTo does not
     * read them.
     */
    public final ConstraintSet.PropertySet constraintAttributes = new ConstraintSet.PropertySet();
    public int id;
    /**
     * Alignment, weight, aspect ratio and count, copied by clone.
     */
    public final LayoutAttributes layoutAttributes = new LayoutAttributes();
    /**
     * Constraints, margins, bias, sizes, chain and guideline values; the only section applyTo
     * reads.
     */
    public final ConstraintSet.Layout layoutParams = new ConstraintSet.Layout();
    /**
     * Rotation, scale, pivot, translation and elevation values, copied by clone.
     */
    public final ConstraintSet.Transform extraAttributes = new ConstraintSet.Transform();
    public HashMap tags = new HashMap();

    /**
     * Copies anchors, margins, bias, circle, chain, size and guideline values from layoutParams
     * into params, one field at a time.
     */
    public final void applyTo(ConstraintLayout.LayoutParams params) {
        ConstraintSet.Layout layout = this.layoutParams;
        params.leftToLeft = layout.leftToLeft;
        params.leftToRight = layout.leftToRight;
        params.rightToLeft = layout.rightToLeft;
        params.rightToRight = layout.rightToRight;
        params.topToTop = layout.topToTop;
        params.topToBottom = layout.topToBottom;
        params.bottomToTop = layout.bottomToTop;
        params.bottomToBottom = layout.bottomToBottom;
        params.baselineToBaseline = layout.baselineToBaseline;
        params.baselineToTop = layout.baselineToTop;
        params.baselineToBottom = layout.baselineToBottom;
        params.startToEnd = layout.startToEnd;
        params.startToStart = layout.startToStart;
        params.endToStart = layout.endToStart;
        params.endToEnd = layout.endToEnd;
        params.leftMargin = layout.leftMargin;
        params.rightMargin = layout.rightMargin;
        params.topMargin = layout.topMargin;
        params.bottomMargin = layout.bottomMargin;
        params.goneStartMargin = layout.goneStartMargin;
        params.goneEndMargin = layout.goneEndMargin;
        params.goneTopMargin = layout.goneTopMargin;
        params.goneBottomMargin = layout.goneBottomMargin;
        params.horizontalBias = layout.horizontalBias;
        params.verticalBias = layout.verticalBias;
        params.circleConstraint = layout.circleConstraint;
        params.circleRadius = layout.circleRadius;
        params.circleAngle = layout.circleAngle;
        params.dimensionRatio = layout.dimensionRatio;
        params.editorAbsoluteX = layout.editorAbsoluteX;
        params.editorAbsoluteY = layout.editorAbsoluteY;
        params.verticalWeight = layout.verticalWeight;
        params.horizontalWeight = layout.horizontalWeight;
        params.verticalChainStyle = layout.verticalChainStyle;
        params.horizontalChainStyle = layout.horizontalChainStyle;
        params.constrainedWidth = layout.constrainedWidth;
        params.constrainedHeight = layout.constrainedHeight;
        // Names differ from here on: widthDefault, widthMax, widthMin and widthPercent (and their
        // height twins) map onto the matchConstraint fields.
        params.matchConstraintDefaultWidth = layout.widthDefault;
        params.matchConstraintDefaultHeight = layout.heightDefault;
        params.matchConstraintMaxWidth = layout.widthMax;
        params.matchConstraintMaxHeight = layout.heightMax;
        params.matchConstraintMinWidth = layout.widthMin;
        params.matchConstraintMinHeight = layout.heightMin;
        params.matchConstraintPercentWidth = layout.widthPercent;
        params.matchConstraintPercentHeight = layout.heightPercent;
        params.orientation = layout.orientation;
        params.guidePercent = layout.guidePercent;
        params.guideBegin = layout.guideBegin;
        params.guideEnd = layout.guideEnd;
        // mWidth and mHeight become the ViewGroup width and height.
        params.width = layout.mWidth;
        params.height = layout.mHeight;
        String str = layout.mConstraintTag;
        // A null tag leaves whatever constraintTag params already had, instead of clearing it.
        if (str != null) {
            params.constraintTag = str;
        }
        params.wrapBehaviorInParent = layout.mWrapBehavior;
        // Start and end go through the setters, which store relative margins separately from the
        // left and right margins set above.
        params.setMarginStart(layout.startMargin);
        params.setMarginEnd(this.layoutParams.endMargin);
        // validate() comes last so it works from the final values just assigned.
        params.validate();
    }

    /**
     * Builds a new snapshot instead of calling super.clone, so Cloneable is not required. The new
     * object's own section instances are filled with this one's values.
     */
    @Override
    public final Object clone() {
        StateSnapshot stateSnapshot = new StateSnapshot();
        ConstraintSet.Layout layout = stateSnapshot.layoutParams;
        ConstraintSet.Layout sourceLayout = this.layoutParams;
        // These sections are final and initialized inline, so the checks always pass.
        Objects.requireNonNull(layout);
        // Guideline, barrier and helper fields are copied alongside the constraints, so a copy of
        // a guideline or barrier keeps its kind.
        layout.mIsGuideline = sourceLayout.mIsGuideline;
        layout.mWidth = sourceLayout.mWidth;
        layout.mHeight = sourceLayout.mHeight;
        layout.guideBegin = sourceLayout.guideBegin;
        layout.guideEnd = sourceLayout.guideEnd;
        layout.guidePercent = sourceLayout.guidePercent;
        layout.guidelineUseRtl = sourceLayout.guidelineUseRtl;
        layout.leftToLeft = sourceLayout.leftToLeft;
        layout.leftToRight = sourceLayout.leftToRight;
        layout.rightToLeft = sourceLayout.rightToLeft;
        layout.rightToRight = sourceLayout.rightToRight;
        layout.topToTop = sourceLayout.topToTop;
        layout.topToBottom = sourceLayout.topToBottom;
        layout.bottomToTop = sourceLayout.bottomToTop;
        layout.bottomToBottom = sourceLayout.bottomToBottom;
        layout.baselineToBaseline = sourceLayout.baselineToBaseline;
        layout.baselineToTop = sourceLayout.baselineToTop;
        layout.baselineToBottom = sourceLayout.baselineToBottom;
        layout.startToEnd = sourceLayout.startToEnd;
        layout.startToStart = sourceLayout.startToStart;
        layout.endToStart = sourceLayout.endToStart;
        layout.endToEnd = sourceLayout.endToEnd;
        layout.horizontalBias = sourceLayout.horizontalBias;
        layout.verticalBias = sourceLayout.verticalBias;
        layout.dimensionRatio = sourceLayout.dimensionRatio;
        layout.circleConstraint = sourceLayout.circleConstraint;
        layout.circleRadius = sourceLayout.circleRadius;
        layout.circleAngle = sourceLayout.circleAngle;
        layout.editorAbsoluteX = sourceLayout.editorAbsoluteX;
        layout.editorAbsoluteY = sourceLayout.editorAbsoluteY;
        layout.orientation = sourceLayout.orientation;
        // Every margin is copied, including gone and baseline margins, although applyTo does not
        // read baselineMargin or the gone left and right margins.
        layout.leftMargin = sourceLayout.leftMargin;
        layout.rightMargin = sourceLayout.rightMargin;
        layout.topMargin = sourceLayout.topMargin;
        layout.bottomMargin = sourceLayout.bottomMargin;
        layout.endMargin = sourceLayout.endMargin;
        layout.startMargin = sourceLayout.startMargin;
        layout.baselineMargin = sourceLayout.baselineMargin;
        layout.goneLeftMargin = sourceLayout.goneLeftMargin;
        layout.goneTopMargin = sourceLayout.goneTopMargin;
        layout.goneRightMargin = sourceLayout.goneRightMargin;
        layout.goneBottomMargin = sourceLayout.goneBottomMargin;
        layout.goneEndMargin = sourceLayout.goneEndMargin;
        layout.goneStartMargin = sourceLayout.goneStartMargin;
        layout.goneBaselineMargin = sourceLayout.goneBaselineMargin;
        layout.verticalWeight = sourceLayout.verticalWeight;
        layout.horizontalWeight = sourceLayout.horizontalWeight;
        layout.horizontalChainStyle = sourceLayout.horizontalChainStyle;
        layout.verticalChainStyle = sourceLayout.verticalChainStyle;
        layout.widthDefault = sourceLayout.widthDefault;
        layout.heightDefault = sourceLayout.heightDefault;
        layout.widthMax = sourceLayout.widthMax;
        layout.heightMax = sourceLayout.heightMax;
        layout.widthMin = sourceLayout.widthMin;
        layout.heightMin = sourceLayout.heightMin;
        layout.widthPercent = sourceLayout.widthPercent;
        layout.heightPercent = sourceLayout.heightPercent;
        layout.mBarrierDirection = sourceLayout.mBarrierDirection;
        layout.mBarrierMargin = sourceLayout.mBarrierMargin;
        layout.mHelperType = sourceLayout.mHelperType;
        layout.mConstraintTag = sourceLayout.mConstraintTag;
        int[] iArr = sourceLayout.mReferenceIds;
        // Reference ids are copied only when no id string is set. For example, ids {3, 5} with a
        // null string give a new array {3, 5} not shared with the source; any non-null string
        // makes the copy's ids null.
        if (iArr == null || sourceLayout.mReferenceIdString != null) {
            layout.mReferenceIds = null;
        } else {
            layout.mReferenceIds = Arrays.copyOf(iArr, iArr.length);
        }
        // The id string is copied in both cases, so a copy whose ids were nulled still carries the
        // string.
        layout.mReferenceIdString = sourceLayout.mReferenceIdString;
        layout.constrainedWidth = sourceLayout.constrainedWidth;
        layout.constrainedHeight = sourceLayout.constrainedHeight;
        layout.mBarrierAllowsGoneWidgets = sourceLayout.mBarrierAllowsGoneWidgets;
        layout.mWrapBehavior = sourceLayout.mWrapBehavior;
        ConstraintSet.PropertySet propertyAttributes = stateSnapshot.constraintAttributes;
        ConstraintSet.PropertySet propertyAttributes2 = this.constraintAttributes;
        Objects.requireNonNull(propertyAttributes);
        Objects.requireNonNull(propertyAttributes2);
        propertyAttributes.visibility = propertyAttributes2.visibility;
        propertyAttributes.alpha = propertyAttributes2.alpha;
        propertyAttributes.mProgress = propertyAttributes2.mProgress;
        propertyAttributes.mVisibilityMode = propertyAttributes2.mVisibilityMode;
        LayoutAttributes layoutAttributes2 = stateSnapshot.layoutAttributes;
        LayoutAttributes layoutAttributes3 = this.layoutAttributes;
        Objects.requireNonNull(layoutAttributes2);
        Objects.requireNonNull(layoutAttributes3);
        layoutAttributes2.alignment = layoutAttributes3.alignment;
        layoutAttributes2.weight = layoutAttributes3.weight;
        layoutAttributes2.aspectRatio = layoutAttributes3.aspectRatio;
        layoutAttributes2.count = layoutAttributes3.count;
        ConstraintSet.Transform transform = stateSnapshot.extraAttributes;
        ConstraintSet.Transform transform2 = this.extraAttributes;
        Objects.requireNonNull(transform);
        Objects.requireNonNull(transform2);
        transform.rotation = transform2.rotation;
        transform.rotationX = transform2.rotationX;
        transform.rotationY = transform2.rotationY;
        transform.scaleX = transform2.scaleX;
        transform.scaleY = transform2.scaleY;
        transform.transformPivotX = transform2.transformPivotX;
        transform.transformPivotY = transform2.transformPivotY;
        transform.transformPivotTarget = transform2.transformPivotTarget;
        transform.translationX = transform2.translationX;
        transform.translationY = transform2.translationY;
        transform.translationZ = transform2.translationZ;
        // The applyElevation flag travels with elevation, so the copy applies elevation exactly
        // when the source does.
        transform.applyElevation = transform2.applyElevation;
        transform.elevation = transform2.elevation;
        stateSnapshot.id = this.id;
        return stateSnapshot;
    }
}
