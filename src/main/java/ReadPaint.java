/*
 * Command-line entry point that loads a source file and a second file into a native ReadPainter
 * and merges the alignments. With an output path it writes the alignment text and exits. Without
 * one it opens a Swing window holding a ReadPaintPanel with an Exit menu. The static block loads
 * the native library when the class initializes, which happens before main runs, so the native
 * calls in main can link.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public class ReadPaint extends JFrame
{
    /**
     * The single content panel; it owns the painter passed to the constructor.
     */
    ReadPaintPanel mPanel;
    static {
        NativeLoader n;
        n = new NativeLoader();
        n.LoadLibrary("JReadPainter");
    } 
    static JProgressBar progressBar;
    public ReadPaint(ReadPainter r) {
	super( "Atlas Read Painter" );	
	// Closing the window ends the whole process rather than only disposing the frame.
	addWindowListener( 
	    new WindowAdapter()
	    {
		public void windowClosing( WindowEvent e )
		{
		    System.exit( 0 ); 
		} 
	    }
	);
	mPanel = new ReadPaintPanel(r);	
	JPanel pContent = new JPanel();
	pContent.setLayout(new BorderLayout());	
	pContent.add( mPanel, BorderLayout.CENTER);	
	getContentPane().setLayout( new BorderLayout() ); 
	getContentPane().add(pContent,BorderLayout.CENTER);
	// The menu bar is installed before pack so that its height is included in the frame's computed
	// size.
	buildMenu();
        pack();
    }
    
    private void buildMenu()
    {
        JMenuBar mb = new JMenuBar();
        JMenu m;
        // file menu
        m = new JMenu( "File" );
        JMenuItem exit = new JMenuItem( "Exit" );
        exit.addActionListener( new ActionListener() {
                public void actionPerformed( ActionEvent e ) {
                    System.exit( 0 );
                }
            });
	m.add(exit);
	mb.add(m);	
	setJMenuBar( mb );
    }
    
    /**
     * Expects at least two arguments, the source file and the second input file; with fewer, the
     * args[1] access throws before any loading happens.
     */
    public static void main( String[] args ) {
	int Start;
	int End;
	String SourceFile;
	String CMFile;
	ReadPainter R;

	SourceFile = args[0];
	CMFile = args[1];

	R = new ReadPainter();


	System.out.print("Reading " + SourceFile + "...");
	R.ReadSource(SourceFile);
	System.out.println("done.");

	System.out.print("Reading " + CMFile + "...");
	R.ReadCM(CMFile);
	System.out.println("done.");
	System.out.print("Merging alignments...");
	// Merging must follow both reads, since the window and the printer query the merged result.
	R.MergeAlignments();
	System.out.println("done.");


	// With an output file argument, write the read alignment
	// and exit instead of opening the window.
	if (args.length >= 3) {
	  // Exactly five arguments give an explicit column range; three or four print the whole
	  // source, from 0 up to GetSourceSize, with 100 columns per block.
	  if (args.length == 5) {
	    Start = Integer.parseInt(args[3]);
	    End   = Integer.parseInt(args[4]);
	  }
	  else {
	    Start = 0; End = R.GetSourceSize();
	  }
	  R.PrintAlignment(args[2], Start, End, 100);
	  System.exit(0);
	}
	else {
	  ReadPaint f = new ReadPaint(R);
	  f.setVisible( true );
	}
    }
    
}
