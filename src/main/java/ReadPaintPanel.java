/*
 * Scrolling view of reads aligned under a source sequence. The panel holds the ReadPainter, a
 * label at the top, a horizontal scroll bar at the bottom, and a nested DrawArea in the centre.
 * Scroll changes move the visible column window, and mouse motion records the pointer, and both
 * cause a repaint. DrawArea reads and writes the panel's package fields directly: the window
 * bounds, the name-column width, the mouse position and the label. While painting it draws read
 * names, a ruler, source bases and each read's characters, colouring mismatches red and updating
 * the label for the cell under the pointer.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;

public class ReadPaintPanel extends JPanel 
  implements AdjustmentListener {

  /* ***********************
     Drawing Area for Reads
     *********************** */

  // ==========================================================================
  // Class: ReadPaintPanel.DrawArea
  // Desc: Displays the reads in ReadPainter
  // ==========================================================================

  public static class DrawArea extends JPanel 
    implements MouseMotionListener
  {

    /**
     * Back-reference through which all shared drawing state is read and written.
     */
    private final ReadPaintPanel panel;

    public DrawArea(ReadPaintPanel _panel) {
      panel = _panel;
    }

    /**
     * Stores the pointer for the next paint. The flag is raised only right of the name column and
     * above the bottom 10 pixels, using MaxNameSize from the last paint.
     */
    public void mouseMoved(MouseEvent e) { 
      panel.mouseX = e.getX(); panel.mouseY = e.getY();
      panel.bDrawLabel = false;
      if (panel.mouseX > 5+panel.MaxNameSize && panel.mouseY < this.getSize().height - 10)
	{
	  panel.bDrawLabel = true;
	}
      repaint();
    }
    
    public void mouseDragged(MouseEvent e) {
    }
 
    /**
     * Layout: the ruler sits at y 20, the source row at y 50, and read rows start at y 70, 15
     * pixels apart. Columns are also 15 pixels apart, starting after the name column.
     */
    protected void paintComponent( Graphics g ) {
      int Source_y = 50, Ruler_y = 20, Reads_y = 70;
      super.paintComponent(g);

      Graphics2D g2D = (Graphics2D) g;
      g2D.setFont(new Font("Geneva",Font.BOLD,12));
      FontMetrics fm = g2D.getFontMetrics();
      // The name-column width depends on the font metrics, so it is recomputed on every paint.
      panel.MaxNameSize = fm.stringWidth(panel.MaxName) + 10;
      panel.cSize = panel.mR.GetSourceSize();
      g2D.setColor(Color.black);
      int x = 10, rx;
      int ypos = Reads_y;
      int NumReads;
      NumReads = panel.mR.GetNumReadsInWindow(panel.winStart,panel.winEnd);
      // Draw read names
      g2D.setColor(Color.black);
      for (int i = 0; i < NumReads; i++) {
	g2D.drawString(panel.mR.GetWindowReadName(panel.winStart, panel.winEnd, i) , x, ypos);
	ypos += 15;
      }
      g2D.setColor(Color.black);
      int ry;
      rx = 10 + panel.MaxNameSize;  // This is where the alignment columns start
      g2D.setColor(Color.magenta);
      // Columns cover winStart up to winEnd, exclusive. Column i is drawn at x = 10 + MaxNameSize
      // + 15 * (i - winStart); for example, with winStart 0 and a name width of 90, column 3 lands
      // at x 145.
      for (int i = panel.winStart; i < panel.winEnd; i++) {
	// Ruler labels follow absolute source positions, so a window starting at 13 gets its first
	// mark at 20.
	if (i % 10 == 0) {  // Draw ruler marks
	  g2D.setColor(Color.blue);
	  g2D.drawString(" " + i, rx-5, Ruler_y);
	  g2D.drawLine(rx, Ruler_y, rx, Ruler_y+10);
	}
	g2D.setColor(Color.magenta);
	char b;
	b = panel.mR.GetSourceBase(i);
	g2D.drawString(""+b,rx,Source_y);
	ry = Reads_y;
	// Holds one character per read in the window, in the same order as the names drawn above, so
	// character j lines up with name row j at y 70 + 15j.
	String aligned_bases = panel.mR.GetAlignedCharacters(panel.winStart, panel.winEnd,i);
	for (int j = 0; j < aligned_bases.length(); j++) {	  
	  String m = aligned_bases.substring(j,j+1);
	  char ac = Character.toUpperCase(m.charAt(0));
	  // The comparison ignores case, so a read 'a' under a source 'A' is drawn black and any other
	  // character is drawn red.
	  b = Character.toUpperCase(b);
	  if (ac == b) {
	    g2D.setColor(Color.black);
	  }
	  else {
	    g2D.setColor(Color.red);
	  }
	  g2D.drawString(m, rx, ry);

	  // A 10×10 box around the character's anchor. If the pointer falls inside it, the label shows
	  // this column's position; the label keeps its last text when the pointer leaves every box.
	  Polygon p;
	  p = new Polygon();
	  p.addPoint(rx-5,ry-5);p.addPoint(rx-5,ry+5);
	  p.addPoint(rx+5,ry+5);p.addPoint(rx+5, ry-5);

	  if (p.contains(panel.mouseX, panel.mouseY)) {
	    panel.LabelStr = "Contig Position: " + i;
	    panel.mLabel.setText(panel.LabelStr);
	  }
	  ry += 15;
	}
	rx += 15;
      }      
    }
    // END DrawArea
  }


  // ==============
  // Event handling
  // ==============
  public void adjustmentValueChanged(AdjustmentEvent ae) {
    // The scroll value becomes the window start. For example, a value of 100 sets winEnd to 149,
    // so the paint loop shows columns 100 to 148.
    winStart = mHScroll.getValue();
    winEnd = winStart + winWidth - 1;
    repaint();
  }
  

  // ===============
  // Data definition
  // ===============
  DrawArea            mDrawingArea; // Canvas displaying nucs.
  JLabel              mLabel;       // Base information (e.g. coordinates)
  JScrollBar          mHScroll;     // Horizontal scroll bar
  private Dimension   size; 
  ReadPainter         mR;

  private int         cNum      = 0; // Canvas number.
  /**
   * Refreshed from the painter both in the constructor and on every paint.
   */
  private int         cSize     = 0; // Number of Bases in the Sequence (can be gaps too)

  /**
   * The initial window covers columns 0 to 49 until the scroll bar first moves.
   */
  private int         winStart = 0;
  private int         winEnd = 50;
  private int         winWidth = 50;

  /**
   * Pixel width of the longest read name plus 10. It holds 10 until the first paint measures it.
   */
  int MaxNameSize = 10;
  /**
   * Computed once in the constructor, so reads added later do not widen the name column.
   */
  String MaxName;
  int mouseX, mouseY;
  boolean bDrawLabel = true;
  String LabelStr = "";

  /**
   * Scans every read name and keeps the first one of greatest length, since the comparison is
   * strict. With no reads it returns an empty string.
   */
  String GetMaxName() {
    int NumReads;
    NumReads = mR.GetNumReads();
    int MaxSize = 0;
    String MaxName = "";
    for (int i = 0; i < NumReads; i++)  {
      String readName = mR.GetReadName(i);
      if (readName.length() > MaxSize) {
	MaxSize = readName.length();
	MaxName = readName;
      }	
    }
    return MaxName;
  }
  

  // ===============
  // Method: Ctor
  // ===============
  public ReadPaintPanel(ReadPainter r) { 
    // The painter must be set first, because the size and name lookups below call into it.
    mR = r;
    cSize = mR.GetSourceSize();
    MaxName = GetMaxName();


    setOpaque(true); // Value of this can influence performance.

    // Initialize.
    size = new Dimension(0, 0);
    // Only a preferred size; the frame's pack call uses it to size the window.
    size.height = 400;
    size.width  = 400;

    // Create the canvas for drawing sequences.
    mDrawingArea  = new DrawArea(this);
    
    // Setup the panel.
    setLayout( new BorderLayout());
    add(mDrawingArea, BorderLayout.CENTER);

    // The drawing area listens to its own mouse motion and forwards the position to the panel
    // through its back-reference.
    mDrawingArea.addMouseMotionListener(mDrawingArea);
    mLabel        = new JLabel();
    
    mLabel.setForeground(Color.blue);
    add(mLabel, BorderLayout.NORTH);

    // The extent equals the window width and the maximum equals the source size, so the scroll
    // value ranges from 0 to cSize - 50.
    mHScroll      = new JScrollBar(JScrollBar.HORIZONTAL, 0, winWidth, 0, cSize);
    mHScroll.setUnitIncrement(1);
    mHScroll.addAdjustmentListener(this);
    add(mHScroll, BorderLayout.SOUTH);

    // Calculate size and force update of display
    mDrawingArea.setPreferredSize(size);
    mDrawingArea.revalidate();
    mDrawingArea.setVisible(true);
  }

}
