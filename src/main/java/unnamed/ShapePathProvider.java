/*
 * Builds the outline of a rectangle whose four corners and four edges each come from a
 * ShapeAppearanceModel treatment. The first pass fills each corner's ShapePath and a matrix that
 * places it at its bounds corner, turned a further quarter turn per step. The same pass anchors an
 * edge matrix at that corner's end. The second pass joins the corners and edges into the output
 * path, moves edges that hit a corner into a cutout path unioned in at the end, and can record
 * lengths for a shadow helper.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.BitSet;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapePath;

public final class ShapePathProvider {

  /**
   * Index order for these arrays is 0 top-right, 1 bottom-right, 2 bottom-left, 3 top-left; edge i
   * runs from corner i to corner (i + 1) % 4.
   */
  public final ShapePath[] cornerPaths = new ShapePath[4];
  public final Matrix[] cornerMatrices = new Matrix[4];
  public final Matrix[] edgeMatrices = new Matrix[4];
  public final PointF tempPoint = new PointF();

  public final Path cutoutPath = new Path();
  public final Path boundsPath = new Path();
  public final ShapePath tempCornerPath = new ShapePath();
  public final float[] tempPoints = new float[2];
  public final float[] tempEdgePoints = new float[2];
  public final Path edgePath = new Path();
  public final Path intersectionPath = new Path();
  /**
   * When false, every edge goes straight into the main path with no overlap test.
   */
  public boolean clipOverlaps = true;

  public ShapePathProvider() {
    for (int i = 0; i < 4; ++i) {
      cornerPaths[i] = new ShapePath();
      cornerMatrices[i] = new Matrix();
      edgeMatrices[i] = new Matrix();
    }
  }

  public final void calculatePath(
      ShapeAppearanceModel shapeAppearanceModel,
      float interpolation,
      RectF bounds,
      TaggedWrapper shadowCompatOperation,
      Path path) {
    // All three paths are reused across calls and appended to below, so they must be emptied
    // first.
    path.rewind();
    cutoutPath.rewind();
    boundsPath.rewind();

    boundsPath.addRect(bounds, Path.Direction.CW);

    for (int i = 0; i < 4; ++i) {
      CornerSize cornerSize;
      switch (i) {
        case 1:
          cornerSize = shapeAppearanceModel.bottomRightCornerSize;
          break;
        case 2:
          cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
          break;
        case 3:
          cornerSize = shapeAppearanceModel.topLeftCornerSize;
          break;
        case 0:
        default:
          cornerSize = shapeAppearanceModel.topRightCornerSize;
          break;
      }
      CornerTreatment cornerTreatment;
      switch (i) {
        case 1:
          cornerTreatment = shapeAppearanceModel.bottomRightCorner;
          break;
        case 2:
          cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
          break;
        case 3:
          cornerTreatment = shapeAppearanceModel.topLeftCorner;
          break;
        case 0:
        default:
          cornerTreatment = shapeAppearanceModel.topRightCorner;
          break;
      }

      ShapePath cornerPath = cornerPaths[i];
      // The treatment fills cornerPath in a local frame from interpolation and the corner size
      // resolved against bounds.
      cornerTreatment.getCornerPath(cornerPath, interpolation, cornerSize.getCornerSize(bounds));

      // Gives 90, 180, 270 and 360 degrees for i = 0..3, so each corner frame turns a quarter turn
      // beyond the previous one.
      float edgeAngle = (i + 1) * 90;
      cornerMatrices[i].reset();
      switch (i) {
        case 1:
          tempPoint.set(bounds.right, bounds.bottom);
          break;
        case 2:
          tempPoint.set(bounds.left, bounds.bottom);
          break;
        case 3:
          tempPoint.set(bounds.left, bounds.top);
          break;
        case 0:
        default:
          tempPoint.set(bounds.right, bounds.top);
          break;
      }
      cornerMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
      // Translate followed by preRotate rotates points in the local frame first, then moves them
      // to the corner point.
      cornerMatrices[i].preRotate(edgeAngle);

      tempPoints[0] = cornerPaths[i].endX;
      tempPoints[1] = cornerPaths[i].endY;
      // This corner's mapped end becomes the origin of the edge that follows it.
      cornerMatrices[i].mapPoints(tempPoints);

      edgeMatrices[i].reset();
      edgeMatrices[i].setTranslate(tempPoints[0], tempPoints[1]);
      edgeMatrices[i].preRotate(edgeAngle);
    }

    for (int i = 0; i < 4; ++i) {
      tempPoints[0] = cornerPaths[i].startX;
      tempPoints[1] = cornerPaths[i].startY;
      cornerMatrices[i].mapPoints(tempPoints);

      // The first corner's start opens the contour, and each later corner is joined to the
      // previous edge by a straight line.
      if (i == 0) {
        path.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        path.lineTo(tempPoints[0], tempPoints[1]);
      }

      cornerPaths[i].addToPath(cornerMatrices[i], path);

      if (shadowCompatOperation != null) {
        ShapePath cornerPath = cornerPaths[i];
        Matrix cornerMatrix = cornerMatrices[i];
        BitSet bitSet = ((ShapePathState) shadowCompatOperation.delegate).validFlags;
        // Corner i clears bit i and stores its mapped length; edges below use bits i + 4.
        bitSet.set(i, false);
        ((ShapePathState) shadowCompatOperation.delegate).cornerLengths[i] = cornerPath.getLength(cornerMatrix);
      }

      int next = (i + 1) % 4;
      tempPoints[0] = cornerPaths[i].endX;
      tempPoints[1] = cornerPaths[i].endY;
      cornerMatrices[i].mapPoints(tempPoints);

      tempEdgePoints[0] = cornerPaths[next].startX;
      tempEdgePoints[1] = cornerPaths[next].startY;
      cornerMatrices[next].mapPoints(tempEdgePoints);
      // Distance between this corner's mapped end and the next corner's mapped start; ends at
      // (100, 10) and (100, 40) give 30.
      float edgeLength = (float) Math.hypot(tempPoints[0] - tempEdgePoints[0], tempPoints[1] - tempEdgePoints[1]);
      // A margin of 0.001 is subtracted and the result is clamped at 0, so 30 becomes 29.999.
      float lengthWithInterpolatedCornerSize = Math.max(edgeLength - 0.001f, 0.0f);

      tempPoints[0] = cornerPaths[i].endX;
      tempPoints[1] = cornerPaths[i].endY;
      cornerMatrices[i].mapPoints(tempPoints);
      // Edges 1 and 3 measure along x and edges 0 and 2 along y; with bounds 0..100 wide and x =
      // 90, the distance is |50 - 90| = 40.
      float boundsEdge = i == 1 || i == 3 ? Math.abs(bounds.centerX() - tempPoints[0]) : Math.abs(bounds.centerY() - tempPoints[1]);

      // Shared scratch path, reset to the origin before the edge treatment fills it; the cutout
      // and shadow steps read it again.
      tempCornerPath.reset(0.0f, 0.0f);
      EdgeTreatment edgeTreatment;
      switch (i) {
        case 1:
          edgeTreatment = shapeAppearanceModel.bottomEdge;
          break;
        case 2:
          edgeTreatment = shapeAppearanceModel.leftEdge;
          break;
        case 3:
          edgeTreatment = shapeAppearanceModel.topEdge;
          break;
        case 0:
        default:
          edgeTreatment = shapeAppearanceModel.rightEdge;
          break;
      }
      edgeTreatment.getEdgePath(lengthWithInterpolatedCornerSize, boundsEdge, interpolation, tempCornerPath);

      edgePath.reset();
      tempCornerPath.addToPath(edgeMatrices[i], edgePath);

      // An edge is moved to the cutout when its treatment forces this or when it intersects either
      // adjacent corner.
      if (clipOverlaps && (edgeTreatment.forceIntersection()
          || overlapsCorner(edgePath, i)
          || overlapsCorner(edgePath, next))) {
        edgePath.op(edgePath, boundsPath, Path.Op.DIFFERENCE);

        tempPoints[0] = tempCornerPath.startX;
        tempPoints[1] = tempCornerPath.startY;
        edgeMatrices[i].mapPoints(tempPoints);

        // A moved edge opens its own contour in cutoutPath at the edge's mapped start point.
        cutoutPath.moveTo(tempPoints[0], tempPoints[1]);
        tempCornerPath.addToPath(edgeMatrices[i], cutoutPath);

      } else {
        tempCornerPath.addToPath(edgeMatrices[i], path);
      }

      if (shadowCompatOperation != null) {
        ShapePath edgeShape = tempCornerPath;
        Matrix edgeMatrix = edgeMatrices[i];
        BitSet bitSet = ((ShapePathState) shadowCompatOperation.delegate).validFlags;
        bitSet.set(i + 4, false);
        ((ShapePathState) shadowCompatOperation.delegate).edgeLengths[i] = edgeShape.getLength(edgeMatrix);
      }
    }
    path.close();
    cutoutPath.close();
    // The union runs only when some edge was moved; otherwise path is left as built.
    if (!cutoutPath.isEmpty()) {
      path.op(cutoutPath, Path.Op.UNION);
    }
  }

  /**
   * Places corner cornerIndex into intersectionPath and replaces the given path with its
   * intersection with that corner, so the caller's path is modified. Returns true when the
   * intersection's bounds are non-empty.
   */
  public final boolean overlapsCorner(Path path, int cornerIndex) {
    intersectionPath.reset();
    cornerPaths[cornerIndex].addToPath(cornerMatrices[cornerIndex], intersectionPath);
    RectF cornerBounds = new RectF();
    path.computeBounds(cornerBounds, true);
    intersectionPath.computeBounds(cornerBounds, true);
    path.op(intersectionPath, Path.Op.INTERSECT);
    path.computeBounds(cornerBounds, true);
    return !cornerBounds.isEmpty() || cornerBounds.width() > 1.0f && cornerBounds.height() > 1.0f;
  }
}
