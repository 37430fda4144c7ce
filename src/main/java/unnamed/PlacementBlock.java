/*
 * invoke casts its argument according to kind: a draw scope for 1, layout coordinates for 2, and
 * nothing for 0. Each instance must therefore be registered where that argument type arrives.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * The layout and drawing blocks of a ChildView's layout node, by kind: 0 (placement) lays the
 * view out with its measured size, 1 (draw behind) draws the view on the node's canvas, 2 (after
 * global positioning) lays the view out at the node's position in the root.
 */
public final class PlacementBlock extends TaggedValue implements EventChannel {
    public final ChildView view;
    public final Entry node;
    public final int kind;

    public PlacementBlock(Entry node, ChildView view) {
        // The two-argument form always makes a draw block, kind 1.
        this(view, node, 1);
    }

    public PlacementBlock(ChildView view, Entry node, int kind) {
        super(1);
        this.view = view;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ChildView view = this.view;
        switch (this.kind) {
            case 0:
                // Keeps the view's current left and top and applies only the measured size.
                view.layout(view.getLeft(), view.getTop(), view.getLeft() + view.getMeasuredWidth(), view.getTop() + view.getMeasuredHeight());
                break;
            case 1:
                // A GONE view is not drawn.
                if (view.getVisibility() != View.GONE) {
                    // Drawing goes to the native canvas behind the Compose canvas, because a View
                    // draws on an android.graphics.Canvas.
                    Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(((DrawScope) obj).getDrawContext().getCanvas());
                    view.draw(canvas);
                }
                break;
            // Every kind other than 0 or 1 lands here.
            default: {
                long position = ColorMathKt.getPositionInRoot((LayoutCoordinates) obj);
                // The root position is in fractional pixels and is rounded to the nearest pixel;
                // (10.4, 20.6) lays the view out at (10, 21) with its measured size.
                int x = Math.round(ValueOffset.getX(position));
                int y = Math.round(ValueOffset.getY(position));
                view.layout(x, y, x + view.getMeasuredWidth(), y + view.getMeasuredHeight());
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
