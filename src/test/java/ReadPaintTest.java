/*
 * Tests a native-backed alignment painter against example source and read files. The native
 * library is loaded once before any test runs. Each call to merged() builds a fresh painter from
 * the example files and merges the alignments. The tests then check the printed alignment,
 * produced by a separate JVM, the panel's hover label and scrolling, window queries, the pad
 * comparators, and the messages raised for missing paths.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

public class ReadPaintTest {

  // The union source and the merged reads of the examples: two reads insert 2 and 1 bases at
  // one place, read2 is a complement match with a deletion.
  static final String READ1 = "ACGTTGCAAGTTGCTTACCGAACGGATCCATG";
  static final String READ2 = "TGCAAGA-GCTTACCGATCGGATCCAT-GCAATTCGGC";
  static final String READ3 = "TTCGGCTAAGCTTGAGCTGAAGTCCA";
  /**
   * UNION is 62 columns long; the expected rows pad read1 and read2 out to that width.
   */
  static final String UNION = "ACGTTGCAAG--GCTTACCGATCGGATCCATGGCAATTCGGCTAAGCTTGACCTGAAGTCCA";

  @BeforeClass
  public static void load() {
    new NativeLoader().LoadLibrary("JReadPainter");
  }

  static ReadPainter merged() {
    ReadPainter r = new ReadPainter();
    r.ReadSource("examples/source.fa");
    r.ReadCM("examples/reads.cm");
    r.MergeAlignments();
    return r;
  }

  /**
   * Runs ReadPaint in a child JVM with the built library and classes, writing to a temporary file,
   * and fails unless the exit code is 0; any range arguments are appended after the output path.
   */
  static List<String> printJob(String... range) throws Exception {
    File out = File.createTempFile("alignment", ".txt");
    List<String> cmd = new java.util.ArrayList<>(Arrays.asList(
        System.getProperty("java.home") + "/bin/java", "-Djava.library.path=target", "-cp", "target/classes",
        "ReadPaint", "examples/source.fa", "examples/reads.cm", out.getPath()));
    cmd.addAll(Arrays.asList(range));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    assertEquals(0, p.waitFor());
    return Files.readAllLines(out.toPath());
  }

  @Test
  public void printsTheWholeAlignmentOrARange() throws Exception {
    assertEquals(Arrays.asList(
        "contig1  " + UNION,
        "read1    " + String.format("%-62s", READ1),
        "read2        " + String.format("%-58s", READ2),
        "read3                                        " + READ3,
        ""), printJob());
    // The range 8 to 30 yields the 22 columns 8 through 29, with 30 excluded; read3 starts at 36
    // and gets no row.
    assertEquals(Arrays.asList(
        "contig1  AG--GCTTACCGATCGGATCCA",
        "read1    AGTTGCTTACCGAACGGATCCA",
        "read2    AGA-GCTTACCGATCGGATCCA",
        ""), printJob("8", "30"));
  }

  @Test
  public void windowLabelsTheHoveredColumnAndScrolls() {
    ReadPaintPanel panel = new ReadPaintPanel(merged());
    ReadPaintPanel.DrawArea area = panel.mDrawingArea;
    area.setSize(900, 200);
    BufferedImage image = new BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB);
    area.paint(image.getGraphics());
    // Column 12 of read1, the first read row.
    int x = 10 + panel.MaxNameSize + 12 * 15, y = 70;
    area.mouseMoved(new MouseEvent(panel, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
    area.paint(image.getGraphics());
    assertEquals("Contig Position: 12", panel.mLabel.getText());
    panel.mHScroll.setValue(5);
    area.paint(image.getGraphics());
    // Scrolling by 5 shifts the label from 12 to 17 without moving the mouse.
    assertEquals("Contig Position: 17", panel.mLabel.getText());
  }

  @Test
  public void windowQueriesLeaveOutReadsOutsideAndPadWithSpaces() {
    ReadPainter r = merged();
    assertEquals(3, r.GetNumReads());
    // read1 ends before column 40, so only read2 and read3 fall in the window.
    assertEquals(2, r.GetNumReadsInWindow(40, 50));
    assertEquals("read2", r.GetWindowReadName(40, 50, 0));
    assertEquals("read3", r.GetWindowReadName(40, 50, 1));
    assertEquals("GG", r.GetAlignedCharacters(40, 50, 40));
    // At column 45 read2 has already ended, so its slot is a space.
    assertEquals(" G", r.GetAlignedCharacters(40, 50, 45));
    assertEquals(36, r.RIdx2SIdx(0, 2));
    // read3 starts at contig column 36, so contig column 45 maps to read index 45 - 36 = 9.
    assertEquals(9, r.SIdx2RIdx(45, 2));
    assertEquals(' ', r.GetSourceBase(62));
  }

  @Test
  public void comparesPadInfos() {
    padInfo a = new padInfo(), b = new padInfo();
    a.setMPadLoc(3); a.setMReadIdx(2);
    b.setMPadLoc(5); b.setMReadIdx(1);
    // Each comparator is a strict less-than on one field: pad locations 3 < 5, but read indices 2
    // > 1.
    assertTrue(JReadPainter.cmpByPadLoc(a, b));
    assertFalse(JReadPainter.cmpByPadLoc(b, a));
    assertFalse(JReadPainter.cmpByReadIdx(a, b));
    assertTrue(JReadPainter.cmpByReadIdx(b, a));
  }

  @Test
  public void missingFilesThrowNamingTheFile() {
    ReadPainter r = new ReadPainter();
    assertTrue(assertThrows(RuntimeException.class, () -> r.ReadSource("no/such.fa")).getMessage().contains("no/such.fa"));
    assertTrue(assertThrows(RuntimeException.class, () -> r.ReadCM("no/such.cm")).getMessage().contains("no/such.cm"));
    assertTrue(assertThrows(RuntimeException.class, () -> r.PrintAlignment("no/such/out.txt", 0, 1, 100))
        .getMessage().contains("no/such/out.txt"));
  }

}
