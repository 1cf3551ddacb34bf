package shape.meng.com.shape;

/** R of the shape views: their styleables, taking the app R values. */
public final class R {
    public static final class styleable {
        public static final int[] LinerLayoutShape = com.app.resources.R.styleable.LinerLayoutShape;
        public static final int LinerLayoutShape_shapeType = com.app.resources.R.styleable.LinerLayoutShape_shapeType;
        public static final int LinerLayoutShape_solidColor = com.app.resources.R.styleable.LinerLayoutShape_solidColor;
        public static final int LinerLayoutShape_strokeColor = com.app.resources.R.styleable.LinerLayoutShape_strokeColor;
        public static final int LinerLayoutShape_strokeWidth = com.app.resources.R.styleable.LinerLayoutShape_strokeWidth;
        public static final int LinerLayoutShape_cornerRadius = com.app.resources.R.styleable.LinerLayoutShape_cornerRadius;
        public static final int LinerLayoutShape_topLeftRadius = com.app.resources.R.styleable.LinerLayoutShape_topLeftRadius;
        public static final int LinerLayoutShape_topRightRadius = com.app.resources.R.styleable.LinerLayoutShape_topRightRadius;
        public static final int LinerLayoutShape_bottomLeftRadius = com.app.resources.R.styleable.LinerLayoutShape_bottomLeftRadius;
        public static final int LinerLayoutShape_bottomRightRadius = com.app.resources.R.styleable.LinerLayoutShape_bottomRightRadius;
        public static final int[] TextShape = com.app.resources.R.styleable.TextShape;
        public static final int TextShape_shapeType = com.app.resources.R.styleable.TextShape_shapeType;
        public static final int TextShape_solidColor = com.app.resources.R.styleable.TextShape_solidColor;
        public static final int TextShape_strokeColor = com.app.resources.R.styleable.TextShape_strokeColor;
        public static final int TextShape_strokeWidth = com.app.resources.R.styleable.TextShape_strokeWidth;
        public static final int TextShape_cornerRadius = com.app.resources.R.styleable.TextShape_cornerRadius;
        public static final int TextShape_topLeftRadius = com.app.resources.R.styleable.TextShape_topLeftRadius;
        public static final int TextShape_topRightRadius = com.app.resources.R.styleable.TextShape_topRightRadius;
        public static final int TextShape_bottomLeftRadius = com.app.resources.R.styleable.TextShape_bottomLeftRadius;
        public static final int TextShape_bottomRightRadius = com.app.resources.R.styleable.TextShape_bottomRightRadius;
        public static final int[] RelativeLayoutShape = com.app.resources.R.styleable.RelativeLayoutShape;
        public static final int RelativeLayoutShape_shapeType = com.app.resources.R.styleable.RelativeLayoutShape_shapeType;
        public static final int RelativeLayoutShape_solidColor = com.app.resources.R.styleable.RelativeLayoutShape_solidColor;
        public static final int RelativeLayoutShape_strokeColor = com.app.resources.R.styleable.RelativeLayoutShape_strokeColor;
        public static final int RelativeLayoutShape_strokeWidth = com.app.resources.R.styleable.RelativeLayoutShape_strokeWidth;
        public static final int RelativeLayoutShape_cornerRadius = com.app.resources.R.styleable.RelativeLayoutShape_cornerRadius;
        public static final int RelativeLayoutShape_topLeftRadius = com.app.resources.R.styleable.RelativeLayoutShape_topLeftRadius;
        public static final int RelativeLayoutShape_topRightRadius = com.app.resources.R.styleable.RelativeLayoutShape_topRightRadius;
        public static final int RelativeLayoutShape_bottomLeftRadius = com.app.resources.R.styleable.RelativeLayoutShape_bottomLeftRadius;
        public static final int RelativeLayoutShape_bottomRightRadius = com.app.resources.R.styleable.RelativeLayoutShape_bottomRightRadius;
        public static final int[] EdiTextShape = com.app.resources.R.styleable.EdiTextShape;
        public static final int EdiTextShape_shapeType = com.app.resources.R.styleable.EdiTextShape_shapeType;
        public static final int EdiTextShape_solidColor = com.app.resources.R.styleable.EdiTextShape_solidColor;
        public static final int EdiTextShape_strokeColor = com.app.resources.R.styleable.EdiTextShape_strokeColor;
        public static final int EdiTextShape_strokeWidth = com.app.resources.R.styleable.EdiTextShape_strokeWidth;
        public static final int EdiTextShape_cornerRadius = com.app.resources.R.styleable.EdiTextShape_cornerRadius;
        public static final int EdiTextShape_topLeftRadius = com.app.resources.R.styleable.EdiTextShape_topLeftRadius;
        public static final int EdiTextShape_topRightRadius = com.app.resources.R.styleable.EdiTextShape_topRightRadius;
        public static final int EdiTextShape_bottomLeftRadius = com.app.resources.R.styleable.EdiTextShape_bottomLeftRadius;
        public static final int EdiTextShape_bottomRightRadius = com.app.resources.R.styleable.EdiTextShape_bottomRightRadius;
    }
}
