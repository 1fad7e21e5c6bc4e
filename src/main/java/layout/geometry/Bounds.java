package layout.geometry;

/**
 * Base for a pixel rectangle in the layout space. The size is fixed when the object is built. The
 * offset starts at 0,0 and can be changed later through the setters.
 */
public abstract class Bounds {

	/*
	 * Attributes:
	 */
    /**
     * The number of horizontal pixels used in the resulting bounds.
     */
	protected int width;
	
	/**
	 * The number of vertical pixels used in the resulting bounds.
	 */
	protected int height;
	
	/**
     * The number of pixels into the layout space this set of bounds is offset.  This is used in 
     * horizontal positions for items. 
     */
    protected int offsetX = 0;
    
    /**
     * The number of pixels into the layout space this set of bounds is offset.  This is used in 
     * vertical positions for items. 
     */
    protected int offsetY = 0;

   /**
    * Width and height are stored exactly as given, with no range check, so a zero or negative size
    * is kept as it is.
    */
   public Bounds(final int width, final int height) {
      super();
      this.width = width;
      this.height = height;
   }

   /**
	 * @return Returns the height.
	 */
	public final int getHeight() {
		return height;
	}

	/**
	 * @return Returns the width.
	 */
	public final int getWidth() {
		return width;
	}

   /**
    * @return Returns the offsetX.
    */
   public final int getOffsetX() {
      return offsetX;
   }
   
   /**
    * @return Returns the offsetY.
    */
   public final int getOffsetY() {
      return offsetY;
   }

   /**
    * @param offsetX The offsetX to set.
    */
   public final void setOffsetX(final int offsetX) {
      this.offsetX = offsetX;
   }
   
   /**
    * @param offsetY The offsetY to set.
    */
   public final void setOffsetY(final int offsetY) {
      this.offsetY = offsetY;
   }
}
