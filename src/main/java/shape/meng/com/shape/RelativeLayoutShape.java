/*
 * Gives the RelativeLayout a GradientDrawable background built once, in the constructor, from XML
 * attributes. The stroke, fill, shape type and radii are read from the typed array, the array is
 * recycled, and the values are applied to one drawable kept in a field. The two setters recolour
 * that drawable later, reusing the stored stroke width.
 */
package shape.meng.com.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.resources.R;

/**
 * RelativeLayout with a GradientDrawable background built from the same shape attributes as
 * LinerLayoutShape (solid and stroke colour, stroke width, corner radii, shape type).
 */
public class RelativeLayoutShape extends RelativeLayout {

    /**
     * Stored because setStroke needs the width again each time only the stroke colour changes.
     */
    private int strokeWidth;
    private GradientDrawable shapeDrawable;

    public RelativeLayoutShape(Context context) {
        this(context, null);
    }

    public RelativeLayoutShape(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RelativeLayoutShape);
        // Dimensions arrive in pixels already scaled for density; the int cast truncates, so
        // 0.75dp at density 2 gives 1.5 and then 1.
        strokeWidth = (int) typedArray.getDimension(R.styleable.RelativeLayoutShape_strokeWidth, 0);
        int cornerRadius = (int) typedArray.getDimension(R.styleable.RelativeLayoutShape_cornerRadius, 0);
        int strokeColor = typedArray.getColor(R.styleable.RelativeLayoutShape_strokeColor, Color.TRANSPARENT);
        int solidColor = typedArray.getColor(R.styleable.RelativeLayoutShape_solidColor, Color.TRANSPARENT);
        int shapeType = typedArray.getInt(R.styleable.RelativeLayoutShape_shapeType, 0); // 0 RECTANGLE 1 OVAL 2 LINE 3 RING
        float topLeftRadius = typedArray.getDimension(R.styleable.RelativeLayoutShape_topLeftRadius, 0);
        float topRightRadius = typedArray.getDimension(R.styleable.RelativeLayoutShape_topRightRadius, 0);
        float bottomLeftRadius = typedArray.getDimension(R.styleable.RelativeLayoutShape_bottomLeftRadius, 0);
        float bottomRightRadius = typedArray.getDimension(R.styleable.RelativeLayoutShape_bottomRightRadius, 0);
        // Recycling returns the array to a shared pool, so no reads may follow.
        typedArray.recycle();
        shapeDrawable = new GradientDrawable();
        // per-corner radii apply only when no uniform radius is given
        if (cornerRadius != 0) {
            // The int cast also applies to this radius, so a value under one pixel reads as 0 and
            // the per-corner radii are used instead.
            shapeDrawable.setCornerRadius(cornerRadius);
        } else {
            // Eight floats as x,y pairs for the top-left, top-right, bottom-right and bottom-left
            // corners; all four at 0 gives square corners.
            shapeDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius});
        }
        shapeDrawable.setShape(shapeType);
        shapeDrawable.setColor(solidColor);
        shapeDrawable.setStroke(strokeWidth, strokeColor);
        // Setting a non-null background also makes this ViewGroup draw itself, which a layout
        // without a background skips.
        setBackground(shapeDrawable);
    }

    /**
     * Updates the fill of the existing background drawable without rebuilding it.
     */
    public void setSolidColor(int solidColor) {
        shapeDrawable.setColor(solidColor);
    }

    /**
     * Passes the stored width again because GradientDrawable sets the stroke width and colour in
     * one call.
     */
    public void setStrokeColor(int strokeColor) {
        shapeDrawable.setStroke(strokeWidth, strokeColor);
    }
}
